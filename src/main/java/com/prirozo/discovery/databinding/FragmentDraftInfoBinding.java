/*
 * Binds the fragment_draft_info layout, whose root is a ScrollView rather than a ConstraintLayout,
 * to twenty-one typed child fields. These are delete and edit buttons, six MachineCustomSingleItem
 * rows, a description frame and text, a title, a loading group with progress bar, and eight plain
 * views. Both inflate overloads build the tree and pass it to bind, which can also be called
 * directly on an existing view. bind looks the children up one by one in a fixed order and
 * constructs the holder only after all are found; otherwise it throws naming the first missing id.
 */
package com.prirozo.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.prirozo.discovery.R;
import com.prirozo.discovery.ui.widget.MachineCustomSingleItem;

import androidx.viewbinding.ViewBinding;

/**
 * The root field is typed ScrollView, so getRoot returns a ScrollView. A layout change that swaps
 * the root element must change this type and the cast in bind together.
 */
public final class FragmentDraftInfoBinding implements ViewBinding {
    private final ScrollView rootView;

    public final MaterialButton btDeleteDraft;

    public final MaterialButton btEditDraft;

    /**
     * The six MachineCustomSingleItem fields share one type; they differ only by the id bind found
     * each under, from custom_control_type to custom_market.
     */
    public final MachineCustomSingleItem customControlType;

    public final MachineCustomSingleItem customMachineFunction;

    public final MachineCustomSingleItem customMachineModel;

    public final MachineCustomSingleItem customMachineType;

    public final MachineCustomSingleItem customManufacturer;

    public final MachineCustomSingleItem customMarket;

    /**
     * desFrame is typed FrameLayout and tvMachineDes TextView. The layout must declare these ids
     * with those classes or subclasses of them, or bind's casts fail.
     */
    public final FrameLayout desFrame;

    /**
     * loadingGroup is a ConstraintLayout Group, so setting its visibility applies to the views it
     * references in the layout.
     */
    public final Group loadingGroup;

    public final ProgressBar progressBar;

    public final TextView tvMachineDes;

    public final TextView tvTitle;

    public final View vBottomFrame;

    public final View vButtonFrame;

    public final View vContentFrame;

    public final View vDescriptionTitleFrame;

    public final View vLine;

    public final View vLoadingFrame;

    public final View vTextLeftBaseline;

    public final View vTopInterval;

