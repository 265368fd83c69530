/*
 * Binds the fragment_add_new_machine layout under a ConstraintLayout root: a next button, two text
 * inputs with an error label, five spinner views, a loading group with its progress bar, and
 * several plain views. Callers either inflate the layout through one of the inflate overloads or
 * pass an existing view to bind, and both paths end in the same sixteen lookups. bind resolves ids
 * top to bottom and returns a fully populated instance, or throws naming the first id it could not
 * find, so code using the fields never needs null checks.
 */
package com.prirozo.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.prirozo.discovery.R;
import com.prirozo.discovery.ui.widget.DiscoverySpinnerView;

import androidx.viewbinding.ViewBinding;

/**
 * The root is private behind getRoot and the sixteen public child fields are final, all set once
 * from bind's lookups.
 */
public final class FragmentAddNewMachineBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialButton btNext;

    /**
     * The five DiscoverySpinnerView fields share one type; which layout view each holds depends
     * only on the id bind used for it.
     */
    public final DiscoverySpinnerView controlTypeSpinnerView;

    public final EditText etMachineDescription;

    public final EditText etMachineModel;

    public final DiscoverySpinnerView functionSpinnerView;

    /**
     * loadingGroup is a ConstraintLayout Group, so changing its visibility changes the visibility
     * of the views it references in the layout, rather than acting as a container.
     */
    public final Group loadingGroup;

    public final DiscoverySpinnerView machineTypeSpinnerView;

    public final DiscoverySpinnerView manufacturerSpinnerView;

    public final DiscoverySpinnerView marketSpinnerView;

    public final ProgressBar progressBar;

    public final TextView tvMachineModelError;

    public final View vBackgroundFrame;

    public final View vButtonInterval;

    public final View vLoadingFrame;

    public final View vModelNumInterval;

    public final View vTopInterval;

    /**
     * Several parameters share a type (five spinner views, two EditTexts, five plain Views).
     * Reordering them here without reordering the call in bind still compiles but assigns views to
     * the wrong fields.
     */
    private FragmentAddNewMachineBinding(ConstraintLayout rootView, MaterialButton btNext,
            DiscoverySpinnerView controlTypeSpinnerView, EditText etMachineDescription,
            EditText etMachineModel, DiscoverySpinnerView functionSpinnerView, Group loadingGroup,
            DiscoverySpinnerView machineTypeSpinnerView, DiscoverySpinnerView manufacturerSpinnerView,
            DiscoverySpinnerView marketSpinnerView, ProgressBar progressBar,
            TextView tvMachineModelError, View vBackgroundFrame, View vButtonInterval,
            View vLoadingFrame, View vModelNumInterval, View vTopInterval) {
        this.rootView = rootView;
        this.btNext = btNext;
        this.controlTypeSpinnerView = controlTypeSpinnerView;
        this.etMachineDescription = etMachineDescription;
        this.etMachineModel = etMachineModel;
        this.functionSpinnerView = functionSpinnerView;
        this.loadingGroup = loadingGroup;
        this.machineTypeSpinnerView = machineTypeSpinnerView;
        this.manufacturerSpinnerView = manufacturerSpinnerView;
        this.marketSpinnerView = marketSpinnerView;
        this.progressBar = progressBar;
        this.tvMachineModelError = tvMachineModelError;
        this.vBackgroundFrame = vBackgroundFrame;
        this.vButtonInterval = vButtonInterval;
        this.vLoadingFrame = vLoadingFrame;
        this.vModelNumInterval = vModelNumInterval;
        this.vTopInterval = vTopInterval;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The one-argument form inflates with no parent, so the root's layout attributes are not
     * turned into layout params until something adds it to a container.
     */
    public static FragmentAddNewMachineBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup is passed to inflate only to supply the parent for layout params. attachToRoot is
     * always false, so the binding wraps the inflated root; addView attaches it only when asked,
     * which needs a non-null viewGroup.
     */
    public static FragmentAddNewMachineBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_add_new_machine, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentAddNewMachineBinding bind(View view) {
        // Each lookup stores its id first, so id always names the view currently being checked.
        // The nested ifs stop at the first null and skip all later lookups.
        int id = R.id.bt_next;
        // The cast assumes the view with this id is a MaterialButton; if the layout uses a
        // different class for bt_next, the lookup passes the null check and fails here with
        // ClassCastException.
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.bt_next);
        if (materialButton != null) {
            id = R.id.control_type_spinner_view;
            DiscoverySpinnerView discoverySpinnerView = (DiscoverySpinnerView) ViewBindings.findChildViewById(view, R.id.control_type_spinner_view);
            if (discoverySpinnerView != null) {
                id = R.id.et_machine_description;
                EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.et_machine_description);
                if (editText != null) {
                    id = R.id.et_machine_model;
                    EditText editText2 = (EditText) ViewBindings.findChildViewById(view, R.id.et_machine_model);
                    if (editText2 != null) {
                        id = R.id.function_spinner_view;
                        DiscoverySpinnerView discoverySpinnerView2 = (DiscoverySpinnerView) ViewBindings.findChildViewById(view, R.id.function_spinner_view);
                        if (discoverySpinnerView2 != null) {
                            id = R.id.loading_group;
                            // Group is a layout helper rather than a drawn child, but it carries
                            // an id in the tree and is looked up the same way.
                            Group group = (Group) ViewBindings.findChildViewById(view, R.id.loading_group);
                            if (group != null) {
                                id = R.id.machine_type_spinner_view;
                                DiscoverySpinnerView discoverySpinnerView3 = (DiscoverySpinnerView) ViewBindings.findChildViewById(view, R.id.machine_type_spinner_view);
                                if (discoverySpinnerView3 != null) {
                                    id = R.id.manufacturer_spinner_view;
                                    DiscoverySpinnerView discoverySpinnerView4 = (DiscoverySpinnerView) ViewBindings.findChildViewById(view, R.id.manufacturer_spinner_view);
                                    if (discoverySpinnerView4 != null) {
                                        id = R.id.market_spinner_view;
                                        DiscoverySpinnerView discoverySpinnerView5 = (DiscoverySpinnerView) ViewBindings.findChildViewById(view, R.id.market_spinner_view);
                                        if (discoverySpinnerView5 != null) {
                                            id = R.id.progress_bar;
                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
                                            if (progressBar != null) {
                                                id = R.id.tv_machine_model_error;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_machine_model_error);
                                                if (textView != null) {
                                                    id = R.id.v_background_frame;
                                                    View backgroundFrame = ViewBindings.findChildViewById(view, R.id.v_background_frame);
                                                    if (backgroundFrame != null) {
                                                        id = R.id.v_button_interval;
                                                        View buttonInterval = ViewBindings.findChildViewById(view, R.id.v_button_interval);
                                                        if (buttonInterval != null) {
                                                            id = R.id.v_loading_frame;
                                                            View loadingFrame = ViewBindings.findChildViewById(view, R.id.v_loading_frame);
                                                            if (loadingFrame != null) {
                                                                id = R.id.v_model_num_interval;
                                                                View modelNumInterval = ViewBindings.findChildViewById(view, R.id.v_model_num_interval);
                                                                if (modelNumInterval != null) {
                                                                    id = R.id.v_top_interval;
                                                                    View topInterval = ViewBindings.findChildViewById(view, R.id.v_top_interval);
                                                                    if (topInterval != null) {
                                                                        // The root is cast to ConstraintLayout only after
                                                                        // all sixteen children are found, so a wrong root
                                                                        // type surfaces as ClassCastException rather than as
                                                                        // the missing-view message.
                                                                        return new FragmentAddNewMachineBinding((ConstraintLayout) view, materialButton, discoverySpinnerView, editText, editText2, discoverySpinnerView2, group, discoverySpinnerView3, discoverySpinnerView4, discoverySpinnerView5, progressBar, textView, backgroundFrame, buttonInterval, loadingFrame, modelNumInterval, topInterval);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view through progress_bar resolves but tv_machine_model_error is
        // absent, id holds R.id.tv_machine_model_error. getResourceName turns it into
        // package:id/tv_machine_model_error, and the five later ids are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
