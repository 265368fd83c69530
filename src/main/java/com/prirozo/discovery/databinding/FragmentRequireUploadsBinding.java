/*
 * Gives typed access to the views of the fragment_require_uploads layout. Either inflate builds
 * the view tree and passes its root to bind, or a caller passes an existing root straight to bind.
 * bind finds five required child views by id, fails on the first one that is absent, and stores
 * them with the root in final fields. getRoot returns that same root.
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

import com.prirozo.discovery.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentRequireUploadsBinding implements ViewBinding {
  /**
   * This is the same object passed to bind. It is typed as ConstraintLayout because bind casts it,
   * so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a ConstraintLayout Group, so setting its visibility changes the visibility of every
   * view it references in one call.
   */
  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final View vLoadingFrame;

  /**
   * The constructor is private, so instances come only from bind, which has checked every argument
   * for null first.
   */
  private FragmentRequireUploadsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group loadingGroup, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvContent, @NonNull TextView submitButton,
      @NonNull View vLoadingFrame) {
    this.rootView = rootView;
    this.loadingGroup = loadingGroup;
    this.progressBar = progressBar;
    this.rvContent = rvContent;
    this.submitButton = submitButton;
    this.vLoadingFrame = vLoadingFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequireUploadsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequireUploadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attaching is wanted, so parent only supplies
    // layout parameters and the addView below attaches it. parent must then be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_require_uploads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequireUploadsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // The lookups run in field order. If both progress_bar and rv_content are absent, the block is
    // left while id still holds progress_bar, so that one is reported.
    missingId: {
      id = R.id.loading_group;
      // findChildViewById searches only below rootView, not rootView itself. A found view of
      // another type fails this assignment with ClassCastException.
      Group loadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadingGroup == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.submit_button;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.v_loading_frame;
      View vLoadingFrame = ViewBindings.findChildViewById(rootView, id);
      if (vLoadingFrame == null) {
        break missingId;
      }

      return new FragmentRequireUploadsBinding((ConstraintLayout) rootView, loadingGroup,
          progressBar, rvContent, submitButton, vLoadingFrame);
    }
    // id still holds the lookup that failed. getResourceName gives the full package:type/entry
    // name, for example text ending in id/rv_content.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
