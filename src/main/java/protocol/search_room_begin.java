/*
 * Message 5: join the matchmaking queue, ignored when already queued.
 */
package protocol;

public class search_room_begin extends message {
    public int id() { return 5; }
}
