/*
 * Wraps the dialog_add_builder layout in one typed object. The layout is a ConstraintLayout with
 * two buttons, a quantity field, three spinners, a radio group with two buttons, labels, a
 * progress bar, a Group and several plain views. inflate builds the tree and passes its root to
 * bind, which resolves twenty-eight children by ID in field-declaration order. bind stops at the
 * first absent child and reports it; otherwise every child becomes a public final field, while
 * rootView is reachable only through getRoot.
 */
package com.prirozo.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.prirozo.discovery.R;

import androidx.viewbinding.ViewBindings;

public final class DialogAddBuilderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under R.id.bt_cancel; both buttons are cast to MaterialButton in bind, so a plain
   * Button with that ID throws ClassCastException.
   */
  @NonNull
  public final MaterialButton btCancel;

  @NonNull
  public final MaterialButton btConfirm;

  /**
   * Held as an EditText; bind checks only that the view exists, not what it contains.
   */
  @NonNull
  public final EditText etMachineQuantity;

  /**
   * A ConstraintLayout helper Group; changing its visibility applies to every view it references.
   */
  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Both radio buttons are kept as separate fields besides rgCoin, and bind resolves them before
   * the group.
   */
  @NonNull
  public final MaterialRadioButton radioNo;

  @NonNull
  public final MaterialRadioButton radioYes;

  /**
   * Held as a RadioGroup, so the checked button can be read through the group as well as through
   * radioNo and radioYes.
   */
  @NonNull
  public final RadioGroup rgCoin;

  /**
   * The three spinners are resolved in the order interface, market, reader type; that order, not
   * their placement on screen, decides which absent spinner is reported.
   */
  @NonNull
  public final Spinner spinnerMachineInterface;

  @NonNull
  public final Spinner spinnerMarket;

  @NonNull
  public final Spinner spinnerReaderType;

  /**
   * Nine TextViews follow, labels and value fields alike; bind casts each one to TextView, which
   * also accepts subclasses such as EditText or Button.
   */
  @NonNull
  public final TextView tvCoinSupport;

  @NonNull
  public final TextView tvInterfaceLabel;

  @NonNull
  public final TextView tvMachineModel;

  @NonNull
  public final TextView tvMachineModelLabel;

  @NonNull
  public final TextView tvManufacturer;

  @NonNull
  public final TextView tvManufacturerLabel;

  @NonNull
  public final TextView tvMarketLabel;

  @NonNull
  public final TextView tvQuantityLabel;

  @NonNull
  public final TextView tvReaderLabel;

  /**
   * The last eight children are typed as plain View, so bind casts nothing for them and accepts
   * any widget class under the matching ID.
   */
  @NonNull
  public final View vBottomFrame;

  @NonNull
  public final View vCenterLine;

  @NonNull
  public final View vInterceptCoinFrame;

  @NonNull
  public final View vLabelRightLine;

  @NonNull
  public final View vLeftLine;

  @NonNull
  public final View vLoadingFrame;

  @NonNull
  public final View vRightLine;

  @NonNull
  public final View vTopLine;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null.
   */
  private DialogAddBuilderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btCancel, @NonNull MaterialButton btConfirm,
      @NonNull EditText etMachineQuantity, @NonNull Group loadingGroup,
      @NonNull ProgressBar progressBar, @NonNull MaterialRadioButton radioNo,
      @NonNull MaterialRadioButton radioYes, @NonNull RadioGroup rgCoin,
      @NonNull Spinner spinnerMachineInterface, @NonNull Spinner spinnerMarket,
      @NonNull Spinner spinnerReaderType, @NonNull TextView tvCoinSupport,
      @NonNull TextView tvInterfaceLabel, @NonNull TextView tvMachineModel,
      @NonNull TextView tvMachineModelLabel, @NonNull TextView tvManufacturer,
      @NonNull TextView tvManufacturerLabel, @NonNull TextView tvMarketLabel,
      @NonNull TextView tvQuantityLabel, @NonNull TextView tvReaderLabel,
      @NonNull View vBottomFrame, @NonNull View vCenterLine, @NonNull View vInterceptCoinFrame,
      @NonNull View vLabelRightLine, @NonNull View vLeftLine, @NonNull View vLoadingFrame,
      @NonNull View vRightLine, @NonNull View vTopLine) {
    // All fields are final and assigned once, so the binding keeps exactly the views that bind
    // found.
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.etMachineQuantity = etMachineQuantity;
    this.loadingGroup = loadingGroup;
    this.progressBar = progressBar;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
    this.rgCoin = rgCoin;
    this.spinnerMachineInterface = spinnerMachineInterface;
    this.spinnerMarket = spinnerMarket;
    this.spinnerReaderType = spinnerReaderType;
    this.tvCoinSupport = tvCoinSupport;
    this.tvInterfaceLabel = tvInterfaceLabel;
    this.tvMachineModel = tvMachineModel;
    this.tvMachineModelLabel = tvMachineModelLabel;
    this.tvManufacturer = tvManufacturer;
    this.tvManufacturerLabel = tvManufacturerLabel;
    this.tvMarketLabel = tvMarketLabel;
    this.tvQuantityLabel = tvQuantityLabel;
    this.tvReaderLabel = tvReaderLabel;
    this.vBottomFrame = vBottomFrame;
    this.vCenterLine = vCenterLine;
    this.vInterceptCoinFrame = vInterceptCoinFrame;
    this.vLabelRightLine = vLabelRightLine;
    this.vLeftLine = vLeftLine;
    this.vLoadingFrame = vLoadingFrame;
    this.vRightLine = vRightLine;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to the constructor, which is the view produced by
    // inflate or the one given to bind.
    return rootView;
  }

  @NonNull
  public static DialogAddBuilderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so root is the layout's own ConstraintLayout; parent, when non-null,
    // contributes only layout parameters.
    View root = inflater.inflate(R.layout.dialog_add_builder, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogAddBuilderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookups run in field order, and each assigns id first so that the break below leaves
      // behind the ID that failed.
      id = R.id.bt_cancel;
      MaterialButton btCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      MaterialButton btConfirm = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.et_machine_quantity;
      EditText etMachineQuantity = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etMachineQuantity == null) {
        break missingId;
      }

      id = R.id.loading_group;
      // Resolved like any other child, because a Group is itself a View placed in the
      // ConstraintLayout.
      Group loadingGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (loadingGroup == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radio_no;
      // Cast to MaterialRadioButton; a plain RadioButton under this ID throws ClassCastException
      // instead of the missing-view error.
      MaterialRadioButton radioNo = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioNo == null) {
        break missingId;
      }

      id = R.id.radio_yes;
      MaterialRadioButton radioYes = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioYes == null) {
        break missingId;
      }

      id = R.id.rg_coin;
      RadioGroup rgCoin = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgCoin == null) {
        break missingId;
      }

      id = R.id.spinner_machine_interface;
      Spinner spinnerMachineInterface = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerMachineInterface == null) {
        break missingId;
      }

      id = R.id.spinner_market;
      Spinner spinnerMarket = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerMarket == null) {
        break missingId;
      }

      id = R.id.spinner_reader_type;
      Spinner spinnerReaderType = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerReaderType == null) {
        break missingId;
      }

      id = R.id.tv_coin_support;
      TextView tvCoinSupport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoinSupport == null) {
        break missingId;
      }

      id = R.id.tv_interface_label;
      TextView tvInterfaceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInterfaceLabel == null) {
        break missingId;
      }

      id = R.id.tv_machine_model;
      TextView tvMachineModel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMachineModel == null) {
        break missingId;
      }

      id = R.id.tv_machine_model_label;
      TextView tvMachineModelLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMachineModelLabel == null) {
        break missingId;
      }

      id = R.id.tv_manufacturer;
      TextView tvManufacturer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvManufacturer == null) {
        break missingId;
      }

      id = R.id.tv_manufacturer_label;
      TextView tvManufacturerLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvManufacturerLabel == null) {
        break missingId;
      }

      id = R.id.tv_market_label;
      TextView tvMarketLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMarketLabel == null) {
        break missingId;
      }

      id = R.id.tv_quantity_label;
      TextView tvQuantityLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityLabel == null) {
        break missingId;
      }

      id = R.id.tv_reader_label;
      TextView tvReaderLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReaderLabel == null) {
        break missingId;
      }

      id = R.id.v_bottom_frame;
      // No cast from here on, because findChildViewById already returns View.
      View vBottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (vBottomFrame == null) {
        break missingId;
      }

      id = R.id.v_center_line;
      View vCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (vCenterLine == null) {
        break missingId;
      }

      id = R.id.v_intercept_coin_frame;
      View vInterceptCoinFrame = ViewBindings.findChildViewById(rootView, id);
      if (vInterceptCoinFrame == null) {
        break missingId;
      }

      id = R.id.v_label_right_line;
      View vLabelRightLine = ViewBindings.findChildViewById(rootView, id);
      if (vLabelRightLine == null) {
        break missingId;
      }

      id = R.id.v_left_line;
      View vLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (vLeftLine == null) {
        break missingId;
      }

      id = R.id.v_loading_frame;
      View vLoadingFrame = ViewBindings.findChildViewById(rootView, id);
      if (vLoadingFrame == null) {
        break missingId;
      }

      id = R.id.v_right_line;
      View vRightLine = ViewBindings.findChildViewById(rootView, id);
      if (vRightLine == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups returned non-null; the root cast requires a
      // ConstraintLayout and throws ClassCastException otherwise, after every lookup has already
      // run.
      return new DialogAddBuilderBinding((ConstraintLayout) rootView, btCancel, btConfirm,
          etMachineQuantity, loadingGroup, progressBar, radioNo, radioYes, rgCoin,
          spinnerMachineInterface, spinnerMarket, spinnerReaderType, tvCoinSupport,
          tvInterfaceLabel, tvMachineModel, tvMachineModelLabel, tvManufacturer, tvManufacturerLabel,
          tvMarketLabel, tvQuantityLabel, tvReaderLabel, vBottomFrame, vCenterLine,
          vInterceptCoinFrame, vLabelRightLine, vLeftLine, vLoadingFrame, vRightLine, vTopLine);
    }
    // Example: if bt_cancel, bt_confirm and et_machine_quantity are found but loading_group is
    // not, id still holds R.id.loading_group here and the remaining twenty-four lookups never run,
    // so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the name returned by getResourceName, which itself throws
    // Resources.NotFoundException if the ID cannot be resolved.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
