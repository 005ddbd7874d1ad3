/*
 * Message 1: create an email account; result 1 if the email exists.
 */
package protocol;

public class register_by_email extends message {
    public String email;
    public String password;

    public int id() { return 1; }
}
