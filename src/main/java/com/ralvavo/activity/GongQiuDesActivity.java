/*
 * Fetches one record by the "id" extra from the Needs_Json endpoint, parses it with GsonUtils into
 * a GongQiuDesBean and shows its title, regtime and content. initView has to store the id before
 * initData sends it. The view state moves from loading to content, to no-network on request
 * failure, or to error if parsing or binding throws.
 */
package com.ralvavo.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseActivity;
import com.app.itssky.mylibrary.utils.GsonUtils;
import com.app.itssky.mylibrary.utils.ToolbarHelper;
import com.ralvavo.R;
import com.ralvavo.bean.GongQiuDesBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class GongQiuDesActivity extends BaseActivity {


    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private String id;

    @Override
    protected int setLayout() {
        return R.layout.activity_gongqiu_des;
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
        OkHttpUtils.get().url("http://content.example/MobiSoft/Needs_Json")
                .addParams("id", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showNoNetwork();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Content shows first so the catch below can still switch to the error
                        // view.
                        showContent();
                        try {
                            GongQiuDesBean gongQiuDesBean = GsonUtils.jsonToJavaBean(response, GongQiuDesBean.class);
                            tvTitle.setText(gongQiuDesBean.getTitle());
                            // regtime is displayed exactly as the server sends it, with no date
                            // formatting.
                            tvTime.setText(gongQiuDesBean.getRegtime());
                            tvDes.setText(gongQiuDesBean.getContent());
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
