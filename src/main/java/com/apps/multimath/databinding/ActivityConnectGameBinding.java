/*
 * Wraps the connect-game screen's view tree in an object with typed fields. Both inflate overloads
 * build the tree from R.layout.activity_connect_game and pass it to bind, which also accepts a
 * tree inflated elsewhere. bind finds the one required child, casts the root to RelativeLayout and
 * returns the holder, or throws a NullPointerException naming the missing field.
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

public final class ActivityConnectGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * findViewById checks the view it is called on before its descendants, so if the root itself
   * carries R.id.activity_connect, this field and rootView are the same object.
   */
  @NonNull
  public final RelativeLayout activityConnect;

  private ActivityConnectGameBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityConnect) {
    this.rootView = rootView;
    this.activityConnect = activityConnect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which bind casts, rather
    // than the parent. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_connect_game, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectGameBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; missingId names the first one absent.
    String missingId;
    missingId: {
      missingId = "activityConnect";
      RelativeLayout activityConnect = rootView.findViewById(R.id.activity_connect);
      if (activityConnect == null) {
        break missingId;
      }

      return new ActivityConnectGameBinding((RelativeLayout) rootView, activityConnect);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
