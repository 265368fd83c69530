/*
 * Binds the fragment_home layout to five typed view fields plus its ConstraintLayout root. Both
 * inflate overloads feed the freshly inflated root into bind. bind resolves the two
 * MaterialButtons and three plain Views by ID and constructs the binding only once every lookup
 * has succeeded. Callers then read the public final fields or getRoot.
 */
package com.prirozo.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.prirozo.discovery.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btAddMachine;

  @NonNull
  public final MaterialButton btSearchMachine;

  @NonNull
  public final View vBackgroundFrame;

  @NonNull
  public final View vButtonFrame;

  @NonNull
  public final View vTopInterval;

  /**
   * Takes the views in the same order bind passes them. btAddMachine and btSearchMachine share a
   * type, so swapping them would still compile.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btAddMachine, @NonNull MaterialButton btSearchMachine,
      @NonNull View vBackgroundFrame, @NonNull View vButtonFrame, @NonNull View vTopInterval) {
    this.rootView = rootView;
    this.btAddMachine = btAddMachine;
    this.btSearchMachine = btSearchMachine;
    this.vBackgroundFrame = vBackgroundFrame;
    this.vButtonFrame = vButtonFrame;
    this.vTopInterval = vTopInterval;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attaching, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Adding the view here, rather than letting the inflater attach it, keeps root pointing at
      // the inflated layout. A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.bt_add_machine;
      MaterialButton btAddMachine = ViewBindings.findChildViewById(rootView, id);
      if (btAddMachine == null) {
        break missingId;
      }

      id = R.id.bt_search_machine;
      MaterialButton btSearchMachine = ViewBindings.findChildViewById(rootView, id);
      if (btSearchMachine == null) {
        break missingId;
      }

      id = R.id.v_background_frame;
      View vBackgroundFrame = ViewBindings.findChildViewById(rootView, id);
      if (vBackgroundFrame == null) {
        break missingId;
      }

      id = R.id.v_button_frame;
      View vButtonFrame = ViewBindings.findChildViewById(rootView, id);
      if (vButtonFrame == null) {
        break missingId;
      }

      id = R.id.v_top_interval;
      View vTopInterval = ViewBindings.findChildViewById(rootView, id);
      if (vTopInterval == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if the
      // bound root is not a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, btAddMachine, btSearchMachine,
          vBackgroundFrame, vButtonFrame, vTopInterval);
    }
    // getResourceName turns the numeric ID left in id into a package:type/entry name. If
    // v_button_frame is the first view absent, the message is "Missing required view with ID: "
    // followed by a name ending in id/v_button_frame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
