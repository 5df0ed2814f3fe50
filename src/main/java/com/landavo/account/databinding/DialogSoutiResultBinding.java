/*
 * Binds the views of the dialog_souti_result layout to final, typed fields, so callers reach its
 * EditText, ImageView, four LinearLayouts, two RecyclerViews, inner RelativeLayout and seven
 * TextViews without their own findViewById calls. Both inflate overloads create the root and hand
 * it straight to bind, and bind can also take a root that was inflated elsewhere. bind looks up
 * all seventeen children by id in a fixed order and builds the binding only when every one is
 * found. Otherwise it throws, naming the first absent id, so a binding returned by bind holds no
 * null field.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class DialogSoutiResultBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the root it receives to RelativeLayout, so a root of
   * any other type fails there with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgNodata;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llFk;

  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final LinearLayout llPaynum;

  /**
   * The binding only holds the reference; adapters and layout managers for this list and for
   * recyclerViewTm are left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewTm;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvRePhoto;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchTxt;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView searchText;

  /**
   * Stores the views exactly as given and does no lookup or null check itself; bind is what makes
   * sure every argument was actually found.
   */
  public DialogSoutiResultBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtSearch,
      @NonNull ImageView imgNodata, @NonNull LinearLayout llEdit, @NonNull LinearLayout llFk,
      @NonNull LinearLayout llNo, @NonNull LinearLayout llPaynum,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewTm,
      @NonNull RelativeLayout title, @NonNull TextView tvAgain, @NonNull TextView tvClear,
      @NonNull TextView tvCopy, @NonNull TextView tvRePhoto, @NonNull TextView tvSearch,
      @NonNull TextView tvSearchTxt, @NonNull TextView tvTips,
      @NonNull TextView searchText) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.imgNodata = imgNodata;
    this.llEdit = llEdit;
    this.llFk = llFk;
    this.llNo = llNo;
    this.llPaynum = llPaynum;
    this.recyclerView = recyclerView;
    this.recyclerViewTm = recyclerViewTm;
    this.title = title;
    this.tvAgain = tvAgain;
    this.tvClear = tvClear;
    this.tvCopy = tvCopy;
    this.tvRePhoto = tvRePhoto;
    this.tvSearch = tvSearch;
    this.tvSearchTxt = tvSearchTxt;
    this.tvTips = tvTips;
    this.searchText = searchText;
  }

  /**
   * Satisfies ViewBinding, so generic code can get the root without knowing the concrete binding
   * type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and the caller must
   * add it somewhere itself.
   */
  @NonNull
  public static DialogSoutiResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSoutiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand afterwards, so the returned root is
    // always the layout's own view; a non-null parent still supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.dialog_souti_result, parent, false);
    // When attachToParent is true, parent is dereferenced directly and must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches beneath rootView, and the order of the checks decides the message: if
   * both tvClear and tvTips are absent, the exception names tvClear because it is checked first.
   */
  @NonNull
  public static DialogSoutiResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.img_nodata;
      ImageView imgNodata = ViewBindings.findChildViewById(rootView, id);
      if (imgNodata == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_fk;
      LinearLayout llFk = ViewBindings.findChildViewById(rootView, id);
      if (llFk == null) {
        break missingId;
      }

      id = R.id.ll_no;
      LinearLayout llNo = ViewBindings.findChildViewById(rootView, id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.ll_paynum;
      LinearLayout llPaynum = ViewBindings.findChildViewById(rootView, id);
      if (llPaynum == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_tm;
      RecyclerView recyclerViewTm = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTm == null) {
        break missingId;
      }

      // This id comes from com.tang.pai.R, not the app's R. The layout's title view must carry
      // that same id for the lookup to match.
      id = com.tang.pai.R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_again;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvRePhoto;
      TextView tvRePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvRePhoto == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSearchTxt;
      TextView tvSearchTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTxt == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.search_text;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the root is cast only here, after the
      // children have been checked.
      return new DialogSoutiResultBinding((RelativeLayout) rootView, edtSearch, imgNodata, llEdit,
          llFk, llNo, llPaynum, recyclerView, recyclerViewTm, title, tvAgain, tvClear, tvCopy,
          tvRePhoto, tvSearch, tvSearchTxt, tvTips,
          searchText);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // turns that number into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partial binding, so callers never see a half-filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
