/*
 * Binds activity_wenzi_souti to an input EditText, two LinearLayouts, a submit TextView, and the
 * shared top bar wrapped in PageCommonTopviewBinding, under a RelativeLayout root. inflate builds
 * the tree and delegates to bind. bind checks the ids in a fixed order and throws on the first
 * absent one, naming it.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class ActivityWenziSoutiBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final LinearLayout llPaizhao;

  /**
   * Holds the nested binding of the included top bar, so its children are reached through
   * pageTopview's fields.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final TextView tvSubmit;

  public ActivityWenziSoutiBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtInput,
      @NonNull LinearLayout llDel, @NonNull LinearLayout llPaizhao,
      @NonNull PageCommonTopviewBinding pageTopview, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.edtInput = edtInput;
    this.llDel = llDel;
    this.llPaizhao = llPaizhao;
    this.pageTopview = pageTopview;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWenziSoutiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWenziSoutiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false and done by hand below; a true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_wenzi_souti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWenziSoutiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edt_input;
      EditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.ll_del;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.ll_paizhao;
      LinearLayout llPaizhao = ViewBindings.findChildViewById(rootView, id);
      if (llPaizhao == null) {
        break missingId;
      }

      // Lookup order sets which absent view is reported. The order is edt_input, ll_del,
      // ll_paizhao, page_topview, tv_submit, so if both page_topview and tv_submit are absent, the
      // error names page_topview.
      id = R.id.page_topview;
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // The nested bind runs before tv_submit is checked, so if tv_submit is absent, this nested
      // binding is built and then discarded when the exception is thrown.
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or ClassCastException is thrown.
      return new ActivityWenziSoutiBinding((RelativeLayout) rootView, edtInput, llDel, llPaizhao,
          binding_pageTopview, tvSubmit);
    }
    // Reports the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
