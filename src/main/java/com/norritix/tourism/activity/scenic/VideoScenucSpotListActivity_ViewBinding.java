/*
 * Attaches VideoScenucSpotListActivity to its views. rv_01 and swipe_01 are looked up by id and
 * cast to RecyclerView and SwipeRefreshLayout, and iv_back clicks are debounced and passed to
 * onViewClicked. unbind nulls those fields and the listener, and rejects a repeat call.
 */
package com.norritix.tourism.activity.scenic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritix.tourism.R;

public class VideoScenucSpotListActivity_ViewBinding implements Unbinder {
  public VideoScenucSpotListActivity target;

  public View viewIvBack;

  @UiThread
  public VideoScenucSpotListActivity_ViewBinding(final VideoScenucSpotListActivity target, View source) {
    this.target = target;

    View view;
    target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
    // Both lookups throw when the id is missing or the view's class differs, so the activity never
    // sees null for either field after binding.
    target.swipe_01 = Utils.findRequiredViewAsType(source, R.id.swipe_01, "field 'swipe_01'", SwipeRefreshLayout.class);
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
    VideoScenucSpotListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_01 = null;
    target.swipe_01 = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
