/*
 * Wraps the item_scan_boxes_by_delivery_regular_3 layout in typed fields: a MaterialCardView root
 * holding a TextView with id tvTransferNumber. Both inflate overloads end in bind. bind looks the
 * child up by id and throws when it is absent, so a returned binding never holds a null view.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.wb.quatalio.R;

public final class ItemScanBoxesByDeliveryRegular3Binding implements ViewBinding {
@NonNull
private final MaterialCardView rootView;

@NonNull
public final TextView tvTransferNumber;

private ItemScanBoxesByDeliveryRegular3Binding(@NonNull MaterialCardView rootView,
    @NonNull TextView tvTransferNumber) {
  this.rootView = rootView;
  this.tvTransferNumber = tvTransferNumber;
}

@Override
@NonNull
public MaterialCardView getRoot() {
  return rootView;
}

@NonNull
public static ItemScanBoxesByDeliveryRegular3Binding inflate(
    @NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemScanBoxesByDeliveryRegular3Binding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Parent is passed only so the inflater can build layout params for it. The addView below does
  // the attaching, so parent must be non-null when attachToParent is true.
  View root = inflater.inflate(R.layout.item_scan_boxes_by_delivery_regular_3, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemScanBoxesByDeliveryRegular3Binding bind(@NonNull View rootView) {
  // Each lookup stores its id first, so a missing view can be reported by name.
  int id;
  missingId: {
    id = R.id.tvTransferNumber;
    TextView tvTransferNumber = ViewBindings.findChildViewById(rootView, id);
    if (tvTransferNumber == null) {
      break missingId;
    }

    return new ItemScanBoxesByDeliveryRegular3Binding((MaterialCardView) rootView,
        tvTransferNumber);
  }
  // getResourceName turns the int id into a full name of the form package:id/tvTransferNumber,
  // which the message then reports.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
