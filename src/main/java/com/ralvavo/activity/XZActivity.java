/*
 * Shows details for one entry named by the inherited titleName: a two-column grid of labels plus
 * three vertical lists of links, all filled from a bundled JSON file. initView sets up the four
 * RecyclerViews and the header texts. initListener builds the four adapters over the mList fields,
 * and initData loads the JSON and refills those same lists, so initAdapter must run before
 * getNewData notifies the adapters. Tapping a row in the second, third or fourth list opens
 * Web3Activity with that row's url and title; the first list has no click handler.
 */
package com.ralvavo.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseActivity;
import com.app.itssky.mylibrary.utils.GsonUtils;
import com.app.itssky.mylibrary.utils.LocalJsonResolutionUtils;
import com.app.itssky.mylibrary.utils.ToolbarHelper;
import com.app.itssky.mylibrary.views.MyItemDecoration;
import com.ralvavo.R;
import com.ralvavo.bean.XingzuoBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class XZActivity extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rv_1)
    RecyclerView rv1;
    @BindView(R.id.rv_2)
    RecyclerView rv2;
    @BindView(R.id.rv_3)
    RecyclerView rv3;
    @BindView(R.id.rv_4)
    RecyclerView rv4;
    /**
     * Each adapter is created once in initAdapter over the matching mList field; later loads
     * change those lists in place instead of replacing the adapters.
     */
    private CommonAdapter<XingzuoBean.BaiyangBean.BiaoQianBean> adapter1;
    private CommonAdapter<XingzuoBean.BaiyangBean.GuanJianZiBean> adapter2;
    private CommonAdapter<XingzuoBean.BaiyangBean.YueHuiBean> adapter3;
    private CommonAdapter<XingzuoBean.BaiyangBean.JieXiBean.AiQingBean> adapter4;
    private ArrayList<XingzuoBean.BaiyangBean.BiaoQianBean> mList1 = new ArrayList<>();
    private ArrayList<XingzuoBean.BaiyangBean.GuanJianZiBean> mList2 = new ArrayList<>();
    private ArrayList<XingzuoBean.BaiyangBean.YueHuiBean> mList3 = new ArrayList<>();
    /**
     * Holds three parsed sections joined end to end, so a position in rv4 counts across all of
     * them.
     */
    private ArrayList<XingzuoBean.BaiyangBean.JieXiBean.AiQingBean> mList4 = new ArrayList<>();

    @Override
    protected int setLayout() {
        return R.layout.activity_xz;
    }

    @Override
    public void initView() {
        // Two columns, so the label entries of the first list sit side by side in pairs.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rv1.setLayoutManager(gridLayoutManager);
        // Nested scrolling is turned off on all four lists so they move with their scrolling
        // parent instead of scrolling on their own.
        rv1.setNestedScrollingEnabled(false);

        // Each RecyclerView gets its own LinearLayoutManager because a RecyclerView rejects a
        // layout manager that is already attached to another one.
        LinearLayoutManager layout = new LinearLayoutManager(this);
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        LinearLayoutManager layout1 = new LinearLayoutManager(this);
        layout1.setOrientation(LinearLayoutManager.VERTICAL);
        LinearLayoutManager layout2 = new LinearLayoutManager(this);
        layout2.setOrientation(LinearLayoutManager.VERTICAL);
        rv2.setLayoutManager(layout);
        rv2.addItemDecoration(new MyItemDecoration(this, LinearLayout.VERTICAL));
        rv2.setNestedScrollingEnabled(false);
        rv3.setLayoutManager(layout1);
        rv3.addItemDecoration(new MyItemDecoration(this, LinearLayout.VERTICAL));
        rv3.setNestedScrollingEnabled(false);
        rv4.setLayoutManager(layout2);
        rv4.addItemDecoration(new MyItemDecoration(this, LinearLayout.VERTICAL));
        rv4.setNestedScrollingEnabled(false);

        // Strips every "座" character from titleName for the header; a title of "X座" is shown as
        // "X".
        tvName.setText(titleName.replace("座", ""));
        // The time text is taken as-is from the launching Intent's "time" extra.
        tvTime.setText(getIntent().getStringExtra("time"));
    }

    @Override
    protected void initListener() {
        // The adapters are built here because getNewData calls notifyDataSetChanged on them and
        // would throw if they were still null.
        initAdapter();
    }

    @Override
    protected void initData() {
        // The same titleName also picks which JSON asset getNewData reads.
        getNewData(titleName);
    }

    @Override
    protected void initToolbar(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle(titleName);
    }

    private void initAdapter() {
        adapter1 = new CommonAdapter<XingzuoBean.BaiyangBean.BiaoQianBean>(this, R.layout.item_xz1, mList1) {
            @Override
            protected void convert(ViewHolder holder, XingzuoBean.BaiyangBean.BiaoQianBean listBean, int position) {
                // Adds a colon after the title so each grid cell reads as "label: value".
                holder.setText(R.id.tv_label, listBean.getTitle() + ":");
                holder.setText(R.id.tv_value, listBean.getText());
            }
        };
        rv1.setAdapter(adapter1);
        adapter2 = new CommonAdapter<XingzuoBean.BaiyangBean.GuanJianZiBean>(this, R.layout.item_xz2, mList2) {
            @Override
            protected void convert(ViewHolder holder, XingzuoBean.BaiyangBean.GuanJianZiBean listBean, int position) {
                holder.setText(R.id.tv_label, listBean.getTitle());
                holder.setText(R.id.tv_value, listBean.getText());
            }
        };
        rv2.setAdapter(adapter2);
        // position indexes mList2 directly, which matches the row shown because adapter2 was built
        // over that same list.
        adapter2.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(XZActivity.this, Web3Activity.class);
                intent.putExtra("url", mList2.get(position).getUrl());
                intent.putExtra("titleName", mList2.get(position).getTitle());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        adapter3 = new CommonAdapter<XingzuoBean.BaiyangBean.YueHuiBean>(this, R.layout.item_text2, mList3) {
            @Override
            protected void convert(ViewHolder holder, XingzuoBean.BaiyangBean.YueHuiBean listBean, int position) {
                holder.setText(R.id.tv_time, listBean.getTitle());
            }
        };
        rv3.setAdapter(adapter3);
        // Same pattern as the second list, reading url and title from mList3.
        adapter3.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                Intent intent = new Intent(XZActivity.this, Web3Activity.class);
                intent.putExtra("url", mList3.get(position).getUrl());
                intent.putExtra("titleName", mList3.get(position).getTitle());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        adapter4 = new CommonAdapter<XingzuoBean.BaiyangBean.JieXiBean.AiQingBean>(this, R.layout.item_text2, mList4) {
            @Override
            protected void convert(ViewHolder holder, XingzuoBean.BaiyangBean.JieXiBean.AiQingBean listBean, int position) {
                holder.setText(R.id.tv_time, listBean.getTitle());
            }
        };
        rv4.setAdapter(adapter4);
        // position runs across the combined AiQing, GeXing and KaiYun entries held in mList4.
        adapter4.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(XZActivity.this, Web3Activity.class);
                intent.putExtra("url", mList4.get(position).getUrl());
                intent.putExtra("titleName", mList4.get(position).getTitle());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Reads the asset named xingzuoName plus "2.json" (for example "abc" reads "abc2.json"),
     * parses it with Gson into XingzuoBean, and copies four sections into the mList fields. The
     * waiting indicator is dismissed on both the normal path and the catch path, so an exception
     * while reading, parsing or copying still hides it.
     */
    private void getNewData(String xingzuoName) {
        baseShowWaiting();
        try {
            String json = LocalJsonResolutionUtils.getJson(this, xingzuoName + "2.json");
            XingzuoBean xingzuoBean = GsonUtils.jsonToJavaBean(json, XingzuoBean.class);
            // A null parse result leaves the lists with their previous contents; only the
            // indicator is dismissed.
            if (xingzuoBean != null) {
                //标签
                List<XingzuoBean.BaiyangBean.BiaoQianBean> list1 = xingzuoBean.getBaiyang().getBiaoQian();
                // The list is cleared and refilled rather than reassigned, because adapter1 was
                // constructed with this same list object.
                mList1.clear();
                mList1.addAll(list1);
                adapter1.notifyDataSetChanged();

                List<XingzuoBean.BaiyangBean.GuanJianZiBean> list2 = xingzuoBean.getBaiyang().getGuanJianZi();
                mList2.clear();
                mList2.addAll(list2);
                adapter2.notifyDataSetChanged();

                List<XingzuoBean.BaiyangBean.YueHuiBean> list3 = xingzuoBean.getBaiyang().getYueHui();
                mList3.clear();
                mList3.addAll(list3);
                adapter3.notifyDataSetChanged();

                //解析
                List<XingzuoBean.BaiyangBean.JieXiBean.AiQingBean> list4 = xingzuoBean.getBaiyang().getJieXi().getAiQing();
                // The GeXing and KaiYun entries are appended to the list returned by getAiQing
                // itself, so rv4 shows AiQing entries first, then GeXing, then KaiYun.
                list4.addAll(xingzuoBean.getBaiyang().getJieXi().getGeXing());
                list4.addAll(xingzuoBean.getBaiyang().getJieXi().getKaiYun());
                mList4.clear();
                mList4.addAll(list4);
                adapter4.notifyDataSetChanged();

            }
            baseDismissWaiting();
        } catch (Exception e) {
            e.printStackTrace();
            baseDismissWaiting();
        }
    }

}
