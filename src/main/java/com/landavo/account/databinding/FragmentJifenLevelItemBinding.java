/*
 * Binds the fragment_jifen_level_item layout, a LinearLayout root with a single TextView, to final
 * fields. inflate creates the view tree and passes it to bind. bind finds the TextView by id and
 * builds the object, or throws naming the id when it is absent.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

/**
 * Holds the views of R.layout.fragment_jifen_level_item. Every field is non-null once bind returns.
 */
public final class FragmentJifenLevelItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvLv;

  public FragmentJifenLevelItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLv) {
    this.rootView = rootView;
    this.tvLv = tvLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJifenLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJifenLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so the root keeps its layout attributes and is the
    // view returned. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_jifen_level_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJifenLevelItemBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a missing one is reported by name.
    int id;
    // With a single view there is one exit: either tv_lv is found and the binding is returned, or
    // control falls to the throw with id set to tv_lv.
    missingId: {
      id = R.id.tv_lv;
      TextView tvLv = ViewBindings.findChildViewById(rootView, id);
      if (tvLv == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout. A different root type throws
      // ClassCastException here.
      return new FragmentJifenLevelItemBinding((LinearLayout) rootView, tvLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
