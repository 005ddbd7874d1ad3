/*
 * Message 11: damage subtracted from the sender's own current blood.
 */
package protocol;

public class on_attacked extends message {
    public int damage;

    public int id() { return 11; }
}
