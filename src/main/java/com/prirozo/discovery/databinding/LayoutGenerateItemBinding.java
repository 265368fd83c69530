/*
 * Binds the generate item layout, whose thirteen required children are an ImageView, ten TextViews
 * and two plain Views. Callers get the root through getRoot and each child through a final field.
 * inflate builds the hierarchy and always finishes in bind. bind resolves the children one by one
 * in declaration order, then either returns a fully populated binding or throws naming the first
 * child it could not find.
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

public final class LayoutGenerateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinFlag;

  @NonNull
  public final TextView tvInterface;

  @NonNull
  public final TextView tvInterfaceFlag;

  @NonNull
  public final TextView tvMachineModel;

  @NonNull
  public final TextView tvMachineModelFlag;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvQtyFlag;

  @NonNull
  public final TextView tvReaders;

  @NonNull
  public final TextView tvReadersFlag;

  @NonNull
  public final View vDeleteFrame;

  @NonNull
  public final View vTextLeftLine;

  private LayoutGenerateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull TextView tvCoin, @NonNull TextView tvCoinFlag,
      @NonNull TextView tvInterface, @NonNull TextView tvInterfaceFlag,
      @NonNull TextView tvMachineModel, @NonNull TextView tvMachineModelFlag,
      @NonNull TextView tvQty, @NonNull TextView tvQtyFlag, @NonNull TextView tvReaders,
      @NonNull TextView tvReadersFlag, @NonNull View vDeleteFrame, @NonNull View vTextLeftLine) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvCoin = tvCoin;
    this.tvCoinFlag = tvCoinFlag;
    this.tvInterface = tvInterface;
    this.tvInterfaceFlag = tvInterfaceFlag;
    this.tvMachineModel = tvMachineModel;
    this.tvMachineModelFlag = tvMachineModelFlag;
    this.tvQty = tvQty;
    this.tvQtyFlag = tvQtyFlag;
    this.tvReaders = tvReaders;
    this.tvReadersFlag = tvReadersFlag;
    this.vDeleteFrame = vDeleteFrame;
    this.vTextLeftLine = vTextLeftLine;
  }

  /**
   * Returns the same ConstraintLayout instance on every call; no view is created here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGenerateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGenerateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done below by addView so
    // that bind receives the layout root, not parent. attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.layout_generate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws here, and by then the root may already have been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutGenerateItemBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID reported in the exception below.
    int id;
    missingId: {
      // Each step stores the ID in id before the lookup; that order is what lets the code after
      // the block report the right name.
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin_flag;
      TextView tvCoinFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinFlag == null) {
        break missingId;
      }

      id = R.id.tv_interface;
      TextView tvInterface = ViewBindings.findChildViewById(rootView, id);
      if (tvInterface == null) {
        break missingId;
      }

      id = R.id.tv_interface_flag;
      TextView tvInterfaceFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvInterfaceFlag == null) {
        break missingId;
      }

      id = R.id.tv_machine_model;
      TextView tvMachineModel = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineModel == null) {
        break missingId;
      }

      id = R.id.tv_machine_model_flag;
      TextView tvMachineModelFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineModelFlag == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tv_qty_flag;
      TextView tvQtyFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyFlag == null) {
        break missingId;
      }

      id = R.id.tv_readers;
      TextView tvReaders = ViewBindings.findChildViewById(rootView, id);
      if (tvReaders == null) {
        break missingId;
      }

      id = R.id.tv_readers_flag;
      TextView tvReadersFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvReadersFlag == null) {
        break missingId;
      }

      id = R.id.v_delete_frame;
      View vDeleteFrame = ViewBindings.findChildViewById(rootView, id);
      if (vDeleteFrame == null) {
        break missingId;
      }

      id = R.id.v_text_left_line;
      View vTextLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (vTextLeftLine == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly; many TextView
      // parameters sit next to each other, so a swap would still compile but wire the wrong views.
      return new LayoutGenerateItemBinding((ConstraintLayout) rootView, ivDelete, tvCoin,
          tvCoinFlag, tvInterface, tvInterfaceFlag, tvMachineModel, tvMachineModelFlag, tvQty,
          tvQtyFlag, tvReaders, tvReadersFlag, vDeleteFrame, vTextLeftLine);
    }
    // Example: if iv_delete and tv_qty are both absent, the first lookup breaks at once with id
    // equal to R.id.iv_delete, so only iv_delete appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
