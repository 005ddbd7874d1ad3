/*
 * Message 2: log in with email and password; answered by login_result.
 */
package protocol;

public class login_by_email extends message {
    public String email;
    public String password;

    public int id() { return 2; }
}
