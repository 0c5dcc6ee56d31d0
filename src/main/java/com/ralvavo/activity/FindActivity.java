/*
 * A search screen: a typed keyword or one of four preset topic labels is handed to search, which
 * opens MengActivity with that keyword. Nothing is fetched here; the query runs on the next
 * screen.
 */
package com.ralvavo.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.itssky.mylibrary.base.BaseActivity;
import com.app.itssky.mylibrary.utils.ToolbarHelper;
import com.app.itssky.mylibrary.views.XToast;
import com.ralvavo.R;

public class FindActivity extends BaseActivity {
    /**
     * Its text is read through the listener's TextView argument rather than through this field.
     */
    @BindView(R.id.et_find)
    EditText etFind;

    @Override
    protected int setLayout() {
        return R.layout.activity_find;
    }

    @Override
    public void initView() {

    }

    @Override
    protected void initListener() {
        // Runs for any editor action, including Enter, and always returns true so the action is
        // consumed here. A hardware Enter calls it on key-down and again on key-up; only the
        // key-down searches.
        etFind.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (event != null && event.getAction() == KeyEvent.ACTION_UP) {
                    return true;
                }
                // Trimming makes whitespace-only input count as empty, so "  " shows the prompt
                // toast instead of opening a search.
                String keyword = v.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    XToast.info("请输入关键词!");
                } else {
                    search(keyword);
                }
                return true;
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initToolbar(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle("搜索");
    }

    /**
     * Each bound label maps to a fixed keyword; the switch has no default, so any other id does
     * nothing.
     */
    @OnClick({R.id.tv_gs, R.id.tv_jz, R.id.tv_rw, R.id.tv_zw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_gs:
                search("鬼神");
                break;
            case R.id.tv_jz:
                search("建筑");
                break;
            case R.id.tv_rw:
                search("人物");
                break;
            case R.id.tv_zw:
                search("植物");
                break;
        }
    }

    /**
     * The keyword travels under the "titleName" key; MengActivity uses its inherited titleName
     * both as the dream query and as its toolbar title.
     */
    private void search(String keyword) {
        Intent intent = new Intent(this, MengActivity.class);
        intent.putExtra("titleName", keyword);
        startActivity(intent);
    }
}
