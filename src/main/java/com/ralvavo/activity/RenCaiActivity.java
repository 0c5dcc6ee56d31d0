/*
 * Fetches the first 15 entries from a list endpoint, parses them as a JSON array of RencaiBean and
 * shows each as a row with a title and a time string in a vertical list. The flow matches the
 * brand list: initView sets the layout manager, initData makes the request, and the success
 * callback hands the parsed list to initAdapter. A tap starts RencaiDesActivity with that row's
 * bid as the "id" extra.
 */
package com.ralvavo.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseActivity;
import com.app.itssky.mylibrary.utils.LocalJsonResolutionUtils;
import com.app.itssky.mylibrary.utils.ToolbarHelper;
import com.ralvavo.R;
import com.ralvavo.bean.RencaiBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

public class RenCaiActivity extends BaseActivity {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @Override
    protected int setLayout() {
        return R.layout.activity_base_list;
    }

    @Override
    public void initView() {
        //布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // VERTICAL is already the orientation this constructor sets, so this call does not change
        // behaviour.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        showLoading();
        // Page 1 and size 15 are fixed in the URL, so entries past the fifteenth are not shown.
        OkHttpUtils.get().url("http://appserver.example/api/Blog_List?id=19361&size=15&page=1" )
         .build()
         .execute(new StringCallback() {
             @Override
             public void onError(Call call, Exception e, int id) {
                 showNoNetwork();
             }

             @Override
             public void onResponse(String response, int id) {
                 showContent();

                 // Only failures during parsing or while creating and attaching the adapter are
                 // caught here. Rows are bound later in convert, outside this try.
                 try {
                     ArrayList<RencaiBean> rencaiBeans = LocalJsonResolutionUtils.parseNoHeaderJArray(response, RencaiBean.class);
                     initAdapter(rencaiBeans);
                 }catch (Exception e){
                     showError();
                 }
             }
         });
    }

    private void initAdapter(final ArrayList<RencaiBean> rencaiBeans) {
        CommonAdapter<RencaiBean> commonAdapter = new CommonAdapter<RencaiBean>(RenCaiActivity.this, R.layout.item_rc, rencaiBeans) {
            @Override
            protected void convert(ViewHolder holder, RencaiBean rencaiBean, int position) {
                holder.setText(R.id.tv_title,rencaiBean.getTitle());
                holder.setText(R.id.tv_time,rencaiBean.getRegtime());
            }
        };
        rvList.setAdapter(commonAdapter);
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(RenCaiActivity.this, RencaiDesActivity.class);
                // The id comes from bid, not iid as in the brand list. Appending "" turns it into
                // the String that the detail screen's getStringExtra expects.
                intent.putExtra("id", rencaiBeans.get(position).getBid() + "");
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
        toolbarHelper.setTitle("人才");
    }
}
