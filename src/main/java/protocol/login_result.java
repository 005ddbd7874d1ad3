/*
 * Message 12: 0 for success, 1 email taken, 2 bad credentials.
 */
package protocol;

public class login_result extends message {
    public int result;
    public long player;

    public int id() { return 12; }
}
