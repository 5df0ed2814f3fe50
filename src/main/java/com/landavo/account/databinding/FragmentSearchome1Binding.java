/*
 * Binds the fragment_searchome1 layout to its ConstraintLayout root and a single RecyclerView.
 * inflate creates the tree, optionally attaches it, and passes it to bind, which throws a
 * NullPointerException naming the id when the list is absent.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class FragmentSearchome1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentSearchome1Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.root = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSearchome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_searchome1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchome1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list's id is xrv, not recyclerView, so the field name alone does not lead to it in the
      // layout.
      id = R.id.xrv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // If the view found under xrv is not a RecyclerView, or the root is not a ConstraintLayout,
      // the typed assignment or cast throws ClassCastException instead of the missing-view error.
      return new FragmentSearchome1Binding((ConstraintLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
