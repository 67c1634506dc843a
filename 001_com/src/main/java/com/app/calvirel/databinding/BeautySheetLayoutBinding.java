/*
 * Holds the views of the beauty_sheet_layout layout: a LinearLayout root with five RadioButtons, a
 * FrameLayout content area and a RadioGroup. Both inflate overloads end in bind, which looks up
 * the seven children by id in a fixed order and builds the holder only when all are present.
 * Otherwise it throws a NullPointerException naming the first one absent. A built instance
 * therefore has every field non-null, and it keeps no state beyond these references.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;

public final class BeautySheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton beautyBright;

  @NonNull
  public final RadioButton beautyFilter;

  @NonNull
  public final RadioButton beautyRuddy;

  @NonNull
  public final RadioButton beautySmooth;

  @NonNull
  public final RadioButton beautyWhiteness;

  @NonNull
  public final FrameLayout flBeautyContent;

  @NonNull
  public final RadioGroup rgBeauty;

  private BeautySheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton beautyBright, @NonNull RadioButton beautyFilter,
      @NonNull RadioButton beautyRuddy, @NonNull RadioButton beautySmooth,
      @NonNull RadioButton beautyWhiteness, @NonNull FrameLayout flBeautyContent,
      @NonNull RadioGroup rgBeauty) {
    this.rootView = rootView;
    this.beautyBright = beautyBright;
    this.beautyFilter = beautyFilter;
    this.beautyRuddy = beautyRuddy;
    this.beautySmooth = beautySmooth;
    this.beautyWhiteness = beautyWhiteness;
    this.flBeautyContent = flBeautyContent;
    this.rgBeauty = rgBeauty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeautySheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeautySheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the LinearLayout itself for bind to cast, while the
    // parent still supplies layout params. The view is added to the parent only on request, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.beauty_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeautySheetLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it on the missing view. For example, with
      // the five buttons found but fl_beauty_content and rg_beauty missing, the exception names
      // fl_beauty_content.
      id = R.id.beauty_bright;
      RadioButton beautyBright = ViewBindings.findChildViewById(rootView, id);
      if (beautyBright == null) {
        break missingId;
      }

      id = R.id.beauty_filter;
      RadioButton beautyFilter = ViewBindings.findChildViewById(rootView, id);
      if (beautyFilter == null) {
        break missingId;
      }

      id = R.id.beauty_ruddy;
      RadioButton beautyRuddy = ViewBindings.findChildViewById(rootView, id);
      if (beautyRuddy == null) {
        break missingId;
      }

      id = R.id.beauty_smooth;
      RadioButton beautySmooth = ViewBindings.findChildViewById(rootView, id);
      if (beautySmooth == null) {
        break missingId;
      }

      id = R.id.beauty_whiteness;
      RadioButton beautyWhiteness = ViewBindings.findChildViewById(rootView, id);
      if (beautyWhiteness == null) {
        break missingId;
      }

      id = R.id.fl_beauty_content;
      FrameLayout flBeautyContent = ViewBindings.findChildViewById(rootView, id);
      if (flBeautyContent == null) {
        break missingId;
      }

      id = R.id.rg_beauty;
      RadioGroup rgBeauty = ViewBindings.findChildViewById(rootView, id);
      if (rgBeauty == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new BeautySheetLayoutBinding((LinearLayout) rootView, beautyBright, beautyFilter,
          beautyRuddy, beautySmooth, beautyWhiteness, flBeautyContent, rgBeauty);
    }
    // Reached only after a break; getResourceName gives the id's package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
