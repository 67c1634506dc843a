/*
 * Stateless helpers that query the app's own package data, compare and format times, mask phone
 * numbers and convert the screen width to dp, each used on its own with no shared state or call
 * order.
 */
package app.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.text.TextUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object AppUtils {

    /**
     * 判断包是否安装
     */
    fun isPackageInstalled(context: Context, pkgName: String?): Boolean {
        // A null or empty name returns false at once, without asking the package manager.
        if (TextUtils.isEmpty(pkgName)) {
            return false
        }
        // The package counts as installed only when the lookup returns; any exception, such as the
        // name not being found, gives false.
        return try {
            context.packageManager.getPackageInfo(pkgName.toString(), 0)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 判断是否同一天
     */
    fun isSameDay(timestamp: Long): Boolean {
        val nowCal = Calendar.getInstance()
        val timestampCal = Calendar.getInstance()
        timestampCal.timeInMillis = timestamp
        // Both calendars use the default time zone, so "same day" means the same local calendar
        // date.
        return (nowCal.get(Calendar.YEAR) == timestampCal.get(Calendar.YEAR)
                && nowCal.get(Calendar.MONTH) == timestampCal.get(Calendar.MONTH)
                && nowCal[Calendar.DAY_OF_YEAR] - timestampCal[Calendar.DAY_OF_YEAR] == 0)
    }

    /**
     * 从Manifest中获取meta_data值
     *
     * @param key     meta_data key
     */
    fun getMetaDataValue(context: Context, key: String?): String? {
        var metaData: String? = null
        val packageManager = context.packageManager
        var applicationInfo: ApplicationInfo? = null
        try {
            applicationInfo = packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            metaData = applicationInfo.metaData?.get(key).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            // An empty string is returned only when the app's own package cannot be looked up.
            metaData = ""
        }
        return metaData
    }

    /**
     * 获取版本名称
     */
    fun getVersionName(context: Context): String? {
        // Starts as empty so a failed lookup returns "", while a successful one passes through
        // whatever versionName holds, which may be null.
        var versionName: String? = ""
        try {
            val pm: PackageManager = context.packageManager
            val pi = pm.getPackageInfo(
                context.packageName,
                0
            )
            versionName = pi.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionName
    }

    /**
     * 中间隐藏号码
     */
    fun maskPhoneNumber(phoneNumber: String): String {
        // Needs at least three characters or substring throws; "12345678901" becomes "123****901".
        val sb = StringBuilder()
            .append(phoneNumber.substring(0, 3))
            .append("****")
            .append(phoneNumber.substring(phoneNumber.length - 3, phoneNumber.length))
        return sb.toString()
    }

    /**
     * 获取屏幕宽度(dp)
     */
    fun getScreenWidthDp(context: Context): Int {
        // Adding 0.5 before truncating rounds to the nearest dp: 1080 px at density 2.75 gives
        // 392.7 + 0.5, so 393.
        return (context.resources.displayMetrics.widthPixels / context.resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * 时间戳(秒)转化为时间
     */
    fun formatTimestamp(time: Long): String? {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
        // Seconds are scaled to milliseconds and shown in the default time zone, so 0 gives
        // "1970-01-01 00:00" under UTC.
        return sdf.format(Date(time * 1000))
    }

}
