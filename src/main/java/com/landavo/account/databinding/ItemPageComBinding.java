/*
 * Binds an item_page_com layout, a FrameLayout holding an ImageView and an ExoPlayer PlayerView,
 * to final fields. inflate builds the view tree and hands it to bind. bind resolves img and then
 * player_view, and either builds the object or throws, naming the first id it could not find.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.tang.pai.R;

/**
 * Holds the views of R.layout.item_page_com. Every field is non-null once bind returns.
 */
public final class ItemPageComBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots of the other bindings, this layout's root is a FrameLayout, and
   * bind casts to that type.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final PlayerView playerView;

  public ItemPageComBinding(@NonNull FrameLayout rootView, @NonNull ImageView img, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.img = img;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPageComBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPageComBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get matching LayoutParams, then attaches manually when
    // asked. That manual attach requires a non-null parent.
    View root = inflater.inflate(R.layout.item_page_com, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPageComBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a missing one is reported by name.
    int id;
    // img is looked up before player_view. If both are absent, the error names img.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ItemPageComBinding((FrameLayout) rootView, img, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
