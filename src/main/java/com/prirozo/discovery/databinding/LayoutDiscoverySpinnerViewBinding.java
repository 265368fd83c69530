/*
 * Binds the layout_discovery_spinner_view layout, whose views are inflated into a given parent.
 * The parent then acts as the root. inflate requires a non-null parent, attaches the layout's
 * views to it and binds the parent. bind looks up the Spinner and a spacer view by id and throws
 * naming the first one missing.
 */
package com.prirozo.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import com.prirozo.discovery.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class LayoutDiscoverySpinnerViewBinding implements ViewBinding {
  /**
   * After inflate this is the parent container passed in, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final View vInterval;

  private LayoutDiscoverySpinnerViewBinding(@NonNull View rootView, @NonNull Spinner spinner,
      @NonNull View vInterval) {
    this.rootView = rootView;
    this.spinner = spinner;
    this.vInterval = vInterval;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscoverySpinnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws NullPointerException with the text parent before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_discovery_spinner_view, parent);
    // Binding the parent works because the inflated views are now its descendants, where
    // findChildViewById searches.
    return bind(parent);
  }

  @NonNull
  public static LayoutDiscoverySpinnerViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.v_interval;
      View vInterval = ViewBindings.findChildViewById(rootView, id);
      if (vInterval == null) {
        break missingId;
      }

      // The constructor is only reached once both the spinner and the v_interval view have been
      // found.
      return new LayoutDiscoverySpinnerViewBinding(rootView, spinner, vInterval);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
