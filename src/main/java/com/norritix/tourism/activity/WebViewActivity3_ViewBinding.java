/*
 * ButterKnife binding for WebViewActivity3. The constructor stores the WebView into the activity's
 * webView field and forwards back clicks to onViewClicked. unbind nulls the field, removes the
 * listener, and rejects a second call with IllegalStateException.
 */
package com.norritix.tourism.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritix.tourism.R;

public class WebViewActivity3_ViewBinding implements Unbinder {
  public WebViewActivity3 target;

  public View viewIvBack;

  @UiThread
  public WebViewActivity3_ViewBinding(final WebViewActivity3 target, View source) {
    this.target = target;

    View view;
    // The call fails if R.id.webView is missing from the layout or is not a WebView. The quoted
    // description names the field in that error.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // The debouncing listener drops taps that follow one another quickly, so a double tap on back
    // finishes the screen once.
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
    WebViewActivity3 target = this.target;
    // target becomes null after the first unbind, which is what this check catches.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
