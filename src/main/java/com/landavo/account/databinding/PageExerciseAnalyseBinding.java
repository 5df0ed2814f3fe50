/*
 * Binds the page_exercise_analyse statistics page. It gives typed fields for a
 * CoordinateColumnView chart, a RecyclerView, two plain View lines, a row of four name labels with
 * their container, many TextViews and a nested top bar binding. Both inflate overloads end in
 * bind, which looks up every child in the order of the constructor's parameters and wraps
 * page_topview in PageCommonTopviewBinding. The instance is built only once all children are
 * found; the first missing id stops the search and is reported by resource name.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.custom.CoordinateColumnView;
import com.tang.pai.R;

public final class PageExerciseAnalyseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind assigns the found view to this declared type, so a view with this id of another class
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final CoordinateColumnView columnView;

  /**
   * line1 and line2 are typed as plain View, so any view class in the layout satisfies bind for
   * these two.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name3;

  @NonNull
  public final TextView name4;

  /**
   * Here namelayout is a found child, unlike in PageExerciseItemBinding, where the layout root
   * itself fills that field.
   */
  @NonNull
  public final LinearLayout namelayout;

  /**
   * A nested binding for the included top bar, built by PageCommonTopviewBinding.bind during this
   * class's bind.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  /**
   * Only the view is bound; this class sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tvLjCi;

  @NonNull
  public final TextView tvLjDay;

  @NonNull
  public final TextView tvLjRate;

  @NonNull
  public final TextView tvLjTi;

  @NonNull
  public final TextView tvLjTime;

  @NonNull
  public final TextView tvLjTz;

  @NonNull
  public final TextView tvSeDate;

  @NonNull
  public final TextView tvTjNum;

  @NonNull
  public final TextView tvTjRate;

  @NonNull
  public final TextView tvTjTime;

  @NonNull
  public final TextView tvTjTzNum;

  @NonNull
  public final TextView tvdate;

  /**
   * Takes every view already resolved; nothing here checks that the arguments come from one tree,
   * which bind ensures by finding them all under a single root.
   */
  public PageExerciseAnalyseBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinateColumnView columnView, @NonNull View line1, @NonNull View line2,
      @NonNull TextView name1, @NonNull TextView name2, @NonNull TextView name3,
      @NonNull TextView name4, @NonNull LinearLayout namelayout,
      @NonNull PageCommonTopviewBinding pageTopview, @NonNull RecyclerView recyclerView,
      @NonNull TextView tv1, @NonNull TextView tv11, @NonNull TextView tv12, @NonNull TextView tvLjCi,
      @NonNull TextView tvLjDay, @NonNull TextView tvLjRate, @NonNull TextView tvLjTi,
      @NonNull TextView tvLjTime, @NonNull TextView tvLjTz, @NonNull TextView tvSeDate,
      @NonNull TextView tvTjNum, @NonNull TextView tvTjRate, @NonNull TextView tvTjTime,
      @NonNull TextView tvTjTzNum, @NonNull TextView tvdate) {
    this.rootView = rootView;
    this.columnView = columnView;
    this.line1 = line1;
    this.line2 = line2;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.name4 = name4;
    this.namelayout = namelayout;
    this.pageTopview = pageTopview;
    this.recyclerView = recyclerView;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tvLjCi = tvLjCi;
    this.tvLjDay = tvLjDay;
    this.tvLjRate = tvLjRate;
    this.tvLjTi = tvLjTi;
    this.tvLjTime = tvLjTime;
    this.tvLjTz = tvLjTz;
    this.tvSeDate = tvSeDate;
    this.tvTjNum = tvTjNum;
    this.tvTjRate = tvTjRate;
    this.tvTjTime = tvTjTime;
    this.tvTjTzNum = tvTjTzNum;
    this.tvdate = tvdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageExerciseAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is not attached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageExerciseAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; attaching is done afterwards by addView, only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.page_exercise_analyse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageExerciseAnalyseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // The lookups follow the constructor's parameter order, so a layout missing both tvLjDay and
    // tvdate reports tvLjDay, the earlier of the two.
    missingId: {
      id = R.id.columnView;
      CoordinateColumnView columnView = ViewBindings.findChildViewById(rootView, id);
      if (columnView == null) {
        break missingId;
      }

      // Written with the fully qualified R, which is the same class as the imported R, so this
      // resolves like every other id.
      id = com.tang.pai.R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.name3;
      TextView name3 = ViewBindings.findChildViewById(rootView, id);
      if (name3 == null) {
        break missingId;
      }

      id = R.id.name4;
      TextView name4 = ViewBindings.findChildViewById(rootView, id);
      if (name4 == null) {
        break missingId;
      }

      id = R.id.namelayout;
      LinearLayout namelayout = ViewBindings.findChildViewById(rootView, id);
      if (namelayout == null) {
        break missingId;
      }

      id = R.id.page_topview;
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // If the top bar is incomplete, the nested bind throws with that child's id, and the lookups
      // from recyclerView onwards never run.
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv12;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tvLjCi;
      TextView tvLjCi = ViewBindings.findChildViewById(rootView, id);
      if (tvLjCi == null) {
        break missingId;
      }

      id = R.id.tvLjDay;
      TextView tvLjDay = ViewBindings.findChildViewById(rootView, id);
      if (tvLjDay == null) {
        break missingId;
      }

      id = R.id.tvLjRate;
      TextView tvLjRate = ViewBindings.findChildViewById(rootView, id);
      if (tvLjRate == null) {
        break missingId;
      }

      id = R.id.tvLjTi;
      TextView tvLjTi = ViewBindings.findChildViewById(rootView, id);
      if (tvLjTi == null) {
        break missingId;
      }

      id = R.id.tvLjTime;
      TextView tvLjTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLjTime == null) {
        break missingId;
      }

      id = R.id.tvLjTz;
      TextView tvLjTz = ViewBindings.findChildViewById(rootView, id);
      if (tvLjTz == null) {
        break missingId;
      }

      id = R.id.tvSeDate;
      TextView tvSeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSeDate == null) {
        break missingId;
      }

      id = R.id.tvTjNum;
      TextView tvTjNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTjNum == null) {
        break missingId;
      }

      id = R.id.tvTjRate;
      TextView tvTjRate = ViewBindings.findChildViewById(rootView, id);
      if (tvTjRate == null) {
        break missingId;
      }

      id = R.id.tvTjTime;
      TextView tvTjTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTjTime == null) {
        break missingId;
      }

      id = R.id.tvTjTzNum;
      TextView tvTjTzNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTjTzNum == null) {
        break missingId;
      }

      id = R.id.tvdate;
      TextView tvdate = ViewBindings.findChildViewById(rootView, id);
      if (tvdate == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException after all
      // lookups have succeeded.
      return new PageExerciseAnalyseBinding((LinearLayout) rootView, columnView, line1, line2,
          name1, name2, name3, name4, namelayout, binding_pageTopview, recyclerView, tv1, tv11, tv12,
          tvLjCi, tvLjDay, tvLjRate, tvLjTi, tvLjTime, tvLjTz, tvSeDate, tvTjNum, tvTjRate,
          tvTjTime, tvTjTzNum, tvdate);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException rather than a dedicated type, so callers that
    // catch it must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
