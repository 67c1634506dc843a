package app.rongyun;

import io.rong.imkit.conversation.extension.DefaultExtensionConfig;

/**
 * The "+" panel of the conversation screen: the plugins of the registered extension modules.
 */
public class ExtensionConfig extends DefaultExtensionConfig {
}
