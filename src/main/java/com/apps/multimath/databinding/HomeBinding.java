/*
 * Collects the ten ImageViews of the home layout, under its ConstraintLayout root, into final
 * typed fields. The inflate overloads inflate the layout, optionally attach it to a parent and
 * hand the root to bind. bind looks up each image by ID in the order the fields are declared. At
 * the first miss it stops, with that field's name in the exception message, and it calls the
 * private constructor only after all ten are found.
 */
package com.apps.multimath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.apps.multimath.R;

public final class HomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView idealMatch;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final ImageView mixQuiz;

  @NonNull
  public final ImageView multiUser;

  @NonNull
  public final ImageView multiplicationQuiz;

  @NonNull
  public final ImageView sortQuiz;

  @NonNull
  public final ImageView sortQuiz2;

  @NonNull
  public final ImageView sortQuiz3;

  @NonNull
  public final ImageView tilesPuzzle;

  @NonNull
  public final ImageView timer;

  /**
   * The constructor is private and takes every view already resolved, so a HomeBinding never has a
   * null field.
   */
  private HomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView idealMatch,
      @NonNull ImageView imgMain, @NonNull ImageView mixQuiz, @NonNull ImageView multiUser,
      @NonNull ImageView multiplicationQuiz, @NonNull ImageView sortQuiz,
      @NonNull ImageView sortQuiz2, @NonNull ImageView sortQuiz3, @NonNull ImageView tilesPuzzle,
      @NonNull ImageView timer) {
    this.rootView = rootView;
    this.idealMatch = idealMatch;
    this.imgMain = imgMain;
    this.mixQuiz = mixQuiz;
    this.multiUser = multiUser;
    this.multiplicationQuiz = multiplicationQuiz;
    this.sortQuiz = sortQuiz;
    this.sortQuiz2 = sortQuiz2;
    this.sortQuiz3 = sortQuiz3;
    this.tilesPuzzle = tilesPuzzle;
    this.timer = timer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the tree here; the addView below is the only place the root
    // joins a parent.
    View root = inflater.inflate(R.layout.home, parent, false);
    if (attachToParent) {
      // This call requires a non-null parent; with a null one it throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "idealMatch";
      // Each findViewById searches rootView and all its descendants, so the images can sit at any
      // depth under the root.
      ImageView idealMatch = rootView.findViewById(R.id.idealMatch);
      if (idealMatch == null) {
        break missingId;
      }

      missingId = "imgMain";
      ImageView imgMain = rootView.findViewById(R.id.imgMain);
      if (imgMain == null) {
        break missingId;
      }

      missingId = "mixQuiz";
      ImageView mixQuiz = rootView.findViewById(R.id.mixQuiz);
      if (mixQuiz == null) {
        break missingId;
      }

      missingId = "multiUser";
      ImageView multiUser = rootView.findViewById(R.id.multiUser);
      if (multiUser == null) {
        break missingId;
      }

      missingId = "multiplicationQuiz";
      ImageView multiplicationQuiz = rootView.findViewById(R.id.multiplicationQuiz);
      if (multiplicationQuiz == null) {
        break missingId;
      }

      missingId = "sortQuiz";
      ImageView sortQuiz = rootView.findViewById(R.id.sortQuiz);
      if (sortQuiz == null) {
        break missingId;
      }

      // Example: if sortQuiz is found but sortQuiz2 is not, the message ends in "sortQuiz2" and
      // the three later lookups are skipped.
      missingId = "sortQuiz2";
      ImageView sortQuiz2 = rootView.findViewById(R.id.sortQuiz2);
      if (sortQuiz2 == null) {
        break missingId;
      }

      missingId = "sortQuiz3";
      ImageView sortQuiz3 = rootView.findViewById(R.id.sortQuiz3);
      if (sortQuiz3 == null) {
        break missingId;
      }

      missingId = "tilesPuzzle";
      ImageView tilesPuzzle = rootView.findViewById(R.id.tilesPuzzle);
      if (tilesPuzzle == null) {
        break missingId;
      }

      missingId = "timer";
      ImageView timer = rootView.findViewById(R.id.timer);
      if (timer == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new HomeBinding((ConstraintLayout) rootView, idealMatch, imgMain, mixQuiz, multiUser,
          multiplicationQuiz, sortQuiz, sortQuiz2, sortQuiz3, tilesPuzzle, timer);
    }
    // Only a break reaches this line, and each break follows an assignment to missingId, so the
    // name always matches the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
