/*
 * Wraps the dialog_delete_builder_args layout in a typed object: a ConstraintLayout with cancel
 * and delete buttons, a message text and two plain views. inflate passes the inflated root to
 * bind, which fetches the five children in order. bind either builds the binding or throws an
 * exception naming the first absent ID.
 */
package com.prirozo.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.prirozo.discovery.R;

import androidx.viewbinding.ViewBindings;

public final class DialogDeleteBuilderArgsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btCancel;

  @NonNull
  public final MaterialButton btDelete;

  @NonNull
  public final TextView tvMsg;

  /**
   * vLeftBaseline and vRightBaseline are plain Views, so bind accepts any widget class under their
   * IDs.
   */
  @NonNull
  public final View vLeftBaseline;

  @NonNull
  public final View vRightBaseline;

  private DialogDeleteBuilderArgsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btCancel, @NonNull MaterialButton btDelete, @NonNull TextView tvMsg,
      @NonNull View vLeftBaseline, @NonNull View vRightBaseline) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btDelete = btDelete;
    this.tvMsg = tvMsg;
    this.vLeftBaseline = vLeftBaseline;
    this.vRightBaseline = vRightBaseline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteBuilderArgsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteBuilderArgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent only supplies layout parameters; when attachToParent is true,
    // the addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_delete_builder_args, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteBuilderArgsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cancel, delete and message IDs share their names with DialogDeleteDraftBinding's
      // layout; each lookup searches only below this rootView, so same-named views in other trees
      // are never picked up.
      id = R.id.bt_cancel;
      MaterialButton btCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_delete;
      MaterialButton btDelete = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.v_left_baseline;
      View vLeftBaseline = ViewBindings.findChildViewById(rootView, id);
      if (vLeftBaseline == null) {
        break missingId;
      }

      id = R.id.v_right_baseline;
      View vRightBaseline = ViewBindings.findChildViewById(rootView, id);
      if (vRightBaseline == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; another root type throws ClassCastException
      // even when all five children were found.
      return new DialogDeleteBuilderArgsBinding((ConstraintLayout) rootView, btCancel, btDelete,
          tvMsg, vLeftBaseline, vRightBaseline);
    }
    // Example: with bt_cancel and bt_delete found but tv_msg absent, id is R.id.tv_msg here and
    // both baseline lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
