/*
 * Binds dialog_commment, a RelativeLayout holding an EditText, an ImageView and a RecyclerView.
 * The field names differ from the layout ids: inputEdit comes from edtInput, picImage from iv_pic
 * and recyclerView from recyclerview, so searching the layout for a field name will not find it.
 * Both inflate overloads end in bind, which resolves the three ids in that order and throws a
 * NullPointerException naming the first missing one.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class DialogCommmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final ImageView picImage;

  @NonNull
  public final RecyclerView recyclerView;

  public DialogCommmentBinding(@NonNull RelativeLayout rootView, @NonNull EditText inputEdit,
      @NonNull ImageView picImage, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.inputEdit = inputEdit;
    this.picImage = picImage;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned root is the layout root. It is added to parent
    // afterwards only on request, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_commment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommmentBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so it holds the id being searched whenever a break
    // happens.
    int id;
    missingId: {
      id = R.id.edtInput;
      EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView picImage = ViewBindings.findChildViewById(rootView, id);
      if (picImage == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DialogCommmentBinding((RelativeLayout) rootView, inputEdit, picImage,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
