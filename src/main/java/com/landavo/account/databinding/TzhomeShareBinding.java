/*
 * Inflates R.layout.tzhome_share and exposes its RelativeLayout root and five LinearLayout
 * children as typed fields. Both inflate overloads end in bind, which looks up the children by id
 * in a fixed order. bind needs every child to be present, and the first id it cannot find is
 * reported by resource name in a NullPointerException. The resulting binding holds only references
 * to views that already exist and creates none of its own.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class TzhomeShareBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cancelLayout;

  @NonNull
  public final LinearLayout ljLayout;

  @NonNull
  public final LinearLayout picLayout;

  @NonNull
  public final LinearLayout wxLayout;

  @NonNull
  public final LinearLayout wxcLayout;

  public TzhomeShareBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cancelLayout, @NonNull LinearLayout ljLayout,
      @NonNull LinearLayout picLayout, @NonNull LinearLayout wxLayout,
      @NonNull LinearLayout wxcLayout) {
    this.rootView = rootView;
    this.cancelLayout = cancelLayout;
    this.ljLayout = ljLayout;
    this.picLayout = picLayout;
    this.wxLayout = wxLayout;
    this.wxcLayout = wxcLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TzhomeShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TzhomeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given attachToParent false so that it returns the layout's root
    // rather than the parent, and the root is added by hand below. When attachToParent is true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.tzhome_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TzhomeShareBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so when a break leaves the block, id
    // still names the view that was not found. The order of checks is llCancel, llLj, llPic, llWx,
    // then llWxc.
    missingId: {
      id = R.id.llCancel;
      LinearLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.llLj;
      LinearLayout ljLayout = ViewBindings.findChildViewById(rootView, id);
      if (ljLayout == null) {
        break missingId;
      }

      id = R.id.llPic;
      LinearLayout picLayout = ViewBindings.findChildViewById(rootView, id);
      if (picLayout == null) {
        break missingId;
      }

      id = R.id.llWx;
      LinearLayout wxLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxLayout == null) {
        break missingId;
      }

      id = R.id.llWxc;
      LinearLayout wxcLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxcLayout == null) {
        break missingId;
      }

      // The cast requires the passed view to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new TzhomeShareBinding((RelativeLayout) rootView, cancelLayout, ljLayout, picLayout,
          wxLayout, wxcLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
