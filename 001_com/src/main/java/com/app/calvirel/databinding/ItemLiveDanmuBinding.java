/*
 * Holds the views of one item_live_danmu row: inflate builds the layout and passes the root to
 * bind. bind finds the RoundedImageView avatar, the name TextView and the AppCompatTextView with
 * id atv_danmu, then stores them with the LinearLayout root in final fields.
 */
package com.app.calvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.huataolife.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for item_live_danmu: the views the screen looks up, each required.
 */
public final class ItemLiveDanmuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView rivUserAvatar;

  @NonNull
  public final TextView rivUserName;

  @NonNull
  public final AppCompatTextView atvDanmu;

  private ItemLiveDanmuBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView rivUserAvatar, @NonNull TextView rivUserName, @NonNull AppCompatTextView atvDanmu) {
    this.rootView = rootView;
    this.rivUserAvatar = rivUserAvatar;
    this.rivUserName = rivUserName;
    this.atvDanmu = atvDanmu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveDanmuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveDanmuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout root; addView then attaches it only
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_danmu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveDanmuBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in field order and break at the first null, leaving id set to the
    // missing one; if riv_user_name is absent, the avatar was found, atv_danmu is not searched,
    // and the message names riv_user_name.
    missingId: {
      id = R.id.riv_user_avatar;
      RoundedImageView rivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivUserAvatar == null) {
        break missingId;
      }

      id = R.id.riv_user_name;
      TextView rivUserName = ViewBindings.findChildViewById(rootView, id);
      if (rivUserName == null) {
        break missingId;
      }

      id = R.id.atv_danmu;
      AppCompatTextView atvDanmu = ViewBindings.findChildViewById(rootView, id);
      if (atvDanmu == null) {
        break missingId;
      }

      // Only reached when all three views exist; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemLiveDanmuBinding((LinearLayout) rootView, rivUserAvatar, rivUserName, atvDanmu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
