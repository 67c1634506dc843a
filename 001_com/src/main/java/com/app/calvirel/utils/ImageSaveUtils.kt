/*
 * Turns a view into a bitmap and saves JPEG bitmaps to the device gallery. getViewBitmap briefly
 * changes the view's drawing-cache settings, copies the cache and then restores the settings.
 * saveImageToFile hands off to saveImageScoped on Android 10 and later, which inserts a MediaStore
 * record and writes into its stream. On older versions it writes a file directly, registers it
 * with MediaStore and asks for a media scan. saveImageToMediaStore is a separate MediaStore path
 * that returns the Uri and shows a toast for each outcome. Every path encodes at JPEG quality 90.
 */
package com.app.huataolife.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Toast
import com.elvaren.rxtools.gsls.GT
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ImageSaveUtils {
    /**
     * 获取指定view的bitmap
     * @param v
     * @return Bitmap，获取失败返回null
     */
    fun getViewBitmap(v: View): Bitmap? {
        // Clearing focus and the pressed state keeps highlight drawables out of the captured
        // image.
        v.clearFocus()
        v.isPressed = false
        // The original flag and background color are kept so that both return paths can put them
        // back.
        val willNotCache = v.willNotCacheDrawing()
        v.setWillNotCacheDrawing(false)
        val color = v.drawingCacheBackgroundColor
        // A background color of 0 keeps the cache transparent; a cache built earlier with a
        // non-zero color is destroyed so the rebuild uses the new color.
        v.drawingCacheBackgroundColor = 0
        if (color != 0) {
            v.destroyDrawingCache()
        }
        v.buildDrawingCache()
        // Null when no cache could be built for this view; the flag and color are restored first.
        val cacheBitmap = v.drawingCache ?: run {
            v.setWillNotCacheDrawing(willNotCache)
            v.drawingCacheBackgroundColor = color
            return null
        }
        // The cache is destroyed on the next line, so the returned bitmap must be a separate copy.
        val bitmap = Bitmap.createBitmap(cacheBitmap)
        v.destroyDrawingCache()
        v.setWillNotCacheDrawing(willNotCache)
        v.drawingCacheBackgroundColor = color
        return bitmap
    }

    fun saveImageToFile(activity: Context, bitmap: Bitmap): Boolean {
        val imageName: String
        // The file name is the current time in milliseconds plus .jpg. The first brand check is
        // case-sensitive and the second ignores case; both go to DCIM/Camera, and any other brand
        // goes to the DCIM root.
        imageName = if (android.os.Build.BRAND == "xiaomi") { // 小米手机
            (Environment.getExternalStorageDirectory().path + "/DCIM/Camera/"
                    + System.currentTimeMillis() + ".jpg")
        } else if (android.os.Build.BRAND.equals("Huawei", true)) { // 华为手机
            (Environment.getExternalStorageDirectory().path + "/DCIM/Camera/"
                    + System.currentTimeMillis() + ".jpg")
        } else { // 其他手机
            (Environment.getExternalStorageDirectory().path + "/DCIM/"
                    + System.currentTimeMillis() + ".jpg")
        }
        // On API 29 and later the path built above is ignored, and the scoped save alone decides
        // the result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return saveImageScoped(activity,bitmap)
        }
        val file = File(imageName)
        // An existing file with the same name is removed so that the write replaces it.
        if (file.exists()) {
            file.delete()
        }
        try {
            // use closes the stream even if compress throws; compress returns false when encoding
            // fails, which makes the method return false.
            val isSuccess = FileOutputStream(file).use { fos -> bitmap.compress(CompressFormat.JPEG, 90, fos) }
            if (isSuccess) {
                // This registers the saved file with MediaStore; its return value is not checked,
                // so success rests only on compress.
                MediaStore.Images.Media.insertImage(activity.contentResolver, file.absolutePath, imageName, null)
            } else {
                return false
            }
        } catch (e: FileNotFoundException) {
            Log.e("FileNotFoundException", "FileNotFoundException:" + e.message)
            e.printStackTrace()
            return false
        } catch (e: IOException) {
            Log.e("IOException", "IOException:" + e.message)
            e.printStackTrace()
            return false
        } catch (e: Exception) {
            Log.e("IOException", "IOException:" + e.message)
            e.printStackTrace()
            return false
        }
        // The media scan request is sent only after a successful write, for the same path that was
        // written.
        activity.sendBroadcast(
            Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://$imageName")
            )
        )
        return true
    }

    /**
     * 适用于Android 10及以上版本的保存方法
     * 将Bitmap保存至MediaStore以便在相册中显示
     *
     * @param context     上下文
     * @param bitmap      要保存的Bitmap
     * @param displayName 文件名（可选，若为null则自动生成）
     * @param description 图片描述（可选）
     * @return 图片的URI，若失败则返回null
     */
    fun saveImageToMediaStore(context: Context, bitmap: Bitmap, displayName: String?, description: String?): Uri? {
        val contentResolver = context.contentResolver
        val contentValues = ContentValues()

        // 如果未提供文件名，则使用当前时间戳生成默认文件名
        val imageName = displayName?.takeIf { it.isNotEmpty() } ?: run {
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            "IMG_$timeStamp"
        }

        // The display name carries no extension; the MIME type tells MediaStore that the data is a
        // JPEG.
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, imageName)
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")

        // 设置图片描述
        description?.takeIf { it.isNotEmpty() }?.let {
            contentValues.put(MediaStore.Images.Media.DESCRIPTION, it)
        }

        // Android 10及以上版本需要指定存储路径
        contentValues.put(
            MediaStore.MediaColumns.RELATIVE_PATH,
            Environment.DIRECTORY_PICTURES + "/MyApp"
        )

        // 插入MediaStore并获取URI
        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            ?: run {
                // 创建 Uri 失败
                Toast.makeText(context, "创建 Uri 失败", Toast.LENGTH_SHORT).show()
                return null
            }

        // 获取输出流
        val outputStream: OutputStream? = try {
            // If opening the stream throws, the inserted row is deleted so that no empty entry
            // stays in the gallery.
            contentResolver.openOutputStream(uri)
        } catch (e: IOException) {
            e.printStackTrace()
            // 若获取流失败，删除已创建的启始记录
            contentResolver.delete(uri, null, null)
            Toast.makeText(context, "保存图片时发生错误", Toast.LENGTH_SHORT).show()
            return null
        }

        // A null stream also ends the call with a toast and a null result.
        if (outputStream == null) {
            // 获取输出流失败
            Toast.makeText(context, "获取输出流失败", Toast.LENGTH_SHORT).show()
            return null
        }

        // 将Bitmap写入输出流
        return try {
            // use closes the stream on every exit; the Uri is returned only when compress reports
            // success, otherwise the result is null.
            outputStream.use { stream ->
                val success = bitmap.compress(CompressFormat.JPEG, 90, stream)
                if (success) {
                    // 保存成功
                    Toast.makeText(context, "图片已保存至相册", Toast.LENGTH_SHORT).show()
                    uri
                } else {
                    // 保存失败
                    Toast.makeText(context, "保存图片失败", Toast.LENGTH_SHORT).show()
                    null
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // 出现异常，删除已创建的启始记录
            contentResolver.delete(uri, null, null)
            Toast.makeText(context, "保存图片时发生错误", Toast.LENGTH_SHORT).show()
            null
        }
    }
    /**
     * 保存图片到相册
     * @param activity 上下文
     * @param bitmap 要保存的 Bitmap
     */
    fun saveImageScoped(activity: Context, bitmap: Bitmap): Boolean {
        // Any exception, including a null result from insert, makes this return false. A failed
        // compress or write also returns false and deletes the inserted record.
        return try {
            // The display name is the current time in milliseconds plus .jpg.
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, "${System.currentTimeMillis()}.jpg")
                // The SDK check is repeated because this method is public. Before Android 10 the
                // DATA column is set to the public Pictures directory instead of RELATIVE_PATH.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Android 10+ 使用 RELATIVE_PATH
                    put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/")
                } else {
                    // Android 10 以下使用 DATA 路径
                    put(
                        MediaStore.Images.Media.DATA,
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).path
                    )
                }
                put(MediaStore.Images.Media.MIME_TYPE, "image/JPEG")
            }

            val uri = activity.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            )!!

            if (uri != null) {
                val isSuccess = try {
                    // The stream is flushed and closed inside use, which closes it again on exit.
                    // The compress result becomes isSuccess, and any exception while opening or
                    // writing gives false.
                    activity.contentResolver.openOutputStream(uri)!!.use { out ->
                        val compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
                        out.flush()
                        out.close()
                        compressed
                    }
                } catch (e: Exception) {
                    Log.e("IOException", "IOException:" + e.message)
                    e.printStackTrace()
                    false
                }
                // Deleting the row on failure keeps a broken entry out of the gallery before
                // returning false.
                if (!isSuccess) {
                    activity.contentResolver.delete(uri, null, null)
                    return false
                }
                // The success toast and the true result come only after the bitmap was written
                // without error.
                GT.toast(activity, "图片保存成功")
                true
            } else false
        } catch (e: Exception) {
            false
        }
    }
}
