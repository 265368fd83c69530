/*
 * Binds the search results header, which combines a search EditText, a FlowLayout and three plain
 * views. bind walks the five children in a fixed order and builds the binding only when all of
 * them are present, so holders can use the public fields without null checks. The inflate
 * overloads inflate the header detached, optionally append it to a parent, and then pass it
 * through the same bind path.
 */
package com.prirozo.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirozo.discovery.R;
import com.prirozo.discovery.ui.widget.FlowLayout;

import androidx.viewbinding.ViewBindings;

public final class ViewSearchResultHeaderBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final FlowLayout flowLayout;

    @NonNull
    public final View vBottomFrame;

    @NonNull
    public final View vSearchButton;

    @NonNull
    public final View vSearchFrame;

    private ViewSearchResultHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText, @NonNull FlowLayout flowLayout, @NonNull View vBottomFrame, @NonNull View vSearchButton, @NonNull View vSearchFrame) {
        this.rootView = rootView;
        this.etSearch = editText;
        this.flowLayout = flowLayout;
        this.vBottomFrame = vBottomFrame;
        this.vSearchButton = vSearchButton;
        this.vSearchFrame = vSearchFrame;
    }

    @NonNull
    public static ViewSearchResultHeaderBinding bind(@NonNull View view) {
        // Each lookup sets i first, so a missing child is reported by its resource name; with
        // et_search and flow_layout present but v_bottom_frame absent, the exception names
        // v_bottom_frame and the later two IDs are never searched.
        int i = R.id.et_search;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.et_search);
        if (editText != null) {
            i = R.id.flow_layout;
            // The found view is cast to FlowLayout, so an element with this ID but of another
            // class fails here with a ClassCastException rather than returning null.
            FlowLayout flowLayout = (FlowLayout) ViewBindings.findChildViewById(view, R.id.flow_layout);
            if (flowLayout != null) {
                i = R.id.v_bottom_frame;
                View bottomFrameView = ViewBindings.findChildViewById(view, R.id.v_bottom_frame);
                if (bottomFrameView != null) {
                    i = R.id.v_search_button;
                    View searchButtonBackgroundView = ViewBindings.findChildViewById(view, R.id.v_search_button);
                    if (searchButtonBackgroundView != null) {
                        i = R.id.v_search_frame;
                        View frameBackgroundView = ViewBindings.findChildViewById(view, R.id.v_search_frame);
                        if (frameBackgroundView != null) {
                            return new ViewSearchResultHeaderBinding((ConstraintLayout) view, editText, flowLayout, bottomFrameView, searchButtonBackgroundView, frameBackgroundView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ViewSearchResultHeaderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewSearchResultHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean z) {
        // attachToRoot is always false here, so the returned view is the header root itself; the
        // later addView when z is true needs a non-null parent.
        View searchResultHeaderRoot = layoutInflater.inflate(R.layout.view_search_result_header, parent, false);
        if (z) {
            parent.addView(searchResultHeaderRoot);
        }
        return bind(searchResultHeaderRoot);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
