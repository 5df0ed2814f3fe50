/*
 * Gives typed access to the fifteen child views of the page_vip_protocol layout, held under a
 * LinearLayout root. Both inflate overloads create the tree from that layout and pass its root to
 * bind. bind searches for each id in a fixed order and either builds the binding from all fifteen
 * views or throws a NullPointerException naming the first that is absent. The back button, both
 * title texts and the page_topview RelativeLayout are found as individual views in this class, not
 * through a nested binding.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class PageVipProtocolBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as ImageButton, so bind casts its generic lookup to that type; a plain ImageView under
   * btn_back would throw ClassCastException there.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView imgOpen;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView pageTitleRight;

  @NonNull
  public final RelativeLayout pageTopview;

  @NonNull
  public final TextView tvOpen;

  /**
   * tvPrice1 through tvPrice5, plus tvPrice31, are six separate TextViews, each bound to the id
   * with the same spelling.
   */
  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice3;

  @NonNull
  public final TextView tvPrice31;

  @NonNull
  public final TextView tvPrice4;

  @NonNull
  public final TextView tvPrice5;

  @NonNull
  public final TextView tvUsrName;

  @NonNull
  public final TextView tvVipTime;

  /**
   * Fifteen views go in by position and eleven of them are TextViews. Swapping two of them in a
   * call compiles but silently mixes up the fields, so bind's call must follow this order.
   */
  public PageVipProtocolBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ImageView imgOpen, @NonNull ImageView ivHead, @NonNull TextView pageTitle,
      @NonNull TextView pageTitleRight, @NonNull RelativeLayout pageTopview,
      @NonNull TextView tvOpen, @NonNull TextView tvPrice1, @NonNull TextView tvPrice2,
      @NonNull TextView tvPrice3, @NonNull TextView tvPrice31, @NonNull TextView tvPrice4,
      @NonNull TextView tvPrice5, @NonNull TextView tvUsrName, @NonNull TextView tvVipTime) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imgOpen = imgOpen;
    this.ivHead = ivHead;
    this.pageTitle = pageTitle;
    this.pageTitleRight = pageTitleRight;
    this.pageTopview = pageTopview;
    this.tvOpen = tvOpen;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvPrice31 = tvPrice31;
    this.tvPrice4 = tvPrice4;
    this.tvPrice5 = tvPrice5;
    this.tvUsrName = tvUsrName;
    this.tvVipTime = tvVipTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageVipProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root keeps no container layout parameters and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageVipProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater derive the root's layout
    // parameters from it. Attachment is left to the addView below, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.page_vip_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageVipProtocolBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // The labeled block is exited by break on the first null lookup, with id left at that lookup's
    // value. A full set of views returns from inside and skips the throw.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.imgOpen;
      ImageView imgOpen = ViewBindings.findChildViewById(rootView, id);
      if (imgOpen == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.page_title_right;
      TextView pageTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleRight == null) {
        break missingId;
      }

      // Here the page_topview child is taken as a RelativeLayout, whereas PageSuggestBinding and
      // PageWebviewBinding wrap the same id in a PageCommonTopviewBinding. A view of another class
      // under that id fails the cast.
      id = R.id.page_topview;
      RelativeLayout pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvPrice1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tvPrice2;
      TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tvPrice3;
      TextView tvPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice3 == null) {
        break missingId;
      }

      id = R.id.tvPrice31;
      TextView tvPrice31 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice31 == null) {
        break missingId;
      }

      id = R.id.tvPrice4;
      TextView tvPrice4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice4 == null) {
        break missingId;
      }

      id = R.id.tvPrice5;
      TextView tvPrice5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice5 == null) {
        break missingId;
      }

      id = R.id.tv_usr_name;
      TextView tvUsrName = ViewBindings.findChildViewById(rootView, id);
      if (tvUsrName == null) {
        break missingId;
      }

      id = R.id.tvVipTime;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top element to be a LinearLayout.
      return new PageVipProtocolBinding((LinearLayout) rootView, btnBack, imgOpen, ivHead,
          pageTitle, pageTitleRight, pageTopview, tvOpen, tvPrice1, tvPrice2, tvPrice3, tvPrice31,
          tvPrice4, tvPrice5, tvUsrName, tvVipTime);
    }
    // getResourceName expands the remembered id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
