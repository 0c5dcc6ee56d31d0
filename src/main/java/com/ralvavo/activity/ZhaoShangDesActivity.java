/*
 * Shows the detail of one item, fetched by the id from the launching intent, reusing the product
 * detail layout. initListener adapts that layout by relabelling its title caption and hiding its
 * picture. initData then requests the record as JSON and fills only the title and content views. A
 * network failure leads to the no-network state, and a reply that cannot be parsed or shown leads
 * to the error state.
 */
package com.ralvavo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseActivity;
import com.app.itssky.mylibrary.utils.GsonUtils;
import com.app.itssky.mylibrary.utils.ToolbarHelper;
import com.ralvavo.R;
import com.ralvavo.bean.ZhaoShangDesBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ZhaoShangDesActivity extends BaseActivity {

    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_titlename)
    TextView tvTitleName;
    private String id;

    @Override
    protected int setLayout() {
        // This layout is shared; its image view is hidden in initListener because this screen
        // shows no picture.
        return R.layout.activity_chanping_des;
    }

    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void initListener() {
        tvTitleName.setText("招商标题");
        // GONE rather than INVISIBLE, so the image takes no space and the text below moves up.
        ivPic.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        showLoading();
        OkHttpUtils
                .get()
                .url("http://appserver.example/MobiSoft/News_Json")
                .addParams("id",id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showNoNetwork();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The screen switches to content before parsing; any exception in the try
                        // block then switches it to the error state.
                        showContent();
                        try {
                            ZhaoShangDesBean zhaoShangDesBean = GsonUtils.jsonToJavaBean(response, ZhaoShangDesBean.class
                            );
                            tvTitle.setText(zhaoShangDesBean.getTitle());
                            tvDes.setText(zhaoShangDesBean.getContent());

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
