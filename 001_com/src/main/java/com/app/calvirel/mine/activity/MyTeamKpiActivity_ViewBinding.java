/*
 * Binds views and click handlers for MyTeamKpiActivity. The constructor looks up each bound view
 * under the source view and assigns it to the activity's fields. It also attaches click listeners
 * to the four clickable views, all of which forward to onViewClicked. unbind reverses this by
 * nulling the fields and detaching the listeners. A second unbind call throws, so unbind may run
 * at most once per binding.
 */
package com.app.huataolife.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;
import com.app.huataolife.view.FixRecyclerView;
import com.app.huataolife.view.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyTeamKpiActivity_ViewBinding implements Unbinder {
	public MyTeamKpiActivity target;

	/**
	 * The clickable views are held only so that unbind can detach their listeners.
	 */
	public View todayClickView;


	public View monthClickView;

	public View totalClickView;

	public View backClickView;

	@UiThread
	public MyTeamKpiActivity_ViewBinding(MyTeamKpiActivity target) {
		// Uses the window's decor view as the lookup root, so the content layout must be set
		// before binding.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MyTeamKpiActivity_ViewBinding(final MyTeamKpiActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType fails when the id is missing or the view has another type. The
		// quoted text names the field in that error.
		target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
		target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
		target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
		target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", FixRecyclerView.class);
		target.swipeList = Utils.findRequiredViewAsType(source, R.id.swipeList, "field 'swipeList'", SwipeRefreshLayout.class);
		target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
		target.emptyMsg = Utils.findRequiredViewAsType(source, R.id.empty_msg, "field 'emptyMsg'", TextView.class);
		target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
		target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
		View view;
		view = Utils.findRequiredView(source, R.id.ll_today, "method 'onViewClicked'");
		todayClickView = view;
		// DebouncingOnClickListener drops clicks that follow another click too closely.
		// onViewClicked also applies its own fast-click check.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_month, "method 'onViewClicked'");
		monthClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_total, "method 'onViewClicked'");
		totalClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
		backClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		MyTeamKpiActivity target = this.target;
		// A null target means unbind already ran.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvToday = null;
		target.tvMonth = null;
		target.tvTotal = null;
		target.mListView = null;
		target.swipeList = null;
		target.rlEmpty = null;
		target.emptyMsg = null;
		target.statusBar = null;
		target.etSearch = null;

		// Detaching listeners drops the anonymous listeners, which capture the activity.
		todayClickView.setOnClickListener(null);
		todayClickView = null;
		monthClickView.setOnClickListener(null);
		monthClickView = null;
		totalClickView.setOnClickListener(null);
		totalClickView = null;
		backClickView.setOnClickListener(null);
		backClickView = null;
	}
}
