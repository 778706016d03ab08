/*
 * Wraps the item_scan_boxes_by_delivery_regular_4 layout in typed fields: a MaterialCardView root
 * with TextViews tvScanDate and tvTransferNumber. Both inflate overloads end in bind. bind looks
 * each child up by id and throws on the first one absent, so a returned binding never holds a null
 * view.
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

public final class ItemScanBoxesByDeliveryRegular4Binding implements ViewBinding {
@NonNull
private final MaterialCardView rootView;

@NonNull
public final TextView tvScanDate;

@NonNull
public final TextView tvTransferNumber;

private ItemScanBoxesByDeliveryRegular4Binding(@NonNull MaterialCardView rootView,
    @NonNull TextView tvScanDate, @NonNull TextView tvTransferNumber) {
  this.rootView = rootView;
  this.tvScanDate = tvScanDate;
  this.tvTransferNumber = tvTransferNumber;
}

@Override
@NonNull
public MaterialCardView getRoot() {
  return rootView;
}

@NonNull
public static ItemScanBoxesByDeliveryRegular4Binding inflate(
    @NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemScanBoxesByDeliveryRegular4Binding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Parent is passed only so the inflater can build layout params for it. The addView below does
  // the attaching and needs a non-null parent when attachToParent is true.
  View root = inflater.inflate(R.layout.item_scan_boxes_by_delivery_regular_4, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemScanBoxesByDeliveryRegular4Binding bind(@NonNull View rootView) {
  // Each lookup stores its id first, so a missing view can be reported by name.
  int id;
  missingId: {
    id = R.id.tvScanDate;
    TextView tvScanDate = ViewBindings.findChildViewById(rootView, id);
    if (tvScanDate == null) {
      break missingId;
    }

    // Reached only once tvScanDate was found. If both views are missing, the error names
    // tvScanDate alone, because the lookups run in this order.
    id = R.id.tvTransferNumber;
    TextView tvTransferNumber = ViewBindings.findChildViewById(rootView, id);
    if (tvTransferNumber == null) {
      break missingId;
    }

    // The cast throws ClassCastException when rootView is not a MaterialCardView, for example a
    // view inflated from another layout.
    return new ItemScanBoxesByDeliveryRegular4Binding((MaterialCardView) rootView, tvScanDate,
        tvTransferNumber);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
