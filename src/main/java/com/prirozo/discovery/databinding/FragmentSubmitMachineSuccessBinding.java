/*
 * Gives typed access to the fragment_submit_machine_success layout: a button, an icon, a message
 * text and two plain views. inflate builds the tree and calls bind. bind collects the five
 * required children by id under the root, throws on the first absent one, and otherwise wraps them
 * with the root in final fields.
 */
package com.prirozo.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.prirozo.discovery.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentSubmitMachineSuccessBinding implements ViewBinding {
  /**
   * This holds the same object as the bind argument, after the cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btButton;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final View vContentFrame;

  @NonNull
  public final View vTopInterval;

  /**
   * Instances are created only here, from bind, once all five views are known to be non-null.
   */
  private FragmentSubmitMachineSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btButton, @NonNull ImageView ivIcon, @NonNull TextView tvMsg,
      @NonNull View vContentFrame, @NonNull View vTopInterval) {
    this.rootView = rootView;
    this.btButton = btButton;
    this.ivIcon = ivIcon;
    this.tvMsg = tvMsg;
    this.vContentFrame = vContentFrame;
    this.vTopInterval = vTopInterval;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubmitMachineSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no container, so the inflated root keeps no layout parameters from a parent and is
    // not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmitMachineSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. When attachToParent is true, addView below attaches
    // it, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_submit_machine_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmitMachineSuccessBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // The lookups follow field order: bt_button, iv_icon, tv_msg, v_content_frame, v_top_interval.
    // The first one missing in that order is the one reported.
    missingId: {
      id = R.id.bt_button;
      // The search covers descendants of rootView only, and a view of a different class fails this
      // typed assignment.
      MaterialButton btButton = ViewBindings.findChildViewById(rootView, id);
      if (btButton == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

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

      id = R.id.v_top_interval;
      View vTopInterval = ViewBindings.findChildViewById(rootView, id);
      if (vTopInterval == null) {
        break missingId;
      }

      // The cast of rootView follows the lookups, so a wrong root class surfaces here only after
      // every child was found.
      return new FragmentSubmitMachineSuccessBinding((ConstraintLayout) rootView, btButton, ivIcon,
          tvMsg, vContentFrame, vTopInterval);
    }
    // getResourceName expands the failed id to its package:id/name form for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
