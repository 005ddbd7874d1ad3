/*
 * Runs the server once on port 18800 with a fresh account file, then drives it over plain sockets.
 * Each Client logs in by osid on connect and reads replies frame by frame, and expect compares a
 * reply's re-encoded bytes with the expected message's, so every field must match exactly.
 */
package App;

import static org.junit.Assert.*;

import java.io.DataInputStream;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;

import io.netty.buffer.ByteBufUtil;

import org.junit.BeforeClass;
import org.junit.Test;

import player.Player;

import protocol.*;

public class appTest {
    static Path db = Path.of("target/players-test.json");

    static class Client extends Socket {
        long id;

        Client(String osid) throws Exception {
            super("localhost", 18800);
            setSoTimeout(5000);
            // The osid goes into the JSON unquoted, relying on Gson accepting that.
            id = login(new login_by_osid().parse("{osid:" + osid + "}"), 0);
        }

        Client send(message... msgs) throws Exception {
            for (message msg : msgs) getOutputStream().write(ByteBufUtil.getBytes(msg.data()));
            return this;
        }

        <T extends message> T read(T reply) throws Exception {
            DataInputStream in = new DataInputStream(getInputStream());
            // The frame id must match the expected type before the body is read.
            assertEquals(reply.id(), in.readInt());
            byte[] json = new byte[in.readInt()];
            in.readFully(json);
            return (T) reply.parse(new String(json));
        }

        long login(message msg, int result) throws Exception {
            login_result r = send(msg).read(new login_result());
            assertEquals(result, r.result);
            return r.player;
        }
    }

    static void expect(message msg, Client... clients) throws Exception {
        for (Client c : clients) assertEquals(msg.data(), c.read(msg).data());
    }

    static message turn(long player) {
        return new battle_switch_turn().parse("{turn_player:" + player + "}");
    }

    static message blood(long player, int blood) {
        return new battle_player_blood().parse("{player:" + player + ",blood:" + blood + "}");
    }

    @BeforeClass
    public static void start() throws Exception {
        Files.deleteIfExists(db);
        System.setProperty("port", "18800");
        System.setProperty("db", db.toString());
        app.main(null);
    }

    @Test
    public void accounts() throws Exception {
        // The same osid twice maps to the same account.
        assertEquals(new Client("os1").id, new Client("os1").id);
        Client c = new Client("e");
        String json = "{email:'a@b.c',password:pw}";
        long id = c.login(new register_by_email().parse(json), 0);
        c.login(new register_by_email().parse(json), 1);
        c.login(new login_by_email().parse("{email:'a@b.c',password:x}"), 2);
        assertEquals(id, c.login(new login_by_email().parse(json), 0));
        Player.updateAll();
        // The lookahead rejects any :"pw, so the plain password is not stored; os1, the email and
        // the loopback address must appear in that order.
        assertTrue(Files.readString(db).matches("(?!.*:\"pw).*os1.*a@b.c.*127.0.0.1.*"));
    }

    @Test
    public void heart_beat_and_battle() throws Exception {
        Client a = new Client("a"), b = new Client("b"), c = new Client("c");
        // c queues and leaves at once, so it is not waiting when a and b queue.
        expect(new heart_beat(), c.send(new search_room_begin(), new search_room_end(), new heart_beat()));
        expect(new heart_beat(), a.send(new search_room_begin(), new heart_beat()));
        b.send(new search_room_begin());
        // a queued before b, so a takes the first turn.
        expect(turn(a.id), a, b);
        message shot = new battle_player_shoot().parse("{degree:30}");
        a.send(shot);
        expect(shot, b);
        a.send(new battle_switch_turn());
        expect(turn(b.id), a, b);
        b.send(new on_attacked().parse("{damage:40}"));
        // Blood 100 minus 40 damage gives 60.
        expect(blood(b.id, 60), a, b);
        a.send(blood(a.id, 0));
        expect(blood(a.id, 0), a, b);
        // Waits for the ended room and its entries to be dropped; otherwise a's search_room_begin
        // would be ignored as a duplicate.
        Thread.sleep(1100);
        expect(new heart_beat(), a.send(new search_room_begin(), new heart_beat()));
        c.send(new search_room_begin());
        expect(turn(a.id), a, c);
        c.close();
        // Closing c takes it offline, which zeroes its blood and tells a.
        expect(blood(c.id, 0), a);
    }
}
