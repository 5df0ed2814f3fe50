/*
 * Gives typed access to the child views of the page_suggest layout. Both inflate overloads create
 * the view tree from that layout and pass its root to bind. bind finds every required child by id,
 * wraps the page_topview child in its own nested binding, and returns an instance whose final
 * fields hold those views; getRoot hands back the outer RelativeLayout.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class PageSuggestBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText contactEdit;

  @NonNull
  public final EditText inputEdit;

  /**
   * Holds a nested binding built from the page_topview child by PageCommonTopviewBinding.bind, not
   * the raw view itself.
   */
  @NonNull
  public final PageCommonTopviewBinding topViewBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView txtRecyclerView;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView picText;

  public PageSuggestBinding(@NonNull RelativeLayout rootView, @NonNull EditText contactEdit,
      @NonNull EditText inputEdit, @NonNull PageCommonTopviewBinding topViewBinding,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView txtRecyclerView,
      @NonNull TextView confirmText, @NonNull TextView picText) {
    this.rootView = rootView;
    this.contactEdit = contactEdit;
    this.inputEdit = inputEdit;
    this.topViewBinding = topViewBinding;
    this.recyclerView = recyclerView;
    this.txtRecyclerView = txtRecyclerView;
    this.confirmText = confirmText;
    this.picText = picText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater gives the root no layout parameters from a container, and
    // the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so it can build matching layout parameters for the
    // root. Attachment is always left false here and done by the addView below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.page_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageSuggestBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was tried. The
    // success path returns from inside the block, so the code after it runs only when a view is
    // missing.
    missingId: {
      id = R.id.edtContact;
      EditText edtContact = ViewBindings.findChildViewById(rootView, id);
      if (edtContact == null) {
        break missingId;
      }

      id = R.id.edt_input;
      EditText mInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (mInputEditText == null) {
        break missingId;
      }

      id = R.id.page_topview;
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // This nested binding is built straight after its view is found, so this bind runs before
      // the remaining ids are checked.
      PageCommonTopviewBinding topViewBinding = PageCommonTopviewBinding.bind(pageTopview);

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview_txt;
      RecyclerView recyclerviewTxt = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTxt == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_pic;
      TextView tvPic = ViewBindings.findChildViewById(rootView, id);
      if (tvPic == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new PageSuggestBinding((RelativeLayout) rootView, edtContact, mInputEditText,
          topViewBinding, recyclerview, recyclerviewTxt, tvConfirm, tvPic);
    }
    // getResourceName turns the numeric id left by the break into its package:type/entry form,
    // giving a readable name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
