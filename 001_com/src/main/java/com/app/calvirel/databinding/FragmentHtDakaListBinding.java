/*
 * Inflates or wraps the fragment_ht_daka_list layout, exposing one FixRecyclerView list and a
 * nested binding for the empty-state view. bind resolves mListView first and rl_empty second, and
 * throws a NullPointerException naming whichever id is absent first.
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
 * A view binding wrapper represents layout R.layout.fragment_ht_daka_list.
 */
public final class FragmentHtDakaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FixRecyclerView mListView;

  @NonNull
  public final CommonItemEmptyViewBinding rlEmpty;

  private FragmentHtDakaListBinding(@NonNull LinearLayout rootView,
      @NonNull FixRecyclerView mListView, @NonNull CommonItemEmptyViewBinding rlEmpty) {
    this.rootView = rootView;
    this.mListView = mListView;
    this.rlEmpty = rlEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHtDakaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHtDakaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent only when attachToParent is true, which
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_ht_daka_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHtDakaListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mListView;
      FixRecyclerView mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      View rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }
      // The found view is wrapped by CommonItemEmptyViewBinding.bind, and rlEmpty keeps that
      // wrapper, not the View.
      CommonItemEmptyViewBinding binding = CommonItemEmptyViewBinding.bind(rlEmpty);

      return new FragmentHtDakaListBinding((LinearLayout) rootView, mListView, binding);
    }
    // getResourceName turns the int id into a readable name, such as "<package>:id/rl_empty" when
    // the list was found but the empty view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
