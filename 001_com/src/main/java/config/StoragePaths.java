/*
 * Computes storage directory paths once, when the class is first loaded. Before Android 10 they
 * point into shared external storage; from Android 10 on, they point to the app's private external
 * files directories.
 */
package config;

import android.os.Build;
import android.os.Environment;

import com.app.huataolife.app.BaseApplication;

public class StoragePaths {
    /**
     * The trailing slash lets pre-Android 10 paths end in a directory separator once this is
     * appended to the root.
     */
    public static String appFolderName = "HuaTao" + "/";
    //根目录
    public static String externalRootPath = Environment.getExternalStorageDirectory().getPath();
    //Documents(文档)
    public static String documentsPath = BaseApplication.Companion.getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getPath() + "/";
    //下载(Download)
    public static String downloadPath = (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) ? externalRootPath + "/" + appFolderName : documentsPath;
    //缓存(Cache)
    public static String cachePath = (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) ? externalRootPath + "/" + appFolderName : documentsPath;
    //图片(Pictures)
    public static String picturesPath = (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) ? externalRootPath + "/" + appFolderName : documentsPath;


    //视频(movies)
    //公有视频目录
    public static String moviesPublicPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getPath();
    //私有视频目录
    public static String moviesFilesPath = BaseApplication.Companion.getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_MOVIES).getPath();
    //Android10以下使用公有目录，以上使用应用私有目录
    public static String moviesPath = (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) ? moviesPublicPath : moviesFilesPath;

}
