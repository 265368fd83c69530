/*
 * Binds the fragment_machine_info layout to typed fields, so callers reach its twenty children
 * without looking each one up themselves. inflate builds the view tree and passes its root to
 * bind; bind can also be called alone on a view inflated elsewhere. bind looks up each required
 * child by ID in a fixed order and throws on the first one absent. When all are present, it hands
 * them to the private constructor, so every field of a finished binding is set. The root must be a
 * ScrollView, and getRoot returns it unchanged.
 */
package com.prirozo.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.prirozo.discovery.R;
import com.prirozo.discovery.ui.widget.MachineCustomSingleItem;

import androidx.viewbinding.ViewBinding;

public final class FragmentMachineInfoBinding implements ViewBinding {
  /**
   * Root view.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Found under R.id.bt_install_builder; like every other child here it is required, and bind
   * fails before construction if it is absent.
   */
  @NonNull
  public final MaterialButton btInstallBuilder;

  /**
   * 查看上传按钮.
   */
  @NonNull
  public final MaterialButton btViewUploads;

  /**
   * 控制类型.
   */
  @NonNull
  public final MachineCustomSingleItem customControlType;

  /**
   * 机台功能.
   */
  @NonNull
  public final MachineCustomSingleItem customMachineFunction;

  /**
   * 机台型号.
   */
  @NonNull
  public final MachineCustomSingleItem customMachineModel;

  /**
   * 机台类型.
   */
  @NonNull
  public final MachineCustomSingleItem customMachineType;

  /**
   * 生产厂商.
   */
  @NonNull
  public final MachineCustomSingleItem customManufacturer;

  /**
   * 市场.
   */
  @NonNull
  public final MachineCustomSingleItem customMarket;

  /**
   * 描述布局.
   */
  @NonNull
  public final FrameLayout desFrame;

  /**
   * 加载中group.
   */
  @NonNull
  public final Group loadingGroup;

  /**
   * 加载中ProgressBar.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * 机台描述.
   */
  @NonNull
  public final TextView tvMachineDes;

  /**
   * 标题.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * 底部Frame.
   */
  @NonNull
  public final View vBottomFrame;

  /**
   * 按钮布局.
   */
  @NonNull
  public final View vButtonFrame;

  /**
   * 内容布局.
   */
  @NonNull
  public final View vContentFrame;

  /**
   * 描述标题背景.
   */
  @NonNull
  public final View vDescriptionTitleFrame;

  /**
   * 分隔线.
   */
  @NonNull
  public final View vLine;

  /**
   * 加载中布局.
   */
  @NonNull
  public final View vLoadingFrame;

  /**
   * Text left baseline.
   */
  @NonNull
  public final View vTextLeftBaseline;

  /**
   * Top interval.
   */
  @NonNull
  public final View vTopInterval;

