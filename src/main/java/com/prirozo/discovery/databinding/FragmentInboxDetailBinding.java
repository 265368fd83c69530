/*
 * Binds the fragment_inbox_detail layout to twenty-one typed child-view fields and its
 * ConstraintLayout root. Both inflate overloads inflate the layout and forward the root to bind.
 * bind resolves every ID one by one and throws on the first absent view, so a returned binding
 * never carries a null field. The fields mix two ConstraintLayout Groups, a LinearLayout, a
 * ProgressBar, eleven TextViews and six plain Views. Callers reach them directly and reach the
 * root through getRoot.
 */
package com.prirozo.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBindings;

import com.prirozo.discovery.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentInboxDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object bind received, cast to ConstraintLayout, so the
   * binding neither wraps nor replaces it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a LinearLayout, so the view with ID cl_content_container must be a LinearLayout or
   * a subclass, or bind throws ClassCastException when assigning it.
   */
  @NonNull
  public final LinearLayout clContentContainer;

  /**
   * A ConstraintLayout Group applies its visibility to all the views it references at once, so
   * changing this one's visibility also changes the views listed for it in the layout.
   */
  @NonNull
  public final Group groupCertified;

  /**
   * Another Group. Like groupCertified it must be present, since bind treats a missing Group the
   * same as any other missing view.
   */
  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvContentCertifiedContents;

  @NonNull
  public final TextView tvContentContents;

  @NonNull
  public final TextView tvContentDesc;

  @NonNull
  public final TextView tvContentReason;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTips;

  @NonNull
  public final TextView tvModelNo;

  @NonNull
  public final TextView tvModelNoTips;

  @NonNull
  public final TextView tvRequest;

  @NonNull
  public final TextView tvRequestTips;

  @NonNull
  public final View vBackgroundFrame;

  @NonNull
  public final View vContentCertifiedFrame;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineRight;

  @NonNull
  public final View vLoadingFrame;

  @NonNull
  public final View vTopInterval;

  /**
   * Twenty-two positional parameters, many of the same TextView or View type. A reordered argument
   * in bind's call would compile yet bind a field to the wrong view, so the order here, in the
   * assignments and in that call must stay matched.
   */
  private FragmentInboxDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clContentContainer, @NonNull Group groupCertified,
      @NonNull Group loadingGroup, @NonNull ProgressBar progressBar,
      @NonNull TextView tvContentCertifiedContents, @NonNull TextView tvContentContents,
      @NonNull TextView tvContentDesc, @NonNull TextView tvContentReason,
      @NonNull TextView tvContentTitle, @NonNull TextView tvDate, @NonNull TextView tvDateTips,
      @NonNull TextView tvModelNo, @NonNull TextView tvModelNoTips, @NonNull TextView tvRequest,
      @NonNull TextView tvRequestTips, @NonNull View vBackgroundFrame,
      @NonNull View vContentCertifiedFrame, @NonNull View vLine, @NonNull View vLineRight,
      @NonNull View vLoadingFrame, @NonNull View vTopInterval) {
    this.rootView = rootView;
    this.clContentContainer = clContentContainer;
    this.groupCertified = groupCertified;
    this.loadingGroup = loadingGroup;
    this.progressBar = progressBar;
    this.tvContentCertifiedContents = tvContentCertifiedContents;
    this.tvContentContents = tvContentContents;
    this.tvContentDesc = tvContentDesc;
    this.tvContentReason = tvContentReason;
    this.tvContentTitle = tvContentTitle;
    this.tvDate = tvDate;
    this.tvDateTips = tvDateTips;
    this.tvModelNo = tvModelNo;
    this.tvModelNoTips = tvModelNoTips;
    this.tvRequest = tvRequest;
    this.tvRequestTips = tvRequestTips;
    this.vBackgroundFrame = vBackgroundFrame;
    this.vContentCertifiedFrame = vContentCertifiedFrame;
    this.vLine = vLine;
    this.vLineRight = vLineRight;
    this.vLoadingFrame = vLoadingFrame;
    this.vTopInterval = vTopInterval;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching, so the root gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value as the inflated root, which bind needs. Attaching
    // happens on the next lines instead.
    View root = inflater.inflate(R.layout.fragment_inbox_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null, as nothing
      // checks it first.
      parent.addView(root);
    }
    // bind receives the same root whether or not it was just attached, so the resulting binding is
    // identical in both cases.
    return bind(root);
  }

  @NonNull
  public static FragmentInboxDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // IDs are checked in alphabetical order, so when several views are absent the error names
      // the earliest of them in that order.
      id = R.id.cl_content_container;
      LinearLayout clContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContentContainer == null) {
        break missingId;
      }

      id = R.id.group_certified;
      Group groupCertified = ViewBindings.findChildViewById(rootView, id);
      if (groupCertified == null) {
        break missingId;
      }

      id = R.id.loading_group;
      Group loadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadingGroup == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_content_certified_contents;
      TextView tvContentCertifiedContents = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCertifiedContents == null) {
        break missingId;
      }

      id = R.id.tv_content_contents;
      TextView tvContentContents = ViewBindings.findChildViewById(rootView, id);
      if (tvContentContents == null) {
        break missingId;
      }

      id = R.id.tv_content_desc;
      TextView tvContentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDesc == null) {
        break missingId;
      }

      id = R.id.tv_content_reason;
      TextView tvContentReason = ViewBindings.findChildViewById(rootView, id);
      if (tvContentReason == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_tips;
      TextView tvDateTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTips == null) {
        break missingId;
      }

      id = R.id.tv_model_no;
      TextView tvModelNo = ViewBindings.findChildViewById(rootView, id);
      if (tvModelNo == null) {
        break missingId;
      }

      id = R.id.tv_model_no_tips;
      TextView tvModelNoTips = ViewBindings.findChildViewById(rootView, id);
      if (tvModelNoTips == null) {
        break missingId;
      }

      id = R.id.tv_request;
      TextView tvRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvRequest == null) {
        break missingId;
      }

      id = R.id.tv_request_tips;
      TextView tvRequestTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestTips == null) {
        break missingId;
      }

      id = R.id.v_background_frame;
      View vBackgroundFrame = ViewBindings.findChildViewById(rootView, id);
      if (vBackgroundFrame == null) {
        break missingId;
      }

      id = R.id.v_content_certified_frame;
      View vContentCertifiedFrame = ViewBindings.findChildViewById(rootView, id);
      if (vContentCertifiedFrame == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_right;
      View vLineRight = ViewBindings.findChildViewById(rootView, id);
      if (vLineRight == null) {
        break missingId;
      }

      id = R.id.v_loading_frame;
      View vLoadingFrame = ViewBindings.findChildViewById(rootView, id);
      if (vLoadingFrame == null) {
        break missingId;
      }

      id = R.id.v_top_interval;
      View vTopInterval = ViewBindings.findChildViewById(rootView, id);
      if (vTopInterval == null) {
        break missingId;
      }

      // Only reached when all twenty-one lookups returned a view. The cast also demands that the
      // bound root itself be a ConstraintLayout.
      return new FragmentInboxDetailBinding((ConstraintLayout) rootView, clContentContainer,
          groupCertified, loadingGroup, progressBar, tvContentCertifiedContents,
          tvContentContents, tvContentDesc, tvContentReason, tvContentTitle, tvDate, tvDateTips,
          tvModelNo, tvModelNoTips, tvRequest, tvRequestTips, vBackgroundFrame,
          vContentCertifiedFrame, vLine, vLineRight, vLoadingFrame, vTopInterval);
    }
    // Example: with tv_date and tv_model_no both missing, tv_date is checked first, so id is
    // R.id.tv_date here and the message names only that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
