/*
 * Gives typed access to the nineteen required child views of the fragment_search_machine layout:
 * buttons, text fields, six DiscoverySpinnerView selectors, loading views and spacer views. Both
 * inflate overloads end in bind. bind looks each view up by id below the root, stops at the first
 * absent one and reports its resource name. Only after every lookup succeeds does it call the
 * private constructor, which copies the references into final fields. The caller then attaches the
 * view from getRoot.
 */
package com.prirozo.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.prirozo.discovery.R;
import com.prirozo.discovery.ui.widget.DiscoverySpinnerView;

import androidx.viewbinding.ViewBinding;

public final class FragmentSearchMachineBinding implements ViewBinding {
  /**
   * This holds the object given to bind, cast to ConstraintLayout. A root of another class fails
   * that cast with ClassCastException, after every child lookup has already succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btSearchMachine;

  @NonNull
  public final MaterialButton btSearchMachineRefine;

  /**
   * This and the other five DiscoverySpinnerView fields are the app's own widget type. If the
   * layout declares a different class under one of these ids, bind throws ClassCastException when
   * it assigns that view.
   */
  @NonNull
  public final DiscoverySpinnerView certificateStatusSpinnerView;

  @NonNull
  public final DiscoverySpinnerView controlTypeSpinnerView;

  @NonNull
  public final EditText etMachineModel;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final DiscoverySpinnerView functionSpinnerView;

  /**
   * This is a ConstraintLayout Group. Its visibility is applied to every view it references, so
   * the views it groups are shown or hidden together.
   */
  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final DiscoverySpinnerView machineTypeSpinnerView;

  @NonNull
  public final DiscoverySpinnerView manufacturerSpinnerView;

  @NonNull
  public final DiscoverySpinnerView marketSpinnerView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is a nested ConstraintLayout found as a child by id. It is distinct from rootView, which
   * is the outer ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout refineFrame;

  @NonNull
  public final TextView tvRefineSearch;

  @NonNull
  public final View vBackgroundFrame;

  @NonNull
  public final View vLoadingFrame;

  @NonNull
  public final View vModelNumInterval;

  @NonNull
  public final View vSearchRefineInterval;

  @NonNull
  public final View vTopConstraint;

