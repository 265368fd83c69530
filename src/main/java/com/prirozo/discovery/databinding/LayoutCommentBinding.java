/*
 * Binds the layout_comment layout, whose views are inflated directly into a caller-supplied
 * parent. The parent then serves as the binding's root. inflate requires a non-null parent, adds
 * the layout's views to it and calls bind on that parent. bind finds the six required children by
 * id below the given view and throws on the first one missing.
 */
package com.prirozo.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import com.prirozo.discovery.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class LayoutCommentBinding implements ViewBinding {
  /**
   * This is a plain View with no cast. After inflate it is the parent container, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCommentFlag;

  @NonNull
  public final TextView tvSaveButton;

  @NonNull
  public final TextView tvSaveStatus;

  @NonNull
  public final View vBaseline;

  /**
   * The constructor is private, so each instance comes from bind with all six views present.
   */
  private LayoutCommentBinding(@NonNull View rootView, @NonNull EditText etComment,
      @NonNull ImageView ivClose, @NonNull ImageView ivCommentFlag,
      @NonNull TextView tvSaveButton, @NonNull TextView tvSaveStatus, @NonNull View vBaseline) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.ivClose = ivClose;
    this.ivCommentFlag = ivCommentFlag;
    this.tvSaveButton = tvSaveButton;
    this.tvSaveStatus = tvSaveStatus;
    this.vBaseline = vBaseline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required, because the layout's views need an existing container to be added
    // to.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's views to parent. Calling this twice on one
    // parent adds a second set of views.
    inflater.inflate(R.layout.layout_comment, parent);
    // parent, not any view from the layout, becomes the binding's root.
    return bind(parent);
  }

  @NonNull
  public static LayoutCommentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // The lookups run from et_comment to v_baseline. A missing view stops the sequence at that id.
    missingId: {
      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_comment_flag;
      ImageView ivCommentFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentFlag == null) {
        break missingId;
      }

      id = R.id.tv_save_button;
      TextView tvSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveButton == null) {
        break missingId;
      }

      id = R.id.tv_save_status;
      TextView tvSaveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveStatus == null) {
        break missingId;
      }

      id = R.id.v_baseline;
      View vBaseline = ViewBindings.findChildViewById(rootView, id);
      if (vBaseline == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View whose descendants carry these six ids can be bound.
      return new LayoutCommentBinding(rootView, etComment, ivClose, ivCommentFlag, tvSaveButton,
          tvSaveStatus, vBaseline);
    }
    // The message names the first id whose lookup returned null, for example text ending in
    // id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
