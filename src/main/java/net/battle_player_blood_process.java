/*
 * Looks up the Player for this connection's context and passes it the cast battle_player_blood
 * message through on_battle_blood_changed.
 */
package net;

import io.netty.channel.ChannelHandlerContext;

import player.Player;

import protocol.battle_player_blood;
import protocol.message;

class battle_player_blood_process implements ProtocolProcess {
    @Override
    public void on_accept(message proto, ChannelHandlerContext ctx) {
        Player player = Player.get(ctx);
        battle_player_blood msg = (battle_player_blood) proto;
        player.on_battle_blood_changed( msg );
    }
}
