/*
 * Binds the tz_search_page layout: a back button, a search field, a top bar container and a result
 * list under a LinearLayout root. Both inflate overloads end in bind. bind resolves the four ids
 * in order and throws a NullPointerException naming the first one missing.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class TzSearchPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final EditText edSearch;

  /**
   * Here page_topview is typed as a LinearLayout, so bind throws ClassCastException if that id
   * sits on a view of a different class.
   */
  @NonNull
  public final LinearLayout pageTopview;

  @NonNull
  public final RecyclerView recyclerView;

  public TzSearchPageBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
      @NonNull EditText edSearch, @NonNull LinearLayout pageTopview,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.edSearch = edSearch;
    this.pageTopview = pageTopview;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TzSearchPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the root gets no container layout params and addView
    // is not reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TzSearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives this layout's own root; with attachToRoot true,
    // inflate would return the parent instead.
    View root = inflater.inflate(R.layout.tz_search_page, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TzSearchPageBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the shared error path name the missing view. For example,
    // with btn_back found and ed_search absent, id is R.id.ed_search.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.page_topview;
      LinearLayout pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new TzSearchPageBinding((LinearLayout) rootView, btnBack, edSearch, pageTopview,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
