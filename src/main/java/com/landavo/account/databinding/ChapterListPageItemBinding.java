/*
 * Binds the chapter_list_page_item layout, a LinearLayout root with the ImageView imgSj and the
 * TextViews tvName and tvTmNum. inflate builds the view tree, and bind resolves the three children
 * by id in that order and returns a binding only when all three are present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class ChapterListPageItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView imgSj;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTmNum;

  public ChapterListPageItemBinding(@NonNull LinearLayout root, @NonNull ImageView imgSj,
      @NonNull TextView tvName, @NonNull TextView tvTmNum) {
    this.root = root;
    this.imgSj = imgSj;
    this.tvName = tvName;
    this.tvTmNum = tvTmNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChapterListPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added to parent below, so here
    // parent supplies only layout parameters.
    View root = inflater.inflate(R.layout.chapter_list_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChapterListPageItemBinding bind(@NonNull View rootView) {
    // Lookups run in the order imgSj, tvName, tvTmNum; if several views are absent, the exception
    // reports the first, so with all three missing it names imgSj.
    int id;
    missingId: {
      id = R.id.imgSj;
      ImageView imgSj = ViewBindings.findChildViewById(rootView, id);
      if (imgSj == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTmNum;
      TextView tvTmNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTmNum == null) {
        break missingId;
      }

      return new ChapterListPageItemBinding((LinearLayout) rootView, imgSj, tvName, tvTmNum);
    }
    // Turns the remembered numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
