/*
 * Starts the TCP server: each accepted connection gets a length-field frame decoder followed by a
 * SocketServerHandler, so the handler only sees whole frames. ProtocolProcess.bind runs before any
 * connection can arrive, and start blocks until the port is bound.
 */
package net;

import App.app;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;

public class SocketServer {
    private static final SocketServer instance = new SocketServer();

    public static SocketServer getInstance() { return instance; }

    public void start() {
        // Read from the system property port, 8800 if unset.
        int port = Integer.getInteger("port", 8800);
        ProtocolProcess.bind();
        new ServerBootstrap().group(new NioEventLoopGroup())
            .channel(NioServerSocketChannel.class)
            .childHandler(new ChannelInitializer<SocketChannel>() {
                @Override
                protected void initChannel(SocketChannel ch) {
                    // Frames are capped at 1 MiB; the body length sits after the 4-byte id,
                    // matching message.data, and the header stays in the frame.
                    ch.pipeline().addLast(new LengthFieldBasedFrameDecoder(1 << 20, 4, 4), new SocketServerHandler());
                }
            }).bind(port).syncUninterruptibly();
        app.logger().info("Listening on " + port);
    }
}
