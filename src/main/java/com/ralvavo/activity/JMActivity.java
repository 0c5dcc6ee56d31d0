/*
 * Builds a three-column grid of dream topics from a JSON file bundled with the app, whose name is
 * titleName plus ".json". initListener loads and parses the file into data, and initData wraps
 * data in an adapter. The base class therefore has to call initListener before initData, or data
 * is still null. Tapping a cell opens JMDesActivity with that entry's full title and HTML content.
 */
package com.ralvavo.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseActivity;
import com.app.itssky.mylibrary.utils.LocalJsonResolutionUtils;
import com.app.itssky.mylibrary.utils.ToolbarHelper;
import com.ralvavo.R;
import com.ralvavo.bean.JMBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class JMActivity extends BaseActivity {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Shared by the adapter and the click listener, so a clicked position indexes the entry shown
     * in that cell.
     */
    private List<JMBean.DataBean> data;

    @Override
    protected int setLayout() {
        return R.layout.activity_base_list;
    }

    @Override
    public void initView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rvList.setLayoutManager(gridLayoutManager);
    }

    @Override
    protected void initListener() {
        String json = LocalJsonResolutionUtils.getJson(this, titleName+".json");
        JMBean jmBean = LocalJsonResolutionUtils.JsonToObject(json, JMBean.class);
        data = jmBean.getData();
    }

    @Override
    protected void initData() {
        CommonAdapter<JMBean.DataBean> adapter = new CommonAdapter<JMBean.DataBean>(this, R.layout.item_jm_list, data) {
            @Override
            protected void convert(ViewHolder holder, JMBean.DataBean dataBean, int position) {
                // replace removes every occurrence, not just a leading one, so "梦见下雨" shows as
                // "下雨".
                holder.setText(R.id.tv_name, dataBean.getTitle().replace("梦见",""));
            }
        };
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(JMActivity.this, JMDesActivity.class);
                // The full title is sent, including the part stripped from the grid cell.
                intent.putExtra("title",data.get(position).getTitle());
                intent.putExtra("des",data.get(position).getContent());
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
        toolbarHelper.setTitle(titleName);
    }
}
