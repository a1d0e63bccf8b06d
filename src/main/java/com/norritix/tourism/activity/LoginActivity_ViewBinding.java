/*
 * Assigns LoginActivity's phone and code fields, code icon and countdown label from the layout. It
 * routes clicks on the code icon and the login button to onViewClicked through debouncing
 * listeners that filter rapid repeat clicks, and unbind undoes both.
 */
package com.norritix.tourism.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritix.tourism.R;

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  public View viewIv01;

  public View viewBt01;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.et_01 = Utils.findRequiredViewAsType(source, R.id.et_01, "field 'et_01'", EditText.class);
    // iv_01 is both a field and a click target, so it is looked up once as a View, cast for the
    // field and kept in viewIv01 for unbind.
    view = Utils.findRequiredView(source, R.id.iv_01, "field 'iv_01' and method 'onViewClicked'");
    target.iv_01 = Utils.castView(view, R.id.iv_01, "field 'iv_01'", ImageView.class);
    viewIv01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
    target.et_02 = Utils.findRequiredViewAsType(source, R.id.et_02, "field 'et_02'", EditText.class);
    // bt_01 has only a click binding, so its view is held solely in viewBt01.
    view = Utils.findRequiredView(source, R.id.bt_01, "method 'onViewClicked'");
    viewBt01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Fields are nulled and both listeners removed only once; a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_01 = null;
    target.iv_01 = null;
    target.tv_02 = null;
    target.et_02 = null;

    viewIv01.setOnClickListener(null);
    viewIv01 = null;
    viewBt01.setOnClickListener(null);
    viewBt01 = null;
  }
}
