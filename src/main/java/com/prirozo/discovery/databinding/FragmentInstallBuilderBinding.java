/*
 * Gives typed access to the views of the fragment_install_builder layout: a search field, a Group
 * with a ProgressBar, a SmartRefreshLayout, a RecyclerView and four plain Views. Creation always
 * runs through bind, whether the root comes from one of the inflate overloads or from elsewhere.
 * bind calls the private constructor only after all nine IDs resolve. The root ConstraintLayout
 * stays private and is returned by getRoot.
 */
package com.prirozo.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.prirozo.discovery.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentInstallBuilderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * As a ConstraintLayout Group, changing its visibility changes that of every view it references
   * together.
   */
  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Comes from the SmartRefresh library. The view at refresh_layout must be this class or a
   * subclass for bind's assignment to succeed.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View vContentFrame;

  @NonNull
  public final View vLoadingFrame;

  @NonNull
  public final View vSearchButton;

  @NonNull
  public final View vTopInterval;

  /**
   * Parameters follow the same order as the fields and as bind's lookups. Several share the View
   * type, so a mix-up would not be caught by the compiler.
   */
  private FragmentInstallBuilderBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull Group loadingGroup, @NonNull ProgressBar progressBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull View vContentFrame, @NonNull View vLoadingFrame, @NonNull View vSearchButton,
      @NonNull View vTopInterval) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.loadingGroup = loadingGroup;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.vContentFrame = vContentFrame;
    this.vLoadingFrame = vLoadingFrame;
    this.vSearchButton = vSearchButton;
    this.vTopInterval = vTopInterval;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstallBuilderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params for the root and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstallBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. With true the inflater would
    // return the parent, and bind would search the whole container instead.
    View root = inflater.inflate(R.layout.fragment_install_builder, parent, false);
    if (attachToParent) {
      // Here parent must be non-null, since attachToParent true leads straight to this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstallBuilderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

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

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.v_content_frame;
      View vContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (vContentFrame == null) {
        break missingId;
      }

      id = R.id.v_loading_frame;
      View vLoadingFrame = ViewBindings.findChildViewById(rootView, id);
      if (vLoadingFrame == null) {
        break missingId;
      }

      id = R.id.v_search_button;
      View vSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (vSearchButton == null) {
        break missingId;
      }

      id = R.id.v_top_interval;
      View vTopInterval = ViewBindings.findChildViewById(rootView, id);
      if (vTopInterval == null) {
        break missingId;
      }

      return new FragmentInstallBuilderBinding((ConstraintLayout) rootView, etSearch, loadingGroup,
          progressBar, refreshLayout, rvList, vContentFrame, vLoadingFrame, vSearchButton,
          vTopInterval);
    }
    // Example: if only v_search_button is absent, the first seven lookups pass, id is
    // R.id.v_search_button here, and v_top_interval is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
