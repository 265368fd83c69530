/*
 * Exposes seven required children of the machine item layout, four TextViews and three plain
 * Views, as final fields beside the ConstraintLayout root. Both inflate overloads end in bind.
 * bind looks up each child by ID and builds the binding when all are found; otherwise it throws
 * with the resource name of the first absent child.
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

public final class LayoutMachineItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final View vModelNumRightLine;

  /**
   * bind is the only caller and passes only non-null views, in the parameter order shown.
   */
  private LayoutMachineItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvMachineModel, @NonNull TextView tvMachineType,
      @NonNull TextView tvManufacturer, @NonNull View vItemLabel,
      @NonNull View vModelNumLeftLine, @NonNull View vModelNumRightLine) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvMachineModel = tvMachineModel;
    this.tvMachineType = tvMachineType;
    this.tvManufacturer = tvManufacturer;
    this.vItemLabel = vItemLabel;
    this.vModelNumLeftLine = vModelNumLeftLine;
    this.vModelNumRightLine = vModelNumRightLine;
  }

  /**
   * Hands back the root stored by bind without any lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMachineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMachineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind must
    // receive; a true attachToParent then adds it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_machine_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMachineItemBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID reported in the exception below.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it names the view that was not
      // found.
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

      id = R.id.v_model_num_right_line;
      View vModelNumRightLine = ViewBindings.findChildViewById(rootView, id);
      if (vModelNumRightLine == null) {
        break missingId;
      }

      // Reached only when all seven lookups return non-null; the cast throws if rootView is not a
      // ConstraintLayout.
      return new LayoutMachineItemBinding((ConstraintLayout) rootView, tvDate, tvMachineModel,
          tvMachineType, tvManufacturer, vItemLabel, vModelNumLeftLine, vModelNumRightLine);
    }
    // Example: if v_model_num_right_line is missing, six lookups succeed and the seventh breaks,
    // so getResourceName turns R.id.v_model_num_right_line into the name at the end of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
