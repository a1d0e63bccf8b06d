/*
 * Binds a NearByFragment to its layout by filling four view fields (a map, a list, a radio group
 * and a text) from required ids. No click handlers are attached, so unbind only nulls those
 * fields, and it throws if called twice.
 */
package com.norritix.tourism.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.norritix.tourism.R;

public class NearByFragment_ViewBinding implements Unbinder {
  public NearByFragment target;

  @UiThread
  public NearByFragment_ViewBinding(NearByFragment target, View source) {
    this.target = target;

    // The map id must hold a MapView; a view of another type fails the cast with an error that
    // names mMapView.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
    target.rg_01 = Utils.findRequiredViewAsType(source, R.id.rg_01, "field 'rg_01'", RadioGroup.class);
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearByFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.rv_01 = null;
    target.rg_01 = null;
    target.tv_01 = null;
  }
}
