/*
 * Enumerates five game states: prepare, players ready, each player's turn, end.
 */
package room;

enum GameState {
    GS_PREPARE,
    GS_PLAYER_READY,
    GS_PLAYER0_TURN,
    GS_PLAYER1_TURN,
    GS_END,
}
