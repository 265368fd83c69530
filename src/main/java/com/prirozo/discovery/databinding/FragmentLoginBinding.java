/*
 * Binds the fragment_login layout to eleven typed fields: two TextInputLayouts, two
 * TextInputEditTexts, a MaterialButton, a MaterialCheckBox, an ImageView, a Group with a
 * ProgressBar, and two plain Views. The inflate overloads produce the root and pass it to bind.
 * bind looks up each ID in alphabetical order and builds the binding only when none is missing.
 * Callers then work with the public final fields and obtain the ConstraintLayout root from
 * getRoot.
 */
package com.prirozo.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.prirozo.discovery.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The TextInputLayouts and the TextInputEditTexts are separate fields found by separate IDs, so
   * bind fails if any one of those four is missing.
   */
  @NonNull
  public final TextInputLayout accountInputLayout;

  @NonNull
  public final MaterialButton btLogin;

  /**
   * Typed as the Material checkbox, so a plain CheckBox at checkbox_remember_me would fail the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final MaterialCheckBox checkboxRememberMe;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View vContentFrame;

  @NonNull
  public final View vLoadingFrame;

  /**
   * Twelve parameters in field order. The two TextInputLayout and two TextInputEditText arguments
   * share types, so swapping them in bind's call would compile and silently cross the fields.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout accountInputLayout, @NonNull MaterialButton btLogin,
      @NonNull MaterialCheckBox checkboxRememberMe, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etPassword, @NonNull ImageView ivLogo,
      @NonNull Group loadingGroup, @NonNull TextInputLayout passwordInputLayout,
      @NonNull ProgressBar progressBar, @NonNull View vContentFrame, @NonNull View vLoadingFrame) {
    this.rootView = rootView;
    this.accountInputLayout = accountInputLayout;
    this.btLogin = btLogin;
    this.checkboxRememberMe = checkboxRememberMe;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.ivLogo = ivLogo;
    this.loadingGroup = loadingGroup;
    this.passwordInputLayout = passwordInputLayout;
    this.progressBar = progressBar;
    this.vContentFrame = vContentFrame;
    this.vLoadingFrame = vLoadingFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflated root as the return value for bind. Attaching, if asked for, is
    // done next by hand.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.account_input_layout;
      TextInputLayout accountInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountInputLayout == null) {
        break missingId;
      }

      id = R.id.bt_login;
      MaterialButton btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.checkbox_remember_me;
      MaterialCheckBox checkboxRememberMe = ViewBindings.findChildViewById(rootView, id);
      if (checkboxRememberMe == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.loading_group;
      Group loadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadingGroup == null) {
        break missingId;
      }

      id = R.id.password_input_layout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.v_content_frame;
      View vContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (vContentFrame == null) {
        break missingId;
      }

      id = R.id.v_loading_frame;
      View vLoadingFrame = ViewBindings.findChildViewById(rootView, id);
      if (vLoadingFrame == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root must itself be a ConstraintLayout
      // or the cast throws.
      return new FragmentLoginBinding((ConstraintLayout) rootView, accountInputLayout, btLogin,
          checkboxRememberMe, etEmail, etPassword, ivLogo, loadingGroup, passwordInputLayout,
          progressBar, vContentFrame, vLoadingFrame);
    }
    // Example: if password_input_layout is missing while account_input_layout through
    // loading_group resolved, id is R.id.password_input_layout here, and progress_bar,
    // v_content_frame and v_loading_frame are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
