/*
 * Binds the RelativeLayout root of the inflated notice_more tree to one CheckBox, three
 * LinearLayouts and three TextViews. Both inflate overloads end in bind: the one-argument form
 * inflates with no parent and no attachment, and the other may attach the root to a given parent.
 * bind resolves seven child IDs in a fixed order and constructs the binding only after every
 * lookup has returned a view.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

/**
 * A view binding class for the view 'notice_more'
 * layout file(s):
 *  - res/layout/notice_more.xml
 */
public final class NoticeMoreBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * The view 'cbOpen'.
   * ID: cbOpen
   */
  @NonNull
  public final CheckBox cbOpen;

  /**
   * The view 'llDel'.
   * ID: llDel
   */
  @NonNull
  public final LinearLayout llDel;

  /**
   * The view 'llNotice'.
   * ID: llNotice
   */
  @NonNull
  public final LinearLayout llNotice;

  /**
   * The view 'llTop'.
   * ID: llTop
   */
  @NonNull
  public final LinearLayout llTop;

  /**
   * The view 'tvDel'.
   * ID: tvDel
   */
  @NonNull
  public final TextView tvDel;

  /**
   * The view 'tvNotice'.
   * ID: tvNotice
   */
  @NonNull
  public final TextView tvNotice;

  /**
   * The view 'tvTop'.
   * ID: tvTop
   */
  @NonNull
  public final TextView tvTop;

  /**
   * Assigns each view once to its final field; bind passes the views in this same order, from
   * cbOpen through tvTop.
   */
  public NoticeMoreBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbOpen,
      @NonNull LinearLayout llDel, @NonNull LinearLayout llNotice, @NonNull LinearLayout llTop,
      @NonNull TextView tvDel, @NonNull TextView tvNotice, @NonNull TextView tvTop) {
    this.root = rootView;
    this.cbOpen = cbOpen;
    this.llDel = llDel;
    this.llNotice = llNotice;
    this.llTop = llTop;
    this.tvDel = tvDel;
    this.tvNotice = tvNotice;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static NoticeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root has no parent and no container
    // layout params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the explicit addView below does that when requested, so
    // any attaching happens before bind runs, and true with a null parent fails because addView is
    // called on parent.
    View root = inflater.inflate(R.layout.notice_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeMoreBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup jumps past the return to the code after this block; if both llDel and tvTop
    // are missing, id still holds llDel's ID at the break, so only llDel is reported.
    missingId: {
      id = R.id.cbOpen;
      CheckBox cbOpen = ViewBindings.findChildViewById(rootView, id);
      if (cbOpen == null) {
        break missingId;
      }

      id = R.id.llDel;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.llNotice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tvDel;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout and throws ClassCastException
      // otherwise.
      return new NoticeMoreBinding((RelativeLayout) rootView, cbOpen, llDel, llNotice, llTop, tvDel,
          tvNotice, tvTop);
    }
    // id is the one set just before the failed lookup; getResourceName renders it as
    // package:id/entry text, for example ending in id/cbOpen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
