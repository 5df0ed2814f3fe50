/*
 * Gives typed access to the five required child views of the tm_bj_page_item layout. inflate
 * creates the tree without attaching it and optionally adds it to the parent. bind then resolves
 * each child by id in a fixed order and fails on the first one absent.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class TmBjPageItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTmType;

  @NonNull
  public final TextView tvquestion;

  public TmBjPageItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDel,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvInfo, @NonNull TextView tvTmType,
      @NonNull TextView tvquestion) {
    this.rootView = rootView;
    this.imgDel = imgDel;
    this.recyclerView = recyclerView;
    this.tvInfo = tvInfo;
    this.tvTmType = tvTmType;
    this.tvquestion = tvquestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TmBjPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is done separately, so attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.tm_bj_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TmBjPageItemBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after a break, it names the view that was not
    // found. For example, if imgDel and recyclerView resolve but tvInfo does not, id equals
    // R.id.tvInfo.
    int id;
    missingId: {
      id = R.id.imgDel;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_tm_type;
      TextView tvTmType = ViewBindings.findChildViewById(rootView, id);
      if (tvTmType == null) {
        break missingId;
      }

      id = R.id.tvquestion;
      TextView tvquestion = ViewBindings.findChildViewById(rootView, id);
      if (tvquestion == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new TmBjPageItemBinding((LinearLayout) rootView, imgDel, recyclerView, tvInfo,
          tvTmType, tvquestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
