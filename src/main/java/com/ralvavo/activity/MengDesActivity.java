/*
 * Shows the interpretation lines for one dream result, fetched by id from the juhe queryid
 * endpoint, one string per row. initView reads the "id" extra, initListener builds the adapter
 * over the empty mengList, and initData sends the request. Because the response callback uses
 * madapter, the adapter must exist before the reply arrives. On success the list is refilled in
 * place and the adapter notified; a failed request dismisses the waiting dialog and shows a
 * no-network toast.
 */
package com.ralvavo.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseActivity;
import com.app.itssky.mylibrary.utils.GsonUtils;
import com.app.itssky.mylibrary.utils.ToolbarHelper;
import com.app.itssky.mylibrary.views.MyItemDecoration;
import com.app.itssky.mylibrary.views.XToast;
import com.ralvavo.R;
import com.ralvavo.bean.MengDesBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MengDesActivity extends BaseActivity {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private CommonAdapter<String> madapter;
    /**
     * Kept as the one list the adapter holds; the response clears and refills it instead of
     * replacing it.
     */
    private List<String> mengList = new ArrayList<>();
    private String id;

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
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void initListener() {
        initMengList();
    }

    @Override
    protected void initData() {
        baseShowWaiting();
        OkHttpUtils.get()
                .url("http://v.juhe.cn/dream/queryid?key=YOUR_JUHE_API_KEY&id=" + id)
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
                        MengDesBean mengDesBean = GsonUtils.jsonToJavaBean(response,MengDesBean.class);
                        MengDesBean.ResultBean result = mengDesBean.getResult();
                        // A null result or an empty list leaves the rows unchanged and shows no
                        // message, unlike the search screen's info toast.
                        if (result!=null){
                            List<String> list = result.getList();
                            if (list != null && list.size() > 0) {
                                mengList.clear();
                                mengList.addAll(list);
                                madapter.notifyDataSetChanged();
                            }
                        }

                    }
                });
    }

    @Override
    protected void initToolbar(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle("解梦详情");
    }

    private void initMengList() {
        madapter = new CommonAdapter<String>(this, R.layout.item_text, mengList) {
            @Override
            protected void convert(ViewHolder holder, String line, int position) {
                // Each line goes into the tv_time view of item_text.
                holder.setText(R.id.tv_time,line);
            }
        };
        rvList.setAdapter(madapter);

    }
}
