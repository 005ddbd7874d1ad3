/*
 * Implements ProtocolProcess with an empty on_accept, so a message it receives triggers nothing.
 */
package net;

import io.netty.channel.ChannelHandlerContext;

import protocol.message;

class eat_item_process implements ProtocolProcess {
    @Override
    public void on_accept(message proto, ChannelHandlerContext ctx) {

    }
}
