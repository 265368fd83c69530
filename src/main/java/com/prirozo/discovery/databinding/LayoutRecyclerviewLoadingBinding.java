/*
 * Wraps the root ConstraintLayout of the loading row layout, so callers can inflate it or adopt an
 * already inflated view and get that root back through getRoot. Both inflate overloads end in
 * bind, which only checks for null and casts, because this layout exposes no child views.
 */
package com.prirozo.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirozo.discovery.R;

public final class LayoutRecyclerviewLoadingBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    private LayoutRecyclerviewLoadingBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static LayoutRecyclerviewLoadingBinding bind(@NonNull View rootView) {
        // A null root is rejected with a NullPointerException naming the parameter, while a root
        // that is not a ConstraintLayout fails the cast with a ClassCastException instead.
        if (rootView != null) {
            return new LayoutRecyclerviewLoadingBinding((ConstraintLayout) rootView);
        } else {
            throw new NullPointerException("rootView");
        }
    }

    @NonNull
    public static LayoutRecyclerviewLoadingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutRecyclerviewLoadingBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.layout_recyclerview_loading, parent, false);
        if (z) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
