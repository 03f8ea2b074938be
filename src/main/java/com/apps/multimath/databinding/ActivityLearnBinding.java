/*
 * Binds the learning screen's views to typed fields: a RelativeLayout root, a FrameLayout, a
 * further RelativeLayout and eight TextViews. Either inflate overload builds the tree from
 * R.layout.activity_learn and passes it to bind. bind checks the ten IDs one after another in
 * declaration order and constructs the holder only when each returns a view. The first null ends
 * the search with a NullPointerException naming that field.
 */
package com.apps.multimath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.apps.multimath.R;

public final class ActivityLearnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as FrameLayout, so the view under R.id.lLearnPanel has to be a FrameLayout or a subclass
   * of it for the lookup to succeed.
   */
  @NonNull
  public final FrameLayout lLearnPanel;

  /**
   * findViewById tests the receiving view before its children, so if the root carries
   * R.id.layLearn, this field and rootView are the same object.
   */
  @NonNull
  public final RelativeLayout layLearn;

  /**
   * The eight TextViews are separate required fields, not a list, so each one must exist in the
   * layout for binding to succeed.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  private ActivityLearnBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout lLearnPanel, @NonNull RelativeLayout layLearn,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.lLearnPanel = lLearnPanel;
    this.layLearn = layLearn;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearnBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params, and the returned tree is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root, which bind casts to
    // RelativeLayout, instead of the parent.
    View root = inflater.inflate(R.layout.activity_learn, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; missingId names the first one absent.
    String missingId;
    missingId: {
      missingId = "lLearnPanel";
      FrameLayout lLearnPanel = rootView.findViewById(R.id.lLearnPanel);
      if (lLearnPanel == null) {
        break missingId;
      }

      missingId = "layLearn";
      RelativeLayout layLearn = rootView.findViewById(R.id.layLearn);
      if (layLearn == null) {
        break missingId;
      }

      // The TextViews are checked from textView1 upward. If textView3 and textView6 were both
      // absent, the message would read "Missing required view with ID: textView3", and textView6
      // would not be looked up at all.
      missingId = "textView1";
      TextView textView1 = rootView.findViewById(R.id.textView1);
      if (textView1 == null) {
        break missingId;
      }

      missingId = "textView2";
      TextView textView2 = rootView.findViewById(R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      missingId = "textView3";
      TextView textView3 = rootView.findViewById(R.id.textView3);
      if (textView3 == null) {
        break missingId;
      }

      missingId = "textView4";
      TextView textView4 = rootView.findViewById(R.id.textView4);
      if (textView4 == null) {
        break missingId;
      }

      missingId = "textView5";
      TextView textView5 = rootView.findViewById(R.id.textView5);
      if (textView5 == null) {
        break missingId;
      }

      missingId = "textView6";
      TextView textView6 = rootView.findViewById(R.id.textView6);
      if (textView6 == null) {
        break missingId;
      }

      missingId = "textView7";
      TextView textView7 = rootView.findViewById(R.id.textView7);
      if (textView7 == null) {
        break missingId;
      }

      missingId = "textView8";
      TextView textView8 = rootView.findViewById(R.id.textView8);
      if (textView8 == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null. The cast throws ClassCastException
      // unless the layout root is a RelativeLayout.
      return new ActivityLearnBinding((RelativeLayout) rootView, lLearnPanel, layLearn, textView1,
          textView2, textView3, textView4, textView5, textView6, textView7, textView8);
    }
    // Only a break reaches this line, and missingId is assigned before every lookup, so it always
    // names the failing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
