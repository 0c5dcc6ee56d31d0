/*
 * Lets the user pick a text size on a four-tick slider and previews it on the title view. initView
 * reads the saved slider index, converts it to a scale and works out the title's unscaled size.
 * Each later index change rescales from that base. onDestroy stores the slider's final index under
 * the same preference key, so the next visit starts there.
 */
package com.ralvavo.activity;

import android.graphics.Color;
import android.widget.TextView;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseActivity;
import com.app.itssky.mylibrary.utils.ToolbarHelper;
import com.ralvavo.R;
import com.ralvavo.utils.DisplayUtils;
import com.ralvavo.utils.PrefUtils;
import com.ralvavo.utils.fontsliderbar.FontSliderBar;

public class ZiTiActivity extends BaseActivity {

    @BindView(R.id.fontSliderBar)
    FontSliderBar fontSliderBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * The slider index saved in preferences; the default of 1 maps to scale 1.0.
     */
    private int currentIndex = 1;
    private float textScale;
    private float baseTextSize;

    @Override
    protected int setLayout() {
        return R.layout.activity_zi_ti;
    }

    @Override
    public void initView() {
        currentIndex = PrefUtils.getInt(this,"currentIndex",1);
        // Scale for the saved index, as the slider applies it, e.g. index 2 gives 1.1.
        textScale = 1.0f + ((currentIndex - 1) * 0.1f);
        // Divides out the saved scale so that the saved index reproduces the layout size. For
        // example, a 42px title with saved index 3 (scale 1.2) gives a base of 35px, and choosing
        // index 3 later yields 42px again. tvTitle must already be bound here.
        baseTextSize = tvTitle.getTextSize() / textScale;
    }

    @Override
    protected void initListener() {
        fontSliderBar.setTickCount(4)
                .setTickHeight(DisplayUtils.convertDip2Px(ZiTiActivity.this, 15))
                .setBarColor(Color.GRAY)
                .setTextColor(Color.BLACK)
                .setTextPadding(DisplayUtils.convertDip2Px(ZiTiActivity.this, 10))
                .setTextSize(DisplayUtils.convertDip2Px(ZiTiActivity.this, 14))
                .setThumbRadius(DisplayUtils.convertDip2Px(ZiTiActivity.this, 10))
                .setThumbColorNormal(Color.GRAY)
                .setThumbColorPressed(Color.GRAY)
                .setOnSliderBarChangeListener(new FontSliderBar.OnSliderBarChangeListener() {
                    @Override
                    public void onIndexChanged(FontSliderBar rangeBar, int index) {
                // Indices above 3 leave the size unchanged; the local textScale shadows the field,
                // which keeps the saved-index scale.
                if (index <= 3) {
                        float textScale = 1.0f + ((index - 1) * 0.1f);
                        setTextSize(textScale);
                   }
                    }
                })
                .setThumbIndex(currentIndex)
                .withAnimation(false)
                .applay();
    }

    @Override
    protected void initData() {

    }
    private void setTextSize(float scale) {
        // baseTextSize is in pixels, but TextView.setTextSize(float) takes sp, so the scaled pixel
        // size is converted back; base 35px at scale 1.1 asks for the sp equal to 38.5px.
        tvTitle.setTextSize(DisplayUtils.px2sp(this,baseTextSize * scale));
    }

    @Override
    protected void initToolbar(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle("字体大小");
    }

    @Override
    protected void onDestroy() {
        // The index is stored under the key initView reads, so the next visit opens the slider and
        // the title at this index.
        PrefUtils.putInt(this,"currentIndex",fontSliderBar.getCurrentIndex());
        super.onDestroy();
    }
}
