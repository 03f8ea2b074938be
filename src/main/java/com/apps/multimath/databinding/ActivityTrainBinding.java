/*
 * Binds the activity_train layout to a RelativeLayout root plus four typed children: an image, a
 * nested layout, a frame panel and a progress bar. Both inflate overloads end in bind. bind looks
 * the children up in declaration order and builds the instance only when all four exist; otherwise
 * it throws with the name of the first one missing.
 */
package com.apps.multimath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.apps.multimath.R;

public final class ActivityTrainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final RelativeLayout layTrain;

  @NonNull
  public final FrameLayout layTrainPanel;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityTrainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView3,
      @NonNull RelativeLayout layTrain, @NonNull FrameLayout layTrainPanel,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.layTrain = layTrain;
    this.layTrainPanel = layTrainPanel;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_train, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException on this addView
    // call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "imageView3";
      // findViewById searches rootView and its descendants, so a match can be anywhere in the
      // inflated tree.
      ImageView imageView3 = rootView.findViewById(R.id.imageView3);
      if (imageView3 == null) {
        break missingId;
      }

      missingId = "layTrain";
      RelativeLayout layTrain = rootView.findViewById(R.id.layTrain);
      if (layTrain == null) {
        break missingId;
      }

      missingId = "layTrainPanel";
      FrameLayout layTrainPanel = rootView.findViewById(R.id.layTrainPanel);
      if (layTrainPanel == null) {
        break missingId;
      }

      // Example: if the first three views exist but progressBar does not, missingId is
      // "progressBar" at the break, and the message ends with that name.
      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityTrainBinding((RelativeLayout) rootView, imageView3, layTrain,
          layTrainPanel, progressBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
