/*
 * Gives typed access to the errors-set screen: a RelativeLayout root and six views inside it,
 * namely two LinearLayouts, two ImageButtons, a further RelativeLayout and an AdView from the
 * Google Mobile Ads library. The inflate overloads build the tree from
 * R.layout.activity_errors_set and delegate to bind. bind checks the six IDs in a fixed order,
 * stops at the first one that is absent and throws a NullPointerException naming it. On success it
 * builds the holder through the private constructor.
 */
package com.apps.multimath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.apps.multimath.R;
import com.google.android.gms.ads.AdView;

public final class ActivityErrorsSetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * If the root view itself has R.id.activity_errors_layout, findViewById returns the root, and
   * this field and rootView refer to the same object.
   */
  @NonNull
  public final RelativeLayout activityErrorsLayout;

  @NonNull
  public final LinearLayout activityErrorsSetBtns;

  /**
   * Binding only looks this view up and stores it. Nothing in this class configures it or loads an
   * ad.
   */
  @NonNull
  public final AdView adview;

  @NonNull
  public final ImageButton btnErrorsLearn;

  @NonNull
  public final ImageButton btnErrorsLearnHard;

  @NonNull
  public final LinearLayout errorsLayout;

  private ActivityErrorsSetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityErrorsLayout,
      @NonNull LinearLayout activityErrorsSetBtns, @NonNull AdView adview,
      @NonNull ImageButton btnErrorsLearn, @NonNull ImageButton btnErrorsLearnHard,
      @NonNull LinearLayout errorsLayout) {
    this.rootView = rootView;
    this.activityErrorsLayout = activityErrorsLayout;
    this.activityErrorsSetBtns = activityErrorsSetBtns;
    this.adview = adview;
    this.btnErrorsLearn = btnErrorsLearn;
    this.btnErrorsLearnHard = btnErrorsLearnHard;
    this.errorsLayout = errorsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorsSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the inflated tree is returned detached, without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorsSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself rather than the parent,
    // which bind needs for its RelativeLayout cast.
    View root = inflater.inflate(R.layout.activity_errors_set, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorsSetBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; missingId names the first one absent.
    String missingId;
    missingId: {
      missingId = "activityErrorsLayout";
      RelativeLayout activityErrorsLayout = rootView.findViewById(R.id.activity_errors_layout);
      if (activityErrorsLayout == null) {
        break missingId;
      }

      missingId = "activityErrorsSetBtns";
      LinearLayout activityErrorsSetBtns = rootView.findViewById(R.id.activity_errors_set_btns);
      if (activityErrorsSetBtns == null) {
        break missingId;
      }

      // Lookups run in declaration order. If both adview and errorsLayout were absent, the
      // exception would read "Missing required view with ID: adview".
      missingId = "adview";
      AdView adview = rootView.findViewById(R.id.adview);
      if (adview == null) {
        break missingId;
      }

      missingId = "btnErrorsLearn";
      ImageButton btnErrorsLearn = rootView.findViewById(R.id.btn_errors_learn);
      if (btnErrorsLearn == null) {
        break missingId;
      }

      missingId = "btnErrorsLearnHard";
      ImageButton btnErrorsLearnHard = rootView.findViewById(R.id.btn_errors_learn_hard);
      if (btnErrorsLearnHard == null) {
        break missingId;
      }

      missingId = "errorsLayout";
      LinearLayout errorsLayout = rootView.findViewById(R.id.errors_layout);
      if (errorsLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a RelativeLayout.
      return new ActivityErrorsSetBinding((RelativeLayout) rootView, activityErrorsLayout,
          activityErrorsSetBtns, adview, btnErrorsLearn, btnErrorsLearnHard, errorsLayout);
    }
    // Reached only through a break, so missingId always holds the name assigned just before the
    // failing lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
