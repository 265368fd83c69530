/*
 * Binds the group header row of the required-uploads list. bind looks up a title text and two
 * plain views beneath the given root and keeps them as public final fields, while the inflate
 * overloads create the layout and pass it to bind. Instances can only be built through these
 * static methods, so every binding holds all three children.
 */
package com.prirozo.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirozo.discovery.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutRequireUploadsGroupItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vInterval;

    @NonNull
    public final View vLeftLine;

    private LayoutRequireUploadsGroupItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView, @NonNull View vInterval, @NonNull View vLeftLine) {
        this.rootView = rootView;
        this.tvTitle = textView;
        this.vInterval = vInterval;
        this.vLeftLine = vLeftLine;
    }

    @NonNull
    public static LayoutRequireUploadsGroupItemBinding bind(@NonNull View rootView) {
        // i always holds the ID currently being looked up, so when a lookup returns null the
        // exception reports the first missing view; for example, if tv_title is found but
        // v_interval is not, the message names v_interval and v_left_line is never searched.
        int i = R.id.tv_title;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
        if (textView != null) {
            i = R.id.v_interval;
            View vInterval = ViewBindings.findChildViewById(rootView, R.id.v_interval);
            if (vInterval != null) {
                i = R.id.v_left_line;
                View vLeftLine = ViewBindings.findChildViewById(rootView, R.id.v_left_line);
                if (vLeftLine != null) {
                    return new LayoutRequireUploadsGroupItemBinding((ConstraintLayout) rootView, textView, vInterval, vLeftLine);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static LayoutRequireUploadsGroupItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutRequireUploadsGroupItemBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean z) {
        // Inflation never attaches directly; when z is true the view is added to parent
        // afterwards, so parent must be non-null in that case or addView throws.
        View inflate = layoutInflater.inflate(R.layout.layout_require_uploads_group_item, parent, false);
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
