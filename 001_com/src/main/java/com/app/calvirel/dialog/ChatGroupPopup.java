/*
 * Shows a wrap-content dropdown of chat actions whose layout and wired items depend on the type
 * passed in. Every type wires group creation and scanning, types 1 and 2 also wire a video meeting
 * entry, and types 2 and 3 also wire a friend-search entry. Each navigation item starts an
 * activity from the popup's context and then dismisses the popup. Scanning goes through
 * checkPermissionAndScan, which may pass through PermissionUtils and a rationale dialog before
 * requestCameraAndScan asks for the camera via RxPermissions and launches the capture screen for a
 * result. The context must be an Activity, because the click handlers and the window alpha change
 * cast it to one.
 */
package com.app.huataolife.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.app.huataolife.R;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.chat.activity.InviteContactActivity;
import com.app.huataolife.chat.activity.SearchContactActivity;
import com.app.huataolife.chat.meeting.VideoMeetingActivity;
import com.app.huataolife.login.activity.MyCaptureActivity;
import com.app.huataolife.utils.PermissionUtils;

import com.tbruyelle.rxpermissions2.RxPermissions;
import android.annotation.SuppressLint;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ChatGroupPopup extends PopupWindow {
    public Context context;
    public View contentView;

    // 摄像头权限
    public final static int REQUEST_CODE_SCAN = 99;
    /**
     * Only used on the isVersionStatus path through PermissionUtils; requestCameraAndScan names
     * the CAMERA permission directly.
     */
    public String[] cameraPermissions = {Manifest.permission.CAMERA};

    public ChatGroupPopup(final Context context, int type) {
        super(context);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Types 1 and 2 have their own layouts, and every other value, not only 3, falls back to
        // the third layout.
        if (type == 1) {
            contentView = inflater.inflate(R.layout.popup_window_chat_group, null);
        } else if (type == 2) {
            contentView = inflater.inflate(R.layout.popup_window_chat_group2, null);
        } else {
            contentView = inflater.inflate(R.layout.popup_window_chat_group3, null);
        }
        this.setContentView(contentView);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // A non-null background lets outside touches dismiss the popup on older platform versions.
        // A transparent one keeps it invisible.
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.isShowing();

        // Every layout must contain group_create and ll_scan, otherwise findViewById returns null
        // and the listener calls below throw.
        LinearLayout groupCreate = contentView.findViewById(R.id.group_create);
        LinearLayout groupScan = contentView.findViewById(R.id.ll_scan);

        groupCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast throws ClassCastException if the popup was built with a context that is
                // not an Activity.
                Intent intent = new Intent((Activity) context, InviteContactActivity.class);
                context.startActivity(intent);
                dismiss();
            }
        });

        groupScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other items, scanning does not dismiss right away; the popup closes
                // only when the RxPermissions stream completes in requestCameraAndScan.
                checkPermissionAndScan();
            }
        });

        // Only the first two layouts are expected to hold ll_meeting, so type 3 and any other
        // value skip it.
        if (type == 1 || type == 2) {
            LinearLayout groupMetting = contentView.findViewById(R.id.ll_meeting);
            groupMetting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent((Activity) context, VideoMeetingActivity.class);
                    context.startActivity(intent);
                    dismiss();
                }
            });
        }

        // A value other than 2 or 3 uses the third layout but leaves ll_add without a listener.
        if (type == 2 || type == 3) {//添加好友
            LinearLayout addFriends = contentView.findViewById(R.id.ll_add);
            addFriends.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent((Activity) context, SearchContactActivity.class);
                    context.startActivity(intent);
                    dismiss();
                }
            });
        }
    }

    public final void checkPermissionAndScan() {
        // When BaseApplication reports isVersionStatus, the camera is first requested through
        // PermissionUtils, and both denial callbacks show the rationale dialog; otherwise
        // RxPermissions is asked directly.
        if (BaseApplication.Companion.isVersionStatus()) {
            PermissionUtils.requestPermissions(context, cameraPermissions,
                    new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            requestCameraAndScan();
                        }

                        @Override
                        public void onDenied(String... perms) {
                            showPermissionRationale();
                        }

                        @Override
                        public void onPermanentlyDenied(String... perms) {
                            showPermissionRationale();
                        }
                    });
        } else {
            requestCameraAndScan();
        }
    }

    @SuppressLint("AutoDispose")
    public final void requestCameraAndScan() {
        Activity activity = (Activity) context;
        RxPermissions rxPermissions = new RxPermissions(activity);
        // RxPermissions emits one Boolean for this single permission: true launches the capture
        // screen, and false shows the ht_open_camera toast.
        rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            Intent intent = new Intent(context, MyCaptureActivity.class);
                            intent.putExtra("type", 2);
                            // The scan result comes back to the host activity's onActivityResult
                            // with request code 99 (REQUEST_CODE_SCAN), not to this popup.
                            activity.startActivityForResult(intent, REQUEST_CODE_SCAN);
                        } else {
                            Toast.makeText(activity, activity.getString(R.string.ht_open_camera), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // Dismissal happens only on completion, so an error from the stream leaves
                        // the popup open.
                        dismiss();
                    }
                });
    }

    // 显示权限说明对话框
    public final void showPermissionRationale() {
        CommonDialog commonDialog = new CommonDialog();
        commonDialog.showTipsDialogFull(context, "权限申请说明",
                "是否同意开启相机权限，使用该功能进行扫一扫",
                "取消", "同意", Gravity.CENTER,
                new CommonDialog.OnOptionSelectListener() {
                    @Override
                    public void onOptionSelected(int option) {
                        // Only option 1 retries the camera request; any other option just closes
                        // the rationale and the popup stays open.
                        if (option == 1) {
                            requestCameraAndScan();
                        }
                    }
                });
    }

    /**
     * 设置窗口透明度
     */
    public void setWindowAlpha(float alpha) {
        // Edits the host Activity window's attribute object and sets it back so that the new alpha
        // takes effect.
        WindowManager.LayoutParams layoutParams = ((Activity) context).getWindow().getAttributes();
        layoutParams.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(layoutParams);
    }

    //关闭时恢复窗口透明度
    @Override
    public void dismiss() {
        // Restores full opacity on every dismissal path, including outside touches, because
        // PopupWindow routes those through dismiss().
        setWindowAlpha(1);
        super.dismiss();
    }
}
