/*
 * Wraps the item_basket_regular_3 layout, whose root is a single TextView exposed both through
 * getRoot and as tvTitle, with no child lookups.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.wb.quatalio.R;

public final class ItemBasketRegular3Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemBasketRegular3Binding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketRegular3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketRegular3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; when attachToParent is true, the root is added to parent
    // by hand before binding.
    View root = inflater.inflate(R.layout.item_basket_regular_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketRegular3Binding bind(@NonNull View rootView) {
    // Null is the only failure checked by name here, because no child id lookup is done that could
    // report a missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTitle and the root are the same object; the cast throws ClassCastException if the view is
    // not a TextView.
    TextView tvTitle = (TextView) rootView;

    return new ItemBasketRegular3Binding((TextView) rootView, tvTitle);
  }
}
