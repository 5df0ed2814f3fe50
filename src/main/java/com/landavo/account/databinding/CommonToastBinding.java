/*
 * Binds the common_toast layout: an icon, a LinearLayout and a message TextView under a
 * RelativeLayout root. Both inflate overloads end in bind, which resolves three ids and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class CommonToastBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The field names differ from the ids: icon comes from R.id.iv, content from R.id.ll and message
   * from R.id.tv_txt, so searching the layout for a field name will not find its view.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView message;

  public CommonToastBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout content, @NonNull TextView message) {
    this.rootView = rootView;
    this.icon = icon;
    this.content = content;
    this.message = message;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true, addView attaches the
    // root, so parent must then be non-null.
    View root = inflater.inflate(R.layout.common_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_txt;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Reached only when all three views were found; the layout root must be a RelativeLayout for
      // this cast.
      return new CommonToastBinding((RelativeLayout) rootView, icon, content, message);
    }
    // id still holds the lookup that failed; for example, a layout without tv_txt produces a
    // message ending in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
