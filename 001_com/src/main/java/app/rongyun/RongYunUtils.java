/*
 * Holds a process-wide singleton that configures the IM kit, connects with the logged-in user's
 * token, feeds the kit's user and group caches from the app backend, and sends the app's custom
 * card messages. initRongIM runs the setup in a fixed order: image engine, feature and list
 * config, cache providers, message types, extension modules, listeners, and the connect call last.
 * The cache providers return null at once, and ChatDataRepository callbacks fill the cache later,
 * writing only when a value differs. The static connected and imToken fields are shared with the
 * token callback classes, and sendIndex is one counter shared by every delayed batch-send chain.
 */
package app.rongyun;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.model.LabelHolder;

import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.chat.activity.GroupAtContactActivity;
import com.app.huataolife.chat.activity.HtChatUserInfoActivity;
import com.app.huataolife.chat.activity.HtConversationActivity;
import com.app.huataolife.chat.message.CourseMessage;
import com.app.huataolife.chat.message.GiftBagGoodsMessage;
import com.app.huataolife.chat.message.JieLongMessage;
import com.app.huataolife.chat.message.LotteryMessage;
import com.app.huataolife.chat.message.MateGoldBeanMessage;
import com.app.huataolife.chat.message.MeetingAllMuteMessage;
import com.app.huataolife.chat.message.MeetingKickedMessage;
import com.app.huataolife.chat.message.MeetingMessage;
import com.app.huataolife.chat.message.MeetingOnlyMuteMessage;
import com.app.huataolife.chat.message.MeetingOpenVideoMessage;
import com.app.huataolife.chat.message.MeetingScreenMessage;
import com.app.huataolife.chat.message.MeetingVideoMessage;
import com.app.huataolife.chat.message.NoticeMessage;
import com.app.huataolife.chat.message.PokeMessage;
import com.app.huataolife.chat.message.RedPacketMessage;
import com.app.huataolife.chat.message.TransferMessage;
import com.app.huataolife.chat.message.TravelMessage;
import com.app.huataolife.event.ConcatEvent;
import com.app.huataolife.pojo.ht.FriendsBean;
import com.app.huataolife.pojo.ht.chat.GroupInfo;
import com.app.huataolife.pojo.ht.chat.GroupMemberInfo;
import com.app.huataolife.pojo.ht.request.chat.GroupRequest;
import com.app.huataolife.utils.ActivityStack;
import com.app.huataolife.utils.ResourceUtils;
import com.app.huataolife.utils.SpUtils;
import com.app.huataolife.utils.StringUtils3;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.rong.imkit.GlideKitImageEngine;
import io.rong.imkit.IMCenter;
import io.rong.imkit.MessageInterceptor;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.DataProcessor;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.feature.mention.IMentionedInputListener;
import io.rong.imkit.feature.mention.RongMentionManager;
import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imkit.model.GroupNotificationMessageData;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imkit.utils.RongUtils;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.cs.model.CSCustomServiceInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ContactNotificationMessage;
import io.rong.message.GroupNotificationMessage;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.sight.SightExtensionModule;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import callback.ApiCallbacks;

import app.calvirel.core.ChatDataRepository;
import app.calvirel.core.MainThreadHandler;

import app.media2.ConversationInfo;

import app.chat.extension.GroupPluginExtensionModule;
import app.chat.extension.PokeExtensionModule;
import app.chat.extension.RedPacketExtensionModule;
import app.chat.extension.TransferExtensionModule;
import app.chat.extension.VideoChatExtensionModule;

import app.chat.provider.CourseMessageProvider;
import app.chat.provider.GiftBagGoodsMessageProvider;
import app.chat.provider.JieLongMessageProvider;
import app.chat.provider.LotteryMessageProvider;
import app.chat.provider.MateGoldBeanMessageProvider;
import app.chat.provider.MeetingMessageProvider;
import app.chat.provider.MeetingVideoMessageProvider;
import app.chat.provider.NoticeMessageProvider;
import app.chat.provider.PokeMessageProvider;
import app.chat.provider.RedPacketMessageItemProvider;
import app.chat.provider.TransferMessageProvider;
import app.chat.provider.TravelMessageProvider;

import org.greenrobot.eventbus.EventBus;

public class RongYunUtils {
    public static final String TAG = "RongYunUtils";

    /**
     * Created when the class loads; constructing it runs the initializer block below, which
     * installs the mention listener. getInstance hands out this object.
     */
    public static RongYunUtils INSTANCE = new RongYunUtils();
    /**
     * connectToServer's onSuccess and a CONNECTED status set this to true. The status listener in
     * initConnectionListener writes false for every other status it receives.
     */
    public static boolean connected = false;
    /**
     * Token used by connectWithToken. An empty value there shows a toast and skips connecting. It
     * is written by connectRongIM, connectWithUser and both token callbacks.
     */
    public static String imToken = "";
    {
        // 设置@的回调
        RongMentionManager.getInstance().setMentionedInputListener(new IMentionedInputListener() {
            // Called when the user types @ in a conversation. It opens the member picker on top of
            // whichever activity ActivityStack reports, passing the target (group) id, and returns
            // true to mark the input as handled.
            @Override
            public boolean onMentionedInput(Conversation.ConversationType type, String targetId) {
                GroupAtContactActivity.start(ActivityStack.getInstance().getTopActivity(),
                        targetId);
                return true;
            }
        });
    }

    /**
     * Set by setPendingConversation. clearPendingConversation drops it only when the given target
     * id matches, so clearing a different chat leaves it in place.
     */
    public ConversationInfo pendingConversation; // 当前记录的会话

    /**
     * Receives friend-request ContactNotificationMessages whose extra is empty. The receive
     * listener runs off the main thread, so it uses postValue, and observers see the message on
     * the main thread.
     */
    public MutableLiveData<Message> messageLiveData = new MutableLiveData<>();

    /**
     * Guards fetchGroupMembers: it is set before the request and cleared in its result callback.
     * It is volatile because the receive listener and the providers can call in from other
     * threads.
     */
    public volatile boolean groupMemberSyncing; // 群成员同步状态

    /**
     * Kit user-info provider. It always returns null, and when the backend answers,
     * refreshUserInfo writes the user into the kit cache.
     */
    private UserInfo provideUserInfo(Context mContext, String userInfoId){
        // The group-apply pseudo user is built locally from a string and a drawable, and no
        // backend lookup is made.
        if (userInfoId.equals("__group_apply__")) {
            return new UserInfo("__group_apply__",
                    mContext.getResources().getString(R.string.ht_conversation_notification_group),
                    RongUtils.getUriFromDrawableRes(mContext,
                            R.drawable.seal_group_notice_portrait));
        }

        // Ids wrapped in brackets are unwrapped, for example "[123]" becomes "123". Any other id
        // is used unchanged.
        String id = userInfoId.startsWith("[")  && userInfoId.endsWith("]") ? userInfoId.substring(userInfoId.indexOf("[")+1, userInfoId.indexOf("]")) : userInfoId;

        // 用户信息
        if (StringUtils3.isNotEmpty(id) && !userInfoId.equals("0")){
            // The "0" check is made on the raw id, not on the unwrapped one. The fetch is
            // asynchronous, so this method returns before the user arrives.
            ChatDataRepository.fetchFriendByUserId(id, new ApiCallbacks.ResultCallback<FriendsBean>() {
                @Override
                public void onResult(FriendsBean user) {
                    refreshUserInfo(user);
                }
            });
        }
        // Returning null leaves the kit without data for now; the cache is filled by
        // refreshUserInfo when the fetch completes.
        return null;
    }

    /**
     * Turns a backend FriendsBean into a kit UserInfo and writes it to the cache unconditionally.
     * An empty head image falls back to the default user icon resource URI; for example, a null
     * image with nickname "Li" caches the user "Li" with the default icon.
     */
    public void refreshUserInfo(FriendsBean user) {
        String path = "";
        String image = user.getHeadImage();
        if (TextUtils.isEmpty(image)) {
            path = ResourceUtils.getResourceUri(BaseApplication.Companion.getInstance(),
                    R.mipmap.icon_user_default);
        } else {
            path = image;
        }

        // The id is the contact's user id, and the remarks become the alias that the kit can show
        // instead of the nickname.
        UserInfo userInfo = new UserInfo(user.getContactsHtUserId(), user.getNickname(), Uri.parse(path));
        userInfo.setAlias(user.getRemarks());

        RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
    }

