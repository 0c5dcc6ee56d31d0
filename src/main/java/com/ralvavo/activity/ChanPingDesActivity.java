/*
 * Loads one entry by the "id" extra from the News_Json endpoint, parses it with GsonUtils into a
 * ChanPingDesBean and fills the logo image, title and content views. initView must store the id
 * before initData requests it. The loading view gives way to content, to no-network on request
 * failure, or to the error view if parsing or binding throws.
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

public class ChanPingDesActivity extends BaseActivity {


    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_des)
    TextView tvDes;
    private String id;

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

    }

    @Override
    protected void initData() {
        showLoading();
        OkHttpUtils.get()
                .url("http://content.example/MobiSoft/News_Json")
                .addParams("id", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showNoNetwork();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Any exception while parsing or reading the bean inside the try replaces
                        // the content view just shown with the error view.
                        showContent();
                        try {
                            ChanPingDesBean chanPingDesBean = GsonUtils.jsonToJavaBean(response, ChanPingDesBean.class);
                            // Logo file names are joined to the same upload base path the list
                            // screen uses.
                            Glide.with(ChanPingDesActivity.this).load("http://content.example/MobiSoftManage/upload/" + chanPingDesBean.getLogo()).into(ivPic);
                            tvTitle.setText(chanPingDesBean.getTitle());
                            tvDes.setText(chanPingDesBean.getContent());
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
