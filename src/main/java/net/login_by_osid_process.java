/*
 * Takes the osid field of a login_by_osid message and passes it to loginByOSID on the Player tied
 * to this channel.
 */
package net;

import io.netty.channel.ChannelHandlerContext;

import player.Player;

import protocol.login_by_osid;
import protocol.message;

class login_by_osid_process implements ProtocolProcess {
    @Override
    public void on_accept(message proto, ChannelHandlerContext ctx) {
        login_by_osid msg = (login_by_osid) proto;
        Player player = Player.get(ctx);
        player.loginByOSID(msg.osid);
    }
}
