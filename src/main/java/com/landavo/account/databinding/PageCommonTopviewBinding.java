/*
 * Binds an already inflated top bar, holding its back button, scrolling title and right-hand title
 * text. It offers only bind, and the page bindings below call it on the view they find under
 * page_topview. A missing child throws, naming that child's id.
 */
package com.landavo.account.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.custom.AlwaysScrollTextView;
import com.tang.pai.R;

public final class PageCommonTopviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final AlwaysScrollTextView pageTitle;

  @NonNull
  public final TextView pageTitleRight;

  /**
   * Fields are taken as given; bind is the path that checks each one is present in the tree.
   */
  public PageCommonTopviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBack, @NonNull AlwaysScrollTextView pageTitle,
      @NonNull TextView pageTitleRight) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.pageTitle = pageTitle;
    this.pageTitleRight = pageTitleRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageCommonTopviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // Lookups run btn_back, page_title, page_title_right, so the first absent one in that order is
    // the id reported.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.page_title;
      AlwaysScrollTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.page_title_right;
      TextView pageTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleRight == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new PageCommonTopviewBinding((RelativeLayout) rootView, btnBack, pageTitle,
          pageTitleRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
