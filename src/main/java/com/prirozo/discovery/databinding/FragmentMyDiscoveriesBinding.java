/*
 * Binds the fragment_my_discoveries layout, with a search field, a refresh container, a list and
 * three plain views, to typed fields. inflate builds the view tree and passes its root to bind.
 * bind resolves the six children by ID in a fixed order, throws naming the first one missing, and
 * otherwise builds a binding in which every field is set. The root must be a ConstraintLayout.
 */
package com.prirozo.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.prirozo.discovery.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentMyDiscoveriesBinding implements ViewBinding {
  /**
   * The root given to bind, after its cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 搜索框.
   */
  @NonNull
  public final EditText etSearch;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library, required like every other
   * child.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Found under R.id.rv_list; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * 内容布局.
   */
  @NonNull
  public final View vContentFrame;

  /**
   * 搜索按钮.
   */
  @NonNull
  public final View vSearchButton;

  /**
   * 顶部留白.
   */
  @NonNull
  public final View vTopInterval;

  private FragmentMyDiscoveriesBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull View vContentFrame, @NonNull View vSearchButton, @NonNull View vTopInterval) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.vContentFrame = vContentFrame;
    this.vSearchButton = vSearchButton;
    this.vTopInterval = vTopInterval;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDiscoveriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDiscoveriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching, when requested, is done by addView below,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_discoveries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDiscoveriesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Any null lookup breaks out of this block with id still set to the failing ID, so the
    // constructor is never reached with a null child.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentMyDiscoveriesBinding((ConstraintLayout) rootView, etSearch, refreshLayout,
          rvList, vContentFrame, vSearchButton, vTopInterval);
    }
    // Turns the numeric ID into its resource name: a missing v_search_button, for example, yields
    // a name ending in id/v_search_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
