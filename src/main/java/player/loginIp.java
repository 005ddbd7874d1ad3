package player;

class loginIp {
    public String ip;
    public long time;

    public loginIp(String ip, long time) {
        this.ip = ip;
        this.time = time;
    }
}
