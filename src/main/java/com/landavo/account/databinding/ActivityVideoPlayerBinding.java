/*
 * Binds activity_video_player to its two required children, an ImageView and ExoPlayer's
 * PlayerView, under a LinearLayout root. inflate builds the tree and hands it to bind. bind checks
 * finish_now_page and then player_view, and throws naming the first id it cannot find.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.tang.pai.R;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView finishNowPage;

  /**
   * This binding attaches no player to the PlayerView; callers set one on it before playback can
   * show.
   */
  @NonNull
  public final PlayerView playerView;

  public ActivityVideoPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView finishNowPage, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.finishNowPage = finishNowPage;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.finish_now_page;
      ImageView finishNowPage = ViewBindings.findChildViewById(rootView, id);
      if (finishNowPage == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityVideoPlayerBinding((LinearLayout) rootView, finishNowPage, playerView);
    }
    // id holds the id whose lookup returned null, since every check assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
