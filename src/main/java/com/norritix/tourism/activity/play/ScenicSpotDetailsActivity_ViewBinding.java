/*
 * Connects ScenicSpotDetailsActivity to its inflated views. One ImageView and two TextViews go
 * into the activity's fields, and the iv_back view forwards debounced clicks to onViewClicked.
 * unbind clears all of it and throws if called a second time.
 */
package com.norritix.tourism.activity.play;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritix.tourism.R;

public class ScenicSpotDetailsActivity_ViewBinding implements Unbinder {
  public ScenicSpotDetailsActivity target;

  public View viewIvBack;

  @UiThread
  public ScenicSpotDetailsActivity_ViewBinding(final ScenicSpotDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes this call throw, so the layout must define
    // each of iv_01, tv_01 and tv_02.
    target.iv_01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv_01'", ImageView.class);
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
    target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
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
    ScenicSpotDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_01 = null;
    target.tv_01 = null;
    target.tv_02 = null;

    // The listener is removed because its anonymous class still refers to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
