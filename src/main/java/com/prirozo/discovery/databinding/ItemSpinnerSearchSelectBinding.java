/*
 * Binds the item_spinner_search_select layout, whose root is a single TextView. bind checks the
 * root for null, casts it, and exposes it both through getRoot and as tvHint.
 */
package com.prirozo.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirozo.discovery.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ItemSpinnerSearchSelectBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This refers to the same object that getRoot returns.
   */
  @NonNull
  public final TextView tvHint;

  private ItemSpinnerSearchSelectBinding(@NonNull TextView rootView, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerSearchSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerSearchSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spinner_search_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerSearchSelectBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException with the message rootView before the cast below
    // is reached.
    Objects.requireNonNull(rootView, "rootView");
    // There is no id lookup. The root itself is cast, and any non-TextView root throws
    // ClassCastException.
    TextView tvHint = (TextView) rootView;

    return new ItemSpinnerSearchSelectBinding((TextView) rootView, tvHint);
  }
}
