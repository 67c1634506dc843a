/*
 * Holds one shared helper object that converts dp values to pixels and starts an in-app update
 * when server data names a newer version. checkUpdate compares the remote version code with the
 * installed one and, only when the remote one is greater, builds a DownloadManager from the
 * UpdateVersion fields and calls download. The isForciblyUpdate flag sets both the background
 * toast and the forced upgrade.
 */
package com.app.huataolife.app

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import com.app.huataolife.R
import com.app.huataolife.pojo.old.UpdateVersion
import com.elvaren.rxtools.appupdate.manager.DownloadManager
import com.elvaren.rxtools.appupdate.util.ApkUtil
import kotlin.LazyThreadSafetyMode

/**
 * 单例
 */
class rxtoolSingleton private constructor(){

    /**
     * 伴生类
     */
    companion object {

        /**
         * The instance is created on first access; SYNCHRONIZED mode makes concurrent first
         * callers all get the same instance.
         */
        val INSTANCE  by lazy (LazyThreadSafetyMode.SYNCHRONIZED){
            rxtoolSingleton()
        }
    }

    //将单位dp为转为px
    fun dpToPx(context: Context, dp: Int): Int {
        // applyDimension multiplies by the screen density and toInt truncates, so 3 dp at density
        // 2.75 gives 8.25 and returns 8.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context.resources.displayMetrics
        ).toInt()
    }

    fun checkUpdate(context: Activity, data: UpdateVersion) {
        //如果新版本号大于当前版本号，则跳转升级界面，否则不做处理
        if (data.newVersionCode.toLong() >  ApkUtil.getVersionCode(context)) {
            val manager = DownloadManager.Builder(context)
                .apkUrl(data.url)
                .apkName("v" + data.newVersionName + ".appupdata.apk")
                .smallIcon(R.mipmap.ic_launcher)
                .showNewerToast(true)
                .apkVersionCode(data.newVersionCode.toLong().toInt())
                .apkVersionName("\t" + "v" + data.newVersionName + "\t")
                .apkSize("96M")
                .apkDescription(data.details)
                .enableLog(true)
                .jumpInstallPage(true)
                .dialogButtonTextColor(Color.WHITE)
                .showNotification(true)
                .showBgdToast(data.isForciblyUpdate)
                .forcedUpgrade(data.isForciblyUpdate)
                .dialogButtonColor(Color.parseColor("#FF8C1A"))
                .dialogProgressBarColor(Color.parseColor("#FF8C1A"))
                .build()
            manager.download()

        }
    }
}
