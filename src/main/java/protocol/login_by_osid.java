/*
 * Message 3: log in by osid, creating the account when unknown.
 */
package protocol;

public class login_by_osid extends message {
    public String osid;

    public int id() { return 3; }
}
