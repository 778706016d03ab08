/*
 * Wraps the item_scan_boxes_by_shipment_regular_3 layout in typed fields: a MaterialCardView root
 * with the ImageView ivIcon and TextViews tvTransferDate and tvTransferNumber. Both inflate
 * overloads end in bind. bind looks up the three ids in that order and throws on the first absent
 * one, so a returned binding never holds a null view.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.wb.quatalio.R;

public final class ItemScanBoxesByShipmentRegular3Binding implements ViewBinding {
@NonNull
private final MaterialCardView rootView;

@NonNull
public final ImageView ivIcon;

@NonNull
public final TextView tvTransferDate;

@NonNull
public final TextView tvTransferNumber;

private ItemScanBoxesByShipmentRegular3Binding(@NonNull MaterialCardView rootView,
    @NonNull ImageView ivIcon, @NonNull TextView tvTransferDate,
    @NonNull TextView tvTransferNumber) {
  this.rootView = rootView;
  this.ivIcon = ivIcon;
  this.tvTransferDate = tvTransferDate;
  this.tvTransferNumber = tvTransferNumber;
}

@Override
@NonNull
public MaterialCardView getRoot() {
  return rootView;
}

@NonNull
public static ItemScanBoxesByShipmentRegular3Binding inflate(
    @NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemScanBoxesByShipmentRegular3Binding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Parent is passed only so the inflater can build layout params for it. The addView below does
  // the attaching, so parent must be non-null when attachToParent is true.
  View root = inflater.inflate(R.layout.item_scan_boxes_by_shipment_regular_3, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemScanBoxesByShipmentRegular3Binding bind(@NonNull View rootView) {
  // Each lookup stores its id first, so a missing view can be reported by name.
  int id;
  missingId: {
    id = R.id.ivIcon;
    ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
    if (ivIcon == null) {
      break missingId;
    }

    // Reached only once ivIcon was found. With ivIcon and tvTransferDate both missing, the error
    // names ivIcon, because the block exits at its first null.
    id = R.id.tvTransferDate;
    TextView tvTransferDate = ViewBindings.findChildViewById(rootView, id);
    if (tvTransferDate == null) {
      break missingId;
    }

    id = R.id.tvTransferNumber;
    TextView tvTransferNumber = ViewBindings.findChildViewById(rootView, id);
    if (tvTransferNumber == null) {
      break missingId;
    }

    // The cast throws ClassCastException when the root is not a MaterialCardView.
    return new ItemScanBoxesByShipmentRegular3Binding((MaterialCardView) rootView, ivIcon,
        tvTransferDate, tvTransferNumber);
  }
  // getResourceName maps the last id tried to a name of the form package:id/entry for the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
