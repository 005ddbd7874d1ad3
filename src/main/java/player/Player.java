/*
 * Keeps the account list, loaded from a JSON file when the class loads and written back by
 * updateAll, plus a map from each connection to its player. A connection first gets an anonymous
 * player with id 0; a successful login swaps in the stored account for that connection. Battle and
 * search requests go to RoomMgr under the player's id, and offline clears them when the connection
 * closes.
 */
package player;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

import App.app;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import org.mindrot.jbcrypt.BCrypt;

import protocol.battle_player_blood;
import protocol.battle_player_shoot;
import protocol.battle_sync_aim_degree;
import protocol.login_result;
import protocol.message;

import room.RoomMgr;

public class Player {
    private static final String db = System.getProperty("db", "players.json");
    private static final Gson gson = new Gson();
    /**
     * Position in this list is id minus one, because create assigns ids in insertion order.
     */
    private static final ArrayList<Player> all = load();
    private static final ConcurrentHashMap<ChannelHandlerContext, Player> online = new ConcurrentHashMap<>();

    long id;
    AccountInfo account = new AccountInfo();
    Currency currency = new Currency();
    /**
     * Transient, so Gson neither writes nor reads it.
     */
    transient ChannelHandlerContext ctx;

    private static ArrayList<Player> load() {
        try (FileReader r = new FileReader(db)) {
            return gson.fromJson(r, new TypeToken<ArrayList<Player>>(){}.getType());
        } catch (IOException e) {
            // A missing or unreadable file starts with no accounts.
            return new ArrayList<>();
        }
    }

    public static synchronized void updateAll() {
        try (FileWriter w = new FileWriter(db)) {
            gson.toJson(all, w);
        } catch (IOException e) {
            app.logger().error(db, e);
        }
    }

    public static Player get(ChannelHandlerContext ctx) {
        // A connection not yet logged in gets a fresh player with id 0, kept until login replaces
        // it.
        return online.computeIfAbsent(ctx, c -> {
            Player p = new Player();
            p.ctx = ctx;
            return p;
        });
    }

    public static synchronized Player get(long id) {
        return all.get((int) id - 1);
    }

    public static void offline(ChannelHandlerContext ctx) {
        // Looked up before removal, so the account tied to this connection is the one cleaned up;
        // blood 0 ends any battle it is in and tells the opponent.
        Player p = get(ctx);
        online.remove(ctx);
        p.search_room_end();
        RoomMgr.battle(p.id, r -> r.blood(p.id, 0));
    }

    private static Player find(Predicate<Player> match) {
        return all.stream().filter(match).findFirst().orElse(null);
    }

    private static Player create(String osid, String email, String password) {
        Player p = new Player();
        all.add(p);
        // Taken after the add, so the first account gets id 1, matching get(long).
        p.id = all.size();
        p.account.osid = osid;
        p.account.email = email;
        p.account.password = password;
        return p;
    }

    public void send(message msg) {
        ctx.writeAndFlush(msg.data());
    }

    private void login(Player p, int error) {
        login_result msg = new login_result();
        msg.result = p == null ? error : 0;
        if (p != null) {
            // The stored account takes over this connection, and the map entry is replaced so
            // later frames reach it instead of the id 0 player.
            p.ctx = ctx;
            p.account.ips.add(new loginIp(ctx.channel().remoteAddress().toString(), System.currentTimeMillis()));
            online.put(ctx, p);
            msg.player = p.id;
        }
        send(msg);
    }

    public void registerByEmail(String email, String password) {
        synchronized (Player.class) {
            // Result 1 when the email is already taken; otherwise the password is stored only as a
            // bcrypt hash.
            login(find(a -> email.equals(a.account.email)) == null ? create(null, email, BCrypt.hashpw(password, BCrypt.gensalt())) : null, 1);
        }
    }

    public void loginByEmail(String email, String password) {
        synchronized (Player.class) {
            // Email is compared first, so checkpw only runs on an account with that email; no
            // match or a wrong password gives 2.
            login(find(a -> email.equals(a.account.email) && BCrypt.checkpw(password, a.account.password)), 2);
        }
    }

    public void loginByOSID(String osid) {
        synchronized (Player.class) {
            Player p = find(a -> osid.equals(a.account.osid));
            // An unknown osid creates an account, so this login never fails.
            login(p != null ? p : create(osid, null, null), 0);
        }
    }

    public void on_heart_beat(ByteBuf data) {
        ctx.writeAndFlush(data);
    }

    public void search_room_begin() {
        // Id 0 means not logged in, so such connections cannot queue.
        if (id != 0) RoomMgr.search_room_begin(id);
    }

    public void search_room_end() {
        RoomMgr.search_room_end(id);
    }

    public void on_battle_player_shoot(battle_player_shoot msg) {
        RoomMgr.battle(id, r -> r.relay(id, msg));
    }

    public void on_battle_switch_turn() {
        RoomMgr.battle(id, r -> r.switch_turn());
    }

    public void on_battle_blood_changed(battle_player_blood msg) {
        RoomMgr.battle(id, r -> r.blood(id, msg.blood));
    }

    public void on_battle_sync_aim_degree(battle_sync_aim_degree msg) {
        RoomMgr.battle(id, r -> r.relay(id, msg));
    }

    public void onAttacked(int damage) {
        RoomMgr.battle(id, r -> r.attacked(id, damage));
    }
}
