/*
 * Holds one process-wide ApiClient that hands out a Retrofit per base URL. getRetrofit builds each
 * one on first use from httpClient, adding 30-second read and connect timeouts, SignInterceptor,
 * JsonConverterFactory and the RxJava2 call adapter, then caches it in retrofitCache. init swaps
 * the base OkHttpClient, for example one made by the nested Builder, and clears the cache so later
 * lookups rebuild on the new client. getApiService and logout both use the address from
 * ApiManager.baseUrl().
 */
package network;

import app.api.HuataoApi;
import app.api.UserApi;

import com.app.huataolife.network.BaseResponse;
import com.app.huataolife.pojo.old.request.RequestBaseBean;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class ApiClient {
	public final String baseUrl = "";
	public OkHttpClient httpClient = new OkHttpClient();
	public boolean debug;
	/**
	 * Keyed by the exact base URL string; it is a plain HashMap with no synchronization.
	 */
	public Map<String, Retrofit> retrofitCache = new HashMap<>();


	/**
	 * The holder class is initialized on the first getInstance call, so INSTANCE is created lazily
	 * and only once.
	 */
	public static class InstanceHolder {
		public static final ApiClient INSTANCE = new ApiClient();

		public static ApiClient getInstance() {
			return INSTANCE;
		}
	}
	public ApiClient() {
	}
	/**
	 * Sets the flag on the object it is called on but returns the shared instance; these are the
	 * same object only when called on that instance.
	 */
	public ApiClient setDebug(boolean debug) {
		this.debug = debug;
		return InstanceHolder.getInstance();
	}


	public static ApiClient getInstance() {
		return InstanceHolder.getInstance();
	}


	public HttpLoggingInterceptor loggingInterceptor = null;


    /**
     * A cache hit returns the stored Retrofit; createRetrofit runs only on a miss.
     */
    public Retrofit getRetrofit(String url) {
        Retrofit retrofit = null;
        if (retrofitCache.containsKey(url)) {
            retrofit = retrofitCache.get(url);
        } else {
            retrofit = createRetrofit(url);
            retrofitCache.put(url, retrofit);
        }
        return retrofit;
    }
	public final Retrofit createRetrofit(String url) {


		// 按调试开关创建的转换工厂未被使用，始终使用JsonConverterFactory
		if (debug) {
			JsonConverterFactory.create();
		} else {
			GsonConverterFactory.create();
		}

		// newBuilder keeps the base client's settings, interceptors and cache, and adds the
		// timeouts and SignInterceptor on top.
		final OkHttpClient client = httpClient.newBuilder()
				.readTimeout(30, TimeUnit.SECONDS)
				.connectTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new SignInterceptor())
				.build();


		return new Retrofit.Builder()
				.baseUrl(url)
				.addConverterFactory(JsonConverterFactory.create())
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
				.client(client)
				.build();

	}
	public UserApi getApiService() {
		return getRetrofit(ApiManager.baseUrl()).create(UserApi.class);
	}

	/**
	 * 退出登录（在 io 线程请求）
	 */
	public Observable<BaseResponse<Object>> logout() {
		// subscribeOn io moves the request off the subscribing thread; the thread that receives
		// results is left to the caller.
		return getRetrofit(ApiManager.baseUrl()).create(HuataoApi.class).exitLogin(new RequestBaseBean())
				.subscribeOn(Schedulers.io());
	}

	/**
	 * 用 {@link Builder} 配置的客户端（缓存、拦截器）发请求
	 */
	public static void init(OkHttpClient client) {
		// Clearing the cache is needed because existing Retrofit instances would otherwise keep
		// using the old client.
		getInstance().httpClient = client;
		getInstance().retrofitCache.clear();
	}

	/**
	 * 请求客户端及其缓存的配置
	 */
	public static class Builder {
		public int versionCode;
		public File cacheDir;
		public Interceptor interceptor;
		public int memoryCacheSize;
		public long diskCacheSize;

		public Builder versionCode(int versionCode) {
			this.versionCode = versionCode;
			return this;
		}

		public Builder cacheDir(File cacheDir) {
			this.cacheDir = cacheDir;
			return this;
		}

		public Builder interceptor(Interceptor interceptor) {
			this.interceptor = interceptor;
			return this;
		}

		public Builder memoryCacheSize(int memoryCacheSize) {
			this.memoryCacheSize = memoryCacheSize;
			return this;
		}

		public Builder diskCacheSize(long diskCacheSize) {
			this.diskCacheSize = diskCacheSize;
			return this;
		}

		/**
		 * Builds from cacheDir, diskCacheSize and interceptor, and cacheDir must be set because
		 * Cache requires a directory. The interceptor is added as a network interceptor, so it
		 * runs only for calls that reach the network.
		 */
		public OkHttpClient build() {
			OkHttpClient.Builder builder = new OkHttpClient.Builder().cache(new Cache(cacheDir, diskCacheSize));
			if (interceptor != null) {
				builder.addNetworkInterceptor(interceptor);
			}
			return builder.build();
		}
	}




}
