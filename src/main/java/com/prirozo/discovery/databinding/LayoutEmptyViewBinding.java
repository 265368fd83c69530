/*
 * Binds the empty view layout and gives direct fields for its message TextView and its content
 * frame. inflate creates the hierarchy and delegates to bind, which looks up both children and
 * throws if either is absent.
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

public final class LayoutEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final View vContentFrame;

  /**
   * Only bind calls this, after both children are found, so neither field is ever null.
   */
  private LayoutEmptyViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMsg,
      @NonNull View vContentFrame) {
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
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root itself; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewBinding bind(@NonNull View rootView) {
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

      // Reached only when both lookups succeed; the cast fails if the root is not a
      // ConstraintLayout.
      return new LayoutEmptyViewBinding((ConstraintLayout) rootView, tvMsg, vContentFrame);
    }
    // Runs only after a break and turns the recorded ID into its resource name; a missing tv_msg,
    // for example, yields a message naming tv_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
