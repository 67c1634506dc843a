/*
 * Sets up process-wide state when the application starts and exposes it through companion-object
 * accessors. onCreate stores the Application in appContext, opens the GT.Hibernate database,
 * starts Koin with appModels and configures ViseLog and AutoSize. The many SDKs are started only
 * when initAppModules is called. initAppModules and initWeChat read versionStatus, so
 * setVersionStatus must run before them to change the default of true. Accessors such as
 * getInstance, getACache and getApplicationContext read appContext, so they work only after
 * onCreate has assigned it.
 */
package com.app.huataolife.app

import ads.TbConfig
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.util.Log
import android.webkit.WebView
import com.app.huataolife.R
import com.app.huataolife.UserSessionManager
import com.app.huataolife.pojo.ht.FriendsBean
import com.app.huataolife.pojo.ht.UserInfo
import com.app.huataolife.utils.AppHolder
import com.app.huataolife.utils.AppUtils2
import com.bumptech.glide.request.target.ViewTarget
import com.dranotra.game001.app.appModels
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.snail.antifake.jni.EmulatorDetectUtil
import com.tb.mob.TbManager
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.UMShareAPI
import com.uuzuche.lib_zxing.activity.ZXingLibrary
import com.elvaren.rxtools.gsls.GT
import com.elvaren.rxtools.log.ViseLog
import com.elvaren.rxtools.log.inner.LogcatTree
import com.elvaren.rxtools.wechat.WeChatHelper
import com.zj.zjsdk.ZJConfig
import com.zj.zjsdk.ZjSdk
import com.zj.zjsdk.ZjStartListener
import config.AdSlots
import core.ACache
import app.calvirel.core.ChatDataRepository
import core.CusumerCallback
import handler.AppHandler
import app.rongyun.RongYunUtils
import interceptor.CacheInterceptor
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.rong.imkit.IMCenter
import io.rong.imkit.config.RongConfigCenter
import io.rong.imlib.model.InitOption
import logging.KoinLogger
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import network.ApiClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import startup.BackgroundInit
import app.util.AppUtils
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException

