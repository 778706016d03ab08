/*
 * Wraps a layout whose root view is itself a single TextView. inflate loads
 * item_shipment_regular_3 and passes the root to bind, which wraps it without searching for any
 * child views.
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

public final class ItemShipmentRegular3Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemShipmentRegular3Binding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShipmentRegular3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShipmentRegular3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is left
    // to the explicit addView below. So when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_shipment_regular_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShipmentRegular3Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the title view itself, so rootView and tvTitle refer to the same object. A root
    // of any other type makes this cast throw ClassCastException.
    TextView tvTitle = (TextView) rootView;

    return new ItemShipmentRegular3Binding((TextView) rootView, tvTitle);
  }
}
