/*
 * Shows a dream entry passed in the intent: the "title" extra as plain text and the "des" extra as
 * HTML, with no network call.
 */
package com.ralvavo.activity;

import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseActivity;
import com.app.itssky.mylibrary.utils.ToolbarHelper;
import com.ralvavo.R;

public class JMDesActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_des)
    TextView tvDes;

    @Override
    protected int setLayout() {
        return R.layout.activity_jmdes;
    }

    @Override
    public void initView() {
        tvTitle.setText(getIntent().getStringExtra("title"));
        // Html.fromHtml turns the markup in the content into styled text, so tags are rendered
        // rather than shown raw.
        tvDes.setText(Html.fromHtml(getIntent().getStringExtra("des")));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initToolbar(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle("解梦详情");
    }
}
