/*
 * Binds the privacy dialog's layout to typed fields: a RelativeLayout root, two Buttons and a
 * TextView. The inflate overloads create the tree from R.layout.activity_privacy_dialog and call
 * bind, which looks up the three children in order, stops at the first one missing and reports it
 * in a NullPointerException. On success, bind casts the root and returns the holder.
 */
package com.apps.multimath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.apps.multimath.R;

public final class ActivityPrivacyDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final Button button2;

  @NonNull
  public final TextView textView;

  private ActivityPrivacyDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull Button button2, @NonNull TextView textView) {
    this.rootView = rootView;
    this.button = button;
    this.button2 = button2;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the tree detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, not the parent, which bind
    // then casts to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_privacy_dialog, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; missingId names the first one absent.
    String missingId;
    missingId: {
      // The first failure stops the search. If both button and textView were missing, the message
      // would read "Missing required view with ID: button".
      missingId = "button";
      Button button = rootView.findViewById(R.id.button);
      if (button == null) {
        break missingId;
      }

      missingId = "button2";
      Button button2 = rootView.findViewById(R.id.button2);
      if (button2 == null) {
        break missingId;
      }

      missingId = "textView";
      TextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        break missingId;
      }

      // Reached only with all three views found. The cast throws ClassCastException unless the
      // root is a RelativeLayout.
      return new ActivityPrivacyDialogBinding((RelativeLayout) rootView, button, button2, textView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
