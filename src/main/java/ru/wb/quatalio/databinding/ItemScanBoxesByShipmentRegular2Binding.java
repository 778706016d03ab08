/*
 * Wraps the item_scan_boxes_by_shipment_regular_2 layout in typed fields. Unlike the card-based
 * item bindings here, its root is a LinearLayout, and it holds one TextView with id tvScanCount.
 * Both inflate overloads end in bind, which throws when that child is absent.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wb.quatalio.R;

public final class ItemScanBoxesByShipmentRegular2Binding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final TextView tvScanCount;

private ItemScanBoxesByShipmentRegular2Binding(@NonNull LinearLayout rootView,
    @NonNull TextView tvScanCount) {
  this.rootView = rootView;
  this.tvScanCount = tvScanCount;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ItemScanBoxesByShipmentRegular2Binding inflate(
    @NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemScanBoxesByShipmentRegular2Binding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Parent supplies layout params only. The addView below attaches the row, which needs a non-null
  // parent when attachToParent is true.
  View root = inflater.inflate(R.layout.item_scan_boxes_by_shipment_regular_2, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemScanBoxesByShipmentRegular2Binding bind(@NonNull View rootView) {
  // Each lookup stores its id first, so a missing view can be reported by name.
  int id;
  missingId: {
    id = R.id.tvScanCount;
    TextView tvScanCount = ViewBindings.findChildViewById(rootView, id);
    if (tvScanCount == null) {
      break missingId;
    }

    // The cast throws ClassCastException unless the root is a LinearLayout or a subclass of it, so
    // a card-rooted layout cannot be bound here.
    return new ItemScanBoxesByShipmentRegular2Binding((LinearLayout) rootView, tvScanCount);
  }
  // getResourceName turns the id into a name of the form package:id/tvScanCount for the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
