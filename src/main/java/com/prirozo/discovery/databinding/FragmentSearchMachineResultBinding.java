/*
 * Gives typed access to the fragment_search_machine_result layout: a SmartRefreshLayout, a
 * RecyclerView, a result frame view, and an included header bound through
 * ViewSearchResultHeaderBinding. inflate leads to bind. bind looks up each child by id under the
 * root and throws on the first one missing. For the header, bind first finds its root view and
 * then hands it to the nested binding's bind before it continues.
 */
package com.prirozo.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.prirozo.discovery.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentSearchMachineResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * This field holds a nested binding object rather than a View. Its root is the view found under
   * v_search_frame.
   */
  @NonNull
  public final ViewSearchResultHeaderBinding vSearchFrame;

  @NonNull
  public final View vSearchResultFrame;

  /**
   * The constructor is private, so every instance comes from bind and every field is non-null.
   */
  private FragmentSearchMachineResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull ViewSearchResultHeaderBinding vSearchFrame, @NonNull View vSearchResultFrame) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.vSearchFrame = vSearchFrame;
    this.vSearchResultFrame = vSearchResultFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchMachineResultBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and no attaching, so the root has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchMachineResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that parent only provides layout parameters. The
    // addView below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_machine_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchMachineResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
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

      id = R.id.v_search_frame;
      // This looks up only the header's root. Its own children are checked by the nested bind
      // call.
      View vSearchFrame = ViewBindings.findChildViewById(rootView, id);
      if (vSearchFrame == null) {
        break missingId;
      }
      // The nested bind runs before v_search_result_frame is looked up. A child missing inside the
      // header is thrown from the nested binding first, even if the result frame is missing too.
      ViewSearchResultHeaderBinding binding__vSearchFrame = ViewSearchResultHeaderBinding.bind(vSearchFrame);

      id = R.id.v_search_result_frame;
      View vSearchResultFrame = ViewBindings.findChildViewById(rootView, id);
      if (vSearchResultFrame == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all lookups, so a root of another type fails here
      // with ClassCastException.
      return new FragmentSearchMachineResultBinding((ConstraintLayout) rootView, refreshLayout,
          rvList, binding__vSearchFrame, vSearchResultFrame);
    }
    // id names whichever lookup broke out of the block. Failures inside the nested header binding
    // throw from there and never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
