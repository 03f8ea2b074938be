/*
 * Holds typed references to the root RelativeLayout and two child views of the
 * activity_puzzle_game layout. Both inflate overloads end in bind, which looks up each child by
 * resource ID and only then calls the private constructor, so an instance exists only when every
 * view was found.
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

public final class ActivityPuzzleGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout lButtonsPuzzle;

  @NonNull
  public final RelativeLayout puzzleLayout;

  private ActivityPuzzleGameBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout lButtonsPuzzle, @NonNull RelativeLayout puzzleLayout) {
    this.rootView = rootView;
    this.lButtonsPuzzle = lButtonsPuzzle;
    this.puzzleLayout = puzzleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPuzzleGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPuzzleGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Passing false
    // keeps the inflater from attaching the tree, which the next step does by hand.
    View root = inflater.inflate(R.layout.activity_puzzle_game, parent, false);
    // When attachToParent is true, a parent is required: with a null parent the call fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPuzzleGameBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "lButtonsPuzzle";
      FrameLayout lButtonsPuzzle = rootView.findViewById(R.id.lButtonsPuzzle);
      if (lButtonsPuzzle == null) {
        break missingId;
      }

      missingId = "puzzleLayout";
      RelativeLayout puzzleLayout = rootView.findViewById(R.id.puzzle_layout);
      if (puzzleLayout == null) {
        break missingId;
      }

      // This cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPuzzleGameBinding((RelativeLayout) rootView, lButtonsPuzzle,
          puzzleLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
