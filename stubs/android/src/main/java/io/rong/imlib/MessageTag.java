// Stand-in for RongCloud's IM SDK (it needs native code and RongCloud's servers): names a message type, e.g. "RC:TxtMsg".
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Put on each {@link io.rong.imlib.model.MessageContent} subclass; the store files the message under this
 * name (searches filter by it). A class without it is filed under its simple class name.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    String value();
}
