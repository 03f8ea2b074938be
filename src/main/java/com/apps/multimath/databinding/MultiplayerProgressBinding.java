/*
 * Holds typed references for the multiplayer_progress layout: an image, a progress bar and two
 * text views under a ConstraintLayout root. inflate builds the tree and forwards it to bind, and
 * bind can also be called on a tree inflated elsewhere. In both cases the four children are
 * resolved in a fixed order, and a missing one aborts construction with an exception naming it.
 */
package com.apps.multimath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.apps.multimath.R;

public final class MultiplayerProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCup;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final TextView txtPlayer;

  @NonNull
  public final TextView txtPoints;

  private MultiplayerProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCup, @NonNull ProgressBar progressBar3, @NonNull TextView txtPlayer,
      @NonNull TextView txtPoints) {
    this.rootView = rootView;
    this.imgCup = imgCup;
    this.progressBar3 = progressBar3;
    this.txtPlayer = txtPlayer;
    this.txtPoints = txtPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplayerProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplayerProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attachment to the explicit addView, which runs only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.multiplayer_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiplayerProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "imgCup";
      ImageView imgCup = rootView.findViewById(R.id.imgCup);
      if (imgCup == null) {
        break missingId;
      }

      // If several views are missing, only the first in lookup order is named. With imgCup present
      // and progressBar3 absent, the message ends in "progressBar3".
      missingId = "progressBar3";
      ProgressBar progressBar3 = rootView.findViewById(R.id.progressBar3);
      if (progressBar3 == null) {
        break missingId;
      }

      missingId = "txtPlayer";
      TextView txtPlayer = rootView.findViewById(R.id.txtPlayer);
      if (txtPlayer == null) {
        break missingId;
      }

      missingId = "txtPoints";
      TextView txtPoints = rootView.findViewById(R.id.txtPoints);
      if (txtPoints == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown.
      return new MultiplayerProgressBinding((ConstraintLayout) rootView, imgCup, progressBar3,
          txtPlayer, txtPoints);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
