/*
 * Gives fragments the same start-up pattern as BaseActivity. onCreateView inflates the layout,
 * binds it and runs the three hooks in order; onDestroyView releases the binding. The
 * waiting-dialog methods forward to the host activity's single dialog.
 */
package com.app.itssky.mylibrary.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Inflates getLayout(), binds it, then calls initView, initListener and initData. Its host is a
 * BaseActivity, whose waiting dialog it shows.
 */
public abstract class BaseFragment extends Fragment {
    private Unbinder unbinder;

    public abstract int getLayout();

    protected abstract void initView(View mRootView);

    protected abstract void initListener();

    protected abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mRootView = inflater.inflate(getLayout(), container, false);
        // Kept so that onDestroyView can drop the bound view references; a later onCreateView
        // replaces it.
        unbinder = ButterKnife.bind(this, mRootView);
        initView(mRootView);
        initListener();
        initData();
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only runs after onCreateView, so unbinder has been set by then.
        unbinder.unbind();
    }

    public void startActivity(Class<?> activityClass) {
        startActivity(new Intent(getActivity(), activityClass));
    }

    /**
     * The cast requires a BaseActivity host; any other host throws ClassCastException here.
     */
    public void baseShowWaiting() {
        ((BaseActivity) getActivity()).baseShowWaiting();
    }

    public void baseDismissWaiting() {
        ((BaseActivity) getActivity()).baseDismissWaiting();
    }
}
