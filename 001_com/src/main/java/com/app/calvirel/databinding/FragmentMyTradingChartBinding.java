/*
 * Binds the fragment_my_trading_chart layout to typed fields: a MyLineChart and three TextViews
 * under a LinearLayout root. Either inflate method builds the view tree and hands it to bind, or a
 * caller passes an existing view straight to bind. bind looks up each child by ID and throws if
 * any is absent, so a built instance always holds all four views.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.app.huataolife.view.linechart.MyLineChart;

public final class FragmentMyTradingChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyLineChart lineChart;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final TextView tvKai;

  @NonNull
  public final TextView tvShou;

  private FragmentMyTradingChartBinding(@NonNull LinearLayout rootView,
      @NonNull MyLineChart lineChart, @NonNull TextView tvDeal, @NonNull TextView tvKai,
      @NonNull TextView tvShou) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.tvDeal = tvDeal;
    this.tvKai = tvKai;
    this.tvShou = tvShou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTradingChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTradingChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout params without attaching yet; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.fragment_my_trading_chart, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTradingChartBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.lineChart;
      MyLineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.tv_deal;
      TextView tvDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvDeal == null) {
        break missingId;
      }

      id = R.id.tv_kai;
      TextView tvKai = ViewBindings.findChildViewById(rootView, id);
      if (tvKai == null) {
        break missingId;
      }

      id = R.id.tv_shou;
      TextView tvShou = ViewBindings.findChildViewById(rootView, id);
      if (tvShou == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new FragmentMyTradingChartBinding((LinearLayout) rootView, lineChart, tvDeal, tvKai,
          tvShou);
    }
    // getResourceName gives the full package:type/entry name of the ID, so the message points at
    // the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
