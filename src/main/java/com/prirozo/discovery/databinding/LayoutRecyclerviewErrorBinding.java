/*
 * Binds the recyclerview error layout, exposing its message TextView and content frame under a
 * ConstraintLayout root. Its child IDs match those of the empty view binding, but it inflates a
 * different layout.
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

public final class LayoutRecyclerviewErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final View vContentFrame;

  /**
   * Only reached from bind, so both fields are non-null.
   */
  private LayoutRecyclerviewErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMsg, @NonNull View vContentFrame) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
    this.vContentFrame = vContentFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerviewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerviewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself; parent contributes only layout params, and must be non-null
    // for addView when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_recyclerview_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerviewErrorBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID reported in the exception below.
    int id;
    missingId: {
      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.v_content_frame;
      View vContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (vContentFrame == null) {
        break missingId;
      }

      // Both children were found; the cast requires a ConstraintLayout root.
      return new LayoutRecyclerviewErrorBinding((ConstraintLayout) rootView, tvMsg, vContentFrame);
    }
    // Example: a missing tv_msg makes the block break at its first check, so v_content_frame is
    // never looked up and tv_msg is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
