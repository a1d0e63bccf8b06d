/*
 * Binds HomeVideoActivity by putting the view_super_player view, cast to MediaPlayer, into
 * mediaPlayer, and by forwarding debounced iv_back clicks to onViewClicked. unbind clears both and
 * allows only one call.
 */
package com.norritix.tourism.activity.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amasz.library.entrance.MediaPlayer;
import com.norritix.tourism.R;

public class HomeVideoActivity_ViewBinding implements Unbinder {
  public HomeVideoActivity target;

  public View backView;

  @UiThread
  public HomeVideoActivity_ViewBinding(final HomeVideoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if view_super_player is missing or is not a MediaPlayer.
    target.mediaPlayer = Utils.findRequiredViewAsType(source, R.id.view_super_player, "field 'mediaPlayer'", MediaPlayer.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mediaPlayer = null;

    // The listener is cleared because its anonymous class keeps a reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
