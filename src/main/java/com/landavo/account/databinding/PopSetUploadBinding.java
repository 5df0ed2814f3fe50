/*
 * Binds a layout with two matching groups, one for pictures and one for words, each made of a
 * LinearLayout, a CheckBox and two TextViews. bind checks the eight child ids in order and stops
 * at the first one that is absent. The inflate methods also route through bind. The root is
 * exposed twice, as rootView and as rootLayout.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

/**
 * Holds the views of R.layout.pop_set_upload. Every field is non-null once bind returns.
 */
public final class PopSetUploadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llPic;

  /**
   * cbPic and cbWord are separate CheckBox instances. Nothing in this class links their checked
   * states.
   */
  @NonNull
  public final CheckBox cbPic;

  @NonNull
  public final TextView tvPic1;

  @NonNull
  public final TextView tvPic2;

  @NonNull
  public final LinearLayout llWord;

  @NonNull
  public final CheckBox cbWord;

  @NonNull
  public final TextView tvWord1;

  @NonNull
  public final TextView tvWord2;

  public PopSetUploadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout, @NonNull LinearLayout llPic, @NonNull CheckBox cbPic, @NonNull TextView tvPic1, @NonNull TextView tvPic2, @NonNull LinearLayout llWord, @NonNull CheckBox cbWord, @NonNull TextView tvWord1, @NonNull TextView tvWord2) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.llPic = llPic;
    this.cbPic = cbPic;
    this.tvPic1 = tvPic1;
    this.tvPic2 = tvPic2;
    this.llWord = llWord;
    this.cbWord = cbWord;
    this.tvWord1 = tvWord1;
    this.tvWord2 = tvWord2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSetUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSetUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_set_upload, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSetUploadBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a LinearLayout therefore fails with
      // ClassCastException before any id is checked, while id is still unassigned.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // The picture group is looked up first, then the word group. If ll_word is absent, the four
      // picture views are found and the message names ll_word.
      id = R.id.ll_pic;
      LinearLayout llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.cb_pic;
      CheckBox cbPic = ViewBindings.findChildViewById(rootView, id);
      if (cbPic == null) {
        break missingId;
      }

      id = R.id.tv_pic1;
      TextView tvPic1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPic1 == null) {
        break missingId;
      }

      id = R.id.tv_pic2;
      TextView tvPic2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPic2 == null) {
        break missingId;
      }

      id = R.id.ll_word;
      LinearLayout llWord = ViewBindings.findChildViewById(rootView, id);
      if (llWord == null) {
        break missingId;
      }

      id = R.id.cb_word;
      CheckBox cbWord = ViewBindings.findChildViewById(rootView, id);
      if (cbWord == null) {
        break missingId;
      }

      id = R.id.tv_word1;
      TextView tvWord1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWord1 == null) {
        break missingId;
      }

      id = R.id.tv_word2;
      TextView tvWord2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWord2 == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so the first two arguments hold the same
      // view.
      return new PopSetUploadBinding((LinearLayout) rootView, rootLayout, llPic, cbPic, tvPic1, tvPic2, llWord, cbWord, tvWord1, tvWord2);
    }
    // Reached only through a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
