/*
 * Binds the chapter_list_page_item3 layout, whose only referenced view is its LinearLayout root,
 * so bind looks up no children.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tang.pai.R;

public final class ChapterListPageItem3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public ChapterListPageItem3Binding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChapterListPageItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chapter_list_page_item3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChapterListPageItem3Binding bind(@NonNull View rootView) {
    // With no child lookups that could fail, a null rootView is the only case rejected here,
    // reported with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new ChapterListPageItem3Binding((LinearLayout) rootView);
  }
}
