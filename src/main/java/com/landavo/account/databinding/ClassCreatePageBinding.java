/*
 * Binds the class_create_page layout: a RelativeLayout root holding two EditText fields, a
 * RadiuImageView inside the RelativeLayout rlImg, the TextView tvSave and a nested top-bar
 * binding. inflate builds the view tree and bind resolves each child by id, throwing
 * NullPointerException that names the first missing id. The root view is exposed twice, as root
 * and as rootLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.custom.RadiuImageView;
import com.tang.pai.R;

public final class ClassCreatePageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final EditText edtIntro;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final RadiuImageView imgClass;

  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final RelativeLayout rlImg;

  /**
   * Refers to the same RelativeLayout object as root, because bind fills both from rootView.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvSave;

  public ClassCreatePageBinding(@NonNull RelativeLayout root, @NonNull EditText edtIntro,
      @NonNull EditText edtName, @NonNull RadiuImageView imgClass,
      @NonNull PageCommonTopviewBinding pageTopview, @NonNull RelativeLayout rlImg,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tvSave) {
    this.root = root;
    this.edtIntro = edtIntro;
    this.edtName = edtName;
    this.imgClass = imgClass;
    this.pageTopview = pageTopview;
    this.rlImg = rlImg;
    this.rootLayout = rootLayout;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ClassCreatePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassCreatePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added to parent below, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.class_create_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassCreatePageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edtIntro;
      EditText edtIntro = ViewBindings.findChildViewById(rootView, id);
      if (edtIntro == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.imgClass;
      RadiuImageView imgClass = ViewBindings.findChildViewById(rootView, id);
      if (imgClass == null) {
        break missingId;
      }

      id = R.id.page_topview;
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // The included top bar is found as a plain View and wrapped in its own binding, and the
      // pageTopview field keeps that binding.
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      id = R.id.rlImg;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      // rootLayout is the root view itself, so there is no lookup and id is not updated; a root of
      // the wrong type throws ClassCastException here, not the missing-id exception.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new ClassCreatePageBinding((RelativeLayout) rootView, edtIntro, edtName, imgClass,
          binding_pageTopview, rlImg, rootLayout, tvSave);
    }
    // id still holds the lookup that returned null; if every view up to rlImg was found, this
    // names tvSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
