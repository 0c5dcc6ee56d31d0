/*
 * Shows one detail text passed in the "des" Intent extra, rendered from HTML, under the inherited
 * titleName toolbar title.
 */
package com.ralvavo.activity;

import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseActivity;
import com.app.itssky.mylibrary.utils.ToolbarHelper;
import com.ralvavo.R;

public class YBJMDesActivity extends BaseActivity {
    @BindView(R.id.tv_des)
    TextView tvDes;

    @Override
    protected int setLayout() {
        return R.layout.activity_ybjmdes;
    }

    @Override
    public void initView() {
        String des = getIntent().getStringExtra("des");
        // Html.fromHtml turns the tags in the text into styled spans, so markup is shown as
        // formatting, not as raw tags.
        tvDes.setText(Html.fromHtml(des));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initToolbar(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle(titleName);
    }
}
