/*
 * Passes the heartbeat message's raw data() payload to on_heart_beat on the connection's Player;
 * no cast is needed.
 */
package net;

import io.netty.channel.ChannelHandlerContext;

import player.Player;

import protocol.message;

class heart_beat_process implements ProtocolProcess {
    @Override
    public void on_accept(message proto, ChannelHandlerContext ctx) {
        Player player = Player.get(ctx);
        player.on_heart_beat( proto.data() );
    }
}
