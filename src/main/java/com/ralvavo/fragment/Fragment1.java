/*
 * Shows a four-column grid of categories, pairing each name with the icon at the same index, and
 * opens a screen for the tapped one. initListener copies the names into mlist, and initData builds
 * the adapter over mlist. Both convert and the click handler therefore depend on mlist holding
 * exactly the names in array order. The last entry leads to YBJMActivity and every other entry to
 * JMActivity, while the search row opens FindActivity.
 */
package com.ralvavo.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.itssky.mylibrary.base.BaseFragment;
import com.ralvavo.R;
import com.ralvavo.activity.FindActivity;
import com.ralvavo.activity.JMActivity;
import com.ralvavo.activity.YBJMActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Fragment1 extends BaseFragment {
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /**
     * Eleven names, parallel to jmIconList's eleven icons: icon i belongs to name i.
     */
    private String[] jmNameList = {"自然类","建筑类","鬼神类","植物类","动物类","身体类","物品类","生活类","人物类","情爱类","原版解梦"};
    private Integer[] jmIconList = {R.mipmap.ziran,R.mipmap.jianzhu,R.mipmap.guishen,R.mipmap.zhiwu,R.mipmap.dongwu,
    R.mipmap.shenti,R.mipmap.wupin,R.mipmap.shenghuo,R.mipmap.renwu,R.mipmap.jibing,R.mipmap.yuanban};
    private List<String> mlist = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.fragment_1;
    }

    @Override
    protected void initView(View mRootView) {
        // Four columns give three rows for the eleven items: 4, 4 and 3.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),4);
        rvList.setLayoutManager(gridLayoutManager);
    }

    @Override
    protected void initListener() {
        // This appends, so mlist must start empty; a second call would repeat the names and make
        // positions 11 and above overrun jmIconList.
        mlist.addAll(Arrays.asList(jmNameList));

    }

    @Override
    protected void initData() {
        CommonAdapter<String> adapter = new CommonAdapter<String>(getActivity(),R.layout.item_jm,mlist) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                holder.setText(R.id.tv_name,s);
                // The position indexes the icon array directly, which is valid only while mlist
                // matches jmNameList in order.
                holder.setImageResource(R.id.iv_logo,jmIconList[position]);
            }
        };
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Position 10, the final entry, goes to YBJMActivity, and positions 0 to 9 go to
                // JMActivity; both receive the tapped name as titleName.
                if(position != mlist.size()-1){
                    Intent intent = new Intent(getActivity(), JMActivity.class);
                    intent.putExtra("titleName",mlist.get(position));
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(getActivity(), YBJMActivity.class);
                    intent.putExtra("titleName",mlist.get(position));
                    startActivity(intent);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @OnClick(R.id.find_layout)
    public void onViewClicked() {

        startActivity(FindActivity.class);
    }
}
