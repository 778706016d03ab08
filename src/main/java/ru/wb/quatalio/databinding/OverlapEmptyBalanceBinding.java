/*
 * Wraps the empty-balance overlay layout, which exposes no child views, only the container it was
 * placed in. inflate adds the layout's views into the given parent and binds that parent, and bind
 * records the view it receives as the root.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.wb.quatalio.R;

public final class OverlapEmptyBalanceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private OverlapEmptyBalanceBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlapEmptyBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is required because the layout's views are attached into it rather than placed under
    // a new root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.overlap_empty_balance, parent);
    return bind(parent);
  }

  @NonNull
  public static OverlapEmptyBalanceBinding bind(@NonNull View rootView) {
    // The explicit check rejects null at runtime, since the @NonNull annotation is not enforced
    // for callers.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OverlapEmptyBalanceBinding(rootView);
  }
}
