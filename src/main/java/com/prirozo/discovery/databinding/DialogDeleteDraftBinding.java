/*
 * Wraps the dialog_delete_draft layout in a typed object: a ConstraintLayout with cancel and
 * delete buttons, a message TextView and two plain views. Its IDs, field types and lookup order
 * match DialogDeleteBuilderArgsBinding, and the two classes differ only in the layout resource
 * they inflate. inflate hands the root to bind, which stops at the first absent ID and throws an
 * exception with its name.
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

public final class DialogDeleteDraftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btCancel;

  @NonNull
  public final MaterialButton btDelete;

  /**
   * Cast to TextView in bind, so any TextView subclass under tv_msg is accepted.
   */
  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final View vLeftBaseline;

  @NonNull
  public final View vRightBaseline;

  private DialogDeleteDraftBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogDeleteDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the ConstraintLayout root itself; parent, when given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_delete_draft, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; attaching happens before bind, so
      // if a child is missing the exception comes after the root was already added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteDraftBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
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

      // Every lookup has returned non-null by this point; the root must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new DialogDeleteDraftBinding((ConstraintLayout) rootView, btCancel, btDelete, tvMsg,
          vLeftBaseline, vRightBaseline);
    }
    // Example: if only v_right_baseline is absent, all four earlier lookups succeed and the
    // message names that last ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
