/*
 * Binds the game-score screen's views to typed fields: a ConstraintLayout root, a further
 * ConstraintLayout, two Buttons, two TextViews and an ImageView. Both inflate overloads create the
 * tree from R.layout.activity_game_score and delegate to bind. bind looks the six children up in a
 * fixed order and either returns a holder built by the private constructor or throws a
 * NullPointerException with the first missing field's name.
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

public final class ActivityGameScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findViewById tests the receiving view first, so if the root carries R.id.activity_game_score,
   * this field and rootView hold the same object.
   */
  @NonNull
  public final ConstraintLayout activityGameScore;

  @NonNull
  public final TextView gameScoreText;

  @NonNull
  public final Button homePage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button restart;

  @NonNull
  public final TextView textView9;

  private ActivityGameScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityGameScore, @NonNull TextView gameScoreText,
      @NonNull Button homePage, @NonNull ImageView imageView, @NonNull Button restart,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.activityGameScore = activityGameScore;
    this.gameScoreText = gameScoreText;
    this.homePage = homePage;
    this.imageView = imageView;
    this.restart = restart;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the view detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than the parent, which is
    // the view bind has to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_game_score, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameScoreBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; missingId names the first one absent.
    String missingId;
    missingId: {
      missingId = "activityGameScore";
      ConstraintLayout activityGameScore = rootView.findViewById(R.id.activity_game_score);
      if (activityGameScore == null) {
        break missingId;
      }

      missingId = "gameScoreText";
      // The lookup searches only inside rootView, so IDs such as R.id.imageView or R.id.textView9
      // resolve to this tree's views even if other layouts use them too.
      TextView gameScoreText = rootView.findViewById(R.id.game_scoreText);
      if (gameScoreText == null) {
        break missingId;
      }

      missingId = "homePage";
      Button homePage = rootView.findViewById(R.id.home_page);
      if (homePage == null) {
        break missingId;
      }

      missingId = "imageView";
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      // If both restart and textView9 were absent, the loop stops here and the message reads
      // "Missing required view with ID: restart".
      missingId = "restart";
      Button restart = rootView.findViewById(R.id.restart);
      if (restart == null) {
        break missingId;
      }

      missingId = "textView9";
      TextView textView9 = rootView.findViewById(R.id.textView9);
      if (textView9 == null) {
        break missingId;
      }

      // Built only after all six lookups succeed. A root of any type other than ConstraintLayout
      // throws ClassCastException at this cast.
      return new ActivityGameScoreBinding((ConstraintLayout) rootView, activityGameScore,
          gameScoreText, homePage, imageView, restart, textView9);
    }
    // Reached only through a break, so missingId names the view whose lookup came back null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
