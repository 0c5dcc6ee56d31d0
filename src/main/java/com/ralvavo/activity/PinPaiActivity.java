/*
 * Fetches one page of list entries over HTTP, parses the body as a JSON array of PinPaiBean and
 * shows each item with a title and a logo image in a two-column grid. initView installs the layout
 * manager, initData starts the request, and the success callback hands the parsed list to
 * initAdapter. Tapping an item opens PinpaiDesActivity with that item's id. The click handler
 * indexes the same list the adapter was built from, so each adapter position maps directly to a
 * list entry.
 */
package com.ralvavo.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseActivity;
import com.app.itssky.mylibrary.utils.LocalJsonResolutionUtils;
import com.app.itssky.mylibrary.utils.ToolbarHelper;
import com.bumptech.glide.Glide;
import com.ralvavo.R;
import com.ralvavo.bean.PinPaiBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

public class PinPaiActivity extends BaseActivity {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @Override
    protected int setLayout() {
        return R.layout.activity_base_list;
    }

    @Override
    public void initView() {
        //布局管理器(瀑布流)
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        showLoading();
        // The query string fixes page 1 and size 20, so this class loads at most those first 20
        // entries.
        OkHttpUtils.get().url("http://appserver.example/api/News_List?id=19362&size=20&page=1" )
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showNoNetwork();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // showContent runs before parsing, so if parsing or adapter setup throws,
                        // showError follows it in the same callback.
                        showContent();
                        try {
                            ArrayList<PinPaiBean> pinPaiBeans = LocalJsonResolutionUtils.parseNoHeaderJArray(response, PinPaiBean.class);
                            initAdapter(pinPaiBeans);
                        }catch (Exception e){
                            showError();
                        }
                    }
                });
    }

    private void initAdapter(final ArrayList<PinPaiBean> pinPaiBeans) {
        CommonAdapter<PinPaiBean> commonAdapter=new CommonAdapter<PinPaiBean>(PinPaiActivity.this, R.layout.item_pp, pinPaiBeans) {
            @Override
            protected void convert(ViewHolder holder, PinPaiBean pinPaiBean, int position) {
                holder.setText(R.id.tv_title,pinPaiBean.getTitle());
                ImageView iv = holder.getView(R.id.iv_logo);
                // The logo field is appended to a fixed upload path; a null logo turns into the
                // text "null" at the end of the URL.
                Glide.with(PinPaiActivity.this).load("http://appserver.example/manage/upload/"+pinPaiBean.getLogo()).into(iv);
            }
        };
        rvList.setAdapter(commonAdapter);
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(PinPaiActivity.this, PinpaiDesActivity.class);
                // Prefixing "" makes the extra a String, which the detail screen needs because it
                // reads it with getStringExtra.
                intent.putExtra("id",""+pinPaiBeans.get(position).getIid());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
    }

    @Override
    protected void initToolbar(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle("品牌");
    }
}
