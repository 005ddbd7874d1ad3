/*
 * Looks up the Player for this channel context and passes the cast battle_sync_aim_degree message
 * to its on_battle_sync_aim_degree method.
 */
package net;

import io.netty.channel.ChannelHandlerContext;

import player.Player;

import protocol.battle_sync_aim_degree;
import protocol.message;

class battle_sync_aim_degree_process implements ProtocolProcess {
    @Override
    public void on_accept(message proto, ChannelHandlerContext ctx) {
        Player player = Player.get(ctx);
        battle_sync_aim_degree msg = (battle_sync_aim_degree) proto;
        player.on_battle_sync_aim_degree( msg );
    }
}
