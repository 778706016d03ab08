/*
 * Wraps the empty-state overlay for task templates from a warehouse; it holds only a root view
 * with no named children. inflate places the layout's views inside the given parent and binds that
 * parent, so the binding's root is the caller's container. bind just checks for null and stores
 * the view.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.wb.quatalio.R;

public final class OverlapEmptyTaskTemplateFromWarehouseBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private OverlapEmptyTaskTemplateFromWarehouseBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlapEmptyTaskTemplateFromWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent cannot be null because the inflated views are attached into it rather than under a
    // separate root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.overlap_empty_task_template_from_warehouse, parent);
    return bind(parent);
  }

  @NonNull
  public static OverlapEmptyTaskTemplateFromWarehouseBinding bind(@NonNull View rootView) {
    // Since no child lookups happen, this null check is the only way bind can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OverlapEmptyTaskTemplateFromWarehouseBinding(rootView);
  }
}
