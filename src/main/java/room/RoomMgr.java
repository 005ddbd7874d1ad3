/*
 * Matches queued players in pairs and tracks each player's room, all under one class lock, so
 * battle runs its action while holding it. update pairs waiting entries in list order, gives new
 * rooms their first turn, drops ended rooms and then the entries pointing at them, so players must
 * queue again after a battle. Example: with three waiting, the first two are paired and the third
 * waits.
 */
package room;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Consumer;

public class RoomMgr {
    private static final ArrayList<PlayerState> players = new ArrayList<>();
    private static final HashMap<Integer, Room> rooms = new HashMap<>();
    private static int lastRoomId;

    public static synchronized void update() {
        var waiting = players.stream().filter(p -> p.roomId == null).toList();
        for (int i = 0; i + 1 < waiting.size(); i += 2) {
            waiting.get(i).roomId = waiting.get(i + 1).roomId = ++lastRoomId;
            rooms.put(lastRoomId, new Room(waiting.get(i).player, waiting.get(i + 1).player));
        }
        rooms.values().forEach(Room::update);
        rooms.values().removeIf(r -> r.state == GameState.GS_END);
        players.removeIf(p -> p.roomId != null && !rooms.containsKey(p.roomId));
    }

    public static synchronized void search_room_begin(long player) {
        if (players.stream().noneMatch(p -> p.player == player)) players.add(new PlayerState(player, null));
    }

    public static synchronized void search_room_end(long player) {
        players.removeIf(p -> p.player == player && p.roomId == null);
    }

    public static synchronized void battle(long player, Consumer<Room> action) {
        for (PlayerState p : players) {
            if (p.player == player && p.roomId != null) action.accept(rooms.get(p.roomId));
        }
    }
}
