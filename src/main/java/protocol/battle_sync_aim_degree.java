/*
 * Message 10: current aim angle, relayed unchanged to the opponent.
 */
package protocol;

public class battle_sync_aim_degree extends message {
    public float aim_degree;

    public int id() { return 10; }
}
