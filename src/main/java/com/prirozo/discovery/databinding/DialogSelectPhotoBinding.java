/*
 * Holds typed references to the title text and six plain views of the dialog_select_photo layout,
 * under a ConstraintLayout root. inflate creates the tree and delegates to bind, which resolves
 * each id in a fixed order and builds the holder only once all seven children are found. A missing
 * child ends the chain with an exception that names that id.
 */
package com.prirozo.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.prirozo.discovery.R;

import androidx.viewbinding.ViewBinding;

public final class DialogSelectPhotoBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView tvTitle;

    public final View vAlbumFrame;

    public final View vCameraFrame;

    public final View vCancelFrame;

    public final View vInterval;

    public final View vLine;

    public final View vTitleFrame;

    /**
     * Only bind calls this constructor, so every field is non-null in any instance. The six View
     * parameters share one type, so their order here must match the argument order in bind, or
     * fields silently swap.
     */
    private DialogSelectPhotoBinding(ConstraintLayout rootView, TextView tvTitle, View vAlbumFrame,
            View vCameraFrame, View vCancelFrame, View vInterval, View vLine, View vTitleFrame) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.vAlbumFrame = vAlbumFrame;
        this.vCameraFrame = vCameraFrame;
        this.vCancelFrame = vCancelFrame;
        this.vInterval = vInterval;
        this.vLine = vLine;
        this.vTitleFrame = vTitleFrame;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogSelectPhotoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflating with attachToRoot false and calling addView afterwards means the returned binding
     * wraps the inflated root rather than the parent. Passing attachToParent true with a null
     * viewGroup fails at addView.
     */
    public static DialogSelectPhotoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_select_photo, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogSelectPhotoBinding bind(View view) {
        // id is overwritten just before each lookup, so when a lookup returns null it still holds
        // the id that failed.
        int id = R.id.tv_title;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
        if (textView != null) {
            id = R.id.v_album_frame;
            View albumFrame = ViewBindings.findChildViewById(view, R.id.v_album_frame);
            if (albumFrame != null) {
                id = R.id.v_camera_frame;
                View cameraFrame = ViewBindings.findChildViewById(view, R.id.v_camera_frame);
                if (cameraFrame != null) {
                    id = R.id.v_cancel_frame;
                    View cancelFrame = ViewBindings.findChildViewById(view, R.id.v_cancel_frame);
                    if (cancelFrame != null) {
                        id = R.id.v_interval;
                        View interval = ViewBindings.findChildViewById(view, R.id.v_interval);
                        if (interval != null) {
                            id = R.id.v_line;
                            View line = ViewBindings.findChildViewById(view, R.id.v_line);
                            if (line != null) {
                                id = R.id.v_title_frame;
                                View titleFrame = ViewBindings.findChildViewById(view, R.id.v_title_frame);
                                if (titleFrame != null) {
                                    return new DialogSelectPhotoBinding((ConstraintLayout) view, textView, albumFrame, cameraFrame, cancelFrame, interval, line, titleFrame);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tv_title and v_album_frame resolve but v_camera_frame does not, id is
        // R.id.v_camera_frame here. The message then ends with its resource name in
        // package:id/v_camera_frame form, and the four later ids are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
