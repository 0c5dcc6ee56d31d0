package com.ralvavo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvavo.R;

public class SXActivity_ViewBinding implements Unbinder {
  private SXActivity target;

  @UiThread
  public SXActivity_ViewBinding(SXActivity target) {
    // The window's decor view is the lookup root, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SXActivity_ViewBinding(SXActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or its view is not a
    // TextView. Every id below must therefore exist in activity_sx.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    target.tvBm = Utils.findRequiredViewAsType(source, R.id.tv_bm, "field 'tvBm'", TextView.class);
    target.tvJxys = Utils.findRequiredViewAsType(source, R.id.tv_jxys, "field 'tvJxys'", TextView.class);
    target.tvDxys = Utils.findRequiredViewAsType(source, R.id.tv_dxys, "field 'tvDxys'", TextView.class);
    target.tvXysz = Utils.findRequiredViewAsType(source, R.id.tv_xysz, "field 'tvXysz'", TextView.class);
    target.tvDxsz = Utils.findRequiredViewAsType(source, R.id.tv_dxsz, "field 'tvDxsz'", TextView.class);
    target.tvXyh = Utils.findRequiredViewAsType(source, R.id.tv_xyh, "field 'tvXyh'", TextView.class);
    target.tvJxfw = Utils.findRequiredViewAsType(source, R.id.tv_jxfw, "field 'tvJxfw'", TextView.class);
    target.tvZhys = Utils.findRequiredViewAsType(source, R.id.tv_zhys, "field 'tvZhys'", TextView.class);
    target.tvYd = Utils.findRequiredViewAsType(source, R.id.tv_yd, "field 'tvYd'", TextView.class);
    target.tvQd = Utils.findRequiredViewAsType(source, R.id.tv_qd, "field 'tvQd'", TextView.class);
    target.tvSy = Utils.findRequiredViewAsType(source, R.id.tv_sy, "field 'tvSy'", TextView.class);
    target.tvAq = Utils.findRequiredViewAsType(source, R.id.tv_aq, "field 'tvAq'", TextView.class);
    target.tvCy = Utils.findRequiredViewAsType(source, R.id.tv_cy, "field 'tvCy'", TextView.class);
    target.tvJk = Utils.findRequiredViewAsType(source, R.id.tv_jk, "field 'tvJk'", TextView.class);
    target.tvYp = Utils.findRequiredViewAsType(source, R.id.tv_yp, "field 'tvYp'", TextView.class);
    target.tvYpdes = Utils.findRequiredViewAsType(source, R.id.tv_ypdes, "field 'tvYpdes'", TextView.class);
    target.tvJp = Utils.findRequiredViewAsType(source, R.id.tv_jp, "field 'tvJp'", TextView.class);
    target.tvJpdes = Utils.findRequiredViewAsType(source, R.id.tv_jpdes, "field 'tvJpdes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SXActivity target = this.target;
    // unbind may run only once, and a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call fails at the check above.
    this.target = null;

    // After unbind, the activity holds no references to these views, and any later use of these
    // fields sees null.
    target.tvName = null;
    target.tvTime = null;
    target.tvWx = null;
    target.tvBm = null;
    target.tvJxys = null;
    target.tvDxys = null;
    target.tvXysz = null;
    target.tvDxsz = null;
    target.tvXyh = null;
    target.tvJxfw = null;
    target.tvZhys = null;
    target.tvYd = null;
    target.tvQd = null;
    target.tvSy = null;
    target.tvAq = null;
    target.tvCy = null;
    target.tvJk = null;
    target.tvYp = null;
    target.tvYpdes = null;
    target.tvJp = null;
    target.tvJpdes = null;
  }
}
