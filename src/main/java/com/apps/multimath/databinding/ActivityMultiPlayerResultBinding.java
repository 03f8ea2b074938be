/*
 * Binds the multiplayer result screen, whose ConstraintLayout root holds two Buttons and two
 * sub-layouts. The inflate overloads build the tree from R.layout.activity_multi_player_result and
 * delegate to bind. Unlike plain views, each sub-layout found by ID is passed to
 * CupAndPointsBinding.bind, and the fields keep those nested holders rather than the raw views. A
 * missing view ends binding with a NullPointerException naming it.
 */
package com.apps.multimath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.apps.multimath.R;

public final class ActivityMultiPlayerResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button homePageMP;

  /**
   * Holds a nested binding for the view under R.id.lPlayer1, so its children are reached through
   * this object's own fields.
   */
  @NonNull
  public final CupAndPointsBinding lPlayer1;

  @NonNull
  public final CupAndPointsBinding lPlayer2;

  @NonNull
  public final Button restartMP;

  private ActivityMultiPlayerResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button homePageMP, @NonNull CupAndPointsBinding lPlayer1,
      @NonNull CupAndPointsBinding lPlayer2, @NonNull Button restartMP) {
    this.rootView = rootView;
    this.homePageMP = homePageMP;
    this.lPlayer1 = lPlayer1;
    this.lPlayer2 = lPlayer2;
    this.restartMP = restartMP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiPlayerResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the tree is returned detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiPlayerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root, which bind casts to
    // ConstraintLayout, rather than the parent.
    View root = inflater.inflate(R.layout.activity_multi_player_result, parent, false);
    // If the flag is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiPlayerResultBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; missingId names the first one absent.
    String missingId;
    missingId: {
      missingId = "homePageMP";
      Button homePageMP = rootView.findViewById(R.id.home_page_MP);
      if (homePageMP == null) {
        break missingId;
      }

      missingId = "lPlayer1";
      // Looked up as a plain View because only the nested bind needs its contents. The null check
      // runs first so that a missing sub-layout is reported by name here rather than inside the
      // nested bind.
      View lPlayer1 = rootView.findViewById(R.id.lPlayer1);
      if (lPlayer1 == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups. Anything it throws propagates out of this
      // method without reaching the NullPointerException below.
      CupAndPointsBinding binding_lPlayer1 = CupAndPointsBinding.bind(lPlayer1);

      missingId = "lPlayer2";
      View lPlayer2 = rootView.findViewById(R.id.lPlayer2);
      if (lPlayer2 == null) {
        break missingId;
      }
      CupAndPointsBinding binding_lPlayer2 = CupAndPointsBinding.bind(lPlayer2);

      missingId = "restartMP";
      Button restartMP = rootView.findViewById(R.id.restart_MP);
      if (restartMP == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and the holder is built only
      // after all four lookups succeed.
      return new ActivityMultiPlayerResultBinding((ConstraintLayout) rootView, homePageMP,
          binding_lPlayer1, binding_lPlayer2, restartMP);
    }
    // missingId is set before each lookup, so after a break it names the first absent view, for
    // example "Missing required view with ID: lPlayer2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
