/*
 * Exposes the views of the activity_train_hurd layout: the RelativeLayout root, a RelativeLayout
 * found by the activity_train_hurd ID, an image, a frame panel and a progress bar. The inflate
 * overloads create the tree and pass it to bind. bind resolves the four children one by one and
 * constructs the binding only if none are missing.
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

public final class ActivityTrainHurdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up with findViewById, which also tests rootView itself, so this field may hold the root
   * view when the root carries that ID.
   */
  @NonNull
  public final RelativeLayout activityTrainHurd;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final FrameLayout layTrainHurdPanel;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityTrainHurdBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityTrainHurd, @NonNull ImageView imageView3,
      @NonNull FrameLayout layTrainHurdPanel, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.activityTrainHurd = activityTrainHurd;
    this.imageView3 = imageView3;
    this.layTrainHurdPanel = layTrainHurdPanel;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainHurdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainHurdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it never attaches the tree itself; attachment happens only
    // through the addView below.
    View root = inflater.inflate(R.layout.activity_train_hurd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainHurdBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      // The reported name is the field name, not the resource ID: a missing
      // R.id.activity_train_hurd yields a message ending in "activityTrainHurd".
      missingId = "activityTrainHurd";
      RelativeLayout activityTrainHurd = rootView.findViewById(R.id.activity_train_hurd);
      if (activityTrainHurd == null) {
        break missingId;
      }

      missingId = "imageView3";
      ImageView imageView3 = rootView.findViewById(R.id.imageView3);
      if (imageView3 == null) {
        break missingId;
      }

      missingId = "layTrainHurdPanel";
      FrameLayout layTrainHurdPanel = rootView.findViewById(R.id.layTrainHurdPanel);
      if (layTrainHurdPanel == null) {
        break missingId;
      }

      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; other root types throw ClassCastException.
      return new ActivityTrainHurdBinding((RelativeLayout) rootView, activityTrainHurd, imageView3,
          layTrainHurdPanel, progressBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
