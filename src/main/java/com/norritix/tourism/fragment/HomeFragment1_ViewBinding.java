/*
 * Connects HomeFragment1 to its inflated layout in the Butter Knife manner: the constructor finds
 * each required view under source, stores 21 of them into the fragment's fields and attaches to 23
 * of them a debouncing click listener that forwards the click to target.onViewClicked. The View
 * fields here keep each clicked view so unbind can detach its listener; unbind also nulls the
 * fragment's fields and may run only once, throwing on a second call. Construction is annotated
 * for the UI thread.
 */
package com.norritix.tourism.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritix.tourism.R;
import com.youth.banner.Banner;

public class HomeFragment1_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  public HomeFragment1 target;

  /**
   * Each viewXxx field holds a view that received a click listener, kept only so unbind can remove
   * that listener later; six of them are the same objects that are also stored in target fields.
   */
  public View viewIv01;

  public View viewIv05;

  public View viewLvYouJiQiRenBTN;

  public View viewYuYinHuaCeBTN;

  public View viewShiTingXiongAnBTN;

  public View viewQuanJingBTN;

  public View viewDaoLanTuBTN;

  public View viewTv04;

  public View viewTv05;

  public View viewIvHomeNavigationEat;

  public View viewIvHomeNavigationLive;

  public View viewIvHomeNavigationPlay;

  public View viewIvHomeNavigationShopping;

  public View viewTvHomeFunctionWeather;

  public View viewTvHomeFunctionToilet;

  public View viewTvHomeFunctionLive;

  public View viewTvHomeFunctionFlow;

  public View viewTvHomeScenicspotList;

  public View viewTvRoute;

  public View viewTvHomeFunctionRoute;

  public View viewIv04;

  public View viewIv02;

  public View viewTvShop;

  /**
   * Runs all lookups eagerly, so a layout lacking any listed id fails here with an exception
   * naming the missing field or method, not later with a null view. target is final because the
   * anonymous listeners capture it.
   */
  @UiThread
  public HomeFragment1_ViewBinding(final HomeFragment1 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both locates the view and checks its class; for example, if the
    // banner element were not a Banner, the check would throw instead of storing a view of the
    // wrong type.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
    target.gridView3 = Utils.findRequiredViewAsType(source, R.id.gridView3, "field 'gridView3'", RecyclerView.class);
    target.rg_01 = Utils.findRequiredViewAsType(source, R.id.rg_01, "field 'rg_01'", RadioGroup.class);
    target.tv_location_city_name = Utils.findRequiredViewAsType(source, R.id.tv_location_city_name, "field 'tv_location_city_name'", TextView.class);
    // Views that are both fields and click targets are looked up once with findRequiredView and
    // then cast with castView, so target.iv_01 and viewIv01 refer to the same view.
    view = Utils.findRequiredView(source, R.id.iv_01, "field 'iv_01' and method 'onViewClicked'");
    target.iv_01 = Utils.castView(view, R.id.iv_01, "field 'iv_01'", ImageView.class);
    viewIv01 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run the re-enable
    // step posted after the last accepted click, which keeps a quick double tap from calling
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All 23 listeners call this one method, so it has to tell the sources apart by the View
        // argument.
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings with no listener, so unbind only needs to null these fields.
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
    target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
    target.iv_03 = Utils.findRequiredViewAsType(source, R.id.iv_03, "field 'iv_03'", ImageView.class);
    target.tv_06 = Utils.findRequiredViewAsType(source, R.id.tv_06, "field 'tv_06'", TextView.class);
    target.tv_07 = Utils.findRequiredViewAsType(source, R.id.tv_07, "field 'tv_07'", TextView.class);
    target.tv_08 = Utils.findRequiredViewAsType(source, R.id.tv_08, "field 'tv_08'", TextView.class);
    // sv_01 is checked as a NestedScrollView; a layout using a different scroll container class
    // would fail the type check.
    target.sv_01 = Utils.findRequiredViewAsType(source, R.id.sv_01, "field 'sv_01'", NestedScrollView.class);
    target.titleL = Utils.findRequiredViewAsType(source, R.id.titleL, "field 'titleL'", LinearLayout.class);
    target.title4 = Utils.findRequiredViewAsType(source, R.id.title4, "field 'title4'", TextView.class);
    // iv_05 follows the same look up, cast and listen pattern as iv_01.
    view = Utils.findRequiredView(source, R.id.iv_05, "field 'iv_05' and method 'onViewClicked'");
    target.iv_05 = Utils.castView(view, R.id.iv_05, "field 'iv_05'", ImageView.class);
    viewIv05 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llScContent = Utils.findRequiredViewAsType(source, R.id.ll_sc_content, "field 'llScContent'", LinearLayout.class);
    // The next four buttons are bound both as target fields and as click sources, each cast to
    // LinearLayout, so their layout elements must be LinearLayouts or castView throws.
    view = Utils.findRequiredView(source, R.id.lvYouJiQiRenBTN, "field 'lvYouJiQiRenBTN' and method 'onViewClicked'");
    target.lvYouJiQiRenBTN = Utils.castView(view, R.id.lvYouJiQiRenBTN, "field 'lvYouJiQiRenBTN'", LinearLayout.class);
    viewLvYouJiQiRenBTN = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yuYinHuaCeBTN, "field 'yuYinHuaCeBTN' and method 'onViewClicked'");
    target.yuYinHuaCeBTN = Utils.castView(view, R.id.yuYinHuaCeBTN, "field 'yuYinHuaCeBTN'", LinearLayout.class);
    viewYuYinHuaCeBTN = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shiTingXiongAnBTN, "field 'shiTingXiongAnBTN' and method 'onViewClicked'");
    target.shiTingXiongAnBTN = Utils.castView(view, R.id.shiTingXiongAnBTN, "field 'shiTingXiongAnBTN'", LinearLayout.class);
    viewShiTingXiongAnBTN = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quanJingBTN, "field 'quanJingBTN' and method 'onViewClicked'");
    target.quanJingBTN = Utils.castView(view, R.id.quanJingBTN, "field 'quanJingBTN'", LinearLayout.class);
    viewQuanJingBTN = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on each view gets only a listener: no target field is written, the description
    // names just the method, and the view is reachable later only through its viewXxx field.
    view = Utils.findRequiredView(source, R.id.daoLanTuBTN, "method 'onViewClicked'");
    viewDaoLanTuBTN = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_04, "method 'onViewClicked'");
    viewTv04 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_05, "method 'onViewClicked'");
    viewTv05 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four navigation views and the function views after them all route to the same
    // onViewClicked; their order here only sets the order in which the lookups run and can fail.
    view = Utils.findRequiredView(source, R.id.iv_home_navigation_eat, "method 'onViewClicked'");
    viewIvHomeNavigationEat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_navigation_live, "method 'onViewClicked'");
    viewIvHomeNavigationLive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_navigation_play, "method 'onViewClicked'");
    viewIvHomeNavigationPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_navigation_shopping, "method 'onViewClicked'");
    viewIvHomeNavigationShopping = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Adding another clickable id needs three matching edits: a view field, a lookup with a
    // listener here, and a removal in unbind, or unbind will leave that listener attached.
    view = Utils.findRequiredView(source, R.id.tv_home_function_weather, "method 'onViewClicked'");
    viewTvHomeFunctionWeather = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_function_toilet, "method 'onViewClicked'");
    viewTvHomeFunctionToilet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_function_live, "method 'onViewClicked'");
    viewTvHomeFunctionLive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_function_flow, "method 'onViewClicked'");
    viewTvHomeFunctionFlow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_scenicspot_list, "method 'onViewClicked'");
    viewTvHomeScenicspotList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_route, "method 'onViewClicked'");
    viewTvRoute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_function_route, "method 'onViewClicked'");
    viewTvHomeFunctionRoute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_04, "method 'onViewClicked'");
    viewIv04 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_02, "method 'onViewClicked'");
    viewIv02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last click binding; every field and listener is in place only if every lookup above
    // succeeded, since a failed lookup throws midway and leaves the earlier ones in place.
    view = Utils.findRequiredView(source, R.id.tv_shop, "method 'onViewClicked'");
    viewTvShop = view;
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
    // Read into a local before this.target is cleared, so the fields can still be nulled through
    // it.
    HomeFragment1 target = this.target;
    // Example: a first call sets this.target to null, so a second call reaches this check with
    // null and throws IllegalStateException instead of going on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to these 21 views; afterwards any fragment code that touches
    // them sees null.
    target.banner = null;
    target.rv_01 = null;
    target.gridView3 = null;
    target.rg_01 = null;
    target.tv_location_city_name = null;
    target.iv_01 = null;
    target.tv_01 = null;
    target.tv_02 = null;
    target.iv_03 = null;
    target.tv_06 = null;
    target.tv_07 = null;
    target.tv_08 = null;
    target.sv_01 = null;
    target.titleL = null;
    target.title4 = null;
    target.iv_05 = null;
    target.llScContent = null;
    target.lvYouJiQiRenBTN = null;
    target.yuYinHuaCeBTN = null;
    target.shiTingXiongAnBTN = null;
    target.quanJingBTN = null;

    // Each listener captured the fragment, so removing it stops the view from holding the fragment
    // and from forwarding clicks after unbind; each view reference is then dropped too.
    viewIv01.setOnClickListener(null);
    viewIv01 = null;
    viewIv05.setOnClickListener(null);
    viewIv05 = null;
    viewLvYouJiQiRenBTN.setOnClickListener(null);
    viewLvYouJiQiRenBTN = null;
    viewYuYinHuaCeBTN.setOnClickListener(null);
    viewYuYinHuaCeBTN = null;
    viewShiTingXiongAnBTN.setOnClickListener(null);
    viewShiTingXiongAnBTN = null;
    viewQuanJingBTN.setOnClickListener(null);
    viewQuanJingBTN = null;
    viewDaoLanTuBTN.setOnClickListener(null);
    viewDaoLanTuBTN = null;
    viewTv04.setOnClickListener(null);
    viewTv04 = null;
    viewTv05.setOnClickListener(null);
    viewTv05 = null;
    viewIvHomeNavigationEat.setOnClickListener(null);
    viewIvHomeNavigationEat = null;
    viewIvHomeNavigationLive.setOnClickListener(null);
    viewIvHomeNavigationLive = null;
    viewIvHomeNavigationPlay.setOnClickListener(null);
    viewIvHomeNavigationPlay = null;
    viewIvHomeNavigationShopping.setOnClickListener(null);
    viewIvHomeNavigationShopping = null;
    viewTvHomeFunctionWeather.setOnClickListener(null);
    viewTvHomeFunctionWeather = null;
    viewTvHomeFunctionToilet.setOnClickListener(null);
    viewTvHomeFunctionToilet = null;
    viewTvHomeFunctionLive.setOnClickListener(null);
    viewTvHomeFunctionLive = null;
    viewTvHomeFunctionFlow.setOnClickListener(null);
    viewTvHomeFunctionFlow = null;
    viewTvHomeScenicspotList.setOnClickListener(null);
    viewTvHomeScenicspotList = null;
    viewTvRoute.setOnClickListener(null);
    viewTvRoute = null;
    viewTvHomeFunctionRoute.setOnClickListener(null);
    viewTvHomeFunctionRoute = null;
    viewIv04.setOnClickListener(null);
    viewIv04 = null;
    viewIv02.setOnClickListener(null);
    viewIv02 = null;
    viewTvShop.setOnClickListener(null);
    viewTvShop = null;
  }
}
