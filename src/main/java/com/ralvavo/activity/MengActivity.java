/*
 * Searches the juhe dream API for the keyword in titleName and lists matching titles and short
 * descriptions; tapping one opens MengDesActivity for that result. initListener builds the adapter
 * over the empty mengList and initData sends the request. Because the response callback calls
 * madapter, the adapter has to exist before the reply arrives. A failed request dismisses the
 * waiting dialog and shows a no-network toast; a reply with no results shows an info toast and
 * leaves the list unchanged.
 */
package com.ralvavo.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseActivity;
import com.app.itssky.mylibrary.utils.ToolbarHelper;
import com.app.itssky.mylibrary.views.MyItemDecoration;
import com.app.itssky.mylibrary.views.XToast;
import com.google.gson.Gson;
import com.ralvavo.R;
import com.ralvavo.bean.MengBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MengActivity extends BaseActivity {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Bound to mengList itself, so it only sees new rows when that same list object is changed and
     * notified.
     */
    private CommonAdapter<MengBean.ResultBean> madapter;
    /**
     * Starts empty rather than null so the adapter can be built before any data arrives.
     */
    private List<MengBean.ResultBean> mengList = new ArrayList<>();

    @Override
    protected int setLayout() {
        return R.layout.activity_base_list;
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        rvList.addItemDecoration(new MyItemDecoration(this, LinearLayout.VERTICAL));
    }

    @Override
    protected void initListener() {
        initMengList();
    }

    @Override
    protected void initData() {
        initMengData(titleName);
    }

    @Override
    protected void initToolbar(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle(titleName);
    }

    private void initMengData(String keyword) {
        // Both callbacks dismiss this waiting dialog first, so it closes on success and failure
        // alike.
        baseShowWaiting();
        // the search term is added as an encoded query parameter
        OkHttpUtils.get()
                .url("http://v.juhe.cn/dream/query?key=YOUR_JUHE_API_KEY")
                .addParams("q", keyword)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        baseDismissWaiting();
                        XToast.error(getString(R.string.xloading_no_network_text));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        baseDismissWaiting();
                        Gson gson = new Gson();
                        MengBean mengBean = gson.fromJson(response, MengBean.class);
                        List<MengBean.ResultBean> result = mengBean.getResult();
                        // A null or empty result keeps whatever rows were shown before.
                        if (result != null && result.size() > 0) {
                            // Clearing and refilling keeps the list instance the adapter holds;
                            // assigning a new list to the field would leave the adapter showing
                            // the old one.
                            mengList.clear();
                            mengList.addAll(result);
                            madapter.notifyDataSetChanged();
                        } else {
                            XToast.info("没有查到相关数据");
                        }
                    }
                });
    }

    private void initMengList() {
        madapter = new CommonAdapter<MengBean.ResultBean>(this, R.layout.item_meng, mengList) {
            @Override
            protected void convert(ViewHolder holder, MengBean.ResultBean resultBean, int position) {
                holder.setText(R.id.tv_title, resultBean.getTitle());
                holder.setText(R.id.tv_des, resultBean.getDes());
            }
        };
        rvList.setAdapter(madapter);
        madapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(MengActivity.this, MengDesActivity.class);
                intent.putExtra("id", mengList.get(position).getId());
                // The result title goes under "titleName"; the detail screen reads the "id" extra
                // but uses a fixed toolbar title.
                intent.putExtra("titleName", mengList.get(position).getTitle());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }
}
