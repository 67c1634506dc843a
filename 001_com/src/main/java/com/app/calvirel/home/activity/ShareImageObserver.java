/*
 * Receives the composed poster path on the main thread and acts on the consumer's request code: 0
 * shares to friends, 1 or 3 to the timeline, and any other code, which from the share dialog is 2,
 * saves the decoded bitmap. An empty path or a missing file only shows a toast.
 */
package com.app.huataolife.home.activity;

import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.File;

import network.BaseObserver;

public class ShareImageObserver extends BaseObserver<String> {
    private final StoragePermissionConsumer consumer;

    public ShareImageObserver(StoragePermissionConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onNext(String image) {
        if (TextUtils.isEmpty(image)) {
            Toast.makeText(consumer.activity, "找不到文件路径", Toast.LENGTH_SHORT).show();
        } else if (new File(image).exists()) {
            // Stored on the activity because shareImg and saveBitmap read the bitmap from there.
            consumer.activity.mBitmap = BitmapFactory.decodeFile(image); // 从文件路径读取图片
            if (consumer.requestCode == 0) {
                consumer.activity.shareImg(1);
            } else if (consumer.requestCode == 1 || consumer.requestCode == 3) {
                consumer.activity.shareImg(2);
            } else {
                if (consumer.activity.mBitmap == null || consumer.activity.mBitmap.isRecycled()) {
                    Toast.makeText(consumer.activity.getApplicationContext(), "图片无效", Toast.LENGTH_SHORT).show();
                    return;
                }
                consumer.activity.saveBitmap(consumer.activity.mBitmap, consumer.requestCode);
            }
        } else {
            Toast.makeText(consumer.activity, "文件不存在", Toast.LENGTH_SHORT).show();
        }
    }
}
