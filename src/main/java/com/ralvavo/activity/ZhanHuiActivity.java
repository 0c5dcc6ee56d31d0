/*
 * Fetches a list of entries over HTTP with OkHttpUtils and shows each one's title, organiser,
 * address and logo. initData starts the request and switches the base view between loading,
 * no-network, content and error states. The adapter is built only after a successful parse, and a
 * tap opens ZhanhuiDesActivity with the tapped entry's id.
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
import com.ralvavo.bean.ZhanhuiBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

public class ZhanHuiActivity extends BaseActivity {
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @Override
    protected int setLayout() {
        return R.layout.activity_base_list;
    }

    @Override
    public void initView() {
        LinearLayoutManager layout = new LinearLayoutManager(this);
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layout);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // The loading state stays until one of the callbacks below replaces it with the
        // no-network, content or error state.
        showLoading();
        // The query asks for a fixed id, page 1 and size 15, so only that single page is ever
        // requested.
        OkHttpUtils.get().url("http://server.example/MobiSoft/Show_List?id=19360&size=15&page=1").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showNoNetwork();
            }

            @Override
            public void onResponse(String response, int id) {
                // Content is shown before parsing; if parsing throws, showError replaces it and no
                // adapter is set.
                showContent();
                try {
                    // The response body is parsed as a bare JSON array into ZhanhuiBean objects.
                    ArrayList<ZhanhuiBean> zhanhuiBeans = LocalJsonResolutionUtils.parseNoHeaderJArray(response, ZhanhuiBean.class);
                    initAdapter(zhanhuiBeans);

                } catch (Exception e) {
                    showError();
                }
            }
        });

    }

    /**
     * zhanhuiBeans is final so the click listener can read it; the adapter and the listener share
     * this list, so a position picks the entry drawn at that row.
     */
    private void initAdapter(final ArrayList<ZhanhuiBean> zhanhuiBeans) {
        CommonAdapter<ZhanhuiBean> adapter = new CommonAdapter<ZhanhuiBean>(this, R.layout.item_news, zhanhuiBeans) {
            @Override
            protected void convert(ViewHolder holder, ZhanhuiBean zhanhuiBean, int position) {
                holder.setText(R.id.tv_title, zhanhuiBean.getTitle());
                holder.setText(R.id.tv_subTitle, zhanhuiBean.getMaster());
                holder.setText(R.id.tv_time, zhanhuiBean.getAddress());
                ImageView view = holder.getView(R.id.iv_logo);
                // The logo URL is the fixed upload path followed by the entry's getLogo value,
                // loaded into the row's ImageView by Glide.
                Glide.with(ZhanHuiActivity.this).load("http://server.example/MobiSoftManage/upload/" + zhanhuiBean.getLogo()).into(view);


            }
        };
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(ZhanHuiActivity.this, ZhanhuiDesActivity.class);
                // The numeric id is turned into a String by appending "", so the receiver has to
                // read it as a string extra.
                intent.putExtra("id", zhanhuiBeans.get(position).getId() + "");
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
        toolbarHelper.setTitle("展会");
    }
}
