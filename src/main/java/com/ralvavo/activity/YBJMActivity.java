/*
 * Lists the titles from a bundled JSON file, and opens YBJMDesActivity with the title and text of
 * the tapped entry. initListener loads and parses the file into result, and initData builds the
 * adapter over that list, so initListener has to run before initData or the adapter gets a null
 * list. The layout manager and divider are set in initView.
 */
package com.ralvavo.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseActivity;
import com.app.itssky.mylibrary.utils.LocalJsonResolutionUtils;
import com.app.itssky.mylibrary.utils.ToolbarHelper;
import com.app.itssky.mylibrary.views.MyItemDecoration;
import com.ralvavo.R;
import com.ralvavo.bean.YBJMBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class YBJMActivity extends BaseActivity {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private List<YBJMBean.ResultBean> result;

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
        //解梦
        String json = LocalJsonResolutionUtils.getJson(this, "解梦.json");
        // Parses the bundled JSON into YBJMBean; the getResult call on the next line assumes
        // parsing produced an object.
        YBJMBean ybjmBean = LocalJsonResolutionUtils.JsonToObject(json, YBJMBean.class);
        result = ybjmBean.getResult();
    }

    @Override
    protected void initData() {
        // The adapter and the click handler share the same result list, so a click position maps
        // straight to the entry drawn at that row.
        CommonAdapter<YBJMBean.ResultBean> adapter = new CommonAdapter<YBJMBean.ResultBean>(this, R.layout.item_ybjm, result) {
            @Override
            protected void convert(ViewHolder holder, YBJMBean.ResultBean resultBean, int position) {
                holder.setText(R.id.tv_title, resultBean.getTitle());
            }
        };
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(YBJMActivity.this, YBJMDesActivity.class);
                // The entry's getContext text goes out under the "des" extra, which
                // YBJMDesActivity renders as HTML.
                intent.putExtra("titleName", result.get(position).getTitle());
                intent.putExtra("des", result.get(position).getContext());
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
