/*
 * Looks up the Player bound to this channel context and hands it the cast battle_player_shoot
 * message through on_battle_player_shoot.
 */
package net;

import io.netty.channel.ChannelHandlerContext;

import player.Player;

import protocol.battle_player_shoot;
import protocol.message;

class battle_player_shoot_process implements ProtocolProcess {
    @Override
    public void on_accept(message proto, ChannelHandlerContext ctx) {
        Player player = Player.get(ctx);
        battle_player_shoot msg = (battle_player_shoot) proto;
        player.on_battle_player_shoot( msg );
    }
}
