package network;

import app.api.UserApi;

import eh.q_2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class ApiClient {
	public final String baseUrl = "";
	public boolean debug;
	public Map<String, q_2> retrofitCache = new HashMap<>();


	public static class InstanceHolder {
		public static final ApiClient INSTANCE = new ApiClient();

		public static ApiClient getInstance() {
			return INSTANCE;
		}
	}
	public ApiClient() {
	}
	public ApiClient setDebug(boolean debug) {
		this.debug = debug;
		return InstanceHolder.getInstance();
	}


	public static ApiClient getInstance() {
		return InstanceHolder.getInstance();
	}


	public HttpLoggingInterceptor loggingInterceptor = null;


    public q_2 getRetrofit(String header) {
        q_2 retrofit = null;
        if (retrofitCache.containsKey(header)) {
            retrofit = retrofitCache.get(header);
        } else {
            retrofit = createRetrofit(header);
            retrofitCache.put(header, retrofit);
        }
        return retrofit;
    }
	public final q_2 createRetrofit(String header) {


		// 按调试开关创建的转换工厂未被使用，始终使用JsonConverterFactory
		if (debug) {
			JsonConverterFactory.create();
		} else {
			gh.a_2.a();
		}

		final OkHttpClient client = new OkHttpClient().newBuilder()
				.readTimeout(30, TimeUnit.SECONDS)
				.connectTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new SignInterceptor())
				.build();


		return new q_2.b_2()
				.c(header)
				.b(JsonConverterFactory.create())
				.a(fh.g.d())
				.h(client)
				.e();

	}
	public UserApi getApiService() {
		return getRetrofit(baseUrl).g(UserApi.class);
	}




}
