/*
 * Binds the chapter_list_page_item2 layout, a LinearLayout root that holds the TextViews tvName
 * and tvTmNum. inflate inflates the layout and passes its root to bind, which finds both text
 * views by id and throws NullPointerException naming the first id it cannot find.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class ChapterListPageItem2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTmNum;

  public ChapterListPageItem2Binding(@NonNull LinearLayout root, @NonNull TextView tvName,
      @NonNull TextView tvTmNum) {
    this.root = root;
    this.tvName = tvName;
    this.tvTmNum = tvTmNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChapterListPageItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chapter_list_page_item2, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; the inflater never attaches, so
      // this is the only place the root is added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChapterListPageItem2Binding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the error below names whichever of tvName or tvTmNum
    // was missing.
    int id;
    missingId: {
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

      return new ChapterListPageItem2Binding((LinearLayout) rootView, tvName, tvTmNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
