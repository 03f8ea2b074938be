/*
 * Gives typed access to the activity_sort layout: its RelativeLayout root, the lSortPanel frame
 * and the laySort layout. Callers either inflate a fresh tree or hand an existing one to bind.
 * Both paths end in bind, which throws before any instance is built if a child is absent.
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

public final class ActivitySortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout lSortPanel;

  @NonNull
  public final RelativeLayout laySort;

  private ActivitySortBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout lSortPanel,
      @NonNull RelativeLayout laySort) {
    this.rootView = rootView;
    this.lSortPanel = lSortPanel;
    this.laySort = laySort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySortBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the inflated tree has no parent and gets no layout params
    // derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySortBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "lSortPanel";
      // If both children are absent, the message names lSortPanel, because it is looked up first
      // and the block is left at once.
      FrameLayout lSortPanel = rootView.findViewById(R.id.lSortPanel);
      if (lSortPanel == null) {
        break missingId;
      }

      missingId = "laySort";
      RelativeLayout laySort = rootView.findViewById(R.id.laySort);
      if (laySort == null) {
        break missingId;
      }

      return new ActivitySortBinding((RelativeLayout) rootView, lSortPanel, laySort);
    }
    // This line is reached only through a break, so missingId always holds the name of the view
    // that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
