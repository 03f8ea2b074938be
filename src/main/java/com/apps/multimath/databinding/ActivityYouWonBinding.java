/*
 * Binds the activity_you_won layout: a ConstraintLayout root holding a nested ConstraintLayout,
 * two buttons, two text views and an image, each kept in a final field. inflate creates the tree,
 * optionally adds it to a parent, and passes the root to bind. bind resolves the six children in
 * the order they are declared, then either builds the binding or throws naming the first view it
 * could not find. Callers that already have the view tree can call bind directly.
 */
package com.apps.multimath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.apps.multimath.R;

public final class ActivityYouWonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findViewById also checks rootView itself, so this field can refer to the root when the root
   * has the activity_you_won ID.
   */
  @NonNull
  public final ConstraintLayout activityYouWon;

  @NonNull
  public final TextView gameScoreText;

  @NonNull
  public final Button homePageYouWon;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button restartYouWon;

  @NonNull
  public final TextView textView9;

  private ActivityYouWonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityYouWon, @NonNull TextView gameScoreText,
      @NonNull Button homePageYouWon, @NonNull ImageView imageView, @NonNull Button restartYouWon,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.activityYouWon = activityYouWon;
    this.gameScoreText = gameScoreText;
    this.homePageYouWon = homePageYouWon;
    this.imageView = imageView;
    this.restartYouWon = restartYouWon;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYouWonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYouWonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the tree; the attachToParent check below
    // does that and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_you_won, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYouWonBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "activityYouWon";
      ConstraintLayout activityYouWon = rootView.findViewById(R.id.activity_you_won);
      if (activityYouWon == null) {
        break missingId;
      }

      missingId = "gameScoreText";
      TextView gameScoreText = rootView.findViewById(R.id.gameScoreText);
      if (gameScoreText == null) {
        break missingId;
      }

      // Fields named differently from their IDs are reported under the field name, such as
      // homePageYouWon for R.id.home_page_you_won and restartYouWon for R.id.restart_you_won.
      missingId = "homePageYouWon";
      Button homePageYouWon = rootView.findViewById(R.id.home_page_you_won);
      if (homePageYouWon == null) {
        break missingId;
      }

      missingId = "imageView";
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      missingId = "restartYouWon";
      Button restartYouWon = rootView.findViewById(R.id.restart_you_won);
      if (restartYouWon == null) {
        break missingId;
      }

      missingId = "textView9";
      TextView textView9 = rootView.findViewById(R.id.textView9);
      if (textView9 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException for a root
      // that is not a ConstraintLayout.
      return new ActivityYouWonBinding((ConstraintLayout) rootView, activityYouWon, gameScoreText,
          homePageYouWon, imageView, restartYouWon, textView9);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
