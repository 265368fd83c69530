/*
 * Binds the fragment_parts_list layout to typed fields: a loading group, a progress bar, a list
 * and two plain views. inflate creates the view tree and passes its root to bind. bind finds each
 * child by ID in a fixed order, throws naming the first one absent, and otherwise builds a binding
 * whose five children are all set. The root must be a ConstraintLayout.
 */
package com.prirozo.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.prirozo.discovery.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentPartsListBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 加载中group.
   */
  @NonNull
  public final Group loadingGroup;

  /**
   * 加载中ProgressBar.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * 零件列表.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * 加载中布局.
   */
  @NonNull
  public final View vLoadingFrame;

  /**
   * Top interval.
   */
  @NonNull
  public final View vTopInterval;

  private FragmentPartsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group loadingGroup, @NonNull ProgressBar progressBar, @NonNull RecyclerView rvList,
      @NonNull View vLoadingFrame, @NonNull View vTopInterval) {
    this.rootView = rootView;
    this.loadingGroup = loadingGroup;
    this.progressBar = progressBar;
    this.rvList = rvList;
    this.vLoadingFrame = vLoadingFrame;
    this.vTopInterval = vTopInterval;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching happens in addView below when
    // asked for, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_parts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartsListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The first null lookup breaks out of this block with id still holding that lookup's ID, so
    // the constructor below is skipped.
    missingId: {
      id = R.id.loading_group;
      Group loadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadingGroup == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.v_loading_frame;
      View vLoadingFrame = ViewBindings.findChildViewById(rootView, id);
      if (vLoadingFrame == null) {
        break missingId;
      }

      id = R.id.v_top_interval;
      View vTopInterval = ViewBindings.findChildViewById(rootView, id);
      if (vTopInterval == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentPartsListBinding((ConstraintLayout) rootView, loadingGroup, progressBar,
          rvList, vLoadingFrame, vTopInterval);
    }
    // If rv_list were absent, loading_group and progress_bar would be found first. id would then
    // end as R.id.rv_list, and the message would name a resource ending in id/rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
