/*
 * Binds the act_merge layout, whose root must be a ConstraintLayout, to typed fields. bind finds
 * page_topview, sure, tv_info and xrv in that order, wraps page_topview in a
 * PageCommonTopviewBinding and passes everything to the constructor, while the inflate overloads
 * inflate the layout and delegate to bind.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class ActMergeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final RecyclerView xrv;

  public ActMergeBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageCommonTopviewBinding pageTopview, @NonNull TextView sure,
      @NonNull TextView tvInfo, @NonNull RecyclerView xrv) {
    this.rootView = rootView;
    this.pageTopview = pageTopview;
    this.sure = sure;
    this.tvInfo = tvInfo;
    this.xrv = xrv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root, not the parent that an attached inflate
    // returns; attachment, if asked for, is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.act_merge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMergeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.page_topview;
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // The top view is bound right after it is found, before sure and the rest are looked up.
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.xrv;
      RecyclerView xrv = ViewBindings.findChildViewById(rootView, id);
      if (xrv == null) {
        break missingId;
      }

      return new ActMergeBinding((ConstraintLayout) rootView, binding_pageTopview, sure, tvInfo,
          xrv);
    }
    // Every failed lookup ends here, so bind returns a complete binding or throws a
    // NullPointerException naming the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
