/*
 * Shows the detail of one company record. The id string from the launching intent is sent to a
 * company JSON endpoint, and the reply is parsed as ChanPingDesBean to fill a logo image, a title
 * and a content text. The screen reuses the activity_chanping_des layout and sets the label above
 * the title in code. initData reads the id field that initView sets, so initView must run before
 * it.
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
import com.ralvavo.bean.ChanPingDesBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class QiYeDesActivity  extends BaseActivity {
    private String id;
    @BindView(R.id.tv_titlename)
    TextView tvTitleName;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @Override
    protected int setLayout() {
        return R.layout.activity_chanping_des;
    }

    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void initListener() {
        // The label's text comes from this line and replaces whatever the layout file gives that
        // view.
        tvTitleName.setText("公司名称");
    }

    @Override
    protected void initData() {
        showLoading();
        OkHttpUtils.get().url("http://appserver.example/api/Company_Json" )
                .addParams("id",id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showNoNetwork();
                    }

                    // Any exception from parsing or from reading the bean's fields lands in the
                    // catch, which calls showError after showContent has already run.
                    @Override
                    public void onResponse(String response, int id) {
                        showContent();
                        try {
                            ChanPingDesBean chanPingDesBean = GsonUtils.jsonToJavaBean(response, ChanPingDesBean.class);
                            Glide.with(QiYeDesActivity.this).load("http://appserver.example/manage/upload/"+chanPingDesBean.getLogo()).into(ivPic);
                            tvTitle.setText(chanPingDesBean.getTitle());
                            tvDes.setText(chanPingDesBean.getContent());
                        }catch (Exception e){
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
