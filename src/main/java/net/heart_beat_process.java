package net;

import io.netty.channel.ChannelHandlerContext;

import player.Player;

import protocol.heart_beat;
import protocol.message;

class heart_beat_process implements ProtocolProcess {
    @Override
    public void on_accept(message proto, ChannelHandlerContext ctx) {
        heart_beat msg = (heart_beat) proto;
        Player player = Player.get(ctx);
        player.on_heart_beat( msg.data() );
    }
}
