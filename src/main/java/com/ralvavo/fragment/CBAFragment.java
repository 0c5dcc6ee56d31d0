/*
 * Loads one fixed web page into a WebView configured in initView; initListener and initData do
 * nothing.
 */
package com.ralvavo.fragment;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseFragment;
import com.ralvavo.R;

public class CBAFragment extends BaseFragment {

    @BindView(R.id.web)
    WebView mWebview;
    private WebSettings mWebSettings;
    private String url = "https://apph5.ttplus.cn/index.html#/matches/basket/5";

    @Override
    public int getLayout() {
        return R.layout.fragment_nba;
    }

    @Override
    protected void initView(View mRootView) {
        mWebSettings = mWebview.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 设置允许JS弹窗
        mWebSettings.setDomStorageEnabled(true);
        // Wide viewport together with overview mode lays the page out at its declared width and
        // zooms out to fit the screen.
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setSupportZoom(true);
        // Built-in zoom enables pinch zooming, while the next line hides the on-screen zoom
        // buttons.
        mWebSettings.setBuiltInZoomControls(true);// 设置放大缩小
        mWebSettings.setDisplayZoomControls(false);
        // The page is loaded only after every setting above is applied, so the first render uses
        // them.
        mWebview.loadUrl(url);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

}
