/*
 * Holds typed references to the views of the current-errors screen, whose root must be a
 * ConstraintLayout. Callers get a holder either from an inflate overload, which builds the tree
 * from R.layout.activity_current_errors, or by passing an existing tree to bind. Both routes end
 * in bind, which looks up seven children by ID in a fixed order and calls the private constructor
 * only when all of them are found. Each field is final and set once, so a holder keeps the
 * references it was bound with for its whole life.
 */
package com.apps.multimath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.apps.multimath.R;
import com.apps.multimath.StarsWidget;

public final class ActivityCurrentErrorsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to ConstraintLayout, so a root of any
   * other type throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout activityCurrentErrors;

  /**
   * Typed as the app's StarsWidget, so the view under R.id.activity_current_errors_stars_widget
   * has to be an instance of that class for the lookup to succeed.
   */
  @NonNull
  public final StarsWidget activityCurrentErrorsStarsWidget;

  /**
   * Typed as a ConstraintLayout, not a scrolling view, and found through
   * R.id.current_errors_scrollView.
   */
  @NonNull
  public final ConstraintLayout currentErrorsScrollView;

  @NonNull
  public final Button homePageCE;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button restartCE;

  @NonNull
  public final TextView textView9;

  private ActivityCurrentErrorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout activityCurrentErrors,
      @NonNull StarsWidget activityCurrentErrorsStarsWidget,
      @NonNull ConstraintLayout currentErrorsScrollView, @NonNull Button homePageCE,
      @NonNull ImageView imageView, @NonNull Button restartCE, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.activityCurrentErrors = activityCurrentErrors;
    this.activityCurrentErrorsStarsWidget = activityCurrentErrorsStarsWidget;
    this.currentErrorsScrollView = currentErrorsScrollView;
    this.homePageCE = homePageCE;
    this.imageView = imageView;
    this.restartCE = restartCE;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrentErrorsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrentErrorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is what bind needs to cast. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_current_errors, parent, false);
    // Attaching is done by hand afterward. If the flag is true, parent must be non-null or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrentErrorsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; missingId names the first one absent.
    String missingId;
    missingId: {
      missingId = "activityCurrentErrors";
      RelativeLayout activityCurrentErrors = rootView.findViewById(R.id.activity_current_errors);
      if (activityCurrentErrors == null) {
        break missingId;
      }

      missingId = "activityCurrentErrorsStarsWidget";
      StarsWidget activityCurrentErrorsStarsWidget =
          rootView.findViewById(R.id.activity_current_errors_stars_widget);
      if (activityCurrentErrorsStarsWidget == null) {
        break missingId;
      }

      missingId = "currentErrorsScrollView";
      ConstraintLayout currentErrorsScrollView =
          rootView.findViewById(R.id.current_errors_scrollView);
      if (currentErrorsScrollView == null) {
        break missingId;
      }

      // The message uses the field name, not the resource name. For example, a layout lacking
      // R.id.home_page_CE fails with "Missing required view with ID: homePageCE".
      missingId = "homePageCE";
      Button homePageCE = rootView.findViewById(R.id.home_page_CE);
      if (homePageCE == null) {
        break missingId;
      }

      missingId = "imageView";
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      missingId = "restartCE";
      Button restartCE = rootView.findViewById(R.id.restart_CE);
      if (restartCE == null) {
        break missingId;
      }

      missingId = "textView9";
      TextView textView9 = rootView.findViewById(R.id.textView9);
      if (textView9 == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null.
      return new ActivityCurrentErrorsBinding((ConstraintLayout) rootView, activityCurrentErrors,
          activityCurrentErrorsStarsWidget, currentErrorsScrollView, homePageCE, imageView,
          restartCE, textView9);
    }
    // Reached only through a break, and missingId is set before every lookup, so it names the
    // first view found absent and is never null here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
