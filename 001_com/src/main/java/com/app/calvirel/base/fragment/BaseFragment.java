/*
 * Abstract base fragment that runs a template lifecycle. onAttach keeps the context and can
 * register with the event bus. onCreateView builds and binds the root view only once and reuses it
 * on later view creations, and onViewCreated calls initData each time. Visibility is tracked from
 * both show/hide changes and the user-visible hint, and each one calls onVisible or onInvisible.
 * Helpers add or remove an inline error view in a container, set the status-bar font, start
 * activities and show toasts.
 */
package com.app.huataolife.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.app.huataolife.R;
import com.app.huataolife.base.ContextAliveOwner;
import com.app.huataolife.utils.AppHolder;
import com.app.huataolife.utils.ClickDebouncer;
import com.app.huataolife.utils.EventBusUtils;
import com.app.huataolife.utils.PageTracker;

import presenter.BasePresenter;
import toast.ToastHelper;
import view.FragmentView;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements FragmentView, ContextAliveOwner {
    protected final String TAG = this.getClass().getSimpleName();
    /**
     * Set in onAttach and cleared in onDetach; showToast uses it to check that the fragment is
     * attached.
     */
    protected Context mContext;
    /**
     * Kept after the view is destroyed, so a recreated view reuses the same views and their state.
     */
    protected View rootView;
    @Nullable
    protected P mPresenter;
    protected ClickDebouncer antiShakeUtil = new ClickDebouncer();
    /**
     * False until a hide/show change or a user-visible-hint call sets it.
     */
    private boolean isVisible;


    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public Context getBoundContext() {
        // requireContext throws IllegalStateException when the fragment is not attached.
        return requireContext();
    }

    @Override
    public boolean isAlive() {
        Activity activity = getActivity();
        // All five conditions must hold: the fragment is added and not detached, and its host
        // activity exists and is neither finishing nor destroyed.
        return isAdded() && !isDetached() && activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
        // Registers here and unregisters in onDetach, so useEventBus must return the same value at
        // both points.
        if (useEventBus()) {
            EventBusUtils.getInstance().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first creation inflates the view and binds it with ButterKnife.
        if (this.rootView == null) {
            this.rootView = this.initView(inflater, container, savedInstanceState);
            ButterKnife.bind(this, this.rootView);
        } else {
            // A reused root is removed from its old parent, because a view can have only one
            // parent and returning it while still attached would fail when it is added again.
            ViewGroup parent = (ViewGroup) this.rootView.getParent();
            if (parent != null) {
                parent.removeView(this.rootView);
            }
        }
        return this.rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Runs after every view creation, including ones that reuse the root, so initData may be
        // called more than once.
        this.initData(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The presenter and debouncer are released here rather than when the view is destroyed, so
        // they survive view recreation.
        super.onDestroy();
        if (null != this.mPresenter) {
            this.mPresenter.onDestroy();
        }

        if (this.antiShakeUtil != null) {
            this.antiShakeUtil.release();
        }

        this.mPresenter = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (useEventBus()) {
            EventBusUtils.getInstance().unregister(this);
        }
        this.mContext = null;

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // hidden false marks the fragment visible; true marks it invisible.
        if (!hidden) {
            // 在最前端显示 相当于调用了onResume();
            isVisible = true;
            onVisible();
        } else {
            // 不在最前端显示 相当于调用了onPause();
            isVisible = false;
            onInvisible();
        }
    }

    public void onVisible() {

    }

    public boolean isFragmentVisible() {
        return this.isVisible;
    }

    public void onInvisible() {
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // After super, the hint equals the argument, so true calls onVisible and false calls
        // onInvisible.
        if (this.getUserVisibleHint()) {
            this.isVisible = true;
            this.onVisible();
        } else {
            this.isVisible = false;
            this.onInvisible();
        }

    }


    public void showNetworkError(ViewGroup container, boolean netStatus) {
        if (container == null) {
            return;
        }
        // Only direct children are searched. An existing error view is updated in place, so
        // repeated calls keep a single error view.
        for (int i = 0; i < container.getChildCount(); i++) {
            View view = container.getChildAt(i);
            if (view.getId() == R.id.ll_error_id) {
                setNetWorkVIewData(netStatus, view);
                return;
            }
        }
        // The root of this layout must be a RelativeLayout, or the cast fails. Inflating with a
        // null parent drops the root's layout params, so addView applies the container's default
        // params.
        View viewError = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.view_list_error, null);
        viewError.setId(R.id.ll_error_id);
        container.addView(viewError);
        setNetWorkVIewData(netStatus, viewError);
    }

    private void setNetWorkVIewData(boolean netStatus, View view) {
        ImageView iv_icon = view.findViewById(R.id.iv_icon);
        TextView tv_text = view.findViewById(R.id.tv_text);
        // Both branches show the same icon; true shows the error string and false shows the
        // empty-data string.
        if (netStatus) {
            iv_icon.setImageResource(R.mipmap.icon_empty_common);
            tv_text.setText(getString(R.string.dtae_error));
        } else {
            iv_icon.setImageResource(R.mipmap.icon_empty_common);
            tv_text.setText(getString(R.string.data_null));
        }
    }

    public void removeNetworkError(ViewGroup container) {
        if (container == null) {
            return;
        }
        // Removes children whose id matches the error-view id.
        for (int i = 0; i < container.getChildCount(); i++) {
            View view = container.getChildAt(i);
            if (view.getId() == R.id.ll_error_id) {
                container.removeView(view);
            }
        }
    }

    /**
     * 设置fragment白色状态栏字体
     */
    public void whiteStatusBar() {
        // getActivity returns null once the fragment is detached.
        PageTracker.setWhiteStatusBar(getActivity());
    }

    /**
     * 设置fragment黑色状态栏字体
     */
    public void blackStatusBar() {
        PageTracker.setBlackStatusBar(getActivity());
    }

    /**
     * @param aClass      模块
     * @param mBundleData 放入模块参数
     */
    public void openActivity(Class aClass, Bundle mBundleData) {
        Intent mIntent = new Intent();
        // requireActivity throws if the fragment is not attached.
        mIntent.setClass(requireActivity(), aClass);
        if (mBundleData != null)
            mIntent.putExtras(mBundleData);
        startActivity(mIntent);
    }

    public void openActivity(Class aClass, Intent mIntentData, Bundle mBundleData) {
        mIntentData.setClass(requireActivity(), aClass);
        if (mBundleData != null)
            mIntentData.putExtras(mBundleData);
        startActivity(mIntentData);
    }

    /**
     * @param aClass      模块
     * @param mBundleData 放入模块参数
     */
    public void openActivityAndFinish(Class aClass, Bundle mBundleData) {
        openActivity(aClass, mBundleData);
        requireActivity().finish();
    }

    /**
     * @param aClass         模块
     * @param mBundleData    放入模块参数
     * @param requestCode    requestCode
     */
    public void openActivityForResult(Class<?> aClass, Bundle mBundleData, int requestCode) {
        Intent mIntent = new Intent(getActivity(), aClass);
        if (mBundleData != null) {
            mIntent.putExtras(mBundleData);
        }
        // Launching through the fragment delivers the result to this fragment's onActivityResult.
        startActivityForResult(mIntent, requestCode);
    }

    public void showToast(String body) {
        // The toast is built on the activity from AppHolder.getTopActivity() instead of this
        // fragment's context, and no earlier toast is cancelled.
        if (mContext != null) {
            Toast toast = ToastHelper.makeText(AppHolder.getTopActivity(), body, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    public void showToast(int resId) {
        // Resolves the string id, then uses the String overload.
        showToast(getString(resId));
    }
}
