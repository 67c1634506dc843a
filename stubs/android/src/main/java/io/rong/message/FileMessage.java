// Stand-in for RongCloud's IM SDK (it needs native code and RongCloud's servers): a file message (nothing here sends files; it can be received and told apart).
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

@MessageTag("RC:FileMsg")
public class FileMessage extends MessageContent {
    private final String name;

    public FileMessage(byte[] data) {
        name = new String(data, StandardCharsets.UTF_8);
    }

    @Override
    public byte[] encode() {
        return name.getBytes(StandardCharsets.UTF_8);
    }
}
