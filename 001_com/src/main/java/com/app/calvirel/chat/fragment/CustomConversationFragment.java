/*
 * Shows the Rong conversation list with its own row binding: while the view exists,
 * CustomConversationProvider draws private and group rows instead of the stock private provider.
 * Private rows with no cached user info trigger setImageType. It fetches the contact from
 * ChatDataRepository and writes the name, avatar and remark alias into Rong's user cache. Muted
 * group rows get a smaller badge with a different text color, and pinned rows get their own
 * background.
 */
package com.app.huataolife.chat.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.app.huataolife.R;
import com.app.huataolife.pojo.ht.FriendsBean;
import com.app.huataolife.utils.AppHolder;
import com.app.huataolife.utils.ResourceUtils;
import com.app.huataolife.utils.ViewUtils2;
import com.app.huataolife.view.im.RongRefreshHeader;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.ConversationListFragment;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.BaseConversationProvider;
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.calvirel.core.ChatDataRepository;

import callback.ApiCallbacks;

import app.rongyun.RongYunUtils;

public class CustomConversationFragment extends ConversationListFragment {

    private List<Conversation> converList = new ArrayList<>();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pull to refresh is off; the list can only load more from the bottom, with a custom
        // footer.
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableRefresh(false);
            mRefreshLayout.setEnableLoadMore(true);
            mRefreshLayout.setRefreshFooter(new RongRefreshHeader(getContext()));
        }

        // Changes the shared Rong list config until this view is destroyed, so lists built
        // meanwhile use the custom provider too.
        RongConfigCenter.conversationListConfig()
                .getProviderManager()
                .replaceProvider(
                        PrivateConversationProvider.class, new CustomConversationProvider());

    }

    @Override
    public void onDestroyView() {
        // Puts the stock private provider back before the base teardown, so conversation lists
        // built after this view is gone draw rows the usual way.
        RongConfigCenter.conversationListConfig()
                .getProviderManager()
                .replaceProvider(
                        CustomConversationProvider.class, new PrivateConversationProvider());
        super.onDestroyView();
    }


    /**
     * Hides the type icon, then looks the contact up asynchronously. On a result, the avatar falls
     * back to the default user image when the head image is empty, and the remark becomes the
     * alias. The entry is then pushed into Rong's user cache. A null result leaves the cache
     * alone, and the icon is not shown again here.
     */
    public void setImageType(String targetId, ImageView imageView) {
        imageView.setVisibility(View.GONE);
        ChatDataRepository.fetchFriendByUserId(targetId, new ApiCallbacks.ResultCallback<FriendsBean>() {
            @Override
            public void onResult(FriendsBean friendsBean) {
                if (friendsBean != null) {
                    String portraitUri = friendsBean.getHeadImage();
                    if (TextUtils.isEmpty(friendsBean.getHeadImage())) {
                        portraitUri = ResourceUtils.getResourceUri(getActivity(), R.mipmap.icon_user_default);
                    }
                    io.rong.imlib.model.UserInfo userInfo =
                            new io.rong.imlib.model.UserInfo(
                                    targetId, friendsBean.getNickname(), Uri.parse(portraitUri));
                    userInfo.setAlias(friendsBean.getRemarks());
                    RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
                }
            }
        });
    }

    /**
     * Binds the conversations chosen by isItemViewType, applying its own styling before the base
     * binding.
     */
    public class CustomConversationProvider extends BaseConversationProvider {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return super.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void bindViewHolder(
                ViewHolder holder,
                BaseUiConversation conversation,
                int position,
                List<BaseUiConversation> uiConversationList,
                IViewProviderListener<BaseUiConversation> listener) {

            ImageView imageView = holder.getView(R.id.iv_type);
            String targetId = conversation.mCore.getTargetId();
            Conversation coreData = conversation.mCore;
            ImageView bgView = holder.getView(R.id.rc_conversation_unread_bg);
            TextView unreadMsgCount = holder.getView(R.id.rc_conversation_unread_count);
            // The conversation with target id "service" never shows the type icon.
            if (targetId.equals("service")) {
                imageView.setVisibility(View.GONE);
            } else if (conversation.mCore.getConversationType().equals(Conversation.ConversationType.PRIVATE)) {
                try {

                    // The contact is fetched only when the cache has no user info for it. Any
                    // exception from the lookup is printed and the row still binds.
                    io.rong.imlib.model.UserInfo userInfo = RongYunUtils.getInstance().getUserInfo2(targetId);
                    if (userInfo == null) {
                        setImageType(targetId, imageView);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (conversation.mCore.getConversationType().equals(Conversation.ConversationType.GROUP)) {
                Conversation.ConversationNotificationStatus notificationStatus = conversation.mCore.getNotificationStatus();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bgView.getLayoutParams();
                // Muted groups get a 12 dp badge with the color_D43030 text color, others an 18 dp
                // badge with white text. The same layout params are changed in place and set again
                // in both branches, since recycled holders may carry either size.
                if (notificationStatus.equals(Conversation.ConversationNotificationStatus.DO_NOT_DISTURB)) {
                    // AppHolder.getTopActivity supplies the context; requireNonNull throws if
                    // there is no top activity.
                    layoutParams.width = ViewUtils2.dpToPx(Objects.requireNonNull(AppHolder.getTopActivity()), 12.0F);
                    layoutParams.height = ViewUtils2.dpToPx(Objects.requireNonNull(AppHolder.getTopActivity()), 12.0F);
                    bgView.setLayoutParams(layoutParams);
                    unreadMsgCount.setTextColor(ContextCompat.getColor(Objects.requireNonNull(AppHolder.getTopActivity()), R.color.color_D43030));
                } else {
                    layoutParams.width = ViewUtils2.dpToPx(Objects.requireNonNull(AppHolder.getTopActivity()), 18.0F);
                    layoutParams.height = ViewUtils2.dpToPx(Objects.requireNonNull(AppHolder.getTopActivity()), 18.0F);
                    bgView.setLayoutParams(layoutParams);
                    unreadMsgCount.setTextColor(ContextCompat.getColor(Objects.requireNonNull(AppHolder.getTopActivity()), R.color.color_white));
                }
            }
            ConstraintLayout rootView = holder.getView(R.id.rc_cl_item);
            if (rootView != null) {
                // Pinned conversations get the color_F7F7F7 background and others white; both
                // cases are set because holders are recycled.
                if (coreData.isTop()) {
                    rootView.setBackgroundColor(ContextCompat.getColor(Objects.requireNonNull(AppHolder.getTopActivity()), R.color.color_F7F7F7));
                } else {
                    rootView.setBackgroundColor(ContextCompat.getColor(Objects.requireNonNull(AppHolder.getTopActivity()), R.color.color_white));
                }
            }

            // The base binding fills the standard views after the custom ones above.
            super.bindViewHolder(holder, conversation, position, uiConversationList, listener);
        }

        @Override
        public boolean isItemViewType(BaseUiConversation uiConversation) {
            return uiConversation.mCore.getConversationType().equals(Conversation.ConversationType.PRIVATE)
                    || uiConversation.mCore.getConversationType().equals(Conversation.ConversationType.GROUP);

        }
    }
}
