/*
 * Shows the detail of one entry. initView takes the "id" string extra, and initData sends it as a
 * query parameter to a JSON endpoint. The reply is parsed into PinpaiDesBean, whose logo, title
 * and content fill one image and two text views. initData reads the id field that initView sets,
 * so initView must have run first; if the extra was missing, id is null when it is added as a
 * parameter.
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
import com.ralvavo.bean.PinpaiDesBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class PinpaiDesActivity extends BaseActivity {
    private String id;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @Override
    protected int setLayout() {
        return R.layout.activity_pinpai_des;
    }

    @Override
    public void initView() {
        // The key "id" and the String type must match what the list screen puts into the intent; a
        // missing or non-String extra yields null.
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        showLoading();
        OkHttpUtils.get().url("http://appserver.example/api/News_Json" )
                .addParams("id",id)
                .build()
                .execute(new StringCallback() {
                    // Inside these callbacks the int parameter id shadows the id field, so the
                    // field is not reachable by that name here.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showNoNetwork();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        showContent();
                        try {
                            PinpaiDesBean pinpaiDesBean = GsonUtils.jsonToJavaBean(response, PinpaiDesBean.class);
                            Glide.with(PinpaiDesActivity.this).load("http://appserver.example/manage/upload/"+pinpaiDesBean.getLogo()).into(ivPic);
                            tvTitle.setText(pinpaiDesBean.getTitle());
                            tvDes.setText(pinpaiDesBean.getContent());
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
