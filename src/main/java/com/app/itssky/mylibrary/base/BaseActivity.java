/*
 * Wraps every screen's layout in a FrameLayout, with a centred ProgressBar and TextView on top of
 * it, then lets the subclass fill the screen through its abstract hooks. onCreate does the setup
 * in a fixed order: XToast gets its context, the views are built, ButterKnife binds the fields,
 * titleName is read, and then the hooks run. The four show methods all go through show, which
 * leaves exactly one of the three views visible at any time. One ProgressDialog is created the
 * first time it is needed and then reused; BaseFragment reaches it through the host activity.
 */
package com.app.itssky.mylibrary.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.itssky.mylibrary.R;
import com.app.itssky.mylibrary.utils.ToolbarHelper;
import com.app.itssky.mylibrary.views.XToast;

/**
 * Sets the screen's layout, binds it, then calls initToolbar, initView, initListener and initData
 * in that order. The layout shares the window with a loading view and a message view, one of
 * them shown at a time.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * The caller's "titleName" extra.
     */
    protected String titleName;
    private View contentView;
    private ProgressBar loadingView;
    private TextView messageView;
    private ProgressDialog waitingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any hook, so XToast calls made in initView or initData already have a
        // context. The application context is stored here, not the activity.
        XToast.init(getApplicationContext());
        FrameLayout root = new FrameLayout(this);
        // Passing root with attachToRoot false lets the layout's own layout params apply. Added
        // first on the next lines, the content lies under the two centred overlays.
        contentView = getLayoutInflater().inflate(setLayout(), root, false);
        loadingView = new ProgressBar(this);
        messageView = new TextView(this);
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
        root.addView(contentView);
        root.addView(loadingView, new FrameLayout.LayoutParams(wrap, wrap, Gravity.CENTER));
        root.addView(messageView, new FrameLayout.LayoutParams(wrap, wrap, Gravity.CENTER));
        setContentView(root);
        // The screen starts with the content showing and the loading and message views gone.
        showContent();
        // Binding must follow setContentView because the bound views are looked up in the window's
        // content; earlier there would be nothing to find.
        ButterKnife.bind(this);
        // Set before initToolbar so that subclasses can title the screen with it. It is null when
        // the extra is absent.
        titleName = getIntent().getStringExtra("titleName");
        initToolbar(new ToolbarHelper(this));
        initView();
        initListener();
        initData();
    }

    protected abstract int setLayout();

    protected abstract void initToolbar(ToolbarHelper toolbarHelper);

    protected abstract void initView();

    protected abstract void initListener();

    protected abstract void initData();

    public void showLoading() {
        show(loadingView);
    }

    public void showContent() {
        show(contentView);
    }

    public void showError() {
        messageView.setText(R.string.xloading_error_text);
        show(messageView);
    }

    public void showNoNetwork() {
        messageView.setText(R.string.xloading_no_network_text);
        show(messageView);
    }

    /**
     * Views are matched by identity. A view outside the three would leave all of them gone.
     */
    private void show(View shown) {
        for (View view : new View[]{contentView, loadingView, messageView}) {
            view.setVisibility(view == shown ? View.VISIBLE : View.GONE);
        }
    }

    public void baseShowWaiting() {
        // Built only on the first call. Later calls show the same dialog again with the same
        // message and its non-cancelable setting.
        if (waitingDialog == null) {
            waitingDialog = new ProgressDialog(this);
            waitingDialog.setMessage("请稍候...");
            waitingDialog.setCancelable(false);
        }
        waitingDialog.show();
    }

    public void baseDismissWaiting() {
        // Does nothing if baseShowWaiting has never run.
        if (waitingDialog != null) {
            waitingDialog.dismiss();
        }
    }
}
