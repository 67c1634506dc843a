/*
 * Holds one audience row's views: inflate builds item_live_audience and passes the root to bind.
 * bind finds the avatar ImageView, the name TextView and the ImageView with id
 * all_no_speaking_switch, then stores them with the LinearLayout root in final fields.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.huataolife.R;

/**
 * Binding for item_live_audience: the views the screen looks up, each required.
 */
public final class ItemLiveAudienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView avatarName;

  @NonNull
  public final ImageView allNoSpeakingSwitch;

  private ItemLiveAudienceBinding(@NonNull LinearLayout rootView, @NonNull ImageView userAvatar, @NonNull TextView avatarName, @NonNull ImageView allNoSpeakingSwitch) {
    this.rootView = rootView;
    this.userAvatar = userAvatar;
    this.avatarName = avatarName;
    this.allNoSpeakingSwitch = allNoSpeakingSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveAudienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView means bind always receives the row root; a
    // true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_live_audience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveAudienceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run user_avatar, avatar_name, all_no_speaking_switch and break at the first null; id
    // keeps that id, so a row lacking only avatar_name reports avatar_name, and
    // all_no_speaking_switch is not searched.
    missingId: {
      id = R.id.user_avatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.avatar_name;
      TextView avatarName = ViewBindings.findChildViewById(rootView, id);
      if (avatarName == null) {
        break missingId;
      }

      id = R.id.all_no_speaking_switch;
      ImageView allNoSpeakingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (allNoSpeakingSwitch == null) {
        break missingId;
      }

      return new ItemLiveAudienceBinding((LinearLayout) rootView, userAvatar, avatarName, allNoSpeakingSwitch);
    }
    // The numeric id is turned into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
