/*
 * Provides typed access to the cup_and_points layout, whose ConstraintLayout root contains an
 * image and two text views. Either inflate overload ends in bind, which looks up the three
 * children in turn and builds the binding only when each one is found.
 */
package com.apps.multimath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.apps.multimath.R;

public final class CupAndPointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCup;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView txtPointsMP;

  /**
   * The constructor is private, so only bind creates instances, and only after all lookups
   * succeed.
   */
  private CupAndPointsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageCup,
      @NonNull TextView textView10, @NonNull TextView txtPointsMP) {
    this.rootView = rootView;
    this.imageCup = imageCup;
    this.textView10 = textView10;
    this.txtPointsMP = txtPointsMP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CupAndPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CupAndPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cup_and_points, parent, false);
    // Passing attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CupAndPointsBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "imageCup";
      ImageView imageCup = rootView.findViewById(R.id.imageCup);
      if (imageCup == null) {
        break missingId;
      }

      // Example: with imageCup found and textView10 missing, missingId is "textView10" when the
      // break happens, and txtPointsMP is never looked up.
      missingId = "textView10";
      TextView textView10 = rootView.findViewById(R.id.textView10);
      if (textView10 == null) {
        break missingId;
      }

      missingId = "txtPointsMP";
      TextView txtPointsMP = rootView.findViewById(R.id.txtPointsMP);
      if (txtPointsMP == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other type throws ClassCastException.
      return new CupAndPointsBinding((ConstraintLayout) rootView, imageCup, textView10, txtPointsMP);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
