/*
 * Builds one OkHttp client and one Retrofit instance for the backend address and creates the five
 * API interfaces from them. getInstance() reads the address on every call and rebuilds everything
 * when it has changed, so a caller keeping an older ApiManager keeps sending to the older address.
 * The many getters are aliases: each group returns one of the five shared interface objects.
 */
package network;

import app.api.ChatApi;
import app.api.FriendMomentsApi;
import app.api.HuataoApi;
import app.api.MallApi;
import app.api.UserApi;

import com.app.huataolife.R;
import com.app.huataolife.app.BaseApplication;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 描述：后台接口的入口。各 Retrofit 接口按后台地址只创建一次（Gson 解析、RxJava2 回调，OkHttp 带 {@link SignInterceptor}）。
 * 后台地址取自设置 backend_base_url（res/values/network.xml），系统属性 backend.url 优先。
 */
public class ApiManager {
    private static final String BASE_URL_PROPERTY = "backend.url";

    /**
     * The current manager; replaced, never reset to null, whenever the address changes.
     */
    private static ApiManager instance;

    public final String baseUrl;
    private final HuataoApi huataoApi;
    private final MallApi mallApi;
    private final ChatApi chatApi;
    private final UserApi userApi;
    private final FriendMomentsApi friendMomentsApi;

    private ApiManager(String baseUrl) {
        this.baseUrl = baseUrl;
        // Every request gets 30-second read and connect timeouts and passes through
        // SignInterceptor.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new SignInterceptor())
                .build();
        // Retrofit requires the base URL to end in a slash and throws IllegalArgumentException
        // otherwise, so the configured address must keep its trailing /.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
        // All five interfaces share this Retrofit and client, so they share the timeouts and the
        // interceptor.
        huataoApi = retrofit.create(HuataoApi.class);
        mallApi = retrofit.create(MallApi.class);
        chatApi = retrofit.create(ChatApi.class);
        userApi = retrofit.create(UserApi.class);
        friendMomentsApi = retrofit.create(FriendMomentsApi.class);
    }

    /**
     * Synchronized so two threads can't both build a manager; e.g. if backend.url is set after a
     * first call, the next call sees a different address and builds a new manager, while the old
     * one stays with whoever holds it.
     */
    public static synchronized ApiManager getInstance() {
        String url = baseUrl();
        if (instance == null || !instance.baseUrl.equals(url)) {
            instance = new ApiManager(url);
        }
        return instance;
    }

    /**
     * 后台地址：系统属性 backend.url，否则设置 backend_base_url
     */
    public static String baseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        // An empty property counts as unset, so the resource string is used.
        if (url == null || url.isEmpty()) {
            url = BaseApplication.Companion.getApplicationContext().getString(R.string.backend_base_url);
        }
        return url;
    }

    // ---------------- HuataoApi：用户、礼包、金豆、团队、旅游卡等接口 ----------------

    public HuataoApi getApiService() {
        // This and every getter down to getOrderService return the same HuataoApi object; the
        // names differ only for callers.
        return huataoApi;
    }

    public HuataoApi getApi() {
        return huataoApi;
    }

    public HuataoApi getUserService() {
        return huataoApi;
    }

    public HuataoApi getMainApi() {
        return huataoApi;
    }

    public HuataoApi getHomeApi() {
        return huataoApi;
    }

    public HuataoApi getHtApi() {
        return huataoApi;
    }

    public HuataoApi getPlateApi() {
        return huataoApi;
    }

    public HuataoApi getBannerApi() {
        return huataoApi;
    }

    public HuataoApi getLotteryApi() {
        return huataoApi;
    }

    public HuataoApi getTourService() {
        return huataoApi;
    }

    public HuataoApi getTravelService() {
        return huataoApi;
    }

    public HuataoApi getComplaintService() {
        return huataoApi;
    }

    public HuataoApi getTradeApi() {
        return huataoApi;
    }

    public HuataoApi userApi() {
        return huataoApi;
    }

    public HuataoApi getUserApi() {
        return huataoApi;
    }

    public HuataoApi getOrderService() {
        return huataoApi;
    }

    // ---------------- MallApi：商城、课程、商家、银行卡、支付等接口 ----------------

    public MallApi getService() {
        // The getters from here to getNavApi all return the one shared MallApi.
        return mallApi;
    }

    public MallApi getAccountService() {
        return mallApi;
    }

    public MallApi getOrderApi() {
        return mallApi;
    }

    public MallApi orderApi() {
        return mallApi;
    }

    public MallApi getHtService() {
        return mallApi;
    }

    public MallApi getHtApiService() {
        return mallApi;
    }

    public MallApi getShopApi() {
        return mallApi;
    }

    public MallApi getShopService() {
        return mallApi;
    }

    public MallApi getMerchantService() {
        return mallApi;
    }

    public MallApi getBizApi() {
        return mallApi;
    }

    public MallApi getBankService() {
        return mallApi;
    }

    public MallApi getCourseApi() {
        return mallApi;
    }

    public MallApi getGoodsService() {
        return mallApi;
    }

    public MallApi getGoodsApi() {
        return mallApi;
    }

    public MallApi getNavApi() {
        return mallApi;
    }

    // ---------------- ChatApi：群聊、联系人、红包、会议等接口 ----------------

    public ChatApi getChatApi() {
        // getChatApi, getChatService and contacts return the same ChatApi.
        return chatApi;
    }

    public ChatApi getChatService() {
        return chatApi;
    }

    public ChatApi contacts() {
        return chatApi;
    }

    // ---------------- UserApi：上传、地址、认证、版本等接口 ----------------

    public UserApi getUploadApi() {
        // Every UserApi getter below, including the two that take a URL, returns the same shared
        // UserApi.
        return userApi;
    }

    public UserApi getUploadService() {
        return userApi;
    }

    public UserApi fileApi() {
        return userApi;
    }

    public UserApi getCommonService() {
        return userApi;
    }

    public UserApi getCommonApi() {
        return userApi;
    }

    public UserApi getStsService() {
        return userApi;
    }

    public UserApi getVideoApi() {
        return userApi;
    }

    public UserApi getVideoService() {
        return userApi;
    }

    public UserApi getBaseService() {
        return userApi;
    }

    public UserApi addressApi() {
        return userApi;
    }

    public UserApi getAddressApi() {
        return userApi;
    }

    public UserApi getAddressService() {
        return userApi;
    }

    /**
     * 调用处写死的上传地址不用，请求发往设置的后台地址（接口路径是绝对路径）
     */
    public UserApi getApi(String url) {
        // The url argument is not read. Unlike getApi() with no argument, which returns HuataoApi,
        // this overload returns UserApi.
        return userApi;
    }

    /**
     * Same here: getApiService() returns HuataoApi but this overload returns UserApi, ignoring
     * url.
     */
    public UserApi getApiService(String url) {
        return userApi;
    }

    // ---------------- FriendMomentsApi：朋友圈接口 ----------------

    public FriendMomentsApi getFindApi() {
        // The three FriendMomentsApi getters return one shared instance.
        return friendMomentsApi;
    }

    public FriendMomentsApi getDynamicApi() {
        return friendMomentsApi;
    }

    public FriendMomentsApi getFansService() {
        return friendMomentsApi;
    }
}
