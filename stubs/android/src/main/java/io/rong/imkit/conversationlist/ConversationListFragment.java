// Stand-in for RongCloud's IM kit (it needs native code and RongCloud's servers): the conversation list, read from the in-process store of RongIMClient.
package io.rong.imkit.conversationlist;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.rong.imkit.R;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.DataProcessor;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.BaseConversationProvider;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The current user's conversations of the types the app's data processor names (all but chat
 * rooms without one), through the row providers; it reloads on every change of the store or of the
 * cached names. A row opens the conversation unless the app's behaviour listener takes the click.
 */
public class ConversationListFragment extends Fragment implements IViewProviderListener<BaseUiConversation> {
    /** Every conversation is listed at once, so there is no refresh or load-more view: this stays null. */
    protected RefreshLayout mRefreshLayout;
    private final List<BaseUiConversation> items = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final RecyclerView.Adapter<ViewHolder> adapter = new RecyclerView.Adapter<ViewHolder>() {
        @Override
        public int getItemViewType(int position) {
            RongConfigCenter.ProviderManager providers = RongConfigCenter.conversationListConfig().getProviderManager();
            return providers.indexOf(providers.providerOf(items.get(position)));
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return RongConfigCenter.conversationListConfig().getProviderManager().get(viewType).onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            BaseUiConversation item = items.get(position);
            BaseConversationProvider provider = RongConfigCenter.conversationListConfig().getProviderManager().providerOf(item);
            provider.bindViewHolder(holder, item, position, items, ConversationListFragment.this);
            bindClicks(holder, item);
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
            onMain(adapter::notifyDataSetChanged);
        }

        @Override
        public void onGroupUserInfoUpdate(io.rong.imkit.userinfo.model.GroupUserInfo groupUserInfo) {
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.rc_conversation_list_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = view.findViewById(R.id.rc_conversation_list);
        list.setLayoutManager(new LinearLayoutManager(view.getContext()));
        list.setAdapter(adapter);
        RongIMClient.getInstance().addStoreObserver(storeObserver);
        RongUserInfoManager.getInstance().addUserDataObserver(userObserver);
        reload();
    }

    @Override
    public void onDestroyView() {
        RongIMClient.getInstance().removeStoreObserver(storeObserver);
        RongUserInfoManager.getInstance().removeUserDataObserver(userObserver);
        super.onDestroyView();
    }

    private void onMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else main.post(runnable);
    }

    private void reload() {
        if (getView() == null) return;
        DataProcessor<Conversation> processor = RongConfigCenter.conversationListConfig().getDataProcessor();
        List<Conversation> conversations;
        if (processor != null) {
            conversations = processor.filtered(RongIMClient.getInstance().conversations(processor.supportedTypes()));
        } else {
            conversations = new ArrayList<>();
            for (Conversation conversation : RongIMClient.getInstance().conversations()) {
                if (conversation.getConversationType() != Conversation.ConversationType.CHATROOM) conversations.add(conversation);
            }
        }
        items.clear();
        for (Conversation conversation : conversations) {
            items.add(new BaseUiConversation(conversation));
        }
        adapter.notifyDataSetChanged();
    }

    private void bindClicks(ViewHolder holder, BaseUiConversation item) {
        Context context = holder.getContext();
        Conversation conversation = item.mCore;
        holder.itemView.setOnClickListener(v -> {
            ConversationListBehaviorListener listener = RongConfigCenter.conversationListConfig().getBehaviorListener();
            if (listener == null || !listener.onConversationClick(context, v, item)) open(holder, conversation);
        });
        holder.itemView.setOnLongClickListener(v -> {
            ConversationListBehaviorListener listener = RongConfigCenter.conversationListConfig().getBehaviorListener();
            return listener != null && listener.onConversationLongClick(context, v, item);
        });
        View portrait = holder.getView(R.id.rc_conversation_portrait);
        portrait.setOnClickListener(v -> {
            ConversationListBehaviorListener listener = RongConfigCenter.conversationListConfig().getBehaviorListener();
            if (listener == null || !listener.onConversationPortraitClick(context, conversation.getConversationType(), conversation.getTargetId())) {
                open(holder, conversation);
            }
        });
        portrait.setOnLongClickListener(v -> {
            ConversationListBehaviorListener listener = RongConfigCenter.conversationListConfig().getBehaviorListener();
            return listener != null && listener.onConversationPortraitLongClick(context, conversation.getConversationType(), conversation.getTargetId());
        });
    }

    private void open(ViewHolder holder, Conversation conversation) {
        Bundle bundle = new Bundle();
        bundle.putString("title", ((TextView) holder.getView(R.id.rc_conversation_title)).getText().toString());
        RouteUtils.routeToConversationActivity(holder.getContext(), ConversationIdentifier.obtain(conversation), bundle);
    }
}
