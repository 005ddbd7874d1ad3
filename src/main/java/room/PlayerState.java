/*
 * Pairs a long player value with a boxed room id that may be null.
 */
package room;

class PlayerState {
    protected long player;
    protected Integer roomId;

    public PlayerState(long player, Integer roomId){
        this.player = player;
        this.roomId = roomId;
    }
}
