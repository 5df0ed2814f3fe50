/*
 * Binds the views of the home_search layout into public final fields. inflate builds that layout,
 * optionally attaches it, and passes its root to bind, which looks up each child by id and
 * constructs the binding only when all are present; getRoot then returns the LinearLayout root. A
 * missing id makes bind throw a NullPointerException naming that id, so no binding with absent
 * views is created.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class HomeSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout pageTopview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewRank;

  @NonNull
  public final RecyclerView recyclerViewTab;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearch1;

  /**
   * Stores the views as given, without checks. recyclerView, recyclerViewRank and recyclerViewTab
   * share a type, so swapping their order in the bind call would compile yet wire the wrong list
   * to each field.
   */
  public HomeSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
      @NonNull EditText edSearch, @NonNull RelativeLayout layout, @NonNull LinearLayout pageTopview,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewRank,
      @NonNull RecyclerView recyclerViewTab, @NonNull TextView tvSearch,
      @NonNull TextView tvSearch1) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.edSearch = edSearch;
    this.layout = layout;
    this.pageTopview = pageTopview;
    this.recyclerView = recyclerView;
    this.recyclerViewRank = recyclerViewRank;
    this.recyclerViewTab = recyclerViewTab;
    this.tvSearch = tvSearch;
    this.tvSearch1 = tvSearch1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and never attaches, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; attachment, when requested, happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out with id set to that lookup, so the error names the first absent
    // view in this order.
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

      // Each lookup's result is cast to its local's declared type, so a view under this id of a
      // different class throws ClassCastException instead of reaching the missing-view path.
      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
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

      id = R.id.recyclerViewRank;
      RecyclerView recyclerViewRank = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRank == null) {
        break missingId;
      }

      id = R.id.recyclerViewTab;
      RecyclerView recyclerViewTab = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTab == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search1;
      TextView tvSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch1 == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root passed in must itself be a
      // LinearLayout for this cast.
      return new HomeSearchBinding((LinearLayout) rootView, btnBack, edSearch, layout, pageTopview,
          recyclerView, recyclerViewRank, recyclerViewTab, tvSearch, tvSearch1);
    }
    // Converts the recorded id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
