/*
 * Inflates or wraps the fragment_ht_course_home layout, exposing two FixRecyclerView lists and a
 * nested binding for the empty-state view. bind checks mListView, then navListView, then rl_empty,
 * and builds the instance only when all three exist; otherwise it throws, naming the first missing
 * id.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.app.huataolife.view.FixRecyclerView;

/**
 * A view binding wrapper represents layout R.layout.fragment_ht_course_home.
 */
public final class FragmentHtCourseHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FixRecyclerView mListView;

  @NonNull
  public final FixRecyclerView navListView;

  @NonNull
  public final CommonItemEmptyViewBinding rlEmpty;

  private FragmentHtCourseHomeBinding(@NonNull LinearLayout rootView,
      @NonNull FixRecyclerView mListView, @NonNull FixRecyclerView navListView,
      @NonNull CommonItemEmptyViewBinding rlEmpty) {
    this.rootView = rootView;
    this.mListView = mListView;
    this.navListView = navListView;
    this.rlEmpty = rlEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHtCourseHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHtCourseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach: the parent, if given, only shapes layout params. Attaching with a
    // null parent would fail at addView.
    View root = inflater.inflate(R.layout.fragment_ht_course_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHtCourseHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mListView;
      FixRecyclerView mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.navListView;
      FixRecyclerView navListView = ViewBindings.findChildViewById(rootView, id);
      if (navListView == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      // rl_empty is fetched as a plain View and passed to CommonItemEmptyViewBinding.bind, so the
      // rlEmpty field holds that binding rather than the raw view.
      View rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }
      CommonItemEmptyViewBinding binding = CommonItemEmptyViewBinding.bind(rlEmpty);

      // Reaching here means all three lookups succeeded. The root must be a LinearLayout or the
      // cast throws.
      return new FragmentHtCourseHomeBinding((LinearLayout) rootView, mListView, navListView,
          binding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
