/*
 * Binds the overlay shown when a warehouse has no offices to list; the layout has no named
 * children, so only the root is kept. inflate attaches the views to the caller's parent and binds
 * that parent, and bind wraps whatever non-null view it receives.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.wb.quatalio.R;

public final class OverlapEmptyOfficeByWarehouseBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private OverlapEmptyOfficeByWarehouseBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlapEmptyOfficeByWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views are attached directly into parent, so a null parent is refused before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.overlap_empty_office_by_warehouse, parent);
    return bind(parent);
  }

  @NonNull
  public static OverlapEmptyOfficeByWarehouseBinding bind(@NonNull View rootView) {
    // Guards at runtime what @NonNull only declares; there is no other validation, since no child
    // views are resolved.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OverlapEmptyOfficeByWarehouseBinding(rootView);
  }
}
