/*
 * Starts the server process: logs a banner, schedules two repeating background jobs, then gets the
 * SocketServer singleton and starts it. Player.updateAll runs every 5 seconds after a first
 * 5-second delay, and RoomMgr.update runs every second from startup. The shared logger named
 * "shooter" is exposed through the static logger() accessor.
 */
package App;

import java.util.Timer;
import java.util.TimerTask;

import net.SocketServer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import player.Player;

import room.RoomMgr;

public class app {
    private final static Logger logger = LogManager.getLogger("shooter");

    public static void main(String[] args) {
        logger.info( "--------------" );
        logger.info( "|Start server|" );
        logger.info( "--------------" );

        // Each Timer runs its task on its own background thread, so the player job and the room
        // job can run at the same time as each other and as the main thread.
        Timer timer_database_save = new Timer();
        timer_database_save.scheduleAtFixedRate( new TimerTask() {
            @Override
            public void run() {
                 Player.updateAll();
            }
        }, 5000L, 5000L);

        Timer timer_room_update = new Timer();
        timer_room_update.scheduleAtFixedRate( new TimerTask() {
            @Override
            public void run() {
                RoomMgr.update();
            }
        }, 0, 1000);

        SocketServer server = SocketServer.getInstance();
        server.start();
    }

    public static Logger logger() { return logger; }
}
