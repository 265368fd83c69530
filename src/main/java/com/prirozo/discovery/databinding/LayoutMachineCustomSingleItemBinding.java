/*
 * Binds the machine custom single item layout: two TextViews and four plain Views under a
 * ConstraintLayout root, each exposed as a final field. Either inflate overload builds the
 * hierarchy and calls bind. bind also works on a root inflated elsewhere, as long as that root
 * contains all six IDs.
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

public final class LayoutMachineCustomSingleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vTextLeftBaseline;

  @NonNull
  public final View vTextRightBaseline;

  @NonNull
  public final View vTopInterval;

  /**
   * Only bind creates instances, so all six child fields refer to views found in rootView.
   */
  private LayoutMachineCustomSingleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View vLine,
      @NonNull View vTextLeftBaseline, @NonNull View vTextRightBaseline,
      @NonNull View vTopInterval) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vTextLeftBaseline = vTextLeftBaseline;
    this.vTextRightBaseline = vTextRightBaseline;
    this.vTopInterval = vTopInterval;
  }

  /**
   * Returns the root given to bind, typed as ConstraintLayout rather than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMachineCustomSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMachineCustomSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the result is the layout root. A non-null parent only
    // supplies its layout params, and addView below needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_machine_custom_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMachineCustomSingleItemBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID reported in the exception below.
    int id;
    missingId: {
      // Lookups follow the order of the fields; the first one that returns null decides which ID
      // is reported.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_text_left_baseline;
      View vTextLeftBaseline = ViewBindings.findChildViewById(rootView, id);
      if (vTextLeftBaseline == null) {
        break missingId;
      }

      id = R.id.v_text_right_baseline;
      View vTextRightBaseline = ViewBindings.findChildViewById(rootView, id);
      if (vTextRightBaseline == null) {
        break missingId;
      }

      id = R.id.v_top_interval;
      View vTopInterval = ViewBindings.findChildViewById(rootView, id);
      if (vTopInterval == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new LayoutMachineCustomSingleItemBinding((ConstraintLayout) rootView, tvContent,
          tvTitle, vLine, vTextLeftBaseline, vTextRightBaseline, vTopInterval);
    }
    // Example: if only v_top_interval is absent, the first five lookups succeed and the sixth
    // breaks with id set to R.id.v_top_interval.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
