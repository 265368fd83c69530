/*
 * Binds the fragment_album layout, a ConstraintLayout holding a next button, a SmartRefreshLayout,
 * a RecyclerView list, a title, a loading group with progress bar and four plain views. The
 * inflate overloads produce the tree and pass it to bind, which checks the ten children in a fixed
 * order and builds the holder only when all are present. A missing child stops the checks and
 * throws with that child's resource name.
 */
package com.prirozo.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.prirozo.discovery.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Each field is assigned once in the private constructor and holds the view found in the tree, so
 * changes made through a field act on that view.
 */
public final class FragmentAlbumBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialButton btNext;

    public final Group loadingGroup;

    public final ProgressBar progressBar;

    /**
     * refreshLayout and rvList are separate lookups, so each needs its own id somewhere below the
     * root.
     */
    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView rvList;

    public final TextView tvTitle;

    public final View vBottomFrame;

    public final View vLoadingFrame;

    public final View vTitleFrame;

    public final View vTopInterval;

    /**
     * The parameters end with four plain Views in a row; bind must pass them in this same order,
     * since swapping two still compiles.
     */
    private FragmentAlbumBinding(ConstraintLayout rootView, MaterialButton btNext,
            Group loadingGroup, ProgressBar progressBar, SmartRefreshLayout refreshLayout,
            RecyclerView rvList, TextView tvTitle, View vBottomFrame, View vLoadingFrame,
            View vTitleFrame, View vTopInterval) {
        this.rootView = rootView;
        this.btNext = btNext;
        this.loadingGroup = loadingGroup;
        this.progressBar = progressBar;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
        this.vBottomFrame = vBottomFrame;
        this.vLoadingFrame = vLoadingFrame;
        this.vTitleFrame = vTitleFrame;
        this.vTopInterval = vTopInterval;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentAlbumBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation never attaches directly: viewGroup only informs the root's layout params, and
     * addView attaches the root when attachToParent is true, so that case requires a non-null
     * viewGroup.
     */
    public static FragmentAlbumBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_album, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentAlbumBinding bind(View view) {
        // id tracks the lookup in progress. It is reassigned before every findChildViewById call
        // so the final throw can name the view that came back null.
        int id = R.id.bt_next;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.bt_next);
        if (materialButton != null) {
            id = R.id.loading_group;
            Group group = (Group) ViewBindings.findChildViewById(view, R.id.loading_group);
            if (group != null) {
                id = R.id.progress_bar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
                if (progressBar != null) {
                    id = R.id.refresh_layout;
                    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.refresh_layout);
                    if (smartRefreshLayout != null) {
                        id = R.id.rv_list;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_list);
                        if (recyclerView != null) {
                            id = R.id.tv_title;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                            if (textView != null) {
                                id = R.id.v_bottom_frame;
                                View bottomFrame = ViewBindings.findChildViewById(view, R.id.v_bottom_frame);
                                if (bottomFrame != null) {
                                    id = R.id.v_loading_frame;
                                    View loadingFrame = ViewBindings.findChildViewById(view, R.id.v_loading_frame);
                                    if (loadingFrame != null) {
                                        id = R.id.v_title_frame;
                                        View titleFrame = ViewBindings.findChildViewById(view, R.id.v_title_frame);
                                        if (titleFrame != null) {
                                            id = R.id.v_top_interval;
                                            View topInterval = ViewBindings.findChildViewById(view, R.id.v_top_interval);
                                            if (topInterval != null) {
                                                // Reaching this line means all ten lookups
                                                // succeeded. The root cast to ConstraintLayout is
                                                // the last check, and a different root type throws
                                                // ClassCastException instead.
                                                return new FragmentAlbumBinding((ConstraintLayout) view, materialButton, group, progressBar, smartRefreshLayout, recyclerView, textView, bottomFrame, loadingFrame, titleFrame, topInterval);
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
        // Example: if refresh_layout is missing, the first three lookups pass and id holds
        // R.id.refresh_layout. The message names it as package:id/refresh_layout, and rv_list and
        // the five lookups after it never run.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