    /**
     * With six MachineCustomSingleItem, two MaterialButton, two TextView and eight View
     * parameters, many adjacent arguments share a type. The call in bind must follow this order
     * exactly, because a swap still compiles and binds fields to the wrong views.
     */
    private FragmentDraftInfoBinding(ScrollView rootView, MaterialButton btDeleteDraft,
            MaterialButton btEditDraft, MachineCustomSingleItem customControlType,
            MachineCustomSingleItem customMachineFunction,
            MachineCustomSingleItem customMachineModel,
            MachineCustomSingleItem customMachineType, MachineCustomSingleItem customManufacturer,
            MachineCustomSingleItem customMarket, FrameLayout desFrame, Group loadingGroup,
            ProgressBar progressBar, TextView tvMachineDes, TextView tvTitle, View vBottomFrame,
            View vButtonFrame, View vContentFrame, View vDescriptionTitleFrame, View vLine,
            View vLoadingFrame, View vTextLeftBaseline, View vTopInterval) {
        this.rootView = rootView;
        this.btDeleteDraft = btDeleteDraft;
        this.btEditDraft = btEditDraft;
        this.customControlType = customControlType;
        this.customMachineFunction = customMachineFunction;
        this.customMachineModel = customMachineModel;
        this.customMachineType = customMachineType;
        this.customManufacturer = customManufacturer;
        this.customMarket = customMarket;
        this.desFrame = desFrame;
        this.loadingGroup = loadingGroup;
        this.progressBar = progressBar;
        this.tvMachineDes = tvMachineDes;
        this.tvTitle = tvTitle;
        this.vBottomFrame = vBottomFrame;
        this.vButtonFrame = vButtonFrame;
        this.vContentFrame = vContentFrame;
        this.vDescriptionTitleFrame = vDescriptionTitleFrame;
        this.vLine = vLine;
        this.vLoadingFrame = vLoadingFrame;
        this.vTextLeftBaseline = vTextLeftBaseline;
        this.vTopInterval = vTopInterval;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is inflated standalone, so its layout attributes are not turned
     * into layout params until it is added to a container.
     */
    public static FragmentDraftInfoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup is given to inflate only to build the root's layout params, with attachToRoot
     * false so the returned view is always the layout root. addView then attaches it when
     * attachToParent is true, which requires a non-null viewGroup.
     */
    public static FragmentDraftInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_draft_info, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentDraftInfoBinding bind(View view) {
        // The lookups run in field order, and id is updated before each one, so once a lookup
        // returns null the throw at the end reports exactly that id.
        int id = R.id.bt_delete_draft;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.bt_delete_draft);
        if (materialButton != null) {
            id = R.id.bt_edit_draft;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.bt_edit_draft);
            if (materialButton2 != null) {
                id = R.id.custom_control_type;
                // The six custom item lookups come third through eighth. Each cast assumes the
                // view is a MachineCustomSingleItem, so a plain view under one of these ids throws
                // ClassCastException rather than the missing-view exception.
                MachineCustomSingleItem machineCustomSingleItem = (MachineCustomSingleItem) ViewBindings.findChildViewById(view, R.id.custom_control_type);
                if (machineCustomSingleItem != null) {
                    id = R.id.custom_machine_function;
                    MachineCustomSingleItem machineCustomSingleItem2 = (MachineCustomSingleItem) ViewBindings.findChildViewById(view, R.id.custom_machine_function);
                    if (machineCustomSingleItem2 != null) {
                        id = R.id.custom_machine_model;
                        MachineCustomSingleItem machineCustomSingleItem3 = (MachineCustomSingleItem) ViewBindings.findChildViewById(view, R.id.custom_machine_model);
                        if (machineCustomSingleItem3 != null) {
                            id = R.id.custom_machine_type;
                            MachineCustomSingleItem machineCustomSingleItem4 = (MachineCustomSingleItem) ViewBindings.findChildViewById(view, R.id.custom_machine_type);
                            if (machineCustomSingleItem4 != null) {
                                id = R.id.custom_manufacturer;
                                MachineCustomSingleItem machineCustomSingleItem5 = (MachineCustomSingleItem) ViewBindings.findChildViewById(view, R.id.custom_manufacturer);
                                if (machineCustomSingleItem5 != null) {
                                    id = R.id.custom_market;
                                    MachineCustomSingleItem machineCustomSingleItem6 = (MachineCustomSingleItem) ViewBindings.findChildViewById(view, R.id.custom_market);
                                    if (machineCustomSingleItem6 != null) {
                                        id = R.id.des_frame;
                                        // des_frame must be a FrameLayout or a subclass; a
                                        // different container type under this id fails the cast
                                        // here.
                                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.des_frame);
                                        if (frameLayout != null) {
                                            id = R.id.loading_group;
                                            Group group = (Group) ViewBindings.findChildViewById(view, R.id.loading_group);
                                            if (group != null) {
                                                id = R.id.progress_bar;
                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
                                                if (progressBar != null) {
                                                    id = R.id.tv_machine_des;
                                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_machine_des);
                                                    if (textView != null) {
                                                        id = R.id.tv_title;
                                                        // tv_machine_des and tv_title are both TextView, so
                                                        // only their ids keep them apart; the constructor
                                                        // receives them as textView then textView2, in that
                                                        // order.
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                                        if (textView2 != null) {
                                                            id = R.id.v_bottom_frame;
                                                            View bottomFrame = ViewBindings.findChildViewById(view, R.id.v_bottom_frame);
                                                            if (bottomFrame != null) {
                                                                id = R.id.v_button_frame;
                                                                View buttonFrame = ViewBindings.findChildViewById(view, R.id.v_button_frame);
                                                                if (buttonFrame != null) {
                                                                    id = R.id.v_content_frame;
                                                                    View contentFrame = ViewBindings.findChildViewById(view, R.id.v_content_frame);
                                                                    if (contentFrame != null) {
                                                                        id = R.id.v_description_title_frame;
                                                                        View descriptionTitleFrame = ViewBindings.findChildViewById(view, R.id.v_description_title_frame);
                                                                        if (descriptionTitleFrame != null) {
                                                                            id = R.id.v_line;
                                                                            View line = ViewBindings.findChildViewById(view, R.id.v_line);
                                                                            if (line != null) {
                                                                                id = R.id.v_loading_frame;
                                                                                View loadingFrame = ViewBindings.findChildViewById(view, R.id.v_loading_frame);
                                                                                if (loadingFrame != null) {
                                                                                    id = R.id.v_text_left_baseline;
                                                                                    // v_text_left_baseline is bound as a plain View like
                                                                                    // the other frame and interval views, so only its
                                                                                    // presence is checked, not its type.
                                                                                    View textLeftBaseline = ViewBindings.findChildViewById(view, R.id.v_text_left_baseline);
                                                                                    if (textLeftBaseline != null) {
                                                                                        id = R.id.v_top_interval;
                                                                                        View topInterval = ViewBindings.findChildViewById(view, R.id.v_top_interval);
                                                                                        if (topInterval != null) {
                                                                                            // The root is cast to ScrollView only after all
                                                                                            // twenty-one children are found, so a layout with
                                                                                            // another root type passes every lookup and then
                                                                                            // fails here with ClassCastException.
                                                                                            return new FragmentDraftInfoBinding((ScrollView) view, materialButton, materialButton2, machineCustomSingleItem, machineCustomSingleItem2, machineCustomSingleItem3, machineCustomSingleItem4, machineCustomSingleItem5, machineCustomSingleItem6, frameLayout, group, progressBar, textView, textView2, bottomFrame, buttonFrame, contentFrame, descriptionTitleFrame, line, loadingFrame, textLeftBaseline, topInterval);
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
                        }
                    }
                }
            }
        }
        // Example: with everything through tv_title present but v_bottom_frame missing, id holds
        // R.id.v_bottom_frame. The message reads "Missing required view with ID: " followed by
        // package:id/v_bottom_frame, and the seven lookups after it never run.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
