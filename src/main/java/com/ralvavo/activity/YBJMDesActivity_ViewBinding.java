package com.ralvavo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvavo.R;

/**
 * Binds tvDes from the window. unbind clears the field and marks this binding as used up.
 */
public class YBJMDesActivity_ViewBinding implements Unbinder {
  private YBJMDesActivity target;

  @UiThread
  public YBJMDesActivity_ViewBinding(YBJMDesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YBJMDesActivity_ViewBinding(YBJMDesActivity target, View source) {
    this.target = target;

    // Throws if tv_des is missing or is not a TextView.
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YBJMDesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field, so any later unbind call throws.
    this.target = null;

    target.tvDes = null;
  }
}
