/*
 * Connects a MineFragment to its inflated layout. The constructor stores a text view on the
 * fragment and sends clicks on two rows to the fragment's onViewClicked. It keeps both rows so
 * that unbind can detach them, and unbind may run only once per binding.
 */
package com.norritix.tourism.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritix.tourism.R;

public class MineFragment_ViewBinding implements Unbinder {
  public MineFragment target;

  /**
   * Kept only so that unbind can remove this row's click listener; the fragment has no field for
   * the row.
   */
  public View viewRl01;

  public View viewRl02;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
    // Throws if rl_01 is absent from the layout; the description string names the binding in that
    // error.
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
    MineFragment target = this.target;
    // A null target marks a binding that was already unbound, so a second call fails fast instead
    // of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_01 = null;

    // Each listener captures the fragment, so removing it drops the layout's hold on the fragment.
    viewRl01.setOnClickListener(null);
    viewRl01 = null;
    viewRl02.setOnClickListener(null);
    viewRl02 = null;
  }
}
