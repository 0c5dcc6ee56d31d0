/*
 * Shows a vertical list of entries for the category id passed in the intent's "id" extra, fetched
 * with one GET to the News_List endpoint. initView reads the id and sets up the RecyclerView, and
 * initData sends the request. onResponse parses the body into ChanPingListBean items and hands
 * them to initAdapter. The screen moves from loading to content, then to no-network if the request
 * fails, or to error if parsing or adapter setup throws. Tapping a row opens ChanPingDesActivity
 * for that entry.
 */
package com.ralvavo.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseActivity;
import com.app.itssky.mylibrary.utils.LocalJsonResolutionUtils;
import com.app.itssky.mylibrary.utils.ToolbarHelper;
import com.bumptech.glide.Glide;
import com.ralvavo.R;
import com.ralvavo.bean.ChanPingListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

public class ChanPingActivity extends BaseActivity {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Set in initView and sent as the id query parameter in initData, so initView has to run
     * before initData.
     */
    private String id;

    @Override
    protected int setLayout() {
        return R.layout.activity_base_list;
    }

    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");
        LinearLayoutManager layout = new LinearLayoutManager(this);
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layout);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        showLoading();
        // Only page 1 with size 15 is ever requested; nothing here loads further pages.
        OkHttpUtils.get()
                .url("http://content.example/MobiSoft/News_List")
                .addParams("id", id)
                .addParams("size", "15")
                .addParams("page", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showNoNetwork();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Content is shown before parsing so that a failure inside the try can
                        // still replace it with the error view.
                        showContent();
                        try {
                            ArrayList<ChanPingListBean> chanPingListBeans = LocalJsonResolutionUtils.parseNoHeaderJArray(response, ChanPingListBean.class);
                            initAdapter(chanPingListBeans);
                        } catch (Exception e) {
                            showError();
                        }
                    }
                });
    }

    /**
     * The list is final because the click listener reads it too; adapter and listener share one
     * list, so a clicked position indexes the same item that row shows.
     */
    private void initAdapter(final ArrayList<ChanPingListBean> chanPingListBeans) {
        CommonAdapter<ChanPingListBean> adapter = new CommonAdapter<ChanPingListBean>(this, R.layout.item_cp_list, chanPingListBeans) {
            @Override
            protected void convert(ViewHolder holder, ChanPingListBean chanPingListBean, int position) {
                holder.setText(R.id.tv_title, chanPingListBean.getTitle());
                holder.setText(R.id.tv_time, chanPingListBean.getDes());
                ImageView view = holder.getView(R.id.iv_logo);
                // The bean's logo is appended to the upload base path, so a logo of "a.png" loads
                // from .../MobiSoftManage/upload/a.png.
                Glide.with(ChanPingActivity.this).load("http://content.example/MobiSoftManage/upload/" + chanPingListBean.getLogo()).into(view);
            }
        };
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(ChanPingActivity.this, ChanPingDesActivity.class);
                // Concatenating with "" turns iid into a String whatever its type, because
                // ChanPingDesActivity reads it with getStringExtra, which returns null for a
                // non-String extra.
                intent.putExtra("id", "" + chanPingListBeans.get(position).getIid());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    protected void initToolbar(ToolbarHelper toolbarHelper) {
        // The title comes from the caller's "titleName" extra.
        toolbarHelper.setTitle(getIntent().getStringExtra("titleName"));
    }
}
