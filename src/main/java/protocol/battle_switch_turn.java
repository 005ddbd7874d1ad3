/*
 * Message 8: whose turn it is; a client sends it to end its turn.
 */
package protocol;

public class battle_switch_turn extends message {
    public long turn_player;

    public int id() { return 8; }
}
