/*
 * Binds R.layout.activity_me_info, a RelativeLayout-rooted layout, to typed final fields. Unlike
 * most bindings here, its top bar is a plain RelativeLayout with its back button, title and save
 * text bound directly, not a nested binding. inflate builds the layout and passes the root to
 * bind. bind checks eight children in order and throws naming the first absent one. pageContainer
 * is taken from the root itself rather than looked up.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class ActivityMeInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final EditText edtNickname;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llNickname;

  /**
   * The same object as rootView; bind assigns it from the root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout pageContainer;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView pageTitleSave;

  /**
   * A plain RelativeLayout here, not a nested binding, so the title views inside it are separate
   * fields of this class.
   */
  @NonNull
  public final RelativeLayout pageTopview;

  /**
   * Assigns fields only; no checks are made, so validity rests on bind.
   */
  public ActivityMeInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
      @NonNull EditText edtNickname, @NonNull ImageView imgHead, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llNickname, @NonNull RelativeLayout pageContainer,
      @NonNull TextView pageTitle, @NonNull TextView pageTitleSave,
      @NonNull RelativeLayout pageTopview) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.edtNickname = edtNickname;
    this.imgHead = imgHead;
    this.llHead = llHead;
    this.llNickname = llNickname;
    this.pageContainer = pageContainer;
    this.pageTitle = pageTitle;
    this.pageTitleSave = pageTitleSave;
    this.pageTopview = pageTopview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches separately; attachToParent true needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_me_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup. For example, a missing ll_head breaks with id equal to
    // R.id.ll_head, and the later views are never searched.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.edt_nickname;
      EditText edtNickname = ViewBindings.findChildViewById(rootView, id);
      if (edtNickname == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      LinearLayout llNickname = ViewBindings.findChildViewById(rootView, id);
      if (llNickname == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children, so the root's own id could not be
      // found that way. The root is therefore taken directly, with no null check and no chance of
      // triggering the missing-view error.
      RelativeLayout pageContainer = (RelativeLayout) rootView;

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.page_title_save;
      TextView pageTitleSave = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleSave == null) {
        break missingId;
      }

      id = R.id.page_topview;
      // Typed as RelativeLayout, so a page_topview of another class throws ClassCastException on
      // assignment instead of breaking.
      RelativeLayout pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }

      // The root is cast twice, once for rootView and once for pageContainer, and both fields end
      // up holding the same object.
      return new ActivityMeInfoBinding((RelativeLayout) rootView, btnBack, edtNickname, imgHead,
          llHead, llNickname, pageContainer, pageTitle, pageTitleSave, pageTopview);
    }
    // id names the view whose lookup failed; getResourceName gives its full package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
