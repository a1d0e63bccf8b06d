/*
 * Connects a HomeFragment6 to its inflated layout. The constructor first fills the plain view
 * fields. For each clickable id it then looks up the view, optionally casts it into a fragment
 * field, keeps it in a field of this binding and sends its clicks to the single onViewClicked
 * method, which must tell the sources apart by the view it receives. unbind reverses both kinds of
 * work: it nulls the fragment's fields, then removes and forgets every listener, and it can run
 * only once.
 */
package com.norritix.tourism.fragment.temp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritix.tourism.R;
import com.youth.banner.Banner;

public class HomeFragment6_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; its null state is what marks this binding as
   * already cleared.
   */
  public HomeFragment6 target;

  /**
   * Each view field below holds one view whose click was wired in the constructor and is kept so
   * unbind can remove that listener. The first six also back a fragment field; the other fourteen
   * exist only here.
   */
  public View viewIv01;

  public View viewDaoLanTuBTN;

  public View viewLvYouJiQiRenBTN;

  public View viewQuanJingBTN;

  public View viewYuYinHuaCeBTN;

  public View viewShiTingXiongAnBTN;

  /**
   * From here on the clickable views have no matching fragment field, so the fragment learns about
   * them only through the View passed to onViewClicked.
   */
  public View viewTvHomeFunctionToilet;

  public View viewTvHomeFunctionWeather;

  public View viewTvHomeFunctionRoute;

  public View viewTvHomeFunctionFlow;

  public View viewTvHomeFunctionLive;

  public View viewTv03;

  public View viewIv02;

  public View viewTvHomeScenicspotList;

  public View viewIvHomeNavigationTourism;

  public View viewIvHomeNavigationLive;

  public View viewIvHomeNavigationEat;

  public View viewIvHomeNavigationTravel;

  public View viewIvHomeNavigationPlay;

  public View viewIvHomeNavigationShopping;

  /**
   * Runs on the main thread, as the annotation requires, because it touches views and sets
   * listeners. Every lookup throws at once if the layout lacks its id, so a layout change that
   * drops any of these ids fails at bind time rather than later.
   */
  @UiThread
  public HomeFragment6_ViewBinding(final HomeFragment6 target, View source) {
    this.target = target;

    // Reused for each clickable lookup, so it always refers to the view handled by the statements
    // that follow it.
    View view;
    // Plain fields are filled first, and each lookup also checks the view's type. For example, a
    // layout that puts a TextView where banner expects a Banner fails with a message naming the
    // field.
    target.tv_location_city_name = Utils.findRequiredViewAsType(source, R.id.tv_location_city_name, "field 'tv_location_city_name'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.sv_01 = Utils.findRequiredViewAsType(source, R.id.sv_01, "field 'sv_01'", NestedScrollView.class);
    target.llScContent = Utils.findRequiredViewAsType(source, R.id.ll_sc_content, "field 'llScContent'", LinearLayout.class);
    target.titleL = Utils.findRequiredViewAsType(source, R.id.titleL, "field 'titleL'", LinearLayout.class);
    target.gridView3 = Utils.findRequiredViewAsType(source, R.id.gridView3, "field 'gridView3'", RecyclerView.class);
    // A view that is both a field and a click source is found once and then cast, so the same
    // object backs iv_01, viewIv01 and the listener; the description names both uses for the error
    // text.
    view = Utils.findRequiredView(source, R.id.iv_01, "field 'iv_01' and method 'onViewClicked'");
    // castView throws with the field's name if the view is not an ImageView, before any listener
    // is set on it.
    target.iv_01 = Utils.castView(view, R.id.iv_01, "field 'iv_01'", ImageView.class);
    viewIv01 = view;
    // The listener captures the final target parameter rather than this.target. It therefore keeps
    // calling the fragment even after unbind nulls this binding's field, until unbind also removes
    // the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three text fields sit between clickable lookups; their position only decides which
    // missing id is reported first.
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
    target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
    target.title4 = Utils.findRequiredViewAsType(source, R.id.title4, "field 'title4'", TextView.class);
    // Each of the next five buttons is found, cast to LinearLayout for its fragment field,
    // remembered for unbind and wired to onViewClicked.
    view = Utils.findRequiredView(source, R.id.daoLanTuBTN, "field 'daoLanTuBTN' and method 'onViewClicked'");
    target.daoLanTuBTN = Utils.castView(view, R.id.daoLanTuBTN, "field 'daoLanTuBTN'", LinearLayout.class);
    viewDaoLanTuBTN = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lvYouJiQiRenBTN, "field 'lvYouJiQiRenBTN' and method 'onViewClicked'");
    target.lvYouJiQiRenBTN = Utils.castView(view, R.id.lvYouJiQiRenBTN, "field 'lvYouJiQiRenBTN'", LinearLayout.class);
    viewLvYouJiQiRenBTN = view;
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
    // From here the descriptions name only the method, because no fragment field receives the view
    // and only the binding field keeps it.
    view = Utils.findRequiredView(source, R.id.tv_home_function_toilet, "method 'onViewClicked'");
    viewTvHomeFunctionToilet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_function_weather, "method 'onViewClicked'");
    viewTvHomeFunctionWeather = view;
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
    view = Utils.findRequiredView(source, R.id.tv_home_function_flow, "method 'onViewClicked'");
    viewTvHomeFunctionFlow = view;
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
    // Unlike tv_02, which is stored on the fragment without a listener, tv_03 is only a click
    // source.
    view = Utils.findRequiredView(source, R.id.tv_03, "method 'onViewClicked'");
    viewTv03 = view;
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
    // Every handler forwards the clicked view unchanged, so onViewClicked receives the same object
    // as the matching binding field.
    view = Utils.findRequiredView(source, R.id.tv_home_scenicspot_list, "method 'onViewClicked'");
    viewTvHomeScenicspotList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The six navigation views follow the same pattern. Adding another means a new field, a lookup
    // and listener here, and a matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.iv_home_navigation_tourism, "method 'onViewClicked'");
    viewIvHomeNavigationTourism = view;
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
    view = Utils.findRequiredView(source, R.id.iv_home_navigation_eat, "method 'onViewClicked'");
    viewIvHomeNavigationEat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_navigation_travel, "method 'onViewClicked'");
    viewIvHomeNavigationTravel = view;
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
  }

  /**
   * Order matters here. The target is read and cleared first, so a repeated call throws before
   * touching any view; then fragment fields are nulled, and then listeners are removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment6 target = this.target;
    // Throws IllegalStateException on a second call, so each binding's unbind must be called at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so the binding counts as unbound even if a later step fails.
    this.target = null;

    // Only the fifteen fragment fields that the constructor assigned are nulled; the fourteen
    // click-only views never had one.
    target.tv_location_city_name = null;
    target.banner = null;
    target.sv_01 = null;
    target.llScContent = null;
    target.titleL = null;
    target.gridView3 = null;
    target.iv_01 = null;
    target.tv_01 = null;
    target.tv_02 = null;
    target.title4 = null;
    target.daoLanTuBTN = null;
    target.lvYouJiQiRenBTN = null;
    target.quanJingBTN = null;
    target.yuYinHuaCeBTN = null;
    target.shiTingXiongAnBTN = null;

    // Removing each listener drops its captured fragment reference, and nulling the field then
    // stops this binding from holding the view.
    viewIv01.setOnClickListener(null);
    viewIv01 = null;
    viewDaoLanTuBTN.setOnClickListener(null);
    viewDaoLanTuBTN = null;
    viewLvYouJiQiRenBTN.setOnClickListener(null);
    viewLvYouJiQiRenBTN = null;
    viewQuanJingBTN.setOnClickListener(null);
    viewQuanJingBTN = null;
    viewYuYinHuaCeBTN.setOnClickListener(null);
    viewYuYinHuaCeBTN = null;
    viewShiTingXiongAnBTN.setOnClickListener(null);
    viewShiTingXiongAnBTN = null;
    // The click-only views are cleared the same way. Skipping any pair would leave that view able
    // to call onViewClicked on a fragment whose view fields are already null.
    viewTvHomeFunctionToilet.setOnClickListener(null);
    viewTvHomeFunctionToilet = null;
    viewTvHomeFunctionWeather.setOnClickListener(null);
    viewTvHomeFunctionWeather = null;
    viewTvHomeFunctionRoute.setOnClickListener(null);
    viewTvHomeFunctionRoute = null;
    viewTvHomeFunctionFlow.setOnClickListener(null);
    viewTvHomeFunctionFlow = null;
    viewTvHomeFunctionLive.setOnClickListener(null);
    viewTvHomeFunctionLive = null;
    viewTv03.setOnClickListener(null);
    viewTv03 = null;
    viewIv02.setOnClickListener(null);
    viewIv02 = null;
    viewTvHomeScenicspotList.setOnClickListener(null);
    viewTvHomeScenicspotList = null;
    viewIvHomeNavigationTourism.setOnClickListener(null);
    viewIvHomeNavigationTourism = null;
    viewIvHomeNavigationLive.setOnClickListener(null);
    viewIvHomeNavigationLive = null;
    viewIvHomeNavigationEat.setOnClickListener(null);
    viewIvHomeNavigationEat = null;
    viewIvHomeNavigationTravel.setOnClickListener(null);
    viewIvHomeNavigationTravel = null;
    viewIvHomeNavigationPlay.setOnClickListener(null);
    viewIvHomeNavigationPlay = null;
    viewIvHomeNavigationShopping.setOnClickListener(null);
    // After this the binding holds no view or fragment; binding again needs a new instance.
    viewIvHomeNavigationShopping = null;
  }
}
