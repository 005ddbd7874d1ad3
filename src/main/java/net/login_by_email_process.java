/*
 * Reads the email and password fields of a login_by_email message and asks the connection's Player
 * to log in with them.
 */
package net;

import io.netty.channel.ChannelHandlerContext;

import player.Player;

import protocol.login_by_email;
import protocol.message;

class login_by_email_process implements ProtocolProcess {
    @Override
    public void on_accept(message proto, ChannelHandlerContext ctx) {
        login_by_email msg = (login_by_email) proto;
        Player player = Player.get(ctx);
        player.loginByEmail(msg.email, msg.password);
    }
}
