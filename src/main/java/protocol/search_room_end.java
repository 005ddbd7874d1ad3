/*
 * Message 6: leave the queue, only while not yet in a room.
 */
package protocol;

public class search_room_end extends message {
    public int id() { return 6; }
}
