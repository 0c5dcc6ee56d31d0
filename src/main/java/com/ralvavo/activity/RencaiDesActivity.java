/*
 * Shows the detail text of one entry. The "id" string extra is passed as a query parameter to a
 * JSON endpoint, and the reply, parsed into RencaiDesBean, fills the title, time and content
 * views. Unlike the other two detail screens, it loads no image.
 */
package com.ralvavo.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseActivity;
import com.app.itssky.mylibrary.utils.GsonUtils;
import com.app.itssky.mylibrary.utils.ToolbarHelper;
import com.ralvavo.R;
import com.ralvavo.bean.RencaiDesBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class RencaiDesActivity extends BaseActivity {
    private String id;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @Override
    protected int setLayout() {
        return R.layout.activity_rencai_des;
    }

    @Override
    public void initView() {
        // The caller must store the extra as a String; RenCaiActivity does this by appending "" to
        // bid.
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        showLoading();
        OkHttpUtils.get().url("http://appserver.example/api/Blog_Json" )
                .addParams("id",id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showNoNetwork();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        showContent();
                        // If parsing fails or a field cannot be read, the catch calls showError,
                        // after showContent has already been called.
                        try {
                            RencaiDesBean rencaiDesBean = GsonUtils.jsonToJavaBean(response, RencaiDesBean.class);
                            tvTitle.setText(rencaiDesBean.getTitle());
                            tvTime.setText(rencaiDesBean.getRegtime());
                            tvDes.setText(rencaiDesBean.getContent());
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
