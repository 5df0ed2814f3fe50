/*
 * Holds the three text views of the personinfo_tips_dialog layout, on a RelativeLayout root. The
 * one-argument inflate calls the three-argument one with no parent, which inflates the layout and
 * passes its root to bind. bind finds each view by id and throws a NullPointerException naming the
 * first one missing.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class PersoninfoTipsDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnRefuse;

  @NonNull
  public final TextView tvContent;

  public PersoninfoTipsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAgree, @NonNull TextView btnRefuse, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnRefuse = btnRefuse;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersoninfoTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and the false flag keeps
    // addView from being called.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersoninfoTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personinfo_tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersoninfoTipsDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any failed lookup breaks out to the error path below. Otherwise the block ends in return, so
    // only a break reaches the lines after it.
    missingId: {
      id = R.id.personinfo_dia_btnagree;
      TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.personinfo_dia_refuse;
      TextView btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.personinfo_dia_tvcontent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new PersoninfoTipsDialogBinding((RelativeLayout) rootView, btnAgree, btnRefuse,
          tvContent);
    }
    // If only btnRefuse is missing, id holds R.id.personinfo_dia_refuse, and the message names
    // that resource entry, not the field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
