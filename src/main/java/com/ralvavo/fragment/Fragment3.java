/*
 * Shows the twelve zodiac signs in a four-column grid of three rows, each with its picture, and
 * opens SXActivity for the tapped sign. initListener fills mlist from sxNameList, and initData
 * builds the adapter over it, so the list must be filled before the adapter reads it. convert
 * looks up pictures by position in sxIconList, and the click handler reads the name by the same
 * position.
 */
package com.ralvavo.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseFragment;
import com.ralvavo.R;
import com.ralvavo.activity.SXActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Fragment3 extends BaseFragment {

    @BindView(R.id.as_title)
    TextView asTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private List<String> mlist = new ArrayList<>();
    /**
     * sxNameList and sxIconList are parallel arrays of 12: picture i belongs to name i.
     */
    private String[] sxNameList = {"子鼠","丑牛","寅虎","卯兔","辰龙","巳蛇","午马","未羊","申猴","酉鸡","戌狗","亥猪"};
    private Integer[] sxIconList = {R.mipmap.shu,R.mipmap.niu,R.mipmap.hu,R.mipmap.tu,R.mipmap.dashe,R.mipmap.she,R.mipmap.ma,
    R.mipmap.yang,R.mipmap.hou,R.mipmap.ji,R.mipmap.gou,R.mipmap.zhu};

    @Override
    public int getLayout() {
        return R.layout.fragment_base_list;
    }

    @Override
    protected void initView(View mRootView) {
        asTitle.setText("生肖");
        // With four columns, the twelve signs fill exactly three full rows.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(),4);
        rvList.setLayoutManager(layoutManager);
    }

    @Override
    protected void initListener() {
        // Appends and assumes mlist starts empty; duplicates would index sxIconList past its 12
        // entries.
        mlist.addAll(Arrays.asList(sxNameList));
    }

    @Override
    protected void initData() {
        CommonAdapter<String> adapter = new CommonAdapter<String>(getActivity(),R.layout.item_jm,mlist) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                holder.setText(R.id.tv_name,s);
                // The position indexes sxIconList directly, so it is valid only for positions 0 to
                // 11.
                holder.setImageResource(R.id.iv_logo,sxIconList[position]);
            }
        };
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    Intent intent = new Intent(getActivity(), SXActivity.class);
                    intent.putExtra("titleName",mlist.get(position));
                    // Passes both the name and its index, from 0 for the first sign to 11 for the
                    // last, so the next screen can use either one.
                    intent.putExtra("pos",position);
                    startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }
}
