/*
 * Binds the photo item layout, whose root is a FrameLayout holding two ImageViews. inflate builds
 * the hierarchy, and bind finds both children by ID or throws naming the missing one.
 */
package com.prirozo.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirozo.discovery.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class LayoutPhotoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivSelected;

  /**
   * bind passes both views only after finding them.
   */
  private LayoutPhotoItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivSelected) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.ivSelected = ivSelected;
  }

  /**
   * Typed as FrameLayout, unlike the ConstraintLayout roots of the other bindings here.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent; addView then requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhotoItemBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID reported in the exception below.
    int id;
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind receives a root that is not a FrameLayout.
      return new LayoutPhotoItemBinding((FrameLayout) rootView, ivPhoto, ivSelected);
    }
    // Example: if iv_photo is present but iv_selected is not, id is R.id.iv_selected here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
