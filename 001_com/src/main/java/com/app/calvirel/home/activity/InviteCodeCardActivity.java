/*
 * Shows the user's invite card in a frame and lets it be saved to the gallery as a picture. The
 * card is first built with a null bitmap so the frame fills at once. createRegisterQr then runs on
 * the io scheduler, and on the main thread its bitmap replaces the card with one built again with
 * the QR. The save button draws whichever card is current, so a save before the QR arrives stores
 * the card without it, and so does every save after a failed QR request.
 */
package com.app.huataolife.home.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.view.TopBarView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import app.poster.InviteCodePoster;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 邀请码名片: the user's invite card (avatar, name, invite code and the QR code of the register
 * link), which can be saved to the gallery.
 */
public class InviteCodeCardActivity extends BaseActivity {
    private View card;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_invite_code_card;
    }

    @SuppressLint("AutoDispose")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TopBarView topBarView = findViewById(R.id.top_bar_view);
        topBarView.setTitle(getString(R.string.home_invite_card));
        FrameLayout container = findViewById(R.id.fl_card);
        InviteCodePoster poster = InviteCodePoster.getInstance();
        // A null bitmap builds the card without its QR code, so the screen is not empty while the
        // QR is produced.
        card = poster.createInviteView(this, null, R.layout.view_invite_code_poster);
        container.addView(card);
        poster.createRegisterQr(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(bitmap -> {
                    container.removeAllViews();
                    // card is reassigned so that save() draws the new view and not the first one,
                    // which has just been removed from the frame.
                    card = poster.createInviteView(this, bitmap, R.layout.view_invite_code_poster);
                    container.addView(card);
                }, error -> showToast(error.getMessage()));
        findViewById(R.id.tv_save).setOnClickListener(v -> save());
    }

    private void save() {
        // Math.max(1, ...) keeps the bitmap at least 1x1, since createBitmap rejects a zero size;
        // a card not yet laid out is saved as a blank 1x1 picture.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, card.getWidth()), Math.max(1, card.getHeight()), Bitmap.Config.ARGB_8888);
        card.draw(new android.graphics.Canvas(bitmap));
        // insertImage returns null when the gallery insert fails, which picks the failure toast.
        String saved = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "invite", null);
        showToast(saved == null ? getString(R.string.home_save_failed) : getString(R.string.save_img_succeed));
    }
}
