/*
 * ButterKnife binding for EatActivity. The constructor finds rv_01 and rv_02 under source, stores
 * them into the activity, and forwards back-button clicks to onViewClicked. unbind nulls both list
 * fields and removes the listener. A second unbind throws because target is already null.
 */
package com.norritix.tourism.activity.eat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritix.tourism.R;

public class EatActivity_ViewBinding implements Unbinder {
  public EatActivity target;

  public View viewIvBack;

  @UiThread
  public EatActivity_ViewBinding(final EatActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error that names field 'rv_01' if the id is missing or is not a RecyclerView.
    // rv_02 below is checked the same way.
    target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
    target.rv_02 = Utils.findRequiredViewAsType(source, R.id.rv_02, "field 'rv_02'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // The debouncing listener ignores rapid repeat taps, so back triggers finish once per burst.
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
    EatActivity target = this.target;
    // The first unbind nulls target, and that is what stops a repeated call here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_01 = null;
    target.rv_02 = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
