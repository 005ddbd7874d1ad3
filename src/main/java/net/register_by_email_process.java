/*
 * Forwards the email and password from a register_by_email message to registerByEmail on the
 * Player looked up for this channel context.
 */
package net;

import io.netty.channel.ChannelHandlerContext;

import player.Player;

import protocol.message;
import protocol.register_by_email;

class register_by_email_process implements ProtocolProcess {
    @Override
    public void on_accept(message proto, ChannelHandlerContext ctx) {
        register_by_email msg = (register_by_email) proto;
        Player player = Player.get(ctx);
        player.registerByEmail(msg.email, msg.password);
    }
}
