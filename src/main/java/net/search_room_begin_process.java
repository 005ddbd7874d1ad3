/*
 * Tells the Player for this connection to begin a room search; nothing in the message is read.
 */
package net;

import io.netty.channel.ChannelHandlerContext;

import player.Player;

import protocol.message;

class search_room_begin_process implements ProtocolProcess {
    @Override
    public void on_accept(message proto, ChannelHandlerContext ctx) {
        Player player = Player.get(ctx);
        player.search_room_begin();
    }
}
