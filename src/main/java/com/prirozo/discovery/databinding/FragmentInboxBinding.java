/*
 * Holds typed references to the views of the fragment_inbox layout: a search EditText, a
 * SmartRefreshLayout, a RecyclerView, two TextViews and three plain Views. The inflate overloads
 * build the view tree and pass its root to bind. bind walks the eight IDs in a fixed order,
 * stopping at the first one it cannot find. Only a full set of lookups reaches the private
 * constructor, so every public field of a returned binding is non-null.
 */
package com.prirozo.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.prirozo.discovery.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentInboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * Typed as the SmartRefresh library's layout. bind assigns the looked-up view straight to this
   * type, so a view of another class at refresh_layout throws ClassCastException there.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMessageList;

  @NonNull
  public final TextView tvMarkRead;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final View vMessageListFrame;

  @NonNull
  public final View vSearchButton;

  @NonNull
  public final View vTopInterval;

  private FragmentInboxBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMessageList,
      @NonNull TextView tvMarkRead, @NonNull TextView tvSort, @NonNull View vMessageListFrame,
      @NonNull View vSearchButton, @NonNull View vTopInterval) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.refreshLayout = refreshLayout;
    this.rvMessageList = rvMessageList;
    this.tvMarkRead = tvMarkRead;
    this.tvSort = tvSort;
    this.vMessageListFrame = vMessageListFrame;
    this.vSearchButton = vSearchButton;
    this.vTopInterval = vTopInterval;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no layout params are generated for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the inflated root itself. Returning the parent instead
    // would make bind search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_inbox, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since it is dereferenced here without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // The label lets any failed lookup jump past the constructor call straight to the error path
    // below, with id left at the ID that failed.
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

      id = R.id.rv_message_list;
      RecyclerView rvMessageList = ViewBindings.findChildViewById(rootView, id);
      if (rvMessageList == null) {
        break missingId;
      }

      id = R.id.tv_mark_read;
      TextView tvMarkRead = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkRead == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.v_message_list_frame;
      View vMessageListFrame = ViewBindings.findChildViewById(rootView, id);
      if (vMessageListFrame == null) {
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

      return new FragmentInboxBinding((ConstraintLayout) rootView, etSearch, refreshLayout,
          rvMessageList, tvMarkRead, tvSort, vMessageListFrame, vSearchButton, vTopInterval);
    }
    // Example: if et_search and refresh_layout resolve but rv_message_list does not, id equals
    // R.id.rv_message_list here and the remaining five views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
