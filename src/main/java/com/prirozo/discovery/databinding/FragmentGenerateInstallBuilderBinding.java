/*
 * Gives typed, non-null access to the child views of the fragment_generate_install_builder layout.
 * Callers either inflate the layout through one of the two inflate overloads or hand an already
 * inflated root to bind. Both paths end in bind, which looks up each required child by ID before
 * calling the private constructor. An instance therefore exists only when all seven children were
 * found, and getRoot returns the ConstraintLayout that contains them.
 */
package com.prirozo.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.prirozo.discovery.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentGenerateInstallBuilderBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, the single method the ViewBinding interface asks
   * for.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btAdd;

  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvGenerateButton;

  @NonNull
  public final View vLoadingFrame;

  @NonNull
  public final View vTopFrame;

  /**
   * Private so that each instance comes from bind, after every argument has been checked against
   * null.
   */
  private FragmentGenerateInstallBuilderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btAdd, @NonNull Group loadingGroup,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvList,
      @NonNull TextView tvGenerateButton, @NonNull View vLoadingFrame, @NonNull View vTopFrame) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.loadingGroup = loadingGroup;
    this.progressBar = progressBar;
    this.rvList = rvList;
    this.tvGenerateButton = tvGenerateButton;
    this.vLoadingFrame = vLoadingFrame;
    this.vTopFrame = vTopFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenerateInstallBuilderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenerateInstallBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root instead of the parent, so bind searches
    // the right view. The parent is still given so that layout params are built for the root.
    View root = inflater.inflate(R.layout.fragment_generate_install_builder, parent, false);
    if (attachToParent) {
      // The parent is dereferenced here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenerateInstallBuilderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.bt_add;
      MaterialButton btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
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

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_generate_button;
      TextView tvGenerateButton = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerateButton == null) {
        break missingId;
      }

      id = R.id.v_loading_frame;
      View vLoadingFrame = ViewBindings.findChildViewById(rootView, id);
      if (vLoadingFrame == null) {
        break missingId;
      }

      id = R.id.v_top_frame;
      View vTopFrame = ViewBindings.findChildViewById(rootView, id);
      if (vTopFrame == null) {
        break missingId;
      }

      return new FragmentGenerateInstallBuilderBinding((ConstraintLayout) rootView, btAdd,
          loadingGroup, progressBar, rvList, tvGenerateButton, vLoadingFrame, vTopFrame);
    }
    // id still holds the first ID that was not found. If bt_add is present but loading_group is
    // missing, the message names the loading_group resource and no later ID is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
