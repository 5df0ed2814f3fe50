/*
 * Binds activity_unrelname to four required children: a confirm TextView, two EditTexts, and the
 * shared top bar wrapped in PageCommonTopviewBinding. inflate builds the tree and delegates to
 * bind. bind checks the ids in a fixed order and throws on the first absent one, naming it.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class ActivityUnrelnameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText edtCard;

  @NonNull
  public final EditText edtName;

  /**
   * Wraps the included top bar in its own binding, so its children are reached through pageTopview
   * rather than by further lookups here.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  public ActivityUnrelnameBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull EditText edtCard, @NonNull EditText edtName,
      @NonNull PageCommonTopviewBinding pageTopview) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.edtCard = edtCard;
    this.edtName = edtName;
    this.pageTopview = pageTopview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnrelnameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnrelnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call because the root is added by hand; a true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_unrelname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnrelnameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // edtCard and edtName are camelCase resource names, unlike btn_confirm and page_topview, so
      // renaming them in the layout needs matching changes on these lines.
      id = R.id.edtCard;
      EditText edtCard = ViewBindings.findChildViewById(rootView, id);
      if (edtCard == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.page_topview;
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityUnrelnameBinding((LinearLayout) rootView, btnConfirm, edtCard, edtName,
          binding_pageTopview);
    }
    // id still holds the last id tried, which is the one that failed, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
