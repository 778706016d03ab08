/*
 * Wraps the overlay shown when no drivers are listed for a supplier; it exposes only its root.
 * inflate attaches the layout's views to the given parent and binds that parent, so the root is
 * the caller's container, not a view from the layout.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.wb.quatalio.R;

public final class OverlapEmptyDriversBySupplierBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private OverlapEmptyDriversBySupplierBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlapEmptyDriversBySupplierBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent would leave the inflated views with nowhere to attach, so it fails here first.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.overlap_empty_drivers_by_supplier, parent);
    return bind(parent);
  }

  @NonNull
  public static OverlapEmptyDriversBySupplierBinding bind(@NonNull View rootView) {
    // The runtime check backs the @NonNull annotation; bind performs no child lookups, so this is
    // its only failure case.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OverlapEmptyDriversBySupplierBinding(rootView);
  }
}
