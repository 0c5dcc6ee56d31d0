/*
 * Acts as a menu screen. onViewClicked routes taps on five text rows by view id: it opens
 * YiJianActivity, StarActivity or ZiTiActivity, shares a text message about the app, or opens the
 * app's own store page. initView, initListener and initData do nothing, so the screen depends only
 * on its layout and this handler.
 */
package com.ralvavo.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.itssky.mylibrary.base.BaseFragment;
import com.ralvavo.R;
import com.ralvavo.activity.StarActivity;
import com.ralvavo.activity.YiJianActivity;
import com.ralvavo.activity.ZiTiActivity;

public class Fragment4 extends BaseFragment {

    @BindView(R.id.tv_sc)
    TextView tvSc;
    @BindView(R.id.tv_fx)
    TextView tvFx;
    @BindView(R.id.tv_hp)
    TextView tvHp;
    @BindView(R.id.tv_fk)
    TextView tvFk;
    @BindView(R.id.tv_zt)
    TextView tvZt;
    private int currentIndex = 1;
    private float textScale;
    private float baseTextSize;

    @Override
    public int getLayout() {
        return R.layout.fragment_4;
    }

    @Override
    protected void initView(View mRootView) {

    }

    @Override
    protected void initListener() {
        
    }

    @Override
    protected void initData() {

    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @OnClick({R.id.tv_fk, R.id.tv_fx, R.id.tv_hp,R.id.tv_sc,R.id.tv_zt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_fk:
                startActivity(YiJianActivity.class);
                break;
            case R.id.tv_fx:
                // ACTION_SEND with text/plain offers the message to any app that accepts plain
                // text, and the chooser shows the picker every time instead of a remembered
                // default.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, "分享一款非常棒的App:" + getString(R.string.app_name) + "，功能强大");
                startActivity(Intent.createChooser(intent, "分享App"));
                break;
            case R.id.tv_hp:
                try {
                    // The market URI targets this app's own package name, so the store opens on
                    // the app's listing.
                    Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    // FLAG_ACTIVITY_NEW_TASK starts the store in its own task rather than on top
                    // of this app's back stack.
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(goToMarket);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getActivity(), "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_sc:
                startActivity(StarActivity.class);
                break;
            case R.id.tv_zt:
                startActivity(ZiTiActivity.class);
                break;
        }
    }

}
