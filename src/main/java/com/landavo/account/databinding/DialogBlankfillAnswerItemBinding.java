/*
 * Binds dialog_blankfill_answer_item: an ImageView and a TextView under a RelativeLayout root.
 * Unlike the dialog bindings, it offers only the three-argument inflate, so callers must pass a
 * parent argument and an attach flag explicitly. bind checks imgQuan first and then tvAnswer, and
 * the first one absent is named in the thrown NullPointerException.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class DialogBlankfillAnswerItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgQuan;

  @NonNull
  public final TextView tvAnswer;

  public DialogBlankfillAnswerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgQuan, @NonNull TextView tvAnswer) {
    this.rootView = rootView;
    this.imgQuan = imgQuan;
    this.tvAnswer = tvAnswer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlankfillAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while inflating with false gives the root layout params from that parent.
    // The root is added only if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_blankfill_answer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlankfillAnswerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgQuan;
      ImageView imgQuan = ViewBindings.findChildViewById(rootView, id);
      if (imgQuan == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a RelativeLayout.
      return new DialogBlankfillAnswerItemBinding((RelativeLayout) rootView, imgQuan, tvAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
