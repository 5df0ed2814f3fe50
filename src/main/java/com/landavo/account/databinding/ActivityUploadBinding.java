/*
 * Binds activity_upload, a RelativeLayout screen, to sixteen required child views. Unlike the
 * sibling bindings that wrap the top bar, this one keeps pageTopview as a plain RelativeLayout and
 * looks up btnBack and pageTitle directly. inflate builds the tree and delegates to bind. bind
 * checks every id in a fixed order, throws with the name of the first one absent, and otherwise
 * passes all references to the constructor.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActivityUploadBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView btnUpload;

  @NonNull
  public final CheckBox cbWordEye;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final LinearLayout llHidenum;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llUpset;

  @NonNull
  public final TextView pageTitle;

  /**
   * A plain RelativeLayout reference; btnBack and pageTitle are found by id anywhere under the
   * root, not through a nested binding.
   */
  @NonNull
  public final RelativeLayout pageTopview;

  /**
   * This binding only looks the RecyclerView up; it sets no adapter or layout manager, so callers
   * supply both.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Typed as LinearLayout despite the tv prefix, so TextView methods are not available on it;
   * changing the XML element type means changing this field, the constructor and the lookup in
   * bind.
   */
  @NonNull
  public final LinearLayout tvConfirm;

  @NonNull
  public final TextView tvHide;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvUpset;

  /**
   * tvhidenum and tvmodifyset mirror their ids, which have no underscores, so these field names
   * stay all lowercase.
   */
  @NonNull
  public final TextView tvhidenum;

  @NonNull
  public final TextView tvmodifyset;

  public ActivityUploadBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
      @NonNull TextView btnUpload, @NonNull CheckBox cbWordEye, @NonNull EditText edtContent,
      @NonNull LinearLayout llHidenum, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llUpset, @NonNull TextView pageTitle,
      @NonNull RelativeLayout pageTopview, @NonNull RecyclerView recyclerview,
      @NonNull LinearLayout tvConfirm, @NonNull TextView tvHide, @NonNull TextView tvLocation,
      @NonNull TextView tvUpset, @NonNull TextView tvhidenum, @NonNull TextView tvmodifyset) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnUpload = btnUpload;
    this.cbWordEye = cbWordEye;
    this.edtContent = edtContent;
    this.llHidenum = llHidenum;
    this.llLocation = llLocation;
    this.llUpset = llUpset;
    this.pageTitle = pageTitle;
    this.pageTopview = pageTopview;
    this.recyclerview = recyclerview;
    this.tvConfirm = tvConfirm;
    this.tvHide = tvHide;
    this.tvLocation = tvLocation;
    this.tvUpset = tvUpset;
    this.tvhidenum = tvhidenum;
    this.tvmodifyset = tvmodifyset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here and done manually below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; after a break it names the view that was not found, and
    // the message below reports it.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      TextView btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.cb_word_eye;
      CheckBox cbWordEye = ViewBindings.findChildViewById(rootView, id);
      if (cbWordEye == null) {
        break missingId;
      }

      id = R.id.edt_content;
      EditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.ll_hidenum;
      LinearLayout llHidenum = ViewBindings.findChildViewById(rootView, id);
      if (llHidenum == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      // The id is llupset with no underscore while the field is llUpset; the lookup goes by the
      // id, so renaming it in XML requires this line to change.
      id = R.id.llupset;
      LinearLayout llUpset = ViewBindings.findChildViewById(rootView, id);
      if (llUpset == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.page_topview;
      RelativeLayout pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // The generic result type is inferred from this variable; if the element at this id is
      // another class, the assignment throws ClassCastException.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      LinearLayout tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_hide;
      TextView tvHide = ViewBindings.findChildViewById(rootView, id);
      if (tvHide == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_upset;
      TextView tvUpset = ViewBindings.findChildViewById(rootView, id);
      if (tvUpset == null) {
        break missingId;
      }

      id = R.id.tvhidenum;
      TextView tvhidenum = ViewBindings.findChildViewById(rootView, id);
      if (tvhidenum == null) {
        break missingId;
      }

      id = R.id.tvmodifyset;
      TextView tvmodifyset = ViewBindings.findChildViewById(rootView, id);
      if (tvmodifyset == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Several neighbours share
      // a type (tvHide, tvLocation, tvUpset, tvhidenum and tvmodifyset are all TextView), so a
      // swap would still compile but bind the wrong views.
      return new ActivityUploadBinding((RelativeLayout) rootView, btnBack, btnUpload, cbWordEye,
          edtContent, llHidenum, llLocation, llUpset, pageTitle, pageTopview, recyclerview,
          tvConfirm, tvHide, tvLocation, tvUpset, tvhidenum, tvmodifyset);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
