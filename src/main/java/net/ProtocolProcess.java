/*
 * Defines the contract for handling an incoming message and the table that pairs message types
 * with handlers. bind registers eleven pairs with SocketServerHandler, passing a fresh message
 * instance as the key for each. Every handler receives the message together with the Netty channel
 * context of its connection, and most use that context to look up the Player to act on.
 */
package net;

import io.netty.channel.ChannelHandlerContext;

import protocol.battle_player_blood;
import protocol.battle_player_shoot;
import protocol.battle_switch_turn;
import protocol.battle_sync_aim_degree;
import protocol.heart_beat;
import protocol.login_by_email;
import protocol.login_by_osid;
import protocol.message;
import protocol.on_attacked;
import protocol.register_by_email;
import protocol.search_room_begin;
import protocol.search_room_end;

interface ProtocolProcess {
    /**
     * Implementations cast proto to the concrete type they were bound with, so a mismatched pair
     * in bind fails with a ClassCastException.
     */
    void on_accept(message proto, ChannelHandlerContext ctx);

    /**
     * A new message type needs both a ProtocolProcess class and a bind call here.
     */
    static void bind(){
        SocketServerHandler.bind(new register_by_email(), new register_by_email_process());
        SocketServerHandler.bind(new login_by_email(), new login_by_email_process());
        SocketServerHandler.bind(new login_by_osid(), new login_by_osid_process());
        SocketServerHandler.bind(new heart_beat(), new heart_beat_process());
        SocketServerHandler.bind(new search_room_begin(), new search_room_begin_process());
        SocketServerHandler.bind(new search_room_end(), new search_room_end_process());
        SocketServerHandler.bind(new battle_player_shoot(), new battle_player_shoot_process());
        SocketServerHandler.bind(new battle_switch_turn(), new battle_switch_turn_process());
        SocketServerHandler.bind(new battle_player_blood(), new battle_player_blood_process());
        SocketServerHandler.bind(new battle_sync_aim_degree(), new battle_sync_aim_degree_process());
        SocketServerHandler.bind(new on_attacked(), new on_attacked_process());
    }
}
