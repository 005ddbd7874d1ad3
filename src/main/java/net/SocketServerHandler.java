/*
 * Dispatches each decoded frame by its leading int id to the message class and process registered
 * through bind, and takes the player offline when the channel closes.
 */
package net;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import App.app;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import player.Player;

import protocol.message;

class SocketServerHandler extends SimpleChannelInboundHandler<ByteBuf> {
    private static final HashMap<Integer, ProtocolInfo> protocols = new HashMap<>();

    static void bind(message msg, ProtocolProcess process) {
        // A later bind with the same id replaces the earlier entry.
        protocols.put(msg.id(), new ProtocolInfo(msg.id(), msg, process));
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, ByteBuf frame) {
        // The id is consumed here, so skipBytes(4) then drops the body length and leaves only the
        // UTF-8 JSON, which parse turns into a fresh instance of the registered class; the warning
        // rereads the id with getInt(0).
        ProtocolInfo info = protocols.get(frame.readInt());
        if (info == null) app.logger().warn("Unknown protocol: " + frame.getInt(0));
        else info.process.on_accept(info.protocol.parse(frame.skipBytes(4).toString(StandardCharsets.UTF_8)), ctx);
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) {
        Player.offline(ctx);
    }
}
