/*
 * Binds the empty-basket overlay, a layout with no named child views. inflate places its views
 * inside the caller's parent and binds that parent as the root; bind only null-checks and wraps
 * the view it is given.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.wb.quatalio.R;

public final class OverlapEmptyBasketBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private OverlapEmptyBasketBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlapEmptyBasketBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this call attaches the views, so the returned view is not needed and
    // parent is bound instead.
    inflater.inflate(R.layout.overlap_empty_basket, parent);
    return bind(parent);
  }

  @NonNull
  public static OverlapEmptyBasketBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, because @NonNull alone does not stop a null argument at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OverlapEmptyBasketBinding(rootView);
  }
}
