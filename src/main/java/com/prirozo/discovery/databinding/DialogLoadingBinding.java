/*
 * Gives callers the progress bar of the dialog_loading layout as a typed field, so they need no
 * repeated view lookups. Both inflate overloads build the view tree and pass it to bind. bind can
 * also be called alone on a view inflated elsewhere, and it builds the holder only when its one
 * required child is present.
 */
package com.prirozo.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.prirozo.discovery.R;

import androidx.viewbinding.ViewBinding;

public final class DialogLoadingBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ProgressBar progressBar;

    private DialogLoadingBinding(ConstraintLayout rootView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogLoadingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is passed to inflate only so the root's layout params come from it. Attaching is
     * done separately by addView, so attachToParent true needs a non-null viewGroup.
     */
    public static DialogLoadingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_loading, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogLoadingBinding bind(View view) {
        int id = R.id.progress_bar;
        // ViewBindings.findChildViewById is the lookup; a null result means the layout lacks
        // this id.
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
        if (progressBar != null) {
            // The layout root itself must be a ConstraintLayout; any other root type fails this
            // cast with ClassCastException.
            return new DialogLoadingBinding((ConstraintLayout) view, progressBar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
