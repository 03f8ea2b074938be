/*
 * Maps the activity_twenty layout onto a RelativeLayout root, the lPanelMQ frame and the
 * layTwentyQuiz layout. Instances are built only through bind, whether the tree was just inflated
 * or already exists. bind stops at the first child it cannot find.
 */
package com.apps.multimath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.apps.multimath.R;

public final class ActivityTwentyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout lPanelMQ;

  @NonNull
  public final RelativeLayout layTwentyQuiz;

  private ActivityTwentyBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout lPanelMQ,
      @NonNull RelativeLayout layTwentyQuiz) {
    this.rootView = rootView;
    this.lPanelMQ = lPanelMQ;
    this.layTwentyQuiz = layTwentyQuiz;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTwentyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwentyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params at inflate time; whether the tree is added to it
    // depends solely on attachToParent.
    View root = inflater.inflate(R.layout.activity_twenty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTwentyBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "lPanelMQ";
      FrameLayout lPanelMQ = rootView.findViewById(R.id.lPanelMQ);
      if (lPanelMQ == null) {
        break missingId;
      }

      // This lookup runs only when lPanelMQ was found, so a message naming layTwentyQuiz means the
      // first view was present.
      missingId = "layTwentyQuiz";
      RelativeLayout layTwentyQuiz = rootView.findViewById(R.id.layTwentyQuiz);
      if (layTwentyQuiz == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the layout's root is another type.
      return new ActivityTwentyBinding((RelativeLayout) rootView, lPanelMQ, layTwentyQuiz);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
