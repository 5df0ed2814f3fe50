/*
 * Wraps the dialog_kaoshi_result layout in a holder of six TextView references and the root
 * RelativeLayout. inflate builds the tree and passes its root to bind. bind finds each TextView by
 * its underscore-style ID, for example tv_weida_ti for tvWeidaTi, and passes them to the
 * constructor, which stores them in final fields. The lookups stop at the first absent ID and
 * throw an exception that names it.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class DialogKaoshiResultBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvBtncancel;

  @NonNull
  public final TextView tvBtnsure;

  @NonNull
  public final TextView tvCuoti;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeidaTi;

  /**
   * Stores the seven references unchecked. bind is what guarantees that none of them is absent.
   */
  public DialogKaoshiResultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvBtncancel, @NonNull TextView tvBtnsure, @NonNull TextView tvCuoti,
      @NonNull TextView tvScore, @NonNull TextView tvTitle, @NonNull TextView tvWeidaTi) {
    this.rootView = rootView;
    this.tvBtncancel = tvBtncancel;
    this.tvBtnsure = tvBtnsure;
    this.tvCuoti = tvCuoti;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.tvWeidaTi = tvWeidaTi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout width and height from the XML are not applied.
   */
  @NonNull
  public static DialogKaoshiResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKaoshiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. Attach stays false so the returned view is the
    // layout root, and the code below attaches it when requested.
    View root = inflater.inflate(R.layout.dialog_kaoshi_result, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * IDs are checked in the order tv_btncancel through tv_weida_ti. For example, if both tv_score
   * and tv_title are missing, only tv_score is reported, because the search stops there.
   */
  @NonNull
  public static DialogKaoshiResultBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name
    int id;
    missingId: {
      id = R.id.tv_btncancel;
      // The generic lookup result is cast to TextView on assignment, so a non-TextView under this
      // ID throws ClassCastException.
      TextView tvBtncancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBtncancel == null) {
        break missingId;
      }

      id = R.id.tv_btnsure;
      TextView tvBtnsure = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnsure == null) {
        break missingId;
      }

      id = R.id.tv_cuoti;
      TextView tvCuoti = ViewBindings.findChildViewById(rootView, id);
      if (tvCuoti == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_weida_ti;
      TextView tvWeidaTi = ViewBindings.findChildViewById(rootView, id);
      if (tvWeidaTi == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a RelativeLayout for the
      // cast.
      return new DialogKaoshiResultBinding((RelativeLayout) rootView, tvBtncancel, tvBtnsure,
          tvCuoti, tvScore, tvTitle, tvWeidaTi);
    }
    // id holds the first ID whose lookup returned null, resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
