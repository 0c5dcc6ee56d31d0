/*
 * Shows a static layout under a fixed toolbar title. It binds no views, sets no listeners and
 * loads no data; its three init hooks are empty.
 */
package com.ralvavo.activity;

import com.app.itssky.mylibrary.base.BaseActivity;
import com.app.itssky.mylibrary.utils.ToolbarHelper;
import com.ralvavo.R;

public class StarActivity extends BaseActivity {
    @Override
    protected int setLayout() {
        return R.layout.activity_star;
    }

    @Override
    public void initView() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initToolbar(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle("收藏夹");
    }
}
