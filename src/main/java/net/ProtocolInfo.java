package net;

import protocol.message;

/**
 * Links a message id to its message prototype and its handler.
 */
class ProtocolInfo {
    public int id;
    public message protocol;
    public ProtocolProcess process;

    public ProtocolInfo(int id, message msg, ProtocolProcess process){
        this.id = id;
        this.protocol = msg;
        this.process = process;
    }
}
