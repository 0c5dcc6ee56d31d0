/*
 * Feedback form: an EditText and a submit button, whose handler only checks that something was
 * typed, shows a toast, and closes the screen.
 */
package com.ralvavo.activity;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.itssky.mylibrary.base.BaseActivity;
import com.app.itssky.mylibrary.utils.SingleToast;
import com.app.itssky.mylibrary.utils.ToolbarHelper;
import com.ralvavo.R;

public class YiJianActivity extends BaseActivity {

    @BindView(R.id.et_idea)
    EditText etIdea;
    @BindView(R.id.bt_submit)
    Button btSubmit;

    @Override
    protected int setLayout() {
        return R.layout.activity_yi_jian;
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
        toolbarHelper.setTitle("意见反馈");
    }

    @OnClick(R.id.bt_submit)
    public void onViewClicked() {
        // Because of trim, input made only of spaces counts as empty and keeps the screen open
        // with the prompt toast. Any other input shows the thank-you toast and finishes the
        // activity; the text is used only for this check.
        String ts = etIdea.getText().toString().trim();
        if (TextUtils.isEmpty(ts)) {
            SingleToast.toast(getBaseContext(), "请输入投诉或建议");
        }else {
            SingleToast.toast(getBaseContext(), "感谢您的反馈!");
            finish();
        }
    }
}
