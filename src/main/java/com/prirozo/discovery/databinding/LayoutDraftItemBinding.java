/*
 * Holds typed references to the seven child views of the draft item layout, so callers read fields
 * instead of searching the view tree. Both inflate overloads build the view hierarchy and hand its
 * root to bind. bind finds each child by ID and passes them all to the private constructor, so
 * every field is set once and is non-null.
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

import com.prirozo.discovery.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class LayoutDraftItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDraftIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMachineModel;

  @NonNull
  public final TextView tvMachineType;

  @NonNull
  public final TextView tvManufacturer;

  @NonNull
  public final View vItemLabel;

  @NonNull
  public final View vModelNumLeftLine;

  /**
   * Private, so bind is the only caller, and it passes only views it has already found.
   */
  private LayoutDraftItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDraftIcon, @NonNull TextView tvDate,
      @NonNull TextView tvMachineModel, @NonNull TextView tvMachineType,
      @NonNull TextView tvManufacturer, @NonNull View vItemLabel,
      @NonNull View vModelNumLeftLine) {
    this.rootView = rootView;
    this.ivDraftIcon = ivDraftIcon;
    this.tvDate = tvDate;
    this.tvMachineModel = tvMachineModel;
    this.tvMachineType = tvMachineType;
    this.tvManufacturer = tvManufacturer;
    this.vItemLabel = vItemLabel;
    this.vModelNumLeftLine = vModelNumLeftLine;
  }

  /**
   * Returns the ConstraintLayout given to bind, which is a narrower type than the View declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDraftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDraftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. Passing false keeps the
    // return value the layout root rather than parent, and the layout root is the view bind
    // expects. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.layout_draft_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDraftItemBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID reported in the exception below.
    int id;
    missingId: {
      id = R.id.iv_draft_icon;
      // Lookups run in a fixed order and the first null breaks out, so only the first absent ID is
      // reported even when several are missing.
      ImageView ivDraftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDraftIcon == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_machine_model;
      TextView tvMachineModel = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineModel == null) {
        break missingId;
      }

      id = R.id.tv_machine_type;
      TextView tvMachineType = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineType == null) {
        break missingId;
      }

      id = R.id.tv_manufacturer;
      TextView tvManufacturer = ViewBindings.findChildViewById(rootView, id);
      if (tvManufacturer == null) {
        break missingId;
      }

      id = R.id.v_item_label;
      View vItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (vItemLabel == null) {
        break missingId;
      }

      id = R.id.v_model_num_left_line;
      View vModelNumLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (vModelNumLeftLine == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutDraftItemBinding((ConstraintLayout) rootView, ivDraftIcon, tvDate,
          tvMachineModel, tvMachineType, tvManufacturer, vItemLabel, vModelNumLeftLine);
    }
    // Example: with tv_date absent, the break leaves id at R.id.tv_date, and getResourceName turns
    // it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