class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()

        // Assigned first because every companion helper reads this lateinit field and would throw
        // UninitializedPropertyAccessException if called before it is set.
        appContext = this

        // The database is named calvirel at schema version 2. It is created before Koin starts,
        // so getHibernate works once onCreate has run, and throws before that.
        hibernate = GT.Hibernate(this).init_1_SqlName("calvirel").init_2_SqlVersion(2).init_3_SqlTable("com.app.huataolife.sql").init_4_Sql()

        startKoin {
            KoinLogger(Level.DEBUG)
            androidContext(this@BaseApplication)
            loadKoinModules(
                appModels
            )
        }

        // configAllowLog(false) turns printing off, so the LogcatTree planted below outputs
        // nothing even though the level is VERBOSE.
        ViseLog.getLogConfig()
            .configShowBorders(true)//设置是否应显示边框
            .configTagPrefix("ViseLog")//设置标记前缀
            .configAllowLog(false)//是否允许打印日志
            .configFormatTag("%d{HH:mm:ss:SSS} %t %c{-5}")//设置日志标记格式
            .configLevel(Log.VERBOSE)//个别设置打印级别，只有信息大于或等于该设置才能打印
        ViseLog.plant(LogcatTree())//添加Logcat打印信息


        AutoSizeConfig.getInstance().setOnAdaptListener(object : onAdaptListener {
            override fun onAdaptBefore(target: Any?, activity: Activity?) {
            }

            override fun onAdaptAfter(target: Any?, activity: Activity?) {
            }
        })
    }

    companion object {

        /**
         * Holds the running BaseApplication; getInstance casts it back, which succeeds because
         * onCreate assigns this.
         */
        private lateinit var appContext: Application

        @SuppressLint("StaticFieldLeak")
        private lateinit var hibernate: GT.Hibernate

        /**
         * Created lazily by getACache and replaced by initAppModules; null until one of them runs.
         */
        private var mACache: ACache? = null

        /**
         * Built eagerly when the companion object is first touched, so getHandler never returns
         * null.
         */
        private var mHandler: AppHandler = AppHandler()

        /**
         * getServiceList hands out this same mutable list, so any caller's additions are seen by
         * every other caller until initAppModules clears it.
         */
        private var mServiceList: MutableList<FriendsBean> = ArrayList()

        /**
         * Defaults to true; in that state initAppModules skips initZjSdk and initRongCloud, and
         * initWeChat skips its package checks.
         */
        private var versionStatus: Boolean = true

        fun getHibernate(): GT.Hibernate {
            return hibernate
        }

        fun getInstance(): BaseApplication {
            return appContext as BaseApplication
        }

        fun getApplicationContext(): Context? {
            return appContext.getApplicationContext()
        }

        fun getHandler(): AppHandler {
            return mHandler
        }

        /**
         * The first call builds the cache from appContext; later calls return that instance until
         * initAppModules swaps in a new one.
         */
        fun getACache(): ACache? {
            if (mACache == null) {
                mACache = ACache.get(appContext)
            }
            return mACache
        }

        fun getServiceList(): MutableList<FriendsBean> {
            return mServiceList
        }

        private fun installRxErrorHandler() {
            // Errors that reach RxJava's global handler, such as ones raised after a subscriber
            // has disposed, are printed here instead of being rethrown on the current thread.
            RxJavaPlugins.setErrorHandler { throwable -> throwable.printStackTrace() }
        }

        fun setVersionStatus(status: Boolean) {
            versionStatus = status
        }

        private fun initTbSdk(application: Context) {
            // Any exception from building the config or starting the preload is caught and
            // printed, so ad setup cannot abort startup.
            try {
                val mTbConfig: TbConfig = TbConfig.Builder()
                    .slot(AdSlots.TB_APP)
                    .build()

                TbManager.loadPreloadAd(application, mTbConfig, object : TbManager.PreloadCallback {
                    override fun onSuccess() {
                    }

                    override fun onFail(s: String?) {
                    }

                    override fun onClose2() {
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Configuration is registered with initWithoutStart first; start then activates the SDK,
         * and its result callbacks are ignored.
         */
        private fun initZjSdk(application: Context) {
            /**
             * 初始化
             */
            ZjSdk.initWithoutStart(
                application,
                ZJConfig.Builder("YOUR_ZJ_APP_ID")
                    .isDebug(false)
                    .build()
            )

            /**
             * 激活接口
             */
            ZjSdk.start(object : ZjStartListener {
                override fun onFailed(errorMsg: String?) {
                }

                override fun onSuccess() {
                }
            })
        }

        /**
         * 友盟统计参数初始化
         */
        private fun initUmeng() {
            // Runs on the background thread started in initAppModules, after preInitUmeng has
            // already run on the calling thread, so preInit is repeated before the full init.
            var channel = getChannel()
            UMShareAPI.get(appContext)
            if (TextUtils.isEmpty(channel)) {
                channel = "00000000";
            }
            UMConfigure.preInit(appContext, "YOUR_UMENG_APP_KEY", channel);
            UMConfigure.setLogEnabled(false)
            UMConfigure.init(
                appContext,
                "YOUR_UMENG_APP_KEY",
                channel,
                UMConfigure.DEVICE_TYPE_PHONE,
                "YOUR_UMENG_MESSAGE_SECRET"
            )
            // The session continue time below is 30 * 1000L = 30000 ms.
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            // 设置session连续时间
            MobclickAgent.setSessionContinueMillis(30 * 1000L)
            // 设置微信参数
            PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET")


            ViseLog.i("安装渠道来源：$channel")
            PlatformConfig.setWXFileProvider("com.app.huataolife.fileprovider");
        }

        /**
         * Marks the device as a non-development device and tags crash reports with the same
         * channel value that getChannel returns.
         */
        private fun initBugly() {
            CrashReport.setIsDevelopmentDevice(appContext, false)
            val packageName = appContext.packageName

            val currentProcessName = readProcessName(Process.myPid())
            val strategy = CrashReport.UserStrategy(appContext)
            var channel = getChannel()
            strategy.setAppChannel(if (TextUtils.isEmpty(channel)) "00000000" else channel)
            // Log upload is enabled only in the process whose name equals the package name, or
            // when the name cannot be read; a process named <package>:remote would have it off.
            strategy.setBuglyLogUpload(currentProcessName == null || currentProcessName == packageName)
            // 初始化Bugly
            CrashReport.initCrashReport(appContext, "YOUR_BUGLY_APP_ID", false, strategy)
        }

        /**
         * 获取IP信息并发送心跳
         */
        private fun fetchIpInfoAndSendHeartbeat() {
            // IP info is fetched only when the repository holds none, but the heartbeat is sent
            // every time; its callbacks ignore the result and autoLoading returns false.
            if (ChatDataRepository.getIpInfo() == null) {
                ChatDataRepository.fetchIpInfo(null)
            }
            ChatDataRepository.sendHeartbeat(object :
                CusumerCallback<UserInfo?>(false) {
                override fun onSuccess(t: UserInfo?) {
                }

                override fun onFailure(t: Throwable?) {
                }

                override fun autoLoading(): Boolean {
                    return false
                }
            })
        }

        /**
         * 初始化请求客户端及其缓存
         */
        private fun initDownloader() {

            // The memory cache is 2 * 1024 * 1024 = 2097152 bytes and the disk cache is 20 MiB as
            // a Long; responses are cached in a data-cache folder under the ACache directory.
            val builder = ApiClient.Builder()
                .versionCode(AppUtils2.getVersionCode(appContext).toInt())
                .cacheDir(File("${ACache.getCacheDir(appContext).path}${File.separator}data-cache"))
                .interceptor(CacheInterceptor()) // 缓存拦截器
                .memoryCacheSize(2 * 1024 * 1024)   // 内存缓存大小
                .diskCacheSize(20 * 1024 * 1024L)    // 文件缓存大小

            ApiClient.init(builder.build())
        }

        /**
         * 异步初始化一些其他的模块 BackgroundInit
         */
        private fun initDataAsync() {
            // BackgroundInit.start runs on an io thread, and completion is delivered on the main
            // thread; anything start throws reaches onError, which discards it.
            Observable.create<Any> { e ->
                BackgroundInit.start(appContext)

                e.onComplete()
            }.subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: Any) {
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })

        }

        private fun initRongCloud() {
            // Feature config is set before IMCenter.init so that it is in place when the IM kit
            // starts; RongYunUtils then runs its own setup after init.
            RongConfigCenter.featureConfig().setVibrateInForeground(true)
            val option = InitOption.Builder().build()
            IMCenter.init(appContext, "YOUR_RONG_CLOUD_APP_KEY", option)
            RongYunUtils.getInstance().initRongIM()
        }

        /**
         * 初始化App全局配置
         */
        fun initAppModules() {
            // Clearing the list first lets repeated calls start from an empty list. mACache is
            // also replaced with a fresh instance.
            mServiceList.clear()

            mACache = ACache.get(appContext)

            // Glide keeps the first tag id: a later start in the same process (the launcher opened
            // again after the main screen closed) can't set it again.
            runCatching { ViewTarget.setTagId(R.id.glide_tag) }

            // AppHolder is initialised before the other modules because finishAllActivities reads
            // AppHolder.activityList.
            AppHolder.init(appContext)
            // Only preInit runs here, on the calling thread; the full analytics init follows later
            // on its own thread.
            preInitUmeng(appContext)
            // Android requires the WebView data-directory suffix to be set before any WebView is
            // created in the process, so this comes early.
            initWebViewDataDirectory()

            installRxErrorHandler()
            initPhoneAuth()

            if (!versionStatus) {
                initZjSdk(appContext)
                initRongCloud()
            }
            initDataAsync()
            initDownloader()

            // The heartbeat is sent only when a stored user is found, that is, when someone is
            // logged in.
            if (UserSessionManager.getUserInfo(appContext) != null) {
                fetchIpInfoAndSendHeartbeat()
            }

            // Run on a new thread so the caller does not wait, which means it overlaps with
            // initBugly and the steps after it.
            Thread { initUmeng() }.start()

            initBugly()
            ZXingLibrary.initDisplayOpinion(appContext)
            initWeChat()
        }

        private fun preInitUmeng(context: Context?) {
            var channel = getChannel()
            UMShareAPI.get(context)
            if (TextUtils.isEmpty(channel)) {
                channel = "00000000";
            }
            UMConfigure.preInit(context, "YOUR_UMENG_APP_KEY", channel);
        }

        fun initWeChat() {
            // When versionStatus is false: on API levels above Q, init requires isPackageVisible
            // to pass; on Q and below, it requires the com.tencent.mm package to be installed.
            // Otherwise it returns early. When versionStatus is true, init always runs.
            if (!versionStatus) {
                if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    if (!AppUtils2.isPackageVisible(appContext)) {
                        return
                    }
                } else if (!AppUtils2.isAppInstalled(appContext, "com.tencent.mm")) {
                    return
                }
            }
            WeChatHelper.getInstance(appContext).init(false);
        }

        fun isVersionStatus(): Boolean {
            return versionStatus
        }

        /**
         * 一键登录
         */
        fun initPhoneAuth() {
            // One-tap phone auth is set up only when isEmulator(appContext) returns false. Token results
            // are ignored.
            val emulator = EmulatorDetectUtil.isEmulator(appContext)
            // 初始化
            if (!emulator) {
                val mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(
                    appContext,
                    object : TokenResultListener {
                        override fun onTokenSuccess(s: String?) {
                        }

                        override fun onTokenFailed(s: String?) {
                        }
                    }
                )
                // 设置鉴权接口的请求信息
                mPhoneNumberAuthHelper.setAuthSDKInfo("YOUR_PHONE_AUTH_SECRET")
                // 配置日志
                mPhoneNumberAuthHelper.reporter.setLoggerEnable(false)
            }
        }

        /**
         * 获取包名渠道
         *
         * @return 渠道号
         */
        fun getChannel(): String? {
            // Reads the UMENG_CHANNEL meta-data value; an empty value, develop or 0 becomes
            // 00000000, while a value such as store1 passes through unchanged.
            var channel = AppUtils.getMetaDataValue(appContext, "UMENG_CHANNEL")
            if (TextUtils.isEmpty(channel) || "develop" == channel || "0" == channel
            ) {
                channel = "00000000"
            }
            return channel
        }

        /**
         * Scans the running app processes for this pid and returns its name; returns null when the
         * context is null or no entry matches.
         */
        private fun getProcessName(context: Context?): String? {
            if (context == null) {
                return null
            }
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (processInfo in manager.runningAppProcesses) {
                if (processInfo.pid == Process.myPid()) {
                    return processInfo.processName
                }
            }
            return null
        }

        private fun initWebViewDataDirectory() {
            // Applies only on API 28 (P) and higher, where setDataDirectorySuffix exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val processName = getProcessName(appContext)
                val packageName: String = appContext.getPackageName()
                // The default suffix is the package name followed by the pid, for example
                // <package>1234; it is replaced by the process name whenever one is found.
                var suffix: String? = packageName + Process.myPid()
                if (!TextUtils.isEmpty(processName)) {
                    suffix = processName
                }
                // A secondary process, or one whose name could not be read, gets its own suffix so
                // that processes do not share a WebView data directory; the main process uses the
                // package name.
                if (packageName != processName) {
                    try {
                        WebView.setDataDirectorySuffix(suffix!!)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                } else {
                    try {
                        WebView.setDataDirectorySuffix(packageName)
                    } catch (e: Exception) {
                    }
                }
            }
        }

        /**
         * 读取进程名称
         *
         * @param pid 进程pid
         * @return 进程名称
         */
        private fun readProcessName(pid: Int): String? {
            var reader: BufferedReader? = null
            return try {
                // cmdline holds the process arguments separated by NUL bytes with no newline, so
                // readLine returns the whole content, trailing NULs included.
                reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
                var processName = reader.readLine()
                if (!TextUtils.isEmpty(processName)) {
                    // The predicate it <= ' ' strips NUL bytes and whitespace from both ends,
                    // leaving only the name.
                    processName = processName.trim { it <= ' ' }
                }
                processName
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            } finally {
                // The reader is closed on every path, including when opening or reading fails and
                // the method returns null.
                if (reader != null) {
                    try {
                        reader.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }

        /**
         * 关闭所有的页面
         */
        fun finishAllActivities() {
            // Calls finish on each activity in AppHolder.activityList by index; a null or empty
            // list is skipped.
            if (AppHolder.activityList != null && AppHolder.activityList.size > 0) {
                for (i in AppHolder.activityList.indices) {
                    // finish掉所有的Activity
                    AppHolder.activityList[i].finish()
                }
            }
        }
    }
}
