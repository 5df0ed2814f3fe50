/*
 * Binds activity_home_report, a RelativeLayout root holding an EditText, two RecyclerViews, two
 * TextViews and an included header wrapped as a nested PageCommonTopviewBinding. Both inflate
 * forms end in bind, which checks ids in field order. bind wraps the header only after confirming
 * it exists, then hands every result to the constructor. Any missing id aborts with a
 * NullPointerException that names it.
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

public final class ActivityHomeReportBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText edtInput;

  /**
   * Holds the header as a nested binding made from the view with id page_topview, not as a plain
   * View.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewTxt;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPic;

  public ActivityHomeReportBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtInput,
      @NonNull PageCommonTopviewBinding pageTopView, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewTxt, @NonNull TextView tvConfirm, @NonNull TextView tvPic) {
    this.rootView = rootView;
    this.edtInput = edtInput;
    this.pageTopView = pageTopView;
    this.recyclerView = recyclerView;
    this.recyclerViewTxt = recyclerViewTxt;
    this.tvConfirm = tvConfirm;
    this.tvPic = tvPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is the layout root, then attaches by hand when
   * asked. attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static ActivityHomeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeReportBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out with its id for the error message.
    int id;
    // id tracks the current lookup, so a break always leaves the failing id in place for the
    // message.
    missingId: {
      id = R.id.edt_input;
      EditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.page_topview;
      View pageTopView = ViewBindings.findChildViewById(rootView, id);
      if (pageTopView == null) {
        break missingId;
      }
      // Only reached when page_topview exists, so PageCommonTopviewBinding.bind never sees null.
      // Its own failures propagate unchanged.
      PageCommonTopviewBinding binding_pageTopView = PageCommonTopviewBinding.bind(pageTopView);

      // Lookups go by the layout ids recyclerview and recyclerview_txt, not by the field names
      // recyclerView and recyclerViewTxt.
      id = R.id.recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerview_txt;
      RecyclerView recyclerViewTxt = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTxt == null) {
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

      // The root must be a RelativeLayout for this cast. The nested header binding is passed
      // instead of the raw header view.
      return new ActivityHomeReportBinding((RelativeLayout) rootView, edtInput, binding_pageTopView,
          recyclerView, recyclerViewTxt, tvConfirm, tvPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