  /**
   * The constructor is private and takes the views in alphabetical field order, the same order
   * bind fetches them in. Every argument is non-null because bind returns early on any missing
   * view.
   */
  private FragmentSearchMachineBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btSearchMachine, @NonNull MaterialButton btSearchMachineRefine,
      @NonNull DiscoverySpinnerView certificateStatusSpinnerView,
      @NonNull DiscoverySpinnerView controlTypeSpinnerView, @NonNull EditText etMachineModel,
      @NonNull EditText etSearch, @NonNull DiscoverySpinnerView functionSpinnerView,
      @NonNull Group loadingGroup, @NonNull DiscoverySpinnerView machineTypeSpinnerView,
      @NonNull DiscoverySpinnerView manufacturerSpinnerView,
      @NonNull DiscoverySpinnerView marketSpinnerView, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout refineFrame, @NonNull TextView tvRefineSearch,
      @NonNull View vBackgroundFrame, @NonNull View vLoadingFrame,
      @NonNull View vModelNumInterval, @NonNull View vSearchRefineInterval,
      @NonNull View vTopConstraint) {
    this.rootView = rootView;
    this.btSearchMachine = btSearchMachine;
    this.btSearchMachineRefine = btSearchMachineRefine;
    this.certificateStatusSpinnerView = certificateStatusSpinnerView;
    this.controlTypeSpinnerView = controlTypeSpinnerView;
    this.etMachineModel = etMachineModel;
    this.etSearch = etSearch;
    this.functionSpinnerView = functionSpinnerView;
    this.loadingGroup = loadingGroup;
    this.machineTypeSpinnerView = machineTypeSpinnerView;
    this.manufacturerSpinnerView = manufacturerSpinnerView;
    this.marketSpinnerView = marketSpinnerView;
    this.progressBar = progressBar;
    this.refineFrame = refineFrame;
    this.tvRefineSearch = tvRefineSearch;
    this.vBackgroundFrame = vBackgroundFrame;
    this.vLoadingFrame = vLoadingFrame;
    this.vModelNumInterval = vModelNumInterval;
    this.vSearchRefineInterval = vSearchRefineInterval;
    this.vTopConstraint = vTopConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchMachineBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the root gets no container layout
    // parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use parent's layout parameters without
    // adding the view. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_search_machine, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true. A null parent here throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchMachineBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // Every lookup first stores its id in id and then breaks out when the result is null. The
    // statements after the block therefore see the id of the first missing view.
    missingId: {
      id = R.id.bt_search_machine;
      // findChildViewById returns null when no descendant has this id. That null is what sends
      // control to the error path.
      MaterialButton btSearchMachine = ViewBindings.findChildViewById(rootView, id);
      if (btSearchMachine == null) {
        break missingId;
      }

      id = R.id.bt_search_machine_refine;
      MaterialButton btSearchMachineRefine = ViewBindings.findChildViewById(rootView, id);
      if (btSearchMachineRefine == null) {
        break missingId;
      }

      id = R.id.certificate_status_spinner_view;
      // The generic lookup result is cast to DiscoverySpinnerView at this assignment, so a type
      // mismatch surfaces here rather than later in use.
      DiscoverySpinnerView certificateStatusSpinnerView =
          ViewBindings.findChildViewById(rootView, id);
      if (certificateStatusSpinnerView == null) {
        break missingId;
      }

      id = R.id.control_type_spinner_view;
      DiscoverySpinnerView controlTypeSpinnerView = ViewBindings.findChildViewById(rootView, id);
      if (controlTypeSpinnerView == null) {
        break missingId;
      }

      id = R.id.et_machine_model;
      EditText etMachineModel = ViewBindings.findChildViewById(rootView, id);
      if (etMachineModel == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.function_spinner_view;
      DiscoverySpinnerView functionSpinnerView = ViewBindings.findChildViewById(rootView, id);
      if (functionSpinnerView == null) {
        break missingId;
      }

      // This is the same resource id that other bindings here also look up. Ids only need to be
      // unique within one view tree, so sharing it is allowed.
      id = R.id.loading_group;
      Group loadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadingGroup == null) {
        break missingId;
      }

      id = R.id.machine_type_spinner_view;
      DiscoverySpinnerView machineTypeSpinnerView = ViewBindings.findChildViewById(rootView, id);
      if (machineTypeSpinnerView == null) {
        break missingId;
      }

      id = R.id.manufacturer_spinner_view;
      DiscoverySpinnerView manufacturerSpinnerView = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerSpinnerView == null) {
        break missingId;
      }

      id = R.id.market_spinner_view;
      DiscoverySpinnerView marketSpinnerView = ViewBindings.findChildViewById(rootView, id);
      if (marketSpinnerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // refine_frame is looked up only among descendants of rootView. A root that itself carries
      // this id does not match.
      id = R.id.refine_frame;
      ConstraintLayout refineFrame = ViewBindings.findChildViewById(rootView, id);
      if (refineFrame == null) {
        break missingId;
      }

      id = R.id.tv_refine_search;
      TextView tvRefineSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvRefineSearch == null) {
        break missingId;
      }

      id = R.id.v_background_frame;
      View vBackgroundFrame = ViewBindings.findChildViewById(rootView, id);
      if (vBackgroundFrame == null) {
        break missingId;
      }

      id = R.id.v_loading_frame;
      View vLoadingFrame = ViewBindings.findChildViewById(rootView, id);
      if (vLoadingFrame == null) {
        break missingId;
      }

      id = R.id.v_model_num_interval;
      View vModelNumInterval = ViewBindings.findChildViewById(rootView, id);
      if (vModelNumInterval == null) {
        break missingId;
      }

      id = R.id.v_search_refine_interval;
      View vSearchRefineInterval = ViewBindings.findChildViewById(rootView, id);
      if (vSearchRefineInterval == null) {
        break missingId;
      }

      // This is the last of the nineteen lookups. Reaching the constructor means all of them were
      // non-null.
      id = R.id.v_top_constraint;
      View vTopConstraint = ViewBindings.findChildViewById(rootView, id);
      if (vTopConstraint == null) {
        break missingId;
      }

      // The cast of rootView happens only now, after all lookups. A wrong root type is therefore
      // reported only when no child view is missing.
      return new FragmentSearchMachineBinding((ConstraintLayout) rootView, btSearchMachine,
          btSearchMachineRefine, certificateStatusSpinnerView, controlTypeSpinnerView,
          etMachineModel, etSearch, functionSpinnerView, loadingGroup, machineTypeSpinnerView,
          manufacturerSpinnerView, marketSpinnerView, progressBar, refineFrame, tvRefineSearch,
          vBackgroundFrame, vLoadingFrame, vModelNumInterval, vSearchRefineInterval, vTopConstraint);
    }
    // The stored id is turned into a readable resource name. An unknown id would make
    // getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to that name, for example text ending in
    // id/market_spinner_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
