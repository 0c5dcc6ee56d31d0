/*
 * Shows one record's detail screen. initView stores the id from the launching intent, and initData
 * sends it as a query parameter in a GET request. The JSON reply is parsed into a ZhanhuiDesBean
 * whose logo, title, time span and content fill the bound views. The stored id must be set before
 * initData runs, because the request reads it. A network failure shows the no-network state, and a
 * reply that cannot be parsed or displayed shows the error state.
 */
package com.ralvavo.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseActivity;
import com.app.itssky.mylibrary.utils.GsonUtils;
import com.app.itssky.mylibrary.utils.ToolbarHelper;
import com.bumptech.glide.Glide;
import com.ralvavo.R;
import com.ralvavo.bean.ZhanhuiDesBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ZhanhuiDesActivity extends BaseActivity {

    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_time)
    TextView tvTime;
    private String id;

    @Override
    protected int setLayout() {
        return R.layout.activity_zhanhui_des;
    }

    @Override
    public void initView() {
        // The value is null when the launching intent carries no "id" extra; it is used unchanged
        // as the request parameter.
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        showLoading();
        OkHttpUtils
                .get()
                .url("http://appserver.example/MobiSoft/Show_Json")
                .addParams("id",id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showNoNetwork();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The content state is shown before parsing, so a failure in the try block
                        // below replaces it with the error state.
                        showContent();
                        try {
                            ZhanhuiDesBean zhanhuiDesBean = GsonUtils.jsonToJavaBean(response, ZhanhuiDesBean.class
                            );
                            // The logo value is appended to the upload directory URL, so it is
                            // expected to be a path relative to that directory.
                            Glide.with(ZhanhuiDesActivity.this)
                                    .load("http://appserver.example/MobiSoftManage/upload/"+zhanhuiDesBean.getLogo())
                                    .into(ivPic);
                            tvTitle.setText(zhanhuiDesBean.getTitle());
                            // The span is rendered as start~end, so values A and B give "A~B"; a
                            // null field shows as the text "null" through string concatenation.
                            tvTime.setText(zhanhuiDesBean.getStarttime()+"~"+zhanhuiDesBean.getEndtime());
                            tvDes.setText(zhanhuiDesBean.getContent());

                        } catch (Exception e) {
                            showError();
                        }
                    }
                });
    }


    @Override
    protected void initToolbar(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle("详细信息");
    }
}
