/*
 * Gives typed access to the five required children of the inbox item layout, which sit under a
 * ConstraintLayout root. The inflate overloads create that hierarchy and pass its root to bind.
 * bind resolves each child by ID and constructs the binding only when all five are present.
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

public final class LayoutInboxItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMarkIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvModelNumber;

  @NonNull
  public final TextView tvSubjectMatter;

  @NonNull
  public final View vLeftLine;

  /**
   * Called only from bind, with views already confirmed non-null.
   */
  private LayoutInboxItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMarkIcon,
      @NonNull TextView tvDate, @NonNull TextView tvModelNumber,
      @NonNull TextView tvSubjectMatter, @NonNull View vLeftLine) {
    this.rootView = rootView;
    this.ivMarkIcon = ivMarkIcon;
    this.tvDate = tvDate;
    this.tvModelNumber = tvModelNumber;
    this.tvSubjectMatter = tvSubjectMatter;
    this.vLeftLine = vLeftLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root; it is added to parent separately,
    // which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_inbox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInboxItemBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID reported in the exception below.
    int id;
    missingId: {
      id = R.id.iv_mark_icon;
      // findChildViewById returns null rather than throwing when the ID is absent, and the null
      // checks rely on that.
      ImageView ivMarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkIcon == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_model_number;
      TextView tvModelNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvModelNumber == null) {
        break missingId;
      }

      id = R.id.tv_subject_matter;
      TextView tvSubjectMatter = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectMatter == null) {
        break missingId;
      }

      id = R.id.v_left_line;
      View vLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (vLeftLine == null) {
        break missingId;
      }

      // Only reached when all five lookups succeed; a root of another type fails the cast here.
      return new LayoutInboxItemBinding((ConstraintLayout) rootView, ivMarkIcon, tvDate,
          tvModelNumber, tvSubjectMatter, vLeftLine);
    }
    // For example, a missing v_left_line leaves id at R.id.v_left_line, the last value written
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
