/*
 * Binds ComplainFragment's two clickable rows: the constructor finds rl_01 and rl_02 under source,
 * keeps each in a field and attaches a debouncing listener that forwards the click to
 * target.onViewClicked. No fragment fields are written, so unbind only clears target, removes both
 * listeners and drops the views; a second unbind throws.
 */
package com.norritix.tourism.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritix.tourism.R;

public class ComplainFragment_ViewBinding implements Unbinder {
  public ComplainFragment target;

  public View viewRl01;

  public View viewRl02;

  @UiThread
  public ComplainFragment_ViewBinding(final ComplainFragment target, View source) {
    this.target = target;

    View view;
    // Throws at once if rl_01 is not in the inflated layout, naming the onViewClicked binding in
    // the message.
    view = Utils.findRequiredView(source, R.id.rl_01, "method 'onViewClicked'");
    viewRl01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_02, "method 'onViewClicked'");
    viewRl02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewRl01.setOnClickListener(null);
    viewRl01 = null;
    viewRl02.setOnClickListener(null);
    viewRl02 = null;
  }
}
