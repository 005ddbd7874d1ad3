/*
 * Message 9: a player's new blood value, sent to both room members.
 */
package protocol;

public class battle_player_blood extends message {
    public long player;
    public int blood;

    public int id() { return 9; }
}
