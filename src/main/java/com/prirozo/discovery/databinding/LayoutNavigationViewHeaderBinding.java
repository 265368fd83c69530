/*
 * Binds the navigation view header layout, exposing a TextView and two plain Views under a
 * ConstraintLayout root. inflate builds the layout, and bind resolves the three children, throwing
 * if any is absent.
 */
package com.prirozo.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prirozo.discovery.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class LayoutNavigationViewHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final View vContentFrame;

  @NonNull
  public final View vTopInterval;

  /**
   * Only bind calls this, after all three lookups succeed.
   */
  private LayoutNavigationViewHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvVersionName, @NonNull View vContentFrame, @NonNull View vTopInterval) {
    this.rootView = rootView;
    this.tvVersionName = tvVersionName;
    this.vContentFrame = vContentFrame;
    this.vTopInterval = vTopInterval;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigationViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; attaching is done by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_navigation_view_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigationViewHeaderBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID reported in the exception below.
    int id;
    missingId: {
      // Checked first, so if this view and a later one are both missing, tv_version_name is the
      // one named.
      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.v_content_frame;
      View vContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (vContentFrame == null) {
        break missingId;
      }

      id = R.id.v_top_interval;
      View vTopInterval = ViewBindings.findChildViewById(rootView, id);
      if (vTopInterval == null) {
        break missingId;
      }

      return new LayoutNavigationViewHeaderBinding((ConstraintLayout) rootView, tvVersionName,
          vContentFrame, vTopInterval);
    }
    // Example: a missing v_content_frame breaks after the second assignment, so the message names
    // v_content_frame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
