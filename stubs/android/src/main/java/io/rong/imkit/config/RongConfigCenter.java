// Stand-in for RongCloud's IM kit (it needs native code and RongCloud's servers): the kit's settings, read by its conversation screens.
package io.rong.imkit.config;

import android.content.Context;

import io.rong.imkit.GlideKitImageEngine;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.DefaultMessageItemProvider;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.BaseConversationProvider;
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RongConfigCenter {
    private static final FeatureConfig FEATURE = new FeatureConfig();
    private static final ConversationConfig CONVERSATION = new ConversationConfig();
    private static final ConversationListConfig CONVERSATION_LIST = new ConversationListConfig();
    private static final GatheredConversationConfig GATHERED = new GatheredConversationConfig();

    public static FeatureConfig featureConfig() {
        return FEATURE;
    }

    public static ConversationConfig conversationConfig() {
        return CONVERSATION;
    }

    public static ConversationListConfig conversationListConfig() {
        return CONVERSATION_LIST;
    }

    public static GatheredConversationConfig gatheredConversationConfig() {
        return GATHERED;
    }

    public static class FeatureConfig {
        private GlideKitImageEngine imageEngine = new GlideKitImageEngine();
        private List<Conversation.ConversationType> readReceiptTypes = new ArrayList<>();
        private boolean vibrateInForeground;

        public void setKitImageEngine(GlideKitImageEngine engine) {
            imageEngine = engine;
        }

        public GlideKitImageEngine getKitImageEngine() {
            return imageEngine;
        }

        /** Opening a conversation of these types tells the other side what was read. */
        public void enableReadReceipt(Conversation.ConversationType... types) {
            readReceiptTypes = Arrays.asList(types);
        }

        public boolean isReadReceiptSupported(Conversation.ConversationType type) {
            return readReceiptTypes.contains(type);
        }

        /** Kept for a message that comes in while the app is in front (none comes live here). */
        public void setVibrateInForeground(boolean vibrate) {
            vibrateInForeground = vibrate;
        }
    }

    public static class ConversationConfig {
        private final List<BaseMessageItemProvider<?>> providers = new ArrayList<>();
        private final BaseMessageItemProvider<?> defaultProvider = new DefaultMessageItemProvider();
        private ConversationClickListener clickListener;

        public void addMessageProvider(BaseMessageItemProvider<?> provider) {
            providers.add(provider);
        }

        /** The first provider added for this content, else the kit's own. */
        public BaseMessageItemProvider<?> providerOf(MessageContent content) {
            for (BaseMessageItemProvider<?> provider : providers) {
                if (provider.isMessageViewType(content)) return provider;
            }
            return defaultProvider;
        }

        /** A one-line summary of the content, as its provider words it. */
        public CharSequence summaryOf(Context context, MessageContent content) {
            return content == null ? "" : providerOf(content).summaryOf(context, content);
        }

        public void setConversationClickListener(ConversationClickListener listener) {
            clickListener = listener;
        }

        public ConversationClickListener getConversationClickListener() {
            return clickListener;
        }
    }

    public static class ConversationListConfig {
        private final ProviderManager providerManager = new ProviderManager();
        private DataProcessor<Conversation> dataProcessor;
        private ConversationListBehaviorListener behaviorListener;

        public void setDataProcessor(DataProcessor<Conversation> processor) {
            dataProcessor = processor;
        }

        public DataProcessor<Conversation> getDataProcessor() {
            return dataProcessor;
        }

        public void setBehaviorListener(ConversationListBehaviorListener listener) {
            behaviorListener = listener;
        }

        public ConversationListBehaviorListener getBehaviorListener() {
            return behaviorListener;
        }

        public ProviderManager getProviderManager() {
            return providerManager;
        }
    }

    /** The row providers of the conversation list; the first that claims a row draws it. */
    public static class ProviderManager {
        private final List<BaseConversationProvider> providers =
                new ArrayList<>(Arrays.asList(new PrivateConversationProvider(), new BaseConversationProvider()));

        public void replaceProvider(Class<? extends BaseConversationProvider> oldProvider, BaseConversationProvider provider) {
            for (int i = 0; i < providers.size(); i++) {
                if (providers.get(i).getClass() == oldProvider) {
                    providers.set(i, provider);
                    return;
                }
            }
            providers.add(0, provider);
        }

        public BaseConversationProvider providerOf(BaseUiConversation conversation) {
            for (BaseConversationProvider provider : providers) {
                if (provider.isItemViewType(conversation)) return provider;
            }
            return providers.get(providers.size() - 1);
        }

        public int indexOf(BaseConversationProvider provider) {
            return providers.indexOf(provider);
        }

        public BaseConversationProvider get(int index) {
            return providers.get(index);
        }
    }

    /** Titles for types whose conversations fold into one row (kept; nothing is folded here). */
    public static class GatheredConversationConfig {
        private final Map<Conversation.ConversationType, Integer> titles = new HashMap<>();

        public void setConversationTitle(Conversation.ConversationType type, int titleRes) {
            titles.put(type, titleRes);
        }
    }
}
