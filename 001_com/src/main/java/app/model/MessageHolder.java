/*
 * Wraps one io.rong.imlib Message object passed to the constructor.
 */
package app.model;

import io.rong.imlib.model.Message;

public class MessageHolder {
    public Message message;

    public MessageHolder(Message message) {
        this.message = message;
    }
}
