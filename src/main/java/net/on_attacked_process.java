/*
 * Passes only the damage field of an on_attacked message to onAttacked on the Player tied to this
 * connection context.
 */
package net;

import io.netty.channel.ChannelHandlerContext;

import player.Player;

import protocol.message;
import protocol.on_attacked;

class on_attacked_process implements ProtocolProcess {
    @Override
    public void on_accept(message proto, ChannelHandlerContext ctx) {
        on_attacked msg = (on_attacked) proto;
        Player player = Player.get(ctx);
        player.onAttacked( msg.damage );
    }
}
