/*
 * Builds and caches a Retrofit client for the WeChat sign-in API and exposes two Rx calls:
 * exchanging an authorization code for an access token, and fetching a user's profile. The cached
 * client is replaced whenever the resolved base URL no longer matches its own, guarded by a
 * double-checked lock on a volatile field. Each call fills its query map on the caller's thread,
 * switches to the IO scheduler to create the service and send the request, and delivers results on
 * the Android main thread.
 */
package com.elvaren.rxtools.wechat.net

import com.app.huataolife.R
import com.app.huataolife.app.BaseApplication
import com.elvaren.rxtools.wechat.net.converter.CustomGsonConverterFactory
import com.elvaren.rxtools.wechat.net.response.AccessTokenInfo
import com.elvaren.rxtools.wechat.net.response.WeChatUserInfo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.JvmStatic
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.util.concurrent.TimeUnit

object WeChatHelperRetrofitManager {

    /**
     * Volatile so the unlocked first check in getRetrofitInstance sees a fully built client
     * published by another thread.
     */
    @Volatile
    private var instance: Retrofit? = null

    /** WeChat's sign-in host: the system property backend.url (the stand-in answers it), else the setting wechat_api_base_url. */
    private fun baseUrl(): String = System.getProperty("backend.url").takeUnless { it.isNullOrEmpty() }
        ?: BaseApplication.getInstance().getString(R.string.wechat_api_base_url)

    private fun createRetrofit(): Retrofit {
        val mClient = OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .connectTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS).build()
        return Retrofit.Builder()
            .baseUrl(baseUrl())
            .client(mClient)
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.create()
            )
            .addConverterFactory(
                CustomGsonConverterFactory.create()
            )
            .build()
    }

    @JvmStatic
    fun getRetrofitInstance(): Retrofit {
        // Comparing with the current base URL means a changed backend.url property swaps in a new
        // client on the next call; the repeat check inside the lock stops two racing threads from
        // both rebuilding.
        if (instance?.baseUrl()?.toString() != baseUrl()) {
            synchronized(this) {
                if (instance?.baseUrl()?.toString() != baseUrl()) {
                    instance = createRetrofit()
                }
            }
        }
        // Safe to assert here, since a null instance fails the comparison above and is always
        // created.
        return instance!!
    }

    //通过code换取access_token
    fun getAccessToken(
        appId: String?,
        secret: String?,
        code: String?
    ): Observable<AccessTokenInfo> {
        val param = HashMap<String, String>()
        // Null arguments become empty strings, so every key is still sent instead of failing
        // before the request.
        param["appid"] = appId ?: ""
        param["secret"] = secret ?: ""
        param["code"] = code ?: ""
        param["grant_type"] = "authorization_code"

        return Observable
            .just(param)
            .subscribeOn(Schedulers.io())
            .flatMap { param ->
                run {
                    // The service is created inside flatMap, so it runs on the IO thread and picks
                    // up any client rebuilt since the call was made.
                    getRetrofitInstance().create(WeChatRetrofitMethods::class.java)
                        .getAccessToken(param)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    //获取用户个人信息
    fun getWeChatUserInfo(
        accessToken: String?,
        openId: String?
    ): Observable<WeChatUserInfo> {
        val param = HashMap<String, String>()
        param["access_token"] = accessToken ?: ""
        param["openid"] = openId ?: ""

        return Observable
            .just(param)
            .subscribeOn(Schedulers.io())
            .flatMap { param ->
                run {
                    getRetrofitInstance().create(WeChatRetrofitMethods::class.java)
                        .getWeChatUserInfo(param)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
    }
}
