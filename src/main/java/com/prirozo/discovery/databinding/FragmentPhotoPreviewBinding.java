/*
 * Binds the fragment_photo_preview layout to typed fields: seven buttons, three groups, a comment
 * layout, two images, three texts and five plain views. inflate builds the view tree and passes
 * its root to bind. bind looks up each of the twenty children by ID in a fixed order and throws
 * naming the first one missing. When all are found, it passes them to the private constructor, so
 * a binding never holds a null child. The root must be a ConstraintLayout.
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
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.prirozo.discovery.R;
import com.prirozo.discovery.ui.widget.CommentLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Three fields are ConstraintLayout Group helpers; a Group applies its visibility to every view it
 * references, so a whole set of views can be shown or hidden through one field.
 */
public final class FragmentPhotoPreviewBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 添加评论整组.
   */
  @NonNull
  public final Group addCommentGroup;

  /**
   * 返回预览按钮.
   */
  @NonNull
  public final MaterialButton btBackToPreview;

  /**
   * 完成按钮.
   */
  @NonNull
  public final MaterialButton btFinish;

  /**
   * 保留照片按钮.
   */
  @NonNull
  public final MaterialButton btKeepPhoto;

  /**
   * 下一项按钮.
   */
  @NonNull
  public final MaterialButton btNextItem;

  /**
   * 重选照片按钮.
   */
  @NonNull
  public final MaterialButton btReselectPhoto;

  /**
   * 重拍按钮.
   */
  @NonNull
  public final MaterialButton btRetakePhoto;

  /**
   * 评论按钮整组.
   */
  @NonNull
  public final Group commentButtonGroup;

  /**
   * 评论布局.
   */
  @NonNull
  public final CommentLayout commentLayout;

  /**
   * 添加评论图标.
   */
  @NonNull
  public final ImageView ivAddComment;

  /**
   * Found under R.id.iv_photo; nothing is loaded into it here.
   */
  @NonNull
  public final ImageView ivPhoto;

  /**
   * 预览按钮整组.
   */
  @NonNull
  public final Group previewButtonGroup;

  /**
   * 添加评论.
   */
  @NonNull
  public final TextView tvAddComment;

  /**
   * 是否保存照片.
   */
  @NonNull
  public final TextView tvPhotoSaveState;

  /**
   * 标题.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * 添加评论frame.
   */
  @NonNull
  public final View vAddCommentFrame;

  /**
   * 按钮Frame.
   */
  @NonNull
  public final View vButtonFrame;

  /**
   * 内容布局.
   */
  @NonNull
  public final View vContentFrame;

  /**
   * 标题Frame.
   */
  @NonNull
  public final View vTitleFrame;

  /**
   * Top interval.
   */
  @NonNull
  public final View vTopInterval;

  /**
   * Private so that only bind creates instances, and only after every lookup succeeded. Several
   * parameters share a type, so their order must match the call in bind exactly.
   */
  private FragmentPhotoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group addCommentGroup, @NonNull MaterialButton btBackToPreview,
      @NonNull MaterialButton btFinish, @NonNull MaterialButton btKeepPhoto,
      @NonNull MaterialButton btNextItem, @NonNull MaterialButton btReselectPhoto,
      @NonNull MaterialButton btRetakePhoto, @NonNull Group commentButtonGroup,
      @NonNull CommentLayout commentLayout, @NonNull ImageView ivAddComment,
      @NonNull ImageView ivPhoto, @NonNull Group previewButtonGroup, @NonNull TextView tvAddComment,
      @NonNull TextView tvPhotoSaveState, @NonNull TextView tvTitle,
      @NonNull View vAddCommentFrame, @NonNull View vButtonFrame, @NonNull View vContentFrame,
      @NonNull View vTitleFrame, @NonNull View vTopInterval) {
    this.rootView = rootView;
    this.addCommentGroup = addCommentGroup;
    this.btBackToPreview = btBackToPreview;
    this.btFinish = btFinish;
    this.btKeepPhoto = btKeepPhoto;
    this.btNextItem = btNextItem;
    this.btReselectPhoto = btReselectPhoto;
    this.btRetakePhoto = btRetakePhoto;
    this.commentButtonGroup = commentButtonGroup;
    this.commentLayout = commentLayout;
    this.ivAddComment = ivAddComment;
    this.ivPhoto = ivPhoto;
    this.previewButtonGroup = previewButtonGroup;
    this.tvAddComment = tvAddComment;
    this.tvPhotoSaveState = tvPhotoSaveState;
    this.tvTitle = tvTitle;
    this.vAddCommentFrame = vAddCommentFrame;
    this.vButtonFrame = vButtonFrame;
    this.vContentFrame = vContentFrame;
    this.vTitleFrame = vTitleFrame;
    this.vTopInterval = vTopInterval;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind was given, already typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root's layout_ attributes unapplied until some container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by addView below, because
    // inflating with attach set to true would return the parent, not the root bind needs.
    View root = inflater.inflate(R.layout.fragment_photo_preview, parent, false);
    // attachToParent set to true needs a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoPreviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Any null lookup breaks out of this labeled block with id still holding the failed ID; the
    // only way out on success is the return at its end.
    missingId: {
      // id is set before each lookup, so the error below names exactly the lookup that failed.
      id = R.id.add_comment_group;
      Group addCommentGroup = ViewBindings.findChildViewById(rootView, id);
      if (addCommentGroup == null) {
        break missingId;
      }

      id = R.id.bt_back_to_preview;
      MaterialButton btBackToPreview = ViewBindings.findChildViewById(rootView, id);
      if (btBackToPreview == null) {
        break missingId;
      }

      id = R.id.bt_finish;
      MaterialButton btFinish = ViewBindings.findChildViewById(rootView, id);
      if (btFinish == null) {
        break missingId;
      }

      id = R.id.bt_keep_photo;
      MaterialButton btKeepPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btKeepPhoto == null) {
        break missingId;
      }

      id = R.id.bt_next_item;
      MaterialButton btNextItem = ViewBindings.findChildViewById(rootView, id);
      if (btNextItem == null) {
        break missingId;
      }

      id = R.id.bt_reselect_photo;
      MaterialButton btReselectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btReselectPhoto == null) {
        break missingId;
      }

      id = R.id.bt_retake_photo;
      MaterialButton btRetakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btRetakePhoto == null) {
        break missingId;
      }

      id = R.id.comment_button_group;
      Group commentButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (commentButtonGroup == null) {
        break missingId;
      }

      // CommentLayout is found the same way as the stock views; findChildViewById's generic return
      // type makes the assignment compile without a cast.
      id = R.id.comment_layout;
      CommentLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.iv_add_comment;
      ImageView ivAddComment = ViewBindings.findChildViewById(rootView, id);
      if (ivAddComment == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.preview_button_group;
      Group previewButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (previewButtonGroup == null) {
        break missingId;
      }

      id = R.id.tv_add_comment;
      TextView tvAddComment = ViewBindings.findChildViewById(rootView, id);
      if (tvAddComment == null) {
        break missingId;
      }

      id = R.id.tv_photo_save_state;
      TextView tvPhotoSaveState = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoSaveState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_add_comment_frame;
      View vAddCommentFrame = ViewBindings.findChildViewById(rootView, id);
      if (vAddCommentFrame == null) {
        break missingId;
      }

      id = R.id.v_button_frame;
      View vButtonFrame = ViewBindings.findChildViewById(rootView, id);
      if (vButtonFrame == null) {
        break missingId;
      }

      id = R.id.v_content_frame;
      View vContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (vContentFrame == null) {
        break missingId;
      }

      id = R.id.v_title_frame;
      View vTitleFrame = ViewBindings.findChildViewById(rootView, id);
      if (vTitleFrame == null) {
        break missingId;
      }

      id = R.id.v_top_interval;
      View vTopInterval = ViewBindings.findChildViewById(rootView, id);
      if (vTopInterval == null) {
        break missingId;
      }

      // All twenty children are non-null here. The cast throws ClassCastException if the root is
      // not a ConstraintLayout, even when every child is present.
      return new FragmentPhotoPreviewBinding((ConstraintLayout) rootView, addCommentGroup,
          btBackToPreview, btFinish, btKeepPhoto, btNextItem, btReselectPhoto, btRetakePhoto,
          commentButtonGroup, commentLayout, ivAddComment, ivPhoto, previewButtonGroup,
          tvAddComment, tvPhotoSaveState, tvTitle, vAddCommentFrame, vButtonFrame, vContentFrame,
          vTitleFrame, vTopInterval);
    }
    // For example, if only bt_finish were absent, the lookups for add_comment_group and
    // bt_back_to_preview would succeed and the third would break out. id would equal
    // R.id.bt_finish, so the name ends in id/bt_finish.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child always ends in this exception, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
