/*
 * Looks up EatDeailActivity's required views by id from a layout root, assigns them to its fields,
 * and sends debounced clicks from bt_01, bt_02, tv_03 and iv_back to its onViewClicked. The
 * constructor throws if a view is absent or of an unexpected class. unbind can run only once: it
 * clears the target, the nine view fields and all four click listeners, and throws
 * IllegalStateException on a repeat call.
 */
package com.norritix.tourism.activity.eat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritix.tourism.R;
import com.norritix.tourism.view.BannerView;
import com.norritix.tourism.view.EllipsisTextView;

public class EatDeailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which also uses this null as the sign that the binding was already released.
   */
  public EatDeailActivity target;

  public View bt01ClickView;

  public View bt02ClickView;

  public View tv03ClickView;

  public View backClickView;

  @UiThread
  public EatDeailActivity_ViewBinding(final EatDeailActivity target, View source) {
    this.target = target;
    target.rv_02 = Utils.findRequiredViewAsType(source, R.id.rv_02, "field 'rv_02'", RecyclerView.class);
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", EllipsisTextView.class);
    View t01;
    // This view serves as both a field and a click source, so it is found once and then cast, with
    // the description naming both uses for error messages.
    t01 = Utils.findRequiredView(source, R.id.bt_01, "field 'bt_01' and method 'onViewClicked'");
    target.bt_01 = Utils.castView(t01, R.id.bt_01, "field 'bt_01'", Button.class);
    bt01ClickView = t01;
    // The debouncing listener ignores taps that arrive before its reset has run, giving at most
    // one onViewClicked per burst of clicks.
    t01.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
    View t02;
    t02 = Utils.findRequiredView(source, R.id.bt_02, "field 'bt_02' and method 'onViewClicked'");
    target.bt_02 = Utils.castView(t02, R.id.bt_02, "field 'bt_02'", Button.class);
    bt02ClickView = t02;
    t02.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv_01'", ImageView.class);
    target.tv_04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv_04'", TextView.class);
    View t03;
    t03 = Utils.findRequiredView(source, R.id.tv_03, "field 'tv_03' and method 'onViewClicked'");
    target.tv_03 = Utils.castView(t03, R.id.tv_03, "field 'tv_03'", TextView.class);
    tv03ClickView = t03;
    t03.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerView.class);
    View backIcon;
    // iv_back only triggers the click handler and is not stored on the activity, so only this
    // binding holds it.
    backIcon = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backClickView = backIcon;
    backIcon.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EatDeailActivity target = this.target;
    // A repeat unbind fails here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_02 = null;
    target.tv_01 = null;
    target.bt_01 = null;
    target.tv_02 = null;
    target.bt_02 = null;
    target.iv_01 = null;
    target.tv_04 = null;
    target.tv_03 = null;
    target.banner = null;

    // Each stored click view has its listener removed so it no longer refers to the activity once
    // unbound.
    bt01ClickView.setOnClickListener(null);
    bt01ClickView = null;
    bt02ClickView.setOnClickListener(null);
    bt02ClickView = null;
    tv03ClickView.setOnClickListener(null);
    tv03ClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
