/*
 * Requests runtime permissions by adding a RequestFragment with no view to the caller's
 * FragmentActivity. The fragment asks the system, may then open the all-files access settings
 * page, removes itself and reports through PermissionCallback. Before that, requestPermissions
 * replaces MANAGE_EXTERNAL_STORAGE with the read/write storage pair below Android 11 and drops
 * what is already granted. It answers at once when nothing is left or when no FragmentActivity can
 * be found. granted, denied and deniedForever call every alias of their outcome, so a callback
 * that overrides any one name hears the answer.
 */
package com.app.huataolife.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permissions: asks for those not yet granted and tells the callback whether all were
 * granted, some were denied, or some were denied for good ("don't ask again"). All-files access
 * (MANAGE_EXTERNAL_STORAGE) is the switch on the system's settings page from Android 11, the
 * storage pair below it.
 */
public final class PermissionUtils {

    /**
     * The fragment's tag; simultaneous requests each add their own fragment under this same tag.
     */
    private static final String TAG = "PermissionUtils.request";

    private PermissionUtils() {
    }

    /**
     * The answer. The callers name the three outcomes in several ways; each outcome calls all of
     * its names, so a caller overrides whichever it uses.
     */
    public interface PermissionCallback {
        default void onGranted() {
        }

        default void onPermissionGranted() {
        }

        default void onDenied(String... permissions) {
        }

        default void onPermissionDenied(String... permissions) {
        }

        default void onAlwaysDenied(String... permissions) {
        }

        default void onDeniedForever(String... permissions) {
        }

        default void onPermanentlyDenied(String... permissions) {
        }

        default void onNeverAsk(String... permissions) {
        }

        default void onNeverAskAgain(String... permissions) {
        }

        default void onPermissionNeverAsk(String... permissions) {
        }

        default void onForbidden(String... permissions) {
        }
    }

    public static void checkPermissions(Context context, String[] permissions, PermissionCallback callback) {
        requestPermissions(context, permissions, callback);
    }

    public static void request(Context context, String[] permissions, PermissionCallback callback) {
        requestPermissions(context, permissions, callback);
    }

    public static void requestPermissions(Context context, String[] permissions, PermissionCallback callback) {
        // A mutable copy, because the list from Arrays.asList does not support remove; only the
        // first MANAGE_EXTERNAL_STORAGE is taken out.
        List<String> asked = new ArrayList<>(Arrays.asList(permissions));
        boolean allFiles = asked.remove(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // Below Android 11 (R) the all-files permission does not exist, so READ and
        // WRITE_EXTERNAL_STORAGE are asked instead; from R on it is pursued only while access is
        // not yet held.
        if (allFiles && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            asked.addAll(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE));
            allFiles = false;
        } else if (allFiles) {
            allFiles = !Environment.isExternalStorageManager();
        }
        List<String> missing = new ArrayList<>();
        for (String p : asked) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        // E.g. CAMERA already granted plus MANAGE_EXTERNAL_STORAGE on Android 11 with access held
        // leaves missing empty and allFiles false, so the callback hears granted with no UI shown.
        if (missing.isEmpty() && !allFiles) {
            granted(callback);
            return;
        }
        FragmentActivity activity = activityOf(context);
        // A context with no FragmentActivity behind it cannot host the fragment, so the missing
        // permissions are reported as denied; the array is empty when only all-files access was
        // wanted.
        if (activity == null) {
            denied(callback, missing.toArray(new String[0]));
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = missing.toArray(new String[0]);
        fragment.callback = callback;
        fragment.allFiles = allFiles;
        // commitNowAllowingStateLoss runs the transaction immediately instead of on a later pass,
        // and does not throw after the activity's state was saved.
        fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
    }

    public static void openAppSettings(Activity activity) {
        AppUtils2.openAppSettings(activity);
    }

    private static void granted(PermissionCallback cb) {
        if (cb == null) return;
        cb.onGranted();
        cb.onPermissionGranted();
    }

    private static void denied(PermissionCallback cb, String... perms) {
        if (cb == null) return;
        cb.onDenied(perms);
        cb.onPermissionDenied(perms);
    }

    private static void deniedForever(PermissionCallback cb, String... perms) {
        if (cb == null) return;
        cb.onAlwaysDenied(perms);
        cb.onDeniedForever(perms);
        cb.onPermanentlyDenied(perms);
        cb.onNeverAsk(perms);
        cb.onNeverAskAgain(perms);
        cb.onPermissionNeverAsk(perms);
        cb.onForbidden(perms);
    }

    private static FragmentActivity activityOf(Context context) {
        // Unwraps ContextWrapper layers (such as a theme wrapper around a view's context) until a
        // FragmentActivity turns up; an application context or a plain Activity ends in null.
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) return (FragmentActivity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * A fragment without a view that asks for the permissions, then opens the all-files access
     * settings if that is wanted too, and removes itself with the answer.
     */
    public static class RequestFragment extends Fragment {
        private static final int CODE = 0x5e1;
        /**
         * These fields are set by requestPermissions before the fragment is added; a fragment that
         * the system re-creates has them null again.
         */
        String[] permissions;
        PermissionCallback callback;
        boolean allFiles;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // With no request data, as after re-creation, the fragment only removes itself and
            // reports nothing.
            if (permissions == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            // An empty list means only all-files access is missing, so it goes straight to the
            // settings page.
            if (permissions.length > 0) requestPermissions(permissions, CODE);
            else openAllFilesAccess();
        }

        private void openAllFilesAccess() {
            // The package: URI opens this app's own switch rather than the list of all apps; the
            // same request code routes the return to onActivityResult.
            startActivityForResult(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + requireContext().getPackageName())), CODE);
        }

        /** Back from the settings page: all-files access is what its switch says. */
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != CODE) return;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // resultCode and data are not read; only the live isExternalStorageManager state
            // decides.
            if (Environment.isExternalStorageManager()) granted(callback);
            else denied(callback, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] results) {
            if (requestCode != CODE) return;
            List<String> denied = new ArrayList<>();
            List<String> forever = new ArrayList<>();
            for (int i = 0; i < perms.length; i++) {
                // A result missing for a permission (results shorter than perms) counts as not
                // granted.
                if (i < results.length && results[i] == PackageManager.PERMISSION_GRANTED) continue;
                // After a denial, a true rationale means the dialog can be shown again; false
                // means the system will not ask again, so the permission counts as denied for
                // good.
                if (shouldShowRequestPermissionRationale(perms[i])) denied.add(perms[i]);
                else forever.add(perms[i]);
            }
            // Only when every runtime permission was granted does it go on to the settings page;
            // the fragment then stays until onActivityResult.
            if (allFiles && perms.length > 0 && denied.isEmpty() && forever.isEmpty()) {
                openAllFilesAccess();
                return;
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // Empty arrays come back when the system interrupts the request, so every permission
            // that was asked is reported as denied.
            if (perms.length == 0 && results.length == 0) {
                denied(callback, permissions);
            } else if (!forever.isEmpty()) {
                deniedForever(callback, forever.toArray(new String[0]));
            } else if (!denied.isEmpty()) {
                denied(callback, denied.toArray(new String[0]));
            } else {
                granted(callback);
            }
        }
    }
}