  private FragmentMachineInfoBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btInstallBuilder, @NonNull MaterialButton btViewUploads,
      @NonNull MachineCustomSingleItem customControlType,
      @NonNull MachineCustomSingleItem customMachineFunction,
      @NonNull MachineCustomSingleItem customMachineModel,
      @NonNull MachineCustomSingleItem customMachineType,
      @NonNull MachineCustomSingleItem customManufacturer,
      @NonNull MachineCustomSingleItem customMarket, @NonNull FrameLayout desFrame,
      @NonNull Group loadingGroup, @NonNull ProgressBar progressBar,
      @NonNull TextView tvMachineDes, @NonNull TextView tvTitle, @NonNull View vBottomFrame,
      @NonNull View vButtonFrame, @NonNull View vContentFrame,
      @NonNull View vDescriptionTitleFrame, @NonNull View vLine, @NonNull View vLoadingFrame,
      @NonNull View vTextLeftBaseline, @NonNull View vTopInterval) {
    this.rootView = rootView;
    this.btInstallBuilder = btInstallBuilder;
    this.btViewUploads = btViewUploads;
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
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMachineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied and the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMachineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can turn the root's layout_ attributes into layout
    // params. Attaching is left to addView below, because inflating with attach set to true would
    // return the parent instead of the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_machine_info, parent, false);
    // attachToParent set to true requires a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates nothing; it accepts any view whose subtree holds all the required IDs.
   */
  @NonNull
  public static FragmentMachineInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A null lookup leaves this labeled block through break, skipping the constructor call, and id
    // still holds the ID that failed; success leaves only through the return at the end of the
    // block.
    missingId: {
      // id is assigned before each lookup, so whichever lookup fails, the message below names
      // exactly that ID.
      id = R.id.bt_install_builder;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches; its generic return type allows assignment to MaterialButton
      // without a cast.
      MaterialButton btInstallBuilder = ViewBindings.findChildViewById(rootView, id);
      if (btInstallBuilder == null) {
        break missingId;
      }

      id = R.id.bt_view_uploads;
      MaterialButton btViewUploads = ViewBindings.findChildViewById(rootView, id);
      if (btViewUploads == null) {
        break missingId;
      }

      id = R.id.custom_control_type;
      // The lookup order matters only when several children are absent: the first one in this
      // order is the one reported.
      MachineCustomSingleItem customControlType = ViewBindings.findChildViewById(rootView, id);
      if (customControlType == null) {
        break missingId;
      }

      id = R.id.custom_machine_function;
      MachineCustomSingleItem customMachineFunction = ViewBindings.findChildViewById(rootView, id);
      if (customMachineFunction == null) {
        break missingId;
      }

      id = R.id.custom_machine_model;
      MachineCustomSingleItem customMachineModel = ViewBindings.findChildViewById(rootView, id);
      if (customMachineModel == null) {
        break missingId;
      }

      id = R.id.custom_machine_type;
      MachineCustomSingleItem customMachineType = ViewBindings.findChildViewById(rootView, id);
      if (customMachineType == null) {
        break missingId;
      }

      id = R.id.custom_manufacturer;
      MachineCustomSingleItem customManufacturer = ViewBindings.findChildViewById(rootView, id);
      if (customManufacturer == null) {
        break missingId;
      }

      id = R.id.custom_market;
      MachineCustomSingleItem customMarket = ViewBindings.findChildViewById(rootView, id);
      if (customMarket == null) {
        break missingId;
      }

      id = R.id.des_frame;
      FrameLayout desFrame = ViewBindings.findChildViewById(rootView, id);
      if (desFrame == null) {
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

      id = R.id.tv_machine_des;
      TextView tvMachineDes = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom_frame;
      View vBottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (vBottomFrame == null) {
        break missingId;
      }

      id = R.id.v_button_frame;
      View vButtonFrame = ViewBindings.findChildViewById(rootView, id);
      if (vButtonFrame == null) {
        break missingId;
      }

      id = R.id.v_content_frame;
      View vContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (vContentFrame == null) {
        break missingId;
      }

      id = R.id.v_description_title_frame;
      View vDescriptionTitleFrame = ViewBindings.findChildViewById(rootView, id);
      if (vDescriptionTitleFrame == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_loading_frame;
      View vLoadingFrame = ViewBindings.findChildViewById(rootView, id);
      if (vLoadingFrame == null) {
        break missingId;
      }

      id = R.id.v_text_left_baseline;
      View vTextLeftBaseline = ViewBindings.findChildViewById(rootView, id);
      if (vTextLeftBaseline == null) {
        break missingId;
      }

      id = R.id.v_top_interval;
      View vTopInterval = ViewBindings.findChildViewById(rootView, id);
      if (vTopInterval == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ScrollView, even when every child is present.
      return new FragmentMachineInfoBinding((ScrollView) rootView, btInstallBuilder, btViewUploads,
          customControlType, customMachineFunction, customMachineModel, customMachineType,
          customManufacturer, customMarket, desFrame, loadingGroup, progressBar, tvMachineDes,
          tvTitle, vBottomFrame, vButtonFrame, vContentFrame, vDescriptionTitleFrame, vLine,
          vLoadingFrame, vTextLeftBaseline, vTopInterval);
    }
    // For example, if bt_view_uploads were absent, the first lookup would succeed and the second
    // would break out with id equal to R.id.bt_view_uploads. getResourceName then yields a name
    // ending in id/bt_view_uploads.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child always ends here, so no binding is ever built with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
