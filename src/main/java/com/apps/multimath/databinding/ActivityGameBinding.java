/*
 * Binds the main game screen's views: a RelativeLayout root, two ImageViews, two TextViews, a
 * FrameLayout and a further RelativeLayout. Either inflate overload builds the tree from
 * R.layout.activity_game and passes it to bind, which can also be called on a tree inflated
 * elsewhere. bind looks each child up by ID in field order and, once all six are found, casts the
 * root and returns the holder. Otherwise it throws a NullPointerException naming the first absent
 * field.
 */
package com.apps.multimath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.apps.multimath.R;

public final class ActivityGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * findViewById checks the receiving view before its children, so if the root has
   * R.id.game_layout, this field is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout gameLayout;

  @NonNull
  public final ImageView imageCup;

  @NonNull
  public final ImageView imageTimer;

  @NonNull
  public final FrameLayout rlButtons;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView textTimer;

  private ActivityGameBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout gameLayout, @NonNull ImageView imageCup,
      @NonNull ImageView imageTimer, @NonNull FrameLayout rlButtons,
      @NonNull TextView scoreText, @NonNull TextView textTimer) {
    this.rootView = rootView;
    this.gameLayout = gameLayout;
    this.imageCup = imageCup;
    this.imageTimer = imageTimer;
    this.rlButtons = rlButtons;
    this.scoreText = scoreText;
    this.textTimer = textTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with no attachment: the tree comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // bind then casts to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_game, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; missingId names the first one absent.
    String missingId;
    missingId: {
      // The first failed lookup ends the block at once, so later IDs go unchecked. A tree without
      // R.id.game_layout fails with "Missing required view with ID: gameLayout" even if others are
      // also missing.
      missingId = "gameLayout";
      RelativeLayout gameLayout = rootView.findViewById(R.id.game_layout);
      if (gameLayout == null) {
        break missingId;
      }

      missingId = "imageCup";
      ImageView imageCup = rootView.findViewById(R.id.imageCup);
      if (imageCup == null) {
        break missingId;
      }

      missingId = "imageTimer";
      ImageView imageTimer = rootView.findViewById(R.id.imageTimer);
      if (imageTimer == null) {
        break missingId;
      }

      missingId = "rlButtons";
      // The field type is FrameLayout. The view under rlButtons must be a FrameLayout or the
      // implicit cast throws ClassCastException.
      FrameLayout rlButtons = rootView.findViewById(R.id.rlButtons);
      if (rlButtons == null) {
        break missingId;
      }

      missingId = "scoreText";
      TextView scoreText = rootView.findViewById(R.id.scoreText);
      if (scoreText == null) {
        break missingId;
      }

      missingId = "textTimer";
      TextView textTimer = rootView.findViewById(R.id.textTimer);
      if (textTimer == null) {
        break missingId;
      }

      // Reached only with all six children non-null. The cast throws ClassCastException unless the
      // layout root is a RelativeLayout.
      return new ActivityGameBinding((RelativeLayout) rootView, gameLayout, imageCup, imageTimer,
          rlButtons, scoreText, textTimer);
    }
    // missingId is assigned before each lookup, so here it always names the view that broke out of
    // the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
