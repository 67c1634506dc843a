// Stand-in for RongCloud's IM kit (it needs native code and RongCloud's servers): the conversation screen, on the in-process store of RongIMClient.
package io.rong.imkit.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.IMCenter;
import io.rong.imkit.R;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.IExtensionModule;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.feature.mention.IMentionedInputListener;
import io.rong.imkit.feature.mention.RongMentionManager;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Shows the conversation named by the activity's extras "targetId" and "ConversationType", oldest
 * message first, each through the first message provider that claims it. Below: a text input, a
 * send button and a "+" panel with the plugins of the extension modules. Showing the conversation
 * marks it read; it reloads on every change of the store or of the cached names.
 */
public class ConversationFragment extends Fragment implements IViewProviderListener<UiMessage> {
    private Conversation.ConversationType type;
    private String targetId;
    private RongExtension extension;
    private EditText input;
    private LinearLayout panel;
    private RecyclerView list;
    private final List<UiMessage> items = new ArrayList<>();
    private final List<BaseMessageItemProvider<?>> providers = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final RecyclerView.Adapter<ViewHolder> adapter = new RecyclerView.Adapter<ViewHolder>() {
        @Override
        public int getItemViewType(int position) {
            BaseMessageItemProvider<?> provider = RongConfigCenter.conversationConfig().providerOf(items.get(position).getMessage().getContent());
            if (!providers.contains(provider)) providers.add(provider);
            return providers.indexOf(provider);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return providers.get(viewType).onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            providers.get(getItemViewType(position)).bindViewHolder(holder, items.get(position), position, items, ConversationFragment.this);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    };
    private final RongIMClient.StoreObserver storeObserver = () -> onMain(this::reload);
    private final RongUserInfoManager.UserDataObserver userObserver = new RongUserInfoManager.UserDataObserver() {
        @Override
        public void onUserUpdate(UserInfo info) {
            onMain(adapter::notifyDataSetChanged);
        }

        @Override
        public void onGroupUpdate(Group group) {
        }

        @Override
        public void onGroupUserInfoUpdate(io.rong.imkit.userinfo.model.GroupUserInfo groupUserInfo) {
            onMain(adapter::notifyDataSetChanged);
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.rc_conversation_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intent intent = requireActivity().getIntent();
        targetId = intent.getStringExtra("targetId");
        type = Conversation.ConversationType.valueOf(intent.getStringExtra("ConversationType").toUpperCase(Locale.US));
        extension = new RongExtension(type, targetId);

        list = view.findViewById(R.id.rc_message_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
        layoutManager.setStackFromEnd(true);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);

        input = view.findViewById(R.id.rc_edit_text);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                IMentionedInputListener listener = RongMentionManager.getInstance().getMentionedInputListener();
                if (type == Conversation.ConversationType.GROUP && listener != null && count == 1 && s.charAt(start) == '@') {
                    listener.onMentionedInput(type, targetId);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        RongMentionManager.getInstance().setInput(input);
        view.findViewById(R.id.rc_send).setOnClickListener(v -> send());

        panel = view.findViewById(R.id.rc_plugin_panel);
        List<IPluginModule> plugins = RongExtensionManager.getInstance().getExtensionConfig().getPluginModules(type, targetId);
        for (int i = 0; i < plugins.size(); i++) {
            IPluginModule plugin = plugins.get(i);
            int index = i;
            TextView button = new TextView(view.getContext());
            button.setText(plugin.obtainTitle(view.getContext()));
            button.setCompoundDrawablesWithIntrinsicBounds(null, plugin.obtainDrawable(view.getContext()), null, null);
            button.setGravity(Gravity.CENTER);
            button.setPadding(16, 16, 16, 16);
            button.setOnClickListener(v -> {
                panel.setVisibility(View.GONE);
                plugin.onClick(this, extension, index);
            });
            panel.addView(button);
        }
        View toggle = view.findViewById(R.id.rc_plugin_toggle);
        toggle.setVisibility(plugins.isEmpty() ? View.GONE : View.VISIBLE);
        toggle.setOnClickListener(v -> panel.setVisibility(panel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            module.onAttachedToExtension(this, extension);
        }

        RongIMClient.getInstance().addStoreObserver(storeObserver);
        RongUserInfoManager.getInstance().addUserDataObserver(userObserver);
        reload();
    }

    @Override
    public void onDestroyView() {
        RongIMClient.getInstance().removeStoreObserver(storeObserver);
        RongUserInfoManager.getInstance().removeUserDataObserver(userObserver);
        RongMentionManager.getInstance().setInput(null);
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            module.onDetachedFromExtension();
        }
        super.onDestroyView();
    }

    /** Closes the "+" panel if it is open; false when there was nothing to close. */
    public boolean onBackPressed() {
        if (panel != null && panel.getVisibility() == View.VISIBLE) {
            panel.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    private void onMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else main.post(runnable);
    }

    /**
     * Loads the conversation's whole history again and redraws every row on each store change,
     * whereas RongCloud's kit pages older messages in as the user scrolls up and adds new ones to
     * the list as they arrive.
     */
    private void reload() {
        if (getView() == null) return;
        List<Message> messages = RongIMClient.getInstance().history(type, targetId);
        long lastReceived = 0;
        boolean unread = false;
        for (Message message : messages) {
            if (message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
                lastReceived = Math.max(lastReceived, message.getSentTime());
                unread |= !message.getReceivedStatus().isRead();
            }
        }
        Collections.reverse(messages);
        items.clear();
        for (Message message : messages) {
            items.add(new UiMessage(message));
        }
        adapter.notifyDataSetChanged();
        if (!items.isEmpty()) list.scrollToPosition(items.size() - 1);
        if (unread) {
            IMCenter.getInstance().clearMessagesUnreadStatus(ConversationIdentifier.obtain(type, targetId, ""), null);
            if (RongConfigCenter.featureConfig().isReadReceiptSupported(type)) {
                RongIMClient.getInstance().sendReadReceiptMessage(type, targetId, lastReceived, null);
            }
        }
    }

    private void send() {
        String text = input.getText().toString();
        if (text.trim().isEmpty()) return;
        TextMessage content = TextMessage.obtain(text);
        content.setMentionedInfo(RongMentionManager.getInstance().takeMentionedInfo(text));
        IMCenter.getInstance().sendMessage(Message.obtain(targetId, type, content), null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                input.setText("");
            }

            // The empty body means a failed send shows no failure; the text just stays in the box
            // because onSuccess never runs. RongCloud's kit instead marks the failed message in
            // the list for resending.
            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
            }
        });
    }
}
