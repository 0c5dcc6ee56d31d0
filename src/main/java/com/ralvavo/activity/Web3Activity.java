/*
 * Shows the URL passed in the "url" extra inside a WebView, and titles the screen from the
 * titleName extra that BaseActivity has already read.
 */
package com.ralvavo.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseActivity;
import com.app.itssky.mylibrary.utils.ToolbarHelper;
import com.ralvavo.R;

/**
 * Shows the page at the "url" extra, titled with titleName.
 */
public class Web3Activity extends BaseActivity {
    @BindView(R.id.web)
    WebView mWebview;

    @Override
    protected int setLayout() {
        return R.layout.activity_web3;
    }

    @Override
    public void initView() {
        // Links open in this view rather than in a browser.
        mWebview.setWebViewClient(new WebViewClient());
        // Loaded once in initView; the screen has no further data or listeners.
        mWebview.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initToolbar(ToolbarHelper toolbarHelper) {
        // titleName is already set, because BaseActivity reads it before calling initToolbar.
        toolbarHelper.setTitle(titleName);
    }
}
