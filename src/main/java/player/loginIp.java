/*
 * One login record: remote address and time in epoch milliseconds.
 */
package player;

class loginIp {
    String ip;
    long time;

    loginIp(String ip, long time) {
        this.ip = ip;
        this.time = time;
    }
}
