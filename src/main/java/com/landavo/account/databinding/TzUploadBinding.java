/*
 * Maps the tz_upload layout, whose root is a RelativeLayout, to seven typed child views: four
 * LinearLayout containers and three TextViews. The one-argument inflate delegates to the
 * three-argument form with no parent, and that form inflates, optionally attaches, and calls bind.
 * bind resolves the children in declaration order and either returns a fully populated instance or
 * throws a NullPointerException naming the first missing ID.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class TzUploadBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDownMoban;

  @NonNull
  public final LinearLayout localImport;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout wxImport;

  public TzUploadBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llDownMoban, @NonNull LinearLayout localImport,
      @NonNull TextView tvIntro, @NonNull TextView tvProgress, @NonNull TextView tvTitle,
      @NonNull LinearLayout wxImport) {
    // The constructor only stores references and checks nothing, so an instance made here
    // directly, rather than through bind, holds whatever the caller passes.
    this.rootView = rootView;
    this.llContent = llContent;
    this.llDownMoban = llDownMoban;
    this.localImport = localImport;
    this.tvIntro = tvIntro;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
    this.wxImport = wxImport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TzUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TzUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while leaving attach false lets the root take layout params from that parent;
    // the next step attaches it only when asked.
    View root = inflater.inflate(R.layout.tz_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TzUploadBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Checks run llContent, llDownMoban, localImport, tvIntro, tvProgress, tvTitle, wxImport; a
      // layout lacking both localImport and wxImport reports only localImport.
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llDownMoban;
      LinearLayout llDownMoban = ViewBindings.findChildViewById(rootView, id);
      if (llDownMoban == null) {
        break missingId;
      }

      id = R.id.localImport;
      LinearLayout localImport = ViewBindings.findChildViewById(rootView, id);
      if (localImport == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wxImport;
      LinearLayout wxImport = ViewBindings.findChildViewById(rootView, id);
      if (wxImport == null) {
        break missingId;
      }

      // Casts to RelativeLayout, matching getRoot's return type; any other root type fails with
      // ClassCastException.
      return new TzUploadBinding((RelativeLayout) rootView, llContent, llDownMoban, localImport,
          tvIntro, tvProgress, tvTitle, wxImport);
    }
    // Reached only by a break, since every successful path returns above; the failing int ID is
    // resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
