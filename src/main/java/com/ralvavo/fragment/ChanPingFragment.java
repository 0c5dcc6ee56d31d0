/*
 * Lists products in a vertical RecyclerView. initListener builds the adapter over mList, and
 * initData fetches a fixed channel list as a JSON array, replaces mList's contents and notifies
 * the adapter. Each row shows a title and a logo loaded from the upload directory. Tapping a row
 * opens ChanPingActivity with that row's channel id and title. The adapter must exist before the
 * reply arrives, since onResponse notifies it. A waiting dialog covers the request and is
 * dismissed on both success and failure.
 */
package com.ralvavo.fragment;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseFragment;
import com.app.itssky.mylibrary.utils.LocalJsonResolutionUtils;
import com.app.itssky.mylibrary.views.XToast;
import com.bumptech.glide.Glide;
import com.ralvavo.R;
import com.ralvavo.activity.ChanPingActivity;
import com.ralvavo.bean.ChanPingBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ChanPingFragment extends BaseFragment {


    @BindView(R.id.tab)
    TabLayout mTabLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.as_title)
    TextView asTitle;
    /**
     * Created in initAdapter, so it is null until initListener has run.
     */
    private CommonAdapter<ChanPingBean> adapter;
    /**
     * Rows shown by the adapter. They are replaced in place on each successful load, so the
     * positions passed to the click handler index into this list.
     */
    private List<ChanPingBean> mList = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.fragment_base_list;
    }

    @Override
    protected void initView(View mRootView) {
        asTitle.setText("产品");
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layout);
    }

    @Override
    protected void initListener() {
        initAdapter();

    }

    private void initAdapter() {
        adapter = new CommonAdapter<ChanPingBean>(getActivity(), R.layout.item_cp, mList) {
            @Override
            protected void convert(ViewHolder holder, ChanPingBean chanPingBean, int position) {
                holder.setText(R.id.tv_title, chanPingBean.getTitle());
                ImageView view = holder.getView(R.id.iv_logo);
                // The logo value is appended to the upload directory URL to form the image
                // address.
                Glide.with(getActivity()).load("http://appserver.example/MobiSoftManage/upload/"+chanPingBean.getLogo()).into(view);
            }
        };
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), ChanPingActivity.class);
                // The numeric channel id becomes a String extra by concatenating with an empty
                // string, so 42 is sent as "42".
                intent.putExtra("id",mList.get(position).getChid()+"");
                intent.putExtra("titleName",mList.get(position).getTitle());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }
    /**
     * Fetches the list once per initData; the channel is fixed in the URL query instead of being
     * added with addParams.
     */
    private void getNewData() {
        baseShowWaiting();
        OkHttpUtils
                .get()
                .url("http://appserver.example/MobiSoft/Channel_List?id=19358")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Dismisses the waiting dialog before showing the toast, so the dialog
                        // does not stay open after a failed request.
                        baseDismissWaiting();
                        XToast.error(getString(R.string.xloading_no_network_text));
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        baseDismissWaiting();
                        try {
                            ArrayList<ChanPingBean> chanPingBeans = LocalJsonResolutionUtils.parseNoHeaderJArray(response, ChanPingBean.class);
                            // A null or empty result keeps the previous rows, so a blank reply
                            // never clears the list; a parse exception shows the error toast and
                            // also leaves the rows untouched.
                            if (chanPingBeans != null && chanPingBeans.size() > 0) {
                                mList.clear();
                                mList.addAll(chanPingBeans);
                                adapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            XToast.error(getString(R.string.xloading_error_text));
                        }
                    }

                });
    }

    @Override
    protected void initData() {
        getNewData();
    }

}
