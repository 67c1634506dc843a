package com.zj.daylottery.demo.activity.tube;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.zj.zjsdk.api.v2.tube.ZJTubeAdItem;

/**
 * Asks whether to watch an ad to unlock the episode. Confirm and cancel go to the listener;
 * leaving the dialog with Back counts as cancel.
 */
public class CustomUnlockTipDialog extends DialogFragment {

    public interface UnlockTipListener {
        void cancel();

        void confirm();
    }

    private final ZJTubeAdItem item;
    private UnlockTipListener listener;

    /** Made again by the system (phone turned): the item and listener are gone, so it closes itself. */
    public CustomUnlockTipDialog() {
        this(null);
    }

    public CustomUnlockTipDialog(ZJTubeAdItem item) {
        this.item = item;
    }

    public void setUnlockTipListener(UnlockTipListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (item == null) {
            // Recreated by the system: no episode to ask about and no one to answer. The removal runs
            // before onCreateDialog, within the activity's own onCreate.
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle("解锁剧集")
                .setMessage("看一段广告，解锁第 " + item.episode + " 集")
                .setPositiveButton("解锁", (dialog, which) -> listener.confirm())
                .setNegativeButton("取消", (dialog, which) -> listener.cancel())
                .create();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        listener.cancel();
    }
}
