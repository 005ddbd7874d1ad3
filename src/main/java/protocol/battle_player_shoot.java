/*
 * Message 7: shot angle and power, relayed unchanged to the opponent.
 */
package protocol;

public class battle_player_shoot extends message {
    public float degree;
    public float power;

    public int id() { return 7; }
}
