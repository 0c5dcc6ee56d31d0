/*
 * Builds a detail screen from a JSON file instead of a network request. The "pos" int extra picks
 * a file name from sxCodeList, and initData reads that file through
 * LocalJsonResolutionUtils.getJson and parses it into SXBean. Fixed indexes of the parsed lists
 * then fill the bound TextViews. The code assumes a fixed shape: attr needs at least 8 entries,
 * feature at least 6 and pair at least 2. With fewer entries, initData throws
 * IndexOutOfBoundsException.
 */
package com.ralvavo.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseActivity;
import com.app.itssky.mylibrary.utils.LocalJsonResolutionUtils;
import com.app.itssky.mylibrary.utils.ToolbarHelper;
import com.ralvavo.R;
import com.ralvavo.bean.SXBean;

import java.util.List;

public class SXActivity extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_bm)
    TextView tvBm;
    @BindView(R.id.tv_jxys)
    TextView tvJxys;
    @BindView(R.id.tv_dxys)
    TextView tvDxys;
    @BindView(R.id.tv_xysz)
    TextView tvXysz;
    @BindView(R.id.tv_dxsz)
    TextView tvDxsz;
    @BindView(R.id.tv_xyh)
    TextView tvXyh;
    @BindView(R.id.tv_jxfw)
    TextView tvJxfw;
    @BindView(R.id.tv_zhys)
    TextView tvZhys;
    @BindView(R.id.tv_yd)
    TextView tvYd;
    @BindView(R.id.tv_qd)
    TextView tvQd;
    @BindView(R.id.tv_sy)
    TextView tvSy;
    @BindView(R.id.tv_aq)
    TextView tvAq;
    @BindView(R.id.tv_cy)
    TextView tvCy;
    @BindView(R.id.tv_jk)
    TextView tvJk;
    @BindView(R.id.tv_yp)
    TextView tvYp;
    @BindView(R.id.tv_ypdes)
    TextView tvYpdes;
    @BindView(R.id.tv_jp)
    TextView tvJp;
    @BindView(R.id.tv_jpdes)
    TextView tvJpdes;
    //sxCodeList中的元素与生肖的position一一对应
    private String[] sxCodeList = {"shu","niu","hu","tu","long","she","ma","yang","hou","ji","gou","zhu"};
    //由intent取到的position对应的json文件名
    private String jsonFileName;

    @Override
    protected int setLayout() {
        return R.layout.activity_sx;
    }

    @Override
    public void initView() {
        // titleName is inherited, not set in this class, and the same value also titles the
        // toolbar.
        tvName.setText(titleName);
        // The default is 0 when the extra is absent, which selects "shu.json". A value outside 0
        // to 11 throws ArrayIndexOutOfBoundsException on the next line.
        int pos = getIntent().getIntExtra("pos", 0);
        // Example: pos 4 gives "long.json".
        jsonFileName = sxCodeList[pos] + ".json";
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        String json = LocalJsonResolutionUtils.getJson(this, jsonFileName);
        SXBean sxBean = LocalJsonResolutionUtils.JsonToObject(json, SXBean.class);
        SXBean.DataBean data = sxBean.getData();
        //时间
        List<Integer> year = data.getYear();
        // A space follows each year, so [1984, 1996] becomes "1984 1996 " with a trailing space.
        String years="";
        for(int i=0;i<year.size();i++){
            years=years+year.get(i)+" ";
        }
        tvTime.setText(years);
        //第一块的属性
        List<String> attr = data.getAttr();
        // Positions 0 to 7 of attr map in order to the first block's eight views, so reordering
        // the JSON array changes what each label shows.
        tvWx.setText(attr.get(0));
        tvBm.setText(attr.get(1));
        tvJxys.setText(attr.get(2));
        tvDxys.setText(attr.get(3));
        tvXysz.setText(attr.get(4));
        tvDxsz.setText(attr.get(5));
        tvXyh.setText(attr.get(6));
        tvJxfw.setText(attr.get(7));
        //整合运势
        tvZhys.setText(data.getBase());
        //第四块的属性
        List<String> feature = data.getFeature();
        tvYd.setText(feature.get(0));
        tvQd.setText(feature.get(1));
        tvSy.setText(feature.get(2));
        tvAq.setText(feature.get(3));
        tvCy.setText(feature.get(4));
        tvJk.setText(feature.get(5));
        //最后一块数据
        List<SXBean.DataBean.PairBean> pair = data.getPair();
        // Only the first two pair entries are read. The first feeds the yp views and the second
        // the jp views, and each list is joined with trailing spaces like the years.
        SXBean.DataBean.PairBean pairBean = pair.get(0);
        SXBean.DataBean.PairBean pairBean2 = pair.get(1);
        List<String> list = pairBean.getList();
        List<String> list2 = pairBean2.getList();
        String yp="";
        for(int i=0;i<list.size();i++){
            yp=yp+list.get(i)+" ";
        }
        tvYp.setText(yp);
        tvYpdes.setText(pairBean.getText());
        String jp="";
        for(int i=0;i<list2.size();i++){
            jp=jp+list2.get(i)+" ";
        }
        tvJp.setText(jp);
        tvJpdes.setText(pairBean2.getText());

    }

    @Override
    protected void initToolbar(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle(titleName);
    }
}
