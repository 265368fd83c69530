/*
 * Holds a keyword chip laid out as a LinearLayout with a close icon and a content text. bind
 * resolves both children below the supplied root and throws if either is absent. The inflate
 * overloads inflate the layout, optionally add it to a parent, then hand it to bind.
 */
package com.prirozo.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.prirozo.discovery.R;

import androidx.viewbinding.ViewBindings;

public final class ViewKeywordsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvContent;

    private ViewKeywordsBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.ivClose = imageView;
        this.tvContent = textView;
    }

    @NonNull
    public static ViewKeywordsBinding bind(@NonNull View view) {
        // Lookups run in the order iv_close then tv_content, with i updated before each one, so
        // the error message names the first child that cannot be found.
        int i = R.id.iv_close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
        if (imageView != null) {
            i = R.id.tv_content;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_content);
            if (textView != null) {
                // The root itself must be a LinearLayout, otherwise the cast throws a
                // ClassCastException.
                return new ViewKeywordsBinding((LinearLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ViewKeywordsBinding inflate(LayoutInflater layoutInflater) {
        // Passing null and false yields a detached view, so the layout parameters declared on the
        // root in XML are not applied through a parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewKeywordsBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.view_keywords, parent, false);
        if (z) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
