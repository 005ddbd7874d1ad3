/*
 * Forwards a battle_switch_turn message to the connection's Player; the body is never read, so
 * only its arrival matters.
 */
package net;

import io.netty.channel.ChannelHandlerContext;

import player.Player;

import protocol.message;

class battle_switch_turn_process implements ProtocolProcess {
    @Override
    public void on_accept(message proto, ChannelHandlerContext ctx) {
        Player player = Player.get(ctx);
        player.on_battle_switch_turn();
    }
}
