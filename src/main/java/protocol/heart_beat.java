/*
 * Message 4, with no fields; the server echoes the frame back.
 */
package protocol;

public class heart_beat extends message {
    public int id() { return 4; }
}
