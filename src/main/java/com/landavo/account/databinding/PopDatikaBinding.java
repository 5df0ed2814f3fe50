/*
 * Gives typed access to the RecyclerView and five text views of the pop_datika layout, rooted in a
 * RelativeLayout. The inflate overloads create the view tree and pass its root to bind. bind finds
 * the six children by id and builds the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first missing one. The fields are final, so a binding keeps
 * referring to the views it was built with.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class PopDatikaBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAllP;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvErrNum;

  @NonNull
  public final TextView tvRightNum;

  @NonNull
  public final TextView tvStartP;

  public PopDatikaBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAllP, @NonNull TextView tvClearAll, @NonNull TextView tvErrNum,
      @NonNull TextView tvRightNum, @NonNull TextView tvStartP) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvAllP = tvAllP;
    this.tvClearAll = tvClearAll;
    this.tvErrNum = tvErrNum;
    this.tvRightNum = tvRightNum;
    this.tvStartP = tvStartP;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDatikaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root has no container layout params
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDatikaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_datika, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDatikaBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in this order: recyclerView, tv_allp, tv_clearall, tv_err_num, tv_right_num,
    // tv_startp. If tv_clearall and tv_startp are both missing, the error names tv_clearall,
    // because the block breaks there first.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_allp;
      TextView tvAllP = ViewBindings.findChildViewById(rootView, id);
      if (tvAllP == null) {
        break missingId;
      }

      id = R.id.tv_clearall;
      TextView tvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAll == null) {
        break missingId;
      }

      id = R.id.tv_err_num;
      TextView tvErrNum = ViewBindings.findChildViewById(rootView, id);
      if (tvErrNum == null) {
        break missingId;
      }

      id = R.id.tv_right_num;
      TextView tvRightNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRightNum == null) {
        break missingId;
      }

      id = R.id.tv_startp;
      TextView tvStartP = ViewBindings.findChildViewById(rootView, id);
      if (tvStartP == null) {
        break missingId;
      }

      return new PopDatikaBinding((RelativeLayout) rootView, recyclerView, tvAllP, tvClearAll,
          tvErrNum, tvRightNum, tvStartP);
    }
    // Converting the id to its resource name gives a readable message. An id not found in these
    // resources would make getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
