/*
 * Binds the dati_set_dialog layout to eighteen typed view fields plus its RelativeLayout root: a
 * back button, three check boxes, numbered image and layout groups, further LinearLayouts, a title
 * of the project's AlwaysScrollTextView type and four text views. Callers inflate through either
 * inflate overload, which always ends in bind, or call bind on a root they already hold. bind
 * resolves every id in field order, and at the first absent id it throws a NullPointerException
 * carrying that id's resource name. Because every field is final and checked before construction,
 * a binding object is never partly filled.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.custom.AlwaysScrollTextView;
import com.tang.pai.R;

public final class DatiSetDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final CheckBox cbAutopage;

  @NonNull
  public final CheckBox cbDroperr;

  @NonNull
  public final CheckBox cbMusic;

  /**
   * imgBg1 to imgBg3 and llBg1 to llBg3 are independent lookups, linked only by their position in
   * the constructor; the types match, so swapped arguments would compile without complaint.
   */
  @NonNull
  public final ImageView imgBg1;

  @NonNull
  public final ImageView imgBg2;

  @NonNull
  public final ImageView imgBg3;

  @NonNull
  public final LinearLayout llAutopage;

  @NonNull
  public final LinearLayout llBg1;

  @NonNull
  public final LinearLayout llBg2;

  @NonNull
  public final LinearLayout llBg3;

  @NonNull
  public final LinearLayout llRemove;

  @NonNull
  public final LinearLayout llSound;

  /**
   * Typed as the project's AlwaysScrollTextView, so the view under page_title must be that class
   * or a subclass, or bind fails with ClassCastException at the assignment.
   */
  @NonNull
  public final AlwaysScrollTextView pageTitle;

  /**
   * The four text views share one type, so the constructor cannot catch them being passed out of
   * order; bind passes them as Big, Bigest, Normal, Small, matching the field order.
   */
  @NonNull
  public final TextView tvTSBig;

  @NonNull
  public final TextView tvTSBigest;

  @NonNull
  public final TextView tvTSNormal;

  @NonNull
  public final TextView tvTSSmall;

  public DatiSetDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
      @NonNull CheckBox cbAutopage, @NonNull CheckBox cbDroperr, @NonNull CheckBox cbMusic,
      @NonNull ImageView imgBg1, @NonNull ImageView imgBg2, @NonNull ImageView imgBg3,
      @NonNull LinearLayout llAutopage, @NonNull LinearLayout llBg1, @NonNull LinearLayout llBg2,
      @NonNull LinearLayout llBg3, @NonNull LinearLayout llRemove, @NonNull LinearLayout llSound,
      @NonNull AlwaysScrollTextView pageTitle, @NonNull TextView tvTSBig,
      @NonNull TextView tvTSBigest, @NonNull TextView tvTSNormal, @NonNull TextView tvTSSmall) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cbAutopage = cbAutopage;
    this.cbDroperr = cbDroperr;
    this.cbMusic = cbMusic;
    this.imgBg1 = imgBg1;
    this.imgBg2 = imgBg2;
    this.imgBg3 = imgBg3;
    this.llAutopage = llAutopage;
    this.llBg1 = llBg1;
    this.llBg2 = llBg2;
    this.llBg3 = llBg3;
    this.llRemove = llRemove;
    this.llSound = llSound;
    this.pageTitle = pageTitle;
    this.tvTSBig = tvTSBig;
    this.tvTSBigest = tvTSBigest;
    this.tvTSNormal = tvTSNormal;
    this.tvTSSmall = tvTSSmall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatiSetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatiSetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation, and addView attaches later, so
    // attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.dati_set_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatiSetDialogBinding bind(@NonNull View rootView) {
    // Each step overwrites id before its lookup, so when the block is left early, id names exactly
    // the view that failed.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // From here on the ids are camelCase and match the field names, unlike btn_back and
      // page_title.
      id = R.id.cbAutopage;
      CheckBox cbAutopage = ViewBindings.findChildViewById(rootView, id);
      if (cbAutopage == null) {
        break missingId;
      }

      id = R.id.cbDroperr;
      CheckBox cbDroperr = ViewBindings.findChildViewById(rootView, id);
      if (cbDroperr == null) {
        break missingId;
      }

      id = R.id.cbMusic;
      CheckBox cbMusic = ViewBindings.findChildViewById(rootView, id);
      if (cbMusic == null) {
        break missingId;
      }

      id = R.id.imgBg1;
      ImageView imgBg1 = ViewBindings.findChildViewById(rootView, id);
      if (imgBg1 == null) {
        break missingId;
      }

      id = R.id.imgBg2;
      ImageView imgBg2 = ViewBindings.findChildViewById(rootView, id);
      if (imgBg2 == null) {
        break missingId;
      }

      id = R.id.imgBg3;
      ImageView imgBg3 = ViewBindings.findChildViewById(rootView, id);
      if (imgBg3 == null) {
        break missingId;
      }

      id = R.id.llAutopage;
      LinearLayout llAutopage = ViewBindings.findChildViewById(rootView, id);
      if (llAutopage == null) {
        break missingId;
      }

      id = R.id.llBg1;
      LinearLayout llBg1 = ViewBindings.findChildViewById(rootView, id);
      if (llBg1 == null) {
        break missingId;
      }

      id = R.id.llBg2;
      LinearLayout llBg2 = ViewBindings.findChildViewById(rootView, id);
      if (llBg2 == null) {
        break missingId;
      }

      id = R.id.llBg3;
      LinearLayout llBg3 = ViewBindings.findChildViewById(rootView, id);
      if (llBg3 == null) {
        break missingId;
      }

      id = R.id.llRemove;
      LinearLayout llRemove = ViewBindings.findChildViewById(rootView, id);
      if (llRemove == null) {
        break missingId;
      }

      id = R.id.llSound;
      LinearLayout llSound = ViewBindings.findChildViewById(rootView, id);
      if (llSound == null) {
        break missingId;
      }

      // The only lookup in this method whose type comes from the project rather than the platform.
      id = R.id.page_title;
      AlwaysScrollTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.tvTSBig;
      TextView tvTSBig = ViewBindings.findChildViewById(rootView, id);
      if (tvTSBig == null) {
        break missingId;
      }

      id = R.id.tvTSBigest;
      TextView tvTSBigest = ViewBindings.findChildViewById(rootView, id);
      if (tvTSBigest == null) {
        break missingId;
      }

      id = R.id.tvTSNormal;
      TextView tvTSNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvTSNormal == null) {
        break missingId;
      }

      id = R.id.tvTSSmall;
      TextView tvTSSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvTSSmall == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the argument order must match the
      // constructor, since several adjacent parameters share a type.
      return new DatiSetDialogBinding((RelativeLayout) rootView, btnBack, cbAutopage, cbDroperr,
          cbMusic, imgBg1, imgBg2, imgBg3, llAutopage, llBg1, llBg2, llBg3, llRemove, llSound,
          pageTitle, tvTSBig, tvTSBigest, tvTSNormal, tvTSSmall);
    }
    // For example, if every view resolves except tvTSNormal, id is R.id.tvTSNormal, and tvTSSmall
    // is never checked, so only the first missing id is reported even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
