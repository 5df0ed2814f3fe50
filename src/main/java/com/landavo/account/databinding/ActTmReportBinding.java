/*
 * Binds the act_tm_report layout's RelativeLayout root, an EditText, a RecyclerView, two TextViews
 * and an included top view to final fields. inflate inflates R.layout.act_tm_report and passes the
 * root to bind. bind looks up five IDs in order, wraps the included view in
 * PageCommonTopviewBinding, and throws a NullPointerException naming the first ID it cannot find.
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

public final class ActTmReportBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from R.id.edt, so the field name and the ID differ, and renaming one does not rename
   * the other.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvSubmit;

  public ActTmReportBinding(@NonNull RelativeLayout rootView, @NonNull EditText editText,
      @NonNull PageCommonTopviewBinding pageTopview, @NonNull RecyclerView recyclerView,
      @NonNull TextView tv1, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.editText = editText;
    this.pageTopview = pageTopview;
    this.recyclerView = recyclerView;
    this.tv1 = tv1;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTmReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTmReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_tm_report, parent, false);
    // Needs a non-null parent when true. The root is added only after inflating with attachToRoot
    // set to false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTmReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edt;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.page_topview;
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // Stores the nested binding rather than the included view itself.
      PageCommonTopviewBinding binding_pageTopview_ = PageCommonTopviewBinding.bind(pageTopview);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout only after all five lookups pass, so a root of another
      // type fails with ClassCastException, not the missing-ID message.
      return new ActTmReportBinding((RelativeLayout) rootView, editText, binding_pageTopview_,
          recyclerView, tv1, tvSubmit);
    }
    // id still holds the constant set just before the failed lookup, for example R.id.recyclerView
    // if that view is absent, and getResourceName turns it into its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
