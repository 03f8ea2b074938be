/*
 * Binds the multiplayer screen: a RelativeLayout root plus one required RelativeLayout child. Both
 * inflate overloads build the tree from R.layout.activity_multiplayer and pass it to bind, which
 * can also wrap a tree inflated elsewhere. bind looks up that single child, casts the root and
 * returns the holder, or throws a NullPointerException naming layMultiplayer.
 */
package com.apps.multimath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.apps.multimath.R;

public final class ActivityMultiplayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * findViewById tests the receiving view first, so if the root itself carries
   * R.id.layMultiplayer, this field and rootView are the same object.
   */
  @NonNull
  public final RelativeLayout layMultiplayer;

  private ActivityMultiplayerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layMultiplayer) {
    this.rootView = rootView;
    this.layMultiplayer = layMultiplayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than the parent, which bind
    // needs for its cast.
    View root = inflater.inflate(R.layout.activity_multiplayer, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiplayerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; missingId names the first one absent.
    String missingId;
    missingId: {
      missingId = "layMultiplayer";
      RelativeLayout layMultiplayer = rootView.findViewById(R.id.layMultiplayer);
      if (layMultiplayer == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a RelativeLayout.
      return new ActivityMultiplayerBinding((RelativeLayout) rootView, layMultiplayer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
