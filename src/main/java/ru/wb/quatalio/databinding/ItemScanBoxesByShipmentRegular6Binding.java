/*
 * Wraps the item_scan_boxes_by_shipment_regular_6 layout, whose root is a single TextView with no
 * child views bound, so the binding exposes only that root; both inflate overloads end in bind,
 * which casts the root and stores it.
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

public final class ItemScanBoxesByShipmentRegular6Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemScanBoxesByShipmentRegular6Binding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanBoxesByShipmentRegular6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanBoxesByShipmentRegular6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, while attaching stays
    // a separate, optional step below.
    View root = inflater.inflate(R.layout.item_scan_boxes_by_shipment_regular_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanBoxesByShipmentRegular6Binding bind(@NonNull View rootView) {
    // Kept despite the @NonNull annotation, because annotations are not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemScanBoxesByShipmentRegular6Binding((TextView) rootView);
  }
}
