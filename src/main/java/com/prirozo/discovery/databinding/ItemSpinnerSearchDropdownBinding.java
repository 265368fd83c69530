/*
 * Binds the item_spinner_search_dropdown layout, whose root is itself a TextView. No child lookup
 * is done. bind casts the root and stores it twice, once as the root and once as tvDropdownName.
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

public final class ItemSpinnerSearchDropdownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the very same object as rootView, not a child.
   */
  @NonNull
  public final TextView tvDropdownName;

  private ItemSpinnerSearchDropdownBinding(@NonNull TextView rootView,
      @NonNull TextView tvDropdownName) {
    this.rootView = rootView;
    this.tvDropdownName = tvDropdownName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerSearchDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the row keeps no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerSearchDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_spinner_search_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerSearchDropdownBinding bind(@NonNull View rootView) {
    // A null root fails here with NullPointerException carrying the text rootView.
    Objects.requireNonNull(rootView, "rootView");
    // A root that is not a TextView fails this cast with ClassCastException.
    TextView tvDropdownName = (TextView) rootView;

    return new ItemSpinnerSearchDropdownBinding((TextView) rootView, tvDropdownName);
  }
}
