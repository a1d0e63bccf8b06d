/*
 * Binds AreaFragment's views from a root view and routes clicks: the constructor looks up five
 * views into the fragment's fields, failing on any missing or wrongly typed one, and wires three
 * views to onViewClicked through debouncing listeners. It keeps its own references to those three
 * views so unbind can remove their listeners.
 */
package com.norritix.tourism.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.norritix.tourism.R;

public class AreaFragment_ViewBinding implements Unbinder {
  public AreaFragment target;

  public View viewIvPlayBotton;

  public View viewLl01;

  public View viewLl16;

  @UiThread
  public AreaFragment_ViewBinding(final AreaFragment target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.iv_play_back = Utils.findRequiredViewAsType(source, R.id.iv_play_back, "field 'iv_play_back'", ImageView.class);
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
    target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
    // The play button is both a field and a click target, so it is found once and then cast; ll_01
    // and ll_16 are only click targets and get no field.
    view = Utils.findRequiredView(source, R.id.iv_play_botton, "field 'iv_play_botton' and method 'onViewClicked'");
    target.iv_play_botton = Utils.castView(view, R.id.iv_play_botton, "field 'iv_play_botton'", ImageView.class);
    viewIvPlayBotton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_01, "method 'onViewClicked'");
    viewLl01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_16, "method 'onViewClicked'");
    viewLl16 = view;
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
    AreaFragment target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.iv_play_back = null;
    target.tv_01 = null;
    target.tv_02 = null;
    target.iv_play_botton = null;

    // Listeners are removed so these views no longer reach the fragment through them.
    viewIvPlayBotton.setOnClickListener(null);
    viewIvPlayBotton = null;
    viewLl01.setOnClickListener(null);
    viewLl01 = null;
    viewLl16.setOnClickListener(null);
    viewLl16 = null;
  }
}
