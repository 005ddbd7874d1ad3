/*
 * Base for JSON messages: data frames them as id, body length, UTF-8 JSON; parse builds a new
 * instance of the receiver's class. Example: a field-less message encodes to id, 2, {}.
 */
package protocol;

import java.nio.charset.StandardCharsets;

import com.google.gson.Gson;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

public abstract class message {
    private static final Gson gson = new Gson();

    public abstract int id();

    public ByteBuf data() {
        byte[] json = gson.toJson(this).getBytes(StandardCharsets.UTF_8);
        return Unpooled.buffer().writeInt(id()).writeInt(json.length).writeBytes(json);
    }

    public message parse(String json) {
        return gson.fromJson(json, getClass());
    }
}
