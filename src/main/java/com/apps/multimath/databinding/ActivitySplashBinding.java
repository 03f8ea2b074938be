/*
 * Wraps the activity_splash layout, whose ConstraintLayout root holds one image and two text
 * views, behind final typed fields. inflate builds the view tree, optionally adds it to a parent,
 * then hands the root to bind. bind resolves the three children in a fixed order and fails on the
 * first one missing.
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

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView txtAppName;

  @NonNull
  public final TextView txtSubTitle;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   * That is what lets the fields be final and non-null.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView2,
      @NonNull TextView txtAppName, @NonNull TextView txtSubTitle) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.txtAppName = txtAppName;
    this.txtSubTitle = txtSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the tree; attachment is done separately
    // below, so the same root reaches bind either way.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "imageView2";
      ImageView imageView2 = rootView.findViewById(R.id.imageView2);
      if (imageView2 == null) {
        break missingId;
      }

      missingId = "txtAppName";
      TextView txtAppName = rootView.findViewById(R.id.txtAppName);
      if (txtAppName == null) {
        break missingId;
      }

      missingId = "txtSubTitle";
      TextView txtSubTitle = rootView.findViewById(R.id.txtSubTitle);
      if (txtSubTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views. A root that is not a ConstraintLayout
      // throws ClassCastException on this cast.
      return new ActivitySplashBinding((ConstraintLayout) rootView, imageView2, txtAppName,
          txtSubTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
