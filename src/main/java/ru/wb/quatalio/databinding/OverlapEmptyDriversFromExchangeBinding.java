/*
 * Wraps the overlay for an empty list of drivers from the exchange, exposing nothing but the root.
 * inflate attaches the layout's views into the parent it is given and then binds that parent, so
 * getRoot returns the caller's container rather than a view inflated here.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.wb.quatalio.R;

public final class OverlapEmptyDriversFromExchangeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private OverlapEmptyDriversFromExchangeBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlapEmptyDriversFromExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is mandatory because the layout's views are added straight into it; null is rejected
    // before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.overlap_empty_drivers_from_exchange, parent);
    return bind(parent);
  }

  @NonNull
  public static OverlapEmptyDriversFromExchangeBinding bind(@NonNull View rootView) {
    // bind has no ids to look up, so a null view is the only input it refuses.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OverlapEmptyDriversFromExchangeBinding(rootView);
  }
}