    /**
     * Group-info provider. It starts both the group fetch and the member fetch and returns null;
     * refreshGroupInfo and fetchGroupMembers fill the cache later.
     */
    private Group provideGroupInfo(String groupId) {
        refreshGroupInfo(groupId);
        fetchGroupMembers(groupId);
        return null;
    }
    /**
     * The userId is not used: a request for one member fetches the whole member list of the group,
     * subject to the groupMemberSyncing guard.
     */
    private GroupUserInfo provideGroupUserInfo(String groupId, String userId) {
        fetchGroupMembers(groupId);
        return null;
    }
    /**
     * Supplies the member list for the @ picker; the callback runs only when the backend returns
     * at least one member.
     */
    private void provideGroupMembers(String groupId, RongMentionManager.IGroupMemberCallback callback) {
        fetchGroupMembersForMention(groupId, callback);
    }


    /**
     * INSTANCE is assigned at class load, so the locked branch runs only if some code has set it
     * back to null.
     */
    public static RongYunUtils getInstance() {

        if (INSTANCE == null) {
            synchronized (RongYunUtils.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RongYunUtils();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Writes a group into the kit cache only when something differs. An empty name is first
     * replaced by the default group label.
     */
    public void refreshGroupCache(String groupId, String groupName, Uri avatarUri) {
        Group groupFromCache = RongUserInfoManager.getInstance().getGroupInfo(groupId);
        if (TextUtils.isEmpty(groupName)) {
            groupName = "群聊";
        }
        // A write happens when there is no cached group, the name differs, the cached portrait is
        // null, or the portrait differs. For example, cached ("g1", "A", uri1) and a call with
        // ("g1", "", uri1) gives the name "群聊", which is not "A", so the cache is rewritten.
        if (groupFromCache == null || !groupFromCache.getName().equals(groupName) || groupFromCache.getPortraitUri() == null || !groupFromCache.getPortraitUri().equals(avatarUri)) {
            Group group = new Group(groupId, groupName, avatarUri);
            RongUserInfoManager.getInstance().refreshGroupInfoCache(group);
        }
    }


    /**
     * 刷新群成员缓存
     * @param groupId   群id
     * @param userId    群成员用户id
     * @param nickName  群成员在该群昵称
     */
    public void refreshGroupUserInfo(String groupId, String userId, String nickName) {
        GroupUserInfo groupUserInfoFromCache =
                getGroupUserInfo2(groupId, userId); // 获取群成员缓存
        // 如果该群成员昵称不为空，则刷新缓存
        if (!TextUtils.isEmpty(nickName) && (groupUserInfoFromCache == null || !groupUserInfoFromCache.getNickname().equals(nickName))) {
            // Only a non-empty nickname that is new or changed is written. With "Li" cached, a
            // call with "Li" or "" writes nothing.
            GroupUserInfo groupUserInfo = new GroupUserInfo(groupId, userId, nickName);
            RongUserInfoManager.getInstance().refreshGroupUserInfoCache(groupUserInfo);
        }
    }


    public MutableLiveData<Message> getMessageLiveData() {
        return messageLiveData;
    }

    /**
     * Replaces any earlier pending conversation; only the target id and type are recorded.
     */
    public void setPendingConversation(String targetId, Conversation.ConversationType conversationType){
        ConversationInfo info = new ConversationInfo();
        info.targetId = targetId;
        info.conversationType = conversationType;
        pendingConversation = info;
    }

    /**
     * Matching on targetId keeps a pending entry for another chat when this one closes.
     */
    public void clearPendingConversation(String targetId){
        if(pendingConversation != null && pendingConversation.targetId.equals(targetId)){
            this.pendingConversation = null;
        }
    }

    public ConversationInfo getPendingConversation(){
        return pendingConversation;
    }

    /**
     * 初始化融云相关配置并连接融云
     */
    public void initRongIM() {
        Log.e("MsgConversationFragment", "聊天sdk初始化成功");

        // The image engine decides how portraits look in both the conversation list and the
        // message list; every portrait is loaded with Glide, circle-cropped, and falls back to a
        // default that depends on the type.
        RongConfigCenter.featureConfig().setKitImageEngine(new GlideKitImageEngine() {

            @Override
            public void loadConversationListPortrait(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, Conversation conversation) {
                // The default portrait is chosen by conversation type: customer service and chat
                // room use kit drawables, group uses the round group icon, and every other type
                // uses the user icon.
                int forDefaultPortraitId;
                switch (conversation.getConversationType()) {
                    case CUSTOMER_SERVICE:
                        forDefaultPortraitId = io.rong.sight.R.drawable.rc_cs_default_portrait;
                        break;
                    case CHATROOM:
                        forDefaultPortraitId = io.rong.sight.R.drawable.rc_default_chatroom_portrait;
                        break;
                    case GROUP:
                        forDefaultPortraitId = R.mipmap.icon_group_default_round;
                        break;
                    default:
                        forDefaultPortraitId = R.mipmap.icon_user_default;
                        break;
                }
                // The same resource serves as placeholder while loading and as the error image, so
                // a bad or empty URL still shows the default.
                RequestBuilder<Drawable> builder =
                        Glide.with(imageView)
                                .load(url)
                                .placeholder(forDefaultPortraitId)
                                .error(forDefaultPortraitId);

                // The circle crop is applied as a bitmap transform, so the placeholder and the
                // loaded image both show as circles.
                builder.apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(imageView);
            }

            @Override
            public void loadConversationPortrait(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, Message message) {
                // In the message list only customer-service conversations vary: received messages
                // show the service portrait, and the user's own messages and all other types show
                // the user icon.
                int forDefaultPortraitId = R.mipmap.icon_user_default;
                switch (message.getConversationType()) {
                    case CUSTOMER_SERVICE:
                        if (Message.MessageDirection.RECEIVE == message.getMessageDirection()) forDefaultPortraitId = io.rong.sight.R.drawable.rc_cs_default_portrait;
                        else forDefaultPortraitId = R.mipmap.icon_user_default;
                        break;
                    default:
                        break;
                }
                RequestBuilder<Drawable> builder =
                        Glide.with(imageView)
                                .load(url)
                                .placeholder(forDefaultPortraitId)
                                .error(forDefaultPortraitId);

                builder.apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(imageView);
            }

        });
        // The calls below run in order. Listeners and providers are installed before
        // connectRongIM, so status changes and messages that arrive during the connect are already
        // handled.
        initEmpty();
        // 特性消息配置
        initFeatureConfig();
        // 提供用户信息、群组信息、群成员信息
        initProviders(BaseApplication.Companion.getInstance());
        // 注册消息类型
        registerMessageProviders();
        // 注册扩展模块
        registerExtensionModules();
        initConnectionListener();
        // 消息拦截器和监听
        initMessageListeners(BaseApplication.Companion.getInstance());

        // Connects last with invokeListenerInDbOk true, so success is reported as soon as the
        // local database opens.
        connectRongIM(true);
    }
    /**
     * The connectToServer success path also sets connected to true; this listener is the only
     * place that sets it back to false after a drop, a kick or a token error.
     */
    public final void initConnectionListener() {
        IMCenter.getInstance()
                .addConnectionStatusListener(
                        new RongIMClient.ConnectionStatusListener() {
                            @Override
                            public void onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus) {
                                // Only a CONNECTED status sets connected to true here; every
                                // other status sets it to false.
                                if (connectionStatus.equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT)) { // 被踢下线

                                    connected = false;
                                } else if (connectionStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT) { // token 错误

                                    connected = false;
                                } else if (connectionStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING) { // 连接中

                                    connected = false;
                                } else connected = connectionStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED;
                            }
                        });
    }

    /**
     * Sets the extension config first, then adds six modules for transfer, red packet, group
     * plugin, sight video, poke and video chat to the input-bar extension.
     */
    public void registerExtensionModules() {
        // 设置扩展模块配置
        RongExtensionManager.getInstance().setExtensionConfig(new ExtensionConfig());
        RongExtensionManager.getInstance().registerExtensionModule(new TransferExtensionModule());
        RongExtensionManager.getInstance().registerExtensionModule(new RedPacketExtensionModule());
        RongExtensionManager.getInstance().registerExtensionModule(new GroupPluginExtensionModule());
        RongExtensionManager.getInstance().registerExtensionModule(new SightExtensionModule());
        RongExtensionManager.getInstance().registerExtensionModule(new PokeExtensionModule());
        RongExtensionManager.getInstance().registerExtensionModule(new VideoChatExtensionModule());
    }
    public final void initEmpty() {
    }

    /**
     * 对会话和消息，进行不同的配置
     * 例如阅读回执、会话列表和会话点击事件
     */
    public final void initFeatureConfig() {
        // 私聊、群聊和加密会话支持阅读回执
        Conversation.ConversationType[] supportedTypes = {Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP, Conversation.ConversationType.ENCRYPTED};
        // Read receipts are turned on for private, group and encrypted conversations only; other
        // types keep the kit's default.
        RongConfigCenter.featureConfig().enableReadReceipt(supportedTypes);
        initConversationListConfig();

        // 会话点击事件，用户可以自行处理相应的事件
        initConversationClickListener();
    }

    /**
     * 会话界面点击事件
     * 点击用户头像时打开用户资料页（客服会话除外）
     */
    public final void initConversationClickListener() {
        RongConfigCenter.conversationConfig()
                .setConversationClickListener(
                        new ConversationClickListener() {

                            @Override
                            public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo user, String targetId) {
                                // Customer-service portraits open nothing. For every other type a
                                // user-profile screen is started from the given context.
                                if (conversationType != Conversation.ConversationType.CUSTOMER_SERVICE) {
                                    Intent intent = new Intent(context, HtChatUserInfoActivity.class);
                                    // The extra carries the clicked user's id, not the
                                    // conversation target. In a group chat, targetId is the group
                                    // id.
                                    intent.putExtra("targetId", user.getUserId());
                                    if (conversationType == Conversation.ConversationType.GROUP) {
                                        // Group id and name are added only if the group is already
                                        // in the kit cache; otherwise the profile opens without
                                        // group context.
                                        Group groupInfo = RongUserInfoManager.getInstance().getGroupInfo(targetId);
                                        if (groupInfo != null) {
                                            intent.putExtra("group_id", groupInfo.getId());
                                            intent.putExtra("group_name", groupInfo.getName());
                                        }
                                    }
                                    context.startActivity(intent);
                                }
                                // Returns true for every type, including customer service, so the
                                // kit does no default handling of portrait clicks.
                                return true;
                            }
                            @Override
                            public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo user, String targetId) {
                                return false;
                            }
                            @Override
                            public boolean onMessageClick(Context context, View view, Message message) {
                                return false;
                            }
                            @Override
                            public boolean onMessageLongClick(Context context, View view, Message message) {
                                return false;
                            }
                            @Override
                            public boolean onMessageLinkClick(Context context, String link, Message message) {
                                return false;
                            }
                            @Override
                            public boolean onReadReceiptStateClick(Context context, Message message) {
                                // Consumes read-receipt clicks only in group conversations;
                                // private ones fall through to the kit.
                                return message.getConversationType() == Conversation.ConversationType.GROUP;
                            }
                        });
    }

    /**
     * 会话列表界面配置与定制
     * 例如会话列表界面行为, 构成ConversationListFragment的功能模块的配置, 定制
     */
    public final void initConversationListConfig() {
        // These five types are listed in the conversation list. SYSTEM, which isGathered marks for
        // gathering, is not among them.
        Conversation.ConversationType[] supportedTypes = {Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP, Conversation.ConversationType.CUSTOMER_SERVICE, Conversation.ConversationType.APP_PUBLIC_SERVICE, Conversation.ConversationType.PUBLIC_SERVICE};

        // Routes the kit's conversation screen to the app's own activity, so every kit navigation
        // into a chat opens HtConversationActivity.
        RouteUtils.registerActivity(
                RouteUtils.RongActivityType.ConversationActivity,
                HtConversationActivity.class);

        RongConfigCenter.conversationListConfig()
                .setDataProcessor(new DataProcessor<Conversation>() {
                    @Override
                    public Conversation.ConversationType[] supportedTypes() {
                        return supportedTypes;
                    }

                    @Override
                    public boolean isGathered(Conversation.ConversationType type) {
                        // Only SYSTEM conversations are folded into one gathered entry; all other
                        // types show one row each.
                        if (type.equals(Conversation.ConversationType.SYSTEM)) return true;
                        return false;
                    }

                    @Override
                    public List<Conversation> filtered(List<Conversation> list) {
                        // No filtering is applied; the list is shown as the kit supplies it.
                        return list;
                    }

                });

        RongConfigCenter.conversationListConfig()
                .setBehaviorListener(
                        new ConversationListBehaviorListener() {

                            @Override
                            public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String targetId) {
                                // A portrait click on the group-apply pseudo conversation is
                                // consumed, matching the special id that provideUserInfo resolves
                                // locally. Every other portrait click is left to the kit.
                                if (targetId.equals("__group_apply__")) {
                                    return true;
                                }
                                return false;
                            }
                            @Override
                            public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String targetId) {
                                return false;
                            }
                            @Override
                            public boolean onConversationClick(Context context, View view, BaseUiConversation conversation) {
                                return false;
                            }
                            @Override
                            public boolean onConversationLongClick(Context context, View view, BaseUiConversation conversation) {
                                return false;
                            }
                        });

        // Sets the title of the gathered customer-service entry.
        RongConfigCenter.gatheredConversationConfig()
                .setConversationTitle(Conversation.ConversationType.CUSTOMER_SERVICE, R.string.ht_conversation_title_system);


    }

    /**
     * 注册自定义消息类型及其展示模板
     */
    public void registerMessageProviders() {
        // Every custom content class must be registered with the client before such messages can
        // be parsed. Seventeen classes are collected here and registered in one call.
        List<Class<? extends MessageContent>> messageContents = new ArrayList<>();

        messageContents.add(PokeMessage.class);

        messageContents.add(TravelMessage.class);

        messageContents.add(TransferMessage.class);

        messageContents.add(MateGoldBeanMessage.class);

        messageContents.add(GiftBagGoodsMessage.class);

        messageContents.add(RedPacketMessage.class);

        messageContents.add(NoticeMessage.class);

        messageContents.add(LotteryMessage.class);

        messageContents.add(JieLongMessage.class);

        messageContents.add(MeetingMessage.class);

        messageContents.add(MeetingAllMuteMessage.class);

        messageContents.add(MeetingOnlyMuteMessage.class);

        messageContents.add(MeetingOpenVideoMessage.class);

        messageContents.add(MeetingKickedMessage.class);

        messageContents.add(MeetingScreenMessage.class);

        messageContents.add(MeetingVideoMessage.class);

        messageContents.add(CourseMessage.class);

        // Must come before any of these messages is received or sent.
        RongIMClient.registerMessageType(messageContents);



        // Twelve display providers are added. MeetingAllMute, MeetingOnlyMute, MeetingOpenVideo,
        // MeetingKicked and MeetingScreen are registered as types above but get no provider in
        // this method.
        RongConfigCenter.conversationConfig().addMessageProvider(new PokeMessageProvider());

        RongConfigCenter.conversationConfig().addMessageProvider(new TravelMessageProvider());

        RongConfigCenter.conversationConfig().addMessageProvider(new TransferMessageProvider());

        RongConfigCenter.conversationConfig().addMessageProvider(new MateGoldBeanMessageProvider());

        RongConfigCenter.conversationConfig().addMessageProvider(new GiftBagGoodsMessageProvider());

        RongConfigCenter.conversationConfig().addMessageProvider(new RedPacketMessageItemProvider());

        RongConfigCenter.conversationConfig().addMessageProvider(new NoticeMessageProvider());

        RongConfigCenter.conversationConfig().addMessageProvider(new LotteryMessageProvider());

        RongConfigCenter.conversationConfig().addMessageProvider(new JieLongMessageProvider());

        RongConfigCenter.conversationConfig().addMessageProvider(new MeetingMessageProvider());

        RongConfigCenter.conversationConfig().addMessageProvider(new MeetingVideoMessageProvider());

        RongConfigCenter.conversationConfig().addMessageProvider(new CourseMessageProvider());


    }

    /**
     * 设置消息拦截器和消息接收监听
     */
    public final void initMessageListeners(Context context) {
        // 消息拦截器
        IMCenter.getInstance()
                .setMessageInterceptor(
                        new MessageInterceptor() {

                            // Marks outgoing group messages that mention everyone. Only GROUP
                            // messages whose content text contains "@所有人" get a MentionedInfo of
                            // type ALL with no user list.
                            @Override
                            public boolean interceptOnSendMessage(Message message) {
                                // deal with the out going message
                                MessageContent content = message.getContent();
                                String targetId = message.getTargetId();
                                Conversation.ConversationType conversationType = message.getConversationType();
                                if (!conversationType.equals(Conversation.ConversationType.GROUP)) return false;
                                // The test is made on the content's toString() text, so whether it
                                // matches depends on how each content class renders itself.
                                if (!content.toString().contains("@所有人")) return false;

                                MentionedInfo.MentionedType mentionedType = MentionedInfo.MentionedType.ALL;
                                content.setMentionedInfo(
                                        new MentionedInfo(mentionedType, null, null));
                                // Returning false lets the send continue with the changed content;
                                // the other interceptor hooks also return false and change
                                // nothing.
                                return false;
                            }

                            @Override
                            public boolean interceptOnInsertOutgoingMessage(
                                    Conversation.ConversationType conversationType,
                                    String targetId,
                                    Message.SentStatus sentStatus,
                                    MessageContent messageContent,
                                    long sentTime) {
                                return false;
                            }

                            @Override
                            public boolean interceptOnInsertIncomingMessage(
                                    Conversation.ConversationType conversationType,
                                    String targetId,
                                    String senderUserId,
                                    Message.ReceivedStatus status,
                                    MessageContent messageContent,
                                    long sentTime) {
                                return false;
                            }

                            @Override
                            public boolean interceptOnSentMessage(Message message) {
                                return false;
                            }

                            @Override
                            public boolean interceptReceivedMessage(Message message, int i, boolean b, boolean b1) {
                                return false;
                            }



                        });

        // 添加 OnReceiveMessageListener
        IMCenter.getInstance().addAsyncOnReceiveMessageListener(new RongIMClient.OnReceiveMessageWrapperListener() {

            // Handles friend and group notifications as they arrive; any other content passes
            // through untouched.
            @Override
            public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
                MessageContent content = message.getContent();
                String targetId = message.getTargetId();
                if (content instanceof ContactNotificationMessage) {
                    ContactNotificationMessage contactNotificationMessage = (ContactNotificationMessage) content;
                    // For "Request", an empty extra sends the message to messageLiveData, and a
                    // non-empty extra only posts a ConcatEvent. "AcceptResponse" always posts
                    // ConcatEvent.
                    if (contactNotificationMessage.getOperation()
                            .equals("Request")) { // 对方发来好友邀请
                        if (TextUtils.isEmpty(contactNotificationMessage.getExtra())) {
                            getMessageLiveData().postValue(message);
                        } else {
                            EventBus.getDefault().post(new ConcatEvent());
                        }
                    } else if (contactNotificationMessage.getOperation()
                            .equals("AcceptResponse")) { // 对方同意了你的好友邀请
                        EventBus.getDefault().post(new ConcatEvent());
                    }
                } else if (content instanceof GroupNotificationMessage) { // 群通知消息
                    // The whole group branch sits in one try block, so an exception in any case is
                    // printed and the listener still returns true.
                    GroupNotificationMessage groupNotificationMessage = (GroupNotificationMessage) content;
                    try {
                        String currentUserId = RongIMClient.getInstance().getCurrentUserId();
                        GroupNotificationMessageData data = null;
                        try {
                            Gson gson = new Gson();
                            // A parse failure leaves data null; only the Kicked and Rename cases
                            // read data.
                            data = gson.fromJson(groupNotificationMessage.getData(),
                                    GroupNotificationMessageData.class);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                        if (groupNotificationMessage.getOperation()
                                .equals("Create")) { // 创建群

                            // Create, Add and Transfer all refresh both the group info and the
                            // member nicknames. Dismiss, SetManager and RemoveManager do nothing.
                            refreshGroupInfo(targetId);
                            fetchGroupMembers(targetId);
                        } else if (groupNotificationMessage.getOperation()
                                .equals("Dismiss")) { // 群解散

                        } else if (groupNotificationMessage.getOperation()
                                .equals("Kicked")) { // 踢出群
                            // Refreshes only when the current user is not among the kicked ids.
                            // For example, targetUserIds ["5", "8"] with current user "8" sets
                            // kicked, and nothing is fetched; null data or a null list counts as
                            // not kicked.
                            boolean kicked = false;
                            // 被踢的不是自己时，刷新群信息和群成员信息
                            if (data != null) {
                                List<String> idList = data.getTargetUserIds();
                                if (idList != null) {
                                    for (String kickedId : idList) {
                                        if (currentUserId.equals(kickedId)) {
                                            kicked = true;
                                            break;
                                        }
                                    }
                                }
                            }
                            if (!kicked) {
                                refreshGroupInfo(targetId);
                                fetchGroupMembers(targetId);
                            }
                        } else if (groupNotificationMessage.getOperation()
                                .equals("Add")) { // 加入群聊

                            refreshGroupInfo(targetId);
                            fetchGroupMembers(targetId);
                        } else if (groupNotificationMessage.getOperation()
                                .equals("Quit")) { // 退出群聊

                            // When the current user is the one who quit, nothing is fetched; a
                            // quit by anyone else refreshes info and members.
                            if (!currentUserId.equals(groupNotificationMessage.getOperatorUserId())) { // 其他人退出刷新群信息和群成员信息

                                refreshGroupInfo(targetId);
                                fetchGroupMembers(targetId);
                            }
                        } else if (groupNotificationMessage.getOperation()
                                .equals("Rename")) { // 群名称修改

                            // Without parsed data there is no new name, so the handler returns
                            // early with the same true result.
                            if (data == null) return true;
                            String targetGroupName = data.getTargetGroupName();
                            Group groupInfoFromCache = getGroupInfo2(targetId);
                            // Keeps the cached portrait and changes only the name; if the group
                            // was never cached the portrait is null, and refreshGroupCache writes
                            // it anyway.
                            refreshGroupCache(targetId, targetGroupName,
                                    groupInfoFromCache == null ? null : groupInfoFromCache.getPortraitUri());

                            // Posts the new name so an open screen can update its title.
                            EventBus.getDefault().post(new LabelHolder(targetGroupName));
                        } else if (groupNotificationMessage.getOperation()
                                .equals("Transfer")) { // 群主移交
                            refreshGroupInfo(targetId);
                            fetchGroupMembers(targetId);

                        } else if (groupNotificationMessage.getOperation()
                                .equals("SetManager")) { // 设置群管理员

                        } else if (groupNotificationMessage.getOperation()
                                .equals("RemoveManager")) { // 移除群管理员

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Returns true in every branch, including messages that are not notifications.
                return true;
            }
        });


    }


    /**
     * 拉取群信息并刷新群组缓存
     * @param groupId 群组id
     */
    public void refreshGroupInfo(String groupId) {


        // Fetches the group from the backend; a null result changes nothing.
        ChatDataRepository.fetchGroupInfo(groupId, new ApiCallbacks.ResultCallback<GroupInfo>() {
            @Override
            public void onResult(GroupInfo groupInfo) {

                if (groupInfo != null) {
                    // A cached group keeps its cached portrait and takes only the new name, so an
                    // avatar already in the cache is not replaced by the backend image.
                    Group groupInfoFromCache = RongYunUtils.getInstance().getGroupInfo2(groupId);
                    if (groupInfoFromCache != null) {
                        refreshGroupCache(groupId, groupInfo.getName(),
                                groupInfoFromCache.getPortraitUri());
                    } else {
                        // With no cache entry, the backend image is used, or the round default
                        // group icon when that image is empty.
                        String image = groupInfo.getImage();
                        String path = "";
                        if (TextUtils.isEmpty(image)) {
                            path = ResourceUtils.getResourceUri(BaseApplication.Companion.getInstance(),
                                    R.mipmap.icon_group_default_round);
                        } else {
                            path = image;
                        }
                        refreshGroupCache(groupId, groupInfo.getName(), Uri.parse(path));
                    }
                }
            }
        });


    }

    /**
     * 拉取群成员并刷新群成员昵称缓存，同一时间只进行一次
     * @param groupId 群组id
     */
    public void fetchGroupMembers(String groupId) {


        // The flag is not per group: while one fetch is in flight, calls for any group return at
        // once. For example, an Add for group A followed by a Create for group B before A answers
        // skips B's member refresh.
        if (groupMemberSyncing) {
            return;
        }

        groupMemberSyncing = true;
        GroupRequest request = new GroupRequest();
        request.pageNum = 1;
        // Only the first page of up to 500 members is requested, so members beyond that are not
        // refreshed here.
        request.pageSize = 500;
        request.setChatGroupId(groupId);

        // 获取群成员
        ChatDataRepository.fetchGroupMembers(request, groupId, new ApiCallbacks.ResultCallback<List<GroupMemberInfo>>() {
            @Override
            public void onResult(List<GroupMemberInfo> data) {


                if (data != null && data.size() > 0) {
                    for (GroupMemberInfo member : data) {

                        // The member id is turned into its string key; refreshGroupUserInfo then
                        // skips empty or unchanged nicknames.
                        refreshGroupUserInfo(groupId, member.getHtUserId()+"", member.getChatGroupUserNickname());
                    }
                }


                // Cleared only inside the result callback, so the next fetch can start once this
                // one has answered.
                groupMemberSyncing = false;
            }
        });


    }

    /**
     * 拉取群成员，刷新群成员缓存并回调给 @ 成员列表
     * @param groupId 群组id
     */
    public final void fetchGroupMembersForMention(String groupId, RongMentionManager.IGroupMemberCallback callback) {


        // Unlike fetchGroupMembers there is no in-flight guard, so each @ request makes its own
        // call with the same first-page, 500-member limit.
        GroupRequest request = new GroupRequest();
        request.pageNum = 1;
        request.pageSize = 500;
        request.setChatGroupId(groupId);

        // 获取群成员
        ChatDataRepository.fetchGroupMembers(request, groupId, new ApiCallbacks.ResultCallback<List<GroupMemberInfo>>() {
            @Override
            public void onResult(List<GroupMemberInfo> data) {


                if (data != null && data.size() > 0) {

                    List<UserInfo> userInfos = new ArrayList<>();

                    for (GroupMemberInfo member : data) {

                        refreshGroupUserInfo(groupId, member.getHtUserId()+"", member.getChatGroupUserNickname());

                        // The group nickname wins; the account nickname is used only when the
                        // group nickname is empty.
                        String name = "";
                        if (TextUtils.isEmpty(member.getChatGroupUserNickname())) {
                            name = member.getNickname();
                        } else {
                            name = member.getChatGroupUserNickname();
                        }
                        // An empty head image gives a null portrait URI rather than a default
                        // resource.
                        UserInfo userInfo = new UserInfo(String.valueOf(member.getHtUserId()), name,
                                TextUtils.isEmpty(member.getHeadImage()) ? null : Uri.parse(member.getHeadImage()));
                        userInfos.add(userInfo);
                    }
                    // Runs only for a non-empty list; on a null or empty result the callback is
                    // never called.
                    callback.onGetGroupMembersResult(userInfos);
                }

            }
        });


    }

    /**
     * 与缓存不一致时刷新用户信息缓存
     * @param targetId 用户id
     * @param displayName 用户昵称
     * @param portraitUri 用户头像
     * @param alias 备注名
     */
    public void updateUserInfoCache(String targetId, String displayName,
                                     Uri portraitUri, String alias) {
        // Writes the user when the cache has no entry, or the name, portrait or alias differs, or
        // the cached portrait is null.
        UserInfo userInfoFromCache = RongUserInfoManager.getInstance().getUserInfo(targetId);
        // TextUtils.equals treats two nulls as equal, so a null alias in both places does not
        // force a write. For example, cached ("Li", uri1, null) and a call with ("Li", uri1, null)
        // writes nothing.
        if (userInfoFromCache == null || !userInfoFromCache.getName().equals(displayName) || userInfoFromCache.getPortraitUri() == null || !userInfoFromCache.getPortraitUri().equals(portraitUri) || !TextUtils.equals(userInfoFromCache.getAlias(), alias)) {
            UserInfo userInfo = new UserInfo(targetId, displayName, portraitUri);
            userInfo.setAlias(alias);
            RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);

        }


    }

    /**
     * These wrappers read the kit cache directly and do not trigger the providers' backend fetch.
     */
    public UserInfo getUserInfo2(String userId){
        return RongUserInfoManager.getInstance().getUserInfo(userId);
    }

    public Group getGroupInfo2 (String groupId){
        return RongUserInfoManager.getInstance().getGroupInfo(groupId);
    }

    public GroupUserInfo getGroupUserInfo2(String groupId, String groupUserId){
        return RongUserInfoManager.getInstance().getGroupUserInfo(groupId, groupUserId);
    }

    public String getCurrentUserId2(){
        return RongIMClient.getInstance().getCurrentUserId();
    }


    /**
     * Registered in initProviders and removed by removeUserDataObserver2; user updates are
     * ignored, and group and group-member updates are passed back through the diffing refresh
     * methods.
     */
    public RongUserInfoManager.UserDataObserver userDataObserver = new RongUserInfoManager.UserDataObserver() {

        @Override
        public void onUserUpdate(UserInfo info) {

        }
        @Override
        public void onGroupUpdate(Group group) {

            // When the group is cached, its own name and portrait are passed back, so
            // refreshGroupCache writes only if the cached name is empty (turned into "群聊") or the
            // cached portrait is null.
            Group groupInfo2 = getInstance().getGroupInfo2(group.getId());
            if (groupInfo2 != null) {
                Uri imageUri = groupInfo2.getPortraitUri();
                refreshGroupCache(groupInfo2.getId(), groupInfo2.getName(), imageUri);
            } else {

                // For an uncached group, the update's own portrait is used, or the round default
                // group icon when it has none.
                Uri imageUri = group.getPortraitUri();
                if (imageUri == null) {
                    imageUri = Uri.parse(ResourceUtils.getResourceUri(BaseApplication.Companion.getInstance(),
                            R.mipmap.icon_group_default_round));
                }
                refreshGroupCache(group.getId(), group.getName(), imageUri);
            }
        }
        @Override
        public void onGroupUserInfoUpdate(GroupUserInfo groupUserInfo) {
            // Goes through refreshGroupUserInfo, so an empty or unchanged nickname in the update
            // leads to no write.
            refreshGroupUserInfo(groupUserInfo.getGroupId(), groupUserInfo.getUserId(), groupUserInfo.getNickname());
        }
    };

    /**
     * Undoes the addUserDataObserver call made in initProviders.
     */
    public void removeUserDataObserver2(){
        if (userDataObserver != null) {
            RongUserInfoManager.getInstance().removeUserDataObserver(userDataObserver);
        }
    }

    /**
     * Clears local messages first, showing a toast only when that succeeds, and then asks the
     * server to drop remote history up to the current time. The remote call has a null callback,
     * so its result is not reported.
     */
    public void cleanHistoryMessages2(String targetId, Conversation.ConversationType conversationType){
        IMCenter.getInstance()
                .cleanHistoryMessages(ConversationIdentifier.obtain(conversationType, targetId, ""), 0,
                        false, new RongIMClient.OperationCallback() {
                            @Override
                            public void onSuccess() {
                                ToastUtils.showToastShort(BaseApplication.Companion.getInstance(), "聊天记录已被清空");
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {

                            }
                        });
        // 清除云端历史消息
        RongIMClient.getInstance().cleanRemoteHistoryMessages(
                conversationType, targetId,
                System.currentTimeMillis(), null);
    }


    /**
     * 设置用户信息、群组信息、群成员信息的提供者
     * 并监听用户数据变化以刷新缓存
     */
    public final void initProviders(Context mContext) {
        // All three cache providers return null at once and fill the cache from backend callbacks.
        // Each is installed with the flag set to true.
        RongUserInfoManager.getInstance().setUserInfoProvider(userInfoId -> {
            return provideUserInfo(mContext, userInfoId);
        }, true);

        RongUserInfoManager.getInstance().setGroupInfoProvider(groupId -> provideGroupInfo(groupId), true);
        RongUserInfoManager.getInstance().setGroupUserInfoProvider((groupId, groupMemberId) -> provideGroupUserInfo(groupId, groupMemberId), true);
        // Supplies the list shown by the @ member picker.
        RongIM.getInstance().setGroupMembersProvider((groupId, callback) -> provideGroupMembers(groupId, callback));
        // Keeps cached groups and member nicknames consistent as the kit reports updates.
        RongUserInfoManager.getInstance().addUserDataObserver(userDataObserver);

    }



    /**
     * Connects with the session user's token. It returns without doing anything when no user is
     * logged in or the client already reports CONNECTED.
     */
    public void connectRongIM(boolean invokeListenerInDbOk) {
        com.app.huataolife.pojo.ht.UserInfo user = UserSessionManager.getUserInfo(BaseApplication.Companion.getInstance());
        if (user == null) {
            return;
        }

        // Checks the client's own status, not the static connected flag.
        if (RongIMClient.getInstance().getCurrentConnectionStatus()
                == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {


            return;
        }
        // The token must be stored here because connectWithToken reads only the static field.
        imToken = user.getImToken();

        connectWithToken(invokeListenerInDbOk);
    }

    /**
     * 使用指定用户的 token 连接融云，已连接时不处理
     */
    public void connectWithUser(boolean invokeListenerInDbOk, com.app.huataolife.pojo.ht.UserInfo user) {
        // Same as connectRongIM but takes the user directly; user must not be null, because its
        // token is read once the CONNECTED check passes.
        if (RongIMClient.getInstance().getCurrentConnectionStatus()
                == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            return;
        }
        imToken = user.getImToken();

        connectWithToken(invokeListenerInDbOk);
    }

    /**
     * 使用已保存的 token 连接融云
     *
     * @param invokeListenerInDbOk 当数据库打开时，是否触发 listener 的 onSuccess 回调
     */
    public void connectWithToken(boolean invokeListenerInDbOk) {
        // An empty token ends the attempt with a failure toast and no connect call.
        if (TextUtils.isEmpty(imToken)) {
            ToastUtils.showToastShort(BaseApplication.Companion.getInstance(), "聊天连接失败");
            return;
        }
        // Passing true for refreshUserInfo makes connectInternal use a time limit of 0.
        connectInternal(imToken, true, invokeListenerInDbOk, new ConnectionCallback<String>() {
            @Override
            public void onSuccess(String userId) {
                Log.e("MsgConversationFragment", "聊天连接成功");

                // Observable.create with a bare subscribe() runs the body at once on the thread
                // that delivered onSuccess; the body stores the user id under a fixed preference
                // key and emits nothing.
                Observable.create(emitter ->{
                    SpUtils.getInstance(BaseApplication.Companion.getInstance()).putString("qutao_rongyun_user_id", userId);
                }).subscribe();

            }

            @Override
            public void onFail(int errorCode) {
                // connectToServer calls onFail when the connection reports an error.
                Log.e("MsgConversationFragment", "聊天连接失败" + errorCode);
            }
        });
    }

    /**
     *
     * 连接融云
     *
     * @param token 指定的融云 Token
     * @param refreshUserInfo 为 true 时超时参数传 0，否则传 10
     * @param invokeListenerInDbOk 当数据库打开时，是否触发 listener 的 onSuccess 回调
     * @param callback 连接结果的回调
     */
    public void connectInternal(String token, boolean refreshUserInfo, boolean invokeListenerInDbOk, ConnectionCallback<String> callback) {

        // Only the time limit differs between the two branches; connectWithToken, the caller shown
        // here, always takes the 0 branch.
        if (refreshUserInfo) {
            connectToServer(token, invokeListenerInDbOk, 0, callback);
        } else {
            connectToServer(token, invokeListenerInDbOk, 10, callback);
        }
    }


    /**
     * 连接融云服务器
     *
     * @param token 指定的融云 Token
     * @param invokeListenerInDbOk 当数据库打开时，是否触发 listener 的 onSuccess 回调
     * @param timeLimit 连接的超时时间
     * @param callback 连接结果的回调
     */
    public void connectToServer(String token, boolean invokeListenerInDbOk, int timeLimit, ConnectionCallback<String> callback) {
        // Exactly one of the two paths below can call the callback: database open when
        // invokeListenerInDbOk is true, otherwise server success. Errors are reported through
        // onFail.
        IMCenter.getInstance().connect(token, timeLimit, new RongIMClient.ConnectCallback() {
            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {

                // The database-open callback has no user id argument, so the id is read from the
                // client.
                String userId = getCurrentUserId2();
                if (invokeListenerInDbOk && callback != null) {
                    callback.onSuccess(userId);
                }
            }

            @Override
            public void onSuccess(String userId) {

                // Set on server success even when invokeListenerInDbOk means the callback has
                // already run at database open.
                connected = true;


                // Reports here only when the database-open path was not chosen, so the callback is
                // not told twice.
                if (!invokeListenerInDbOk && callback != null) {
                    callback.onSuccess(userId);
                }
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                // Every error code, including expired token and timeout, ends here with no retry
                // and is reported to the callback.
                if (callback != null) {
                    callback.onFail(errorCode.getValue());
                }
                if (errorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_EXPIRE)) {
                } else if (errorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONNECT_TIMEOUT)) {
                } else {
                }
            }




        });
    }

//================================以上是初始化方法========================================================


//================================ 下面为操作消息事件需要调用的方法========================================================

    /**
     * 发送转账消息
     */
    public void sendTransferToPrivate(String targetId, String amount, String helloText, String bizNo,
                                      String bizId, String transferToUserId, IRongCallback.ISendMessageCallback callback) {

        // Builds the transfer card and sends it as a private message to targetId.
        TransferMessage transferMessage = TransferMessage
                .obtain(targetId, amount, helloText, bizNo, bizId, transferToUserId);

        Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE,
                transferMessage);

        // The two nulls mean no custom push content and no push data; the caller's callback gets
        // the send result.
        IMCenter.getInstance().sendMessage(message, null, null, callback);


    }


    /**
     * 发送群戳一戳，@部分人
     */
    public void sendPokeToGroup(String targetId, String text, String[] mentions,
                                IRongCallback.ISendMessageCallback callback) {

        // With a non-empty mentions array, the poke goes as a directional group message delivered
        // only to those user ids; otherwise it goes to the whole group.
        PokeMessage pokeMessage = PokeMessage.obtain(text);

        if (mentions != null && mentions.length > 0) {

            // The two nulls are the push content and push data, as in the plain send below.
            IMCenter.getInstance().sendDirectionalMessage(Conversation.ConversationType.GROUP, targetId, pokeMessage, mentions, null, null, callback);
        } else {
            Message message = Message.obtain(targetId, Conversation.ConversationType.GROUP,
                    pokeMessage);

            IMCenter.getInstance().sendMessage(message, null, null, callback);
        }

    }


    /**
     * 发送私聊戳一戳
     */
    public void sendPokeToPrivate(String targetId, String text, IRongCallback.ISendMessageCallback callback) {
        // Same poke content sent as an ordinary private message.
        PokeMessage pokeMessage = PokeMessage.obtain(text);
        Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE,
                pokeMessage);

        IMCenter.getInstance().sendMessage(message, null, null, callback);

    }

    public void sendJieLongToGroup(String targetId, String coverUrl, String userHeadImg,
                                   String userNickname, String title, String id, String htUserId,
                                   IRongCallback.ISendMessageCallback callback) {


        // Builds the group solitaire card from the given fields and sends it to the group.
        JieLongMessage jieLongMessage = JieLongMessage.obtain(coverUrl, userHeadImg, userNickname, title, id, htUserId);

        Message message = Message.obtain(targetId, Conversation.ConversationType.GROUP, jieLongMessage);

        IMCenter.getInstance().sendMessage(message, null, null, callback);


    }

    /**
     * One step of the meeting-card batch: sends to this group, advances sendIndex and schedules
     * the next recipient. Used both by the chain and, with a list, from outside.
     */
    public void sendMeetingToGroup(List<FriendsBean> list, String targetId, String meetingId, String title, String content, IRongCallback.ISendMediaMessageCallback callback) {


        MeetingMessage meetingMessage = MeetingMessage.obtain(meetingId, title, content);

        Message message = Message.obtain(targetId, Conversation.ConversationType.GROUP, meetingMessage);

        IMCenter.getInstance().sendMessage(message, null, null, callback);

        // The counter must move before sendMeetingNext runs, because the next step reads
        // list[sendIndex].
        sendIndex ++;
        sendMeetingNext(list, meetingId, title, content);
    }

    /**
     * One counter shared by the meeting, meeting-video, course, image, lottery, gift-bag and
     * travel chains. Each chain resets it to 0 when it passes the end of its list.
     */
    public int sendIndex = 0;

    /**
     * Schedules the meeting card for list[sendIndex] 500 ms later, or ends the chain. For example,
     * with [user "7", group "g1", user "9"] starting at 0, it sends private to "7", then group
     * "g1", then private to "9", and at index 3 it resets to 0.
     */
    public void sendMeetingNext(List<FriendsBean> mRebuildFriendCollects, String meetingId, String title, String content) {

        // An empty list gives 0 > -1, so the chain ends at once and nothing is sent.
        if (sendIndex > mRebuildFriendCollects.size()-1) {
            sendIndex = 0;
            return;
        }

        // The 500 ms gap spaces out sends; the runnable reads sendIndex when it runs, not when it
        // is posted.
        MainThreadHandler.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {

                // An entry with a contact user id gets a private card; otherwise a non-empty group
                // id gets a group card. An entry with neither sends nothing and schedules no
                // further step.
                if (!TextUtils.isEmpty(mRebuildFriendCollects.get(sendIndex).getContactsHtUserId())) {
                    sendMeetingToPrivate(mRebuildFriendCollects, String.valueOf(mRebuildFriendCollects.get(sendIndex).getContactsHtUserId()), meetingId, title, content, null);

                } else if (!TextUtils.isEmpty(mRebuildFriendCollects.get(sendIndex).getGroupId())) {

                    sendMeetingToGroup(mRebuildFriendCollects, String.valueOf(mRebuildFriendCollects.get(sendIndex).getGroupId()), meetingId, title, content, null);
                    return;
                }
            }
        },500);
    }

    /** Invites the picked contacts and groups into a running meeting: a meeting card to each. */
    public void sendMeetingInvite(List<FriendsBean> list, String meetingId, String meetingName, String content) {
        // Starts the chain at the current sendIndex, which is 0 once any earlier chain has
        // finished.
        sendMeetingNext(list, meetingId, meetingName, content);
    }

    /**
     * Private counterpart of sendMeetingToGroup: sends one card, advances the counter and
     * continues the same chain.
     */
    public void sendMeetingToPrivate(List<FriendsBean> list, String targetId, String meetingId, String title, String content, IRongCallback.ISendMediaMessageCallback callback) {


        MeetingMessage meetingMessage = MeetingMessage.obtain(meetingId, title, content);

        Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, meetingMessage);

        IMCenter.getInstance().sendMessage(message, null, null, callback);

        sendIndex ++;

        sendMeetingNext(list, meetingId, title, content);
    }

    /**
     * One step of the meeting-video batch; each entry is treated as a private contact.
     */
    public void sendMeetingVideoToPrivate(List<FriendsBean> list, String targetId, String title, String videoUrl, IRongCallback.ISendMediaMessageCallback callback) {

        MeetingVideoMessage meetingMessage = MeetingVideoMessage.obtain(title, videoUrl);

        Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, meetingMessage);

        IMCenter.getInstance().sendMessage(message, null, null, callback);

        sendIndex ++;

        sendMeetingVideoNext(list, title, videoUrl);
    }

    /**
     * Same end check and 500 ms spacing as sendMeetingNext, but only the contact user id is read,
     * so group entries become a private send to that value.
     */
    public void sendMeetingVideoNext(List<FriendsBean> mRebuildFriendCollects, String title, String videoUrl) {

        if (sendIndex > mRebuildFriendCollects.size()-1) {
            sendIndex = 0;
            return;
        }

        MainThreadHandler.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {

                sendMeetingVideoToPrivate(mRebuildFriendCollects, String.valueOf(mRebuildFriendCollects.get(sendIndex).getContactsHtUserId()), title, videoUrl, null);

            }
        },500);
    }


    /**
     * Sends the course card and, when content is not empty, a follow-up text to the same group,
     * then continues the course chain.
     */
    public void sendCourseToGroup(List<FriendsBean> list, String targetId, String coverUrl, String keshi, String teacher, String number, String courseId, String courseSource, String content, IRongCallback.ISendMediaMessageCallback callback) {


        CourseMessage courseMessage = CourseMessage.obtain(coverUrl, keshi, teacher, number, courseId, courseSource);

        Message message = Message.obtain(targetId, Conversation.ConversationType.GROUP, courseMessage);

        IMCenter.getInstance().sendMessage(message, null, null, callback);

        // Both messages are given the same callback, so a caller may see it fire for the card and
        // again for the text.
        if (!TextUtils.isEmpty(content)) {
            Message message1 = Message.obtain(targetId, Conversation.ConversationType.GROUP, TextMessage.obtain(content));

            IMCenter.getInstance().sendMessage(message1, null, null, callback);
        }

        sendIndex ++;

        sendCourseMessagesNext(list, coverUrl, keshi, teacher, number, courseId, courseSource, content);
    }

    /**
     * Like sendMeetingNext: contact ids go to sendCourseToPrivate and group ids go to
     * sendCourseToGroup, each 500 ms apart.
     */
    public void sendCourseMessagesNext(List<FriendsBean> mRebuildFriendCollects, String coverUrl, String keshi, String teacher, String number, String courseId, String courseSource, String content) {

        if (sendIndex > mRebuildFriendCollects.size()-1) {
            sendIndex = 0;
            return;
        }

        MainThreadHandler.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (!TextUtils.isEmpty(mRebuildFriendCollects.get(sendIndex).getContactsHtUserId())) {
                    sendCourseToPrivate(mRebuildFriendCollects, String.valueOf(mRebuildFriendCollects.get(sendIndex).getContactsHtUserId()), coverUrl, keshi, teacher, number, courseId, courseSource, content, null);

                } else if (!TextUtils.isEmpty(mRebuildFriendCollects.get(sendIndex).getGroupId())) {

                    sendCourseToGroup(mRebuildFriendCollects, String.valueOf(mRebuildFriendCollects.get(sendIndex).getGroupId()), coverUrl, keshi, teacher, number, courseId, courseSource, content, null);
                    return;
                }
            }
        },500);
    }

    /**
     * Private counterpart of sendCourseToGroup, with the same optional follow-up text.
     */
    public void sendCourseToPrivate(List<FriendsBean> list, String targetId, String coverUrl, String keshi, String teacher, String number, String courseId, String courseSource, String content, IRongCallback.ISendMediaMessageCallback callback) {


        CourseMessage courseMessage = CourseMessage.obtain(coverUrl, keshi, teacher, number, courseId, courseSource);

        Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, courseMessage);

        IMCenter.getInstance().sendMessage(message, null, null, callback);


        if (!TextUtils.isEmpty(content)) {
            Message message1 = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, TextMessage.obtain(content));

            IMCenter.getInstance().sendMessage(message1, null, null, callback);
        }

        sendIndex ++;

        sendCourseMessagesNext(list, coverUrl, keshi, teacher, number, courseId, courseSource, content);
    }

    /**
     * Image chain step: every entry is sent privately to its contact id, 500 ms apart, with the
     * same file.
     */
    public void sendImageNext(List<FriendsBean> mRebuildFriendCollects, String imagePath) {

        if (sendIndex > mRebuildFriendCollects.size()-1) {
            sendIndex = 0;
            return;
        }

        MainThreadHandler.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {

                sendImageToPrivate(mRebuildFriendCollects, String.valueOf(mRebuildFriendCollects.get(sendIndex).getContactsHtUserId()), imagePath, null);

            }
        },500);
    }

    /**
     * The callback parameter is not used; sendMediaMessage gets an inline callback whose handlers
     * are all empty.
     */
    public void sendImageToPrivate(List<FriendsBean> list, String targetId, String imagePath, IRongCallback.ISendMediaMessageCallback callback) {

        Uri imageUri = Uri.fromFile(new File(imagePath));

        // The same file URI serves as thumbnail and local source, and true asks for the full image
        // rather than a compressed copy.
        ImageMessage imageMessage = ImageMessage.obtain(imageUri, imageUri, true);

        Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, imageMessage);

        IMCenter.getInstance().sendMediaMessage(message, null, null, new IRongCallback.ISendMediaMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onProgress(Message message, int progress) {

            }

            @Override
            public void onSuccess(Message message) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }

            @Override
            public void onCanceled(Message message) {

            }
        });

        sendIndex ++;

        sendImageNext(list, imagePath);
    }

    /**
     * One step of the lottery batch: sends the card privately, advances sendIndex and schedules
     * the next contact.
     */
    public void sendLotteryToPrivate(List<FriendsBean> list, String targetId, String lotteryResultsMemberId,
                                     String content, String drawWay, String endTime, String source, IRongCallback.ISendMediaMessageCallback callback) {


        LotteryMessage lotteryMessage = LotteryMessage.obtain(lotteryResultsMemberId,
                content, drawWay, endTime, source);

        Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE,
                lotteryMessage);

        IMCenter.getInstance().sendMessage(message, null, null, callback);

        sendIndex ++;

        sendLotteryNext(list, lotteryResultsMemberId, content, drawWay, endTime, source);

    }

    /**
     * Ends and resets at the end of the list; otherwise it sends the next lottery card to the next
     * contact 500 ms later.
     */
    public void sendLotteryNext(List<FriendsBean> mRebuildFriendCollects, String lotteryResultsMemberId, String content, String drawWay, String endTime, String source) {

        if (sendIndex > mRebuildFriendCollects.size()-1) {
            sendIndex = 0;
            return;
        }

        MainThreadHandler.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {

                sendLotteryToPrivate(mRebuildFriendCollects, String.valueOf(mRebuildFriendCollects.get(sendIndex).getContactsHtUserId()), lotteryResultsMemberId,
                        content, drawWay, endTime, source, null);

            }
        },500);
    }

    /**
     * Sends the gift-bag card with an inline callback that ignores results, then a text with
     * goodsId when it is not empty, then continues the chain.
     */
    public void sendGiftBagToPrivate(List<FriendsBean> list, String targetId, String ip, String name,
                                     String shufflingFigure, String tips, String url, String goodsId, int slot, IRongCallback.ISendMessageCallback callback) {

        // The int slot is turned into a string for the message.
        GiftBagGoodsMessage giftBagGoodsMessage = GiftBagGoodsMessage.obtain(ip, name, shufflingFigure, url, tips, String.valueOf(slot));

        Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE,
                giftBagGoodsMessage);

        IMCenter.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }
        });

        // Only this follow-up text is reported to the caller's callback, not the card.
        if (!TextUtils.isEmpty(goodsId)) {
            Message message1 = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, TextMessage.obtain(goodsId));

            IMCenter.getInstance().sendMessage(message1, null, null, callback);
        }

        sendIndex ++;

        sendGiftBagNext(list, ip, name, shufflingFigure, tips, url, goodsId, slot);
    }

    /**
     * Same end check and 500 ms spacing; each entry's contact id gets the same gift-bag card.
     */
    public void sendGiftBagNext(List<FriendsBean> mRebuildFriendCollects, String ip, String name, String shufflingFigure, String tips, String url, String goodsId, int slot) {

        if (sendIndex > mRebuildFriendCollects.size()-1) {
            sendIndex = 0;
            return;
        }

        MainThreadHandler.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {

                sendGiftBagToPrivate(mRebuildFriendCollects, String.valueOf(mRebuildFriendCollects.get(sendIndex).getContactsHtUserId()),
                        ip, name, shufflingFigure, tips, url, goodsId, slot, null);

            }
        },500);
    }


    /**
     * One step of the travel batch: private card, counter advance and next step.
     */
    public void sendTravelToPrivate(List<FriendsBean> list, String targetId, String road, String promoter,
                                    String imgUrl, String title, IRongCallback.ISendMessageCallback callback) {

        TravelMessage travelMessage = TravelMessage.obtain(road, promoter, imgUrl, title);

        Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE,
                travelMessage);

        IMCenter.getInstance().sendMessage(message, null, null, callback);

        sendIndex ++;

        sendTravelNext(list, road, promoter, imgUrl, title);
    }

    /**
     * Ends and resets at the end of the list; otherwise it sends the travel card to the next
     * contact 500 ms later.
     */
    public void sendTravelNext(List<FriendsBean> mRebuildFriendCollects, String road, String promoter, String imgUrl, String title) {

        if (sendIndex > mRebuildFriendCollects.size()-1) {
            sendIndex = 0;
            return;
        }

        MainThreadHandler.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {

                sendTravelToPrivate(mRebuildFriendCollects, String.valueOf(mRebuildFriendCollects.get(sendIndex).getContactsHtUserId()), road, promoter, imgUrl, title, null);

            }
        },500);
    }


    /**
     * Builds the red-packet card for a group and allows message expansion, so extra key-value data
     * can be attached to and changed on this message after sending.
     */
    public void sendRedPacketToGroup(String targetId, String amount, String head, String title,
                                     String number, String type, String to, String redPacketSource,
                                     IRongCallback.ISendMessageCallback callback) {


        RedPacketMessage redPacketMessage = RedPacketMessage.obtain(head, amount, title, number,
                type, to, redPacketSource);

        Message message = Message.obtain(targetId, Conversation.ConversationType.GROUP,
                redPacketMessage);
        message.setCanIncludeExpansion(true);

        HashMap<String, String> expansionDic = new HashMap<>();
        // The initial expansion holds one entry keyed by the packet's own id.
        expansionDic.put(redPacketMessage.getId(), "1");
        message.setExpansion(expansionDic);

        IMCenter.getInstance().sendMessage(message, null, null, callback);


    }


    /**
     * Private red packet: expansion is allowed but no initial expansion map is set, unlike the
     * group version.
     */
    public void sendRedPacketToPrivate(String targetId, String amount,
                                       String head, String title, String number, String type, String to,
                                       String redPacketSource, IRongCallback.ISendMessageCallback callback) {


        RedPacketMessage redPacketMessage = RedPacketMessage.obtain(head, amount, title, number,
                type, to, redPacketSource);

        Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE,
                redPacketMessage);
        message.setCanIncludeExpansion(true);

        IMCenter.getInstance().sendMessage(message, null, null, callback);


    }

    /**
     * Sends a notice card carrying the type and the content or title to the group.
     */
    public void sendNoticeToGroup(String targetId, String type, String contentOrTitle,
                                  IRongCallback.ISendMessageCallback callback) {


        NoticeMessage noticeMessage = NoticeMessage.obtain(type, contentOrTitle);

        Message message = Message.obtain(targetId, Conversation.ConversationType.GROUP,
                noticeMessage);

        IMCenter.getInstance().sendMessage(message, null, null, callback);

    }



    /**
     * 清除消息记录
     */
    public void clearConversationHistory(String targetId, Conversation.ConversationType conversationType) {

        // Starts the three-step chain (conversation lookup, local clear, list removal) in which
        // each callback class holds the one before it. A failure at any step stops the rest
        // silently.
        RongIMClient.getInstance()
                .getConversation(
                        conversationType,
                        targetId,
                        new ConversationHistoryCallback(this, conversationType, targetId));


    }

    /**
     * 清除消息未读状态
     */
    public void clearUnreadStatus(Conversation.ConversationType conversationType, String targetId, long timestamp) {

        // 设置单个会话所有消息的未读数为 0
        RongIMClient.getInstance().clearMessagesUnreadStatus(conversationType, targetId, timestamp, new RongIMClient.OperationCallback() {
            // Clears unread status up to timestamp; both result handlers are empty, so the caller
            // gets no signal.
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }


    /**
     * 移除未读消息监听
     */
    public void removeUnReadObserver(UnReadMessageManager.IUnReadMessageObserver observer) {
        // Removes only; addUnReadObserver adds nothing, so an observer is present only if it was
        // added elsewhere.
        UnReadMessageManager.getInstance().removeObserver(observer);
    }

    /**
     * 添加未读消息监听，当前为空实现
     */
    public void addUnReadObserver(UnReadMessageManager.IUnReadMessageObserver observer, Conversation.ConversationType[] conversationTypes) {
    }

    /**
     * 标记消息已读
     *
     */
    public void markConversationsRead(Conversation.ConversationType[] conversationTypes) {
        // 获取当前用户所有的会话列表，将所有会话所有消息都设为已读

        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            // Runs for each conversation of the requested types: clears unread, sends a read
            // receipt for private or encrypted ones, and syncs read status. A null or empty list
            // does nothing.
            @Override
            public void onSuccess(List<Conversation> conversations) {

                if (conversations != null && conversations.size() > 0) {

                    for (Conversation conversation : conversations) {
                        // Clears unread locally with no callback.
                        IMCenter.getInstance().clearMessagesUnreadStatus(ConversationIdentifier.obtain(conversation), null);

                        // Only private and encrypted conversations get a read receipt, stamped
                        // with the conversation's last sent time; group conversations get the sync
                        // below but no receipt.
                        if (conversation.getConversationType() == Conversation.ConversationType.PRIVATE || conversation.getConversationType() == Conversation.ConversationType.ENCRYPTED) {
                            // 发送已读回执
                            RongIMClient.getInstance().sendReadReceiptMessage(conversation.getConversationType(), conversation.getTargetId(), conversation.getSentTime(), new IRongCallback.ISendMessageCallback() {
                                @Override
                                public void onAttached(Message message) {

                                }

                                @Override
                                public void onSuccess(Message message) {

                                }

                                @Override
                                public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                                }
                            });
                        }
                        // Every conversation, groups included, syncs its read position to the
                        // user's other devices at the same sent time.
                        RongIMClient.getInstance().syncConversationReadStatus(conversation.getConversationType(), conversation.getTargetId(), conversation.getSentTime(), null);
                    }
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        }, conversationTypes);
    }

    /**
     * 打开客服聊天
     */
    public void openCustomerService(Context context) {
        // Opens the customer-service chat. The builder gets the current user's cached name when
        // one exists, plus a fixed referrer.
        CSCustomServiceInfo.Builder csBuilder = new CSCustomServiceInfo.Builder();

        // Reads the kit cache only, so an uncached user is sent without a name.
        UserInfo userinfo = RongUserInfoManager.getInstance().getUserInfo(RongIM.getInstance().getCurrentUserId());
        if(userinfo != null && !TextUtils.isEmpty(userinfo.getName())) {
            csBuilder.name(userinfo.getName());
        }
        csBuilder.referrer("10001"); // 设置咨询来源页

        // 传入Bundle数据，设置聊天界面标题
        Bundle bundle = new Bundle();
        bundle.putString("title",context.getString(R.string.ht_conversation_title_system));
        // 传入客服用户信息
        bundle.putParcelable("customServiceInfo", csBuilder.build());

        // The title and service info travel in the bundle to the conversation screen for the
        // customer id "service".
        RouteUtils.routeToConversationActivity(context, ConversationIdentifier.obtainCustomer("service"), bundle);
    }
}
