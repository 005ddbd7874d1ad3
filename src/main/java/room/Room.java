/*
 * Holds one two-player battle: blood starts at 100 each, and the state goes from prepare into
 * alternating turns, player 0 first, until some blood drops to 0 or below. Turn and blood updates
 * go to both players, while shots and aim go only to the opponent. Example: attacked with 40
 * damage sends blood 60.
 */
package room;

import static room.GameState.*;

import player.Player;

import protocol.battle_player_blood;
import protocol.battle_switch_turn;
import protocol.message;

public class Room {
    private final long[] players;
    private final int[] blood = {100, 100};
    GameState state = GS_PREPARE;

    Room(long... players) {
        this.players = players;
    }

    private int side(long player) {
        // Any id other than the first player counts as side 1.
        return players[0] == player ? 0 : 1;
    }

    private void sendBoth(message msg) {
        for (long p : players) Player.get(p).send(msg);
    }

    void update() {
        if (state == GS_PREPARE) switch_turn();
    }

    public void switch_turn() {
        if (state == GS_END) return;
        state = state == GS_PLAYER0_TURN ? GS_PLAYER1_TURN : GS_PLAYER0_TURN;
        battle_switch_turn msg = new battle_switch_turn();
        msg.turn_player = players[state == GS_PLAYER0_TURN ? 0 : 1];
        sendBoth(msg);
    }

    public void relay(long from, message msg) {
        Player.get(players[1 - side(from)]).send(msg);
    }

    public void blood(long player, int value) {
        blood[side(player)] = value;
        battle_player_blood msg = new battle_player_blood();
        msg.player = player;
        msg.blood = value;
        sendBoth(msg);
        if (value <= 0) state = GS_END;
    }

    public void attacked(long player, int damage) {
        blood(player, blood[side(player)] - damage);
    }
}
