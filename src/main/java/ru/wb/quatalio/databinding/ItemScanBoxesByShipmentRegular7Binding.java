/*
 * Binds the item_scan_boxes_by_shipment_regular_7 layout, a ConstraintLayout holding a return
 * button and address and count text views, to typed fields. Both inflate overloads funnel into
 * bind, which looks the three children up in a fixed order and fails fast with the resource name
 * of the first one it cannot find, so a binding object never exists with a missing view.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.wb.quatalio.R;

public final class ItemScanBoxesByShipmentRegular7Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btReturn;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCount;

  private ItemScanBoxesByShipmentRegular7Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btReturn, @NonNull TextView tvAddress, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.btReturn = btReturn;
    this.tvAddress = tvAddress;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanBoxesByShipmentRegular7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanBoxesByShipmentRegular7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_scan_boxes_by_shipment_regular_7, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null; the one-argument overload passes
      // false, so it never reaches this add.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanBoxesByShipmentRegular7Binding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first missing view.
    int id;
    missingId: {
      // Each lookup first stores its id so a break reports exactly this view; e.g. if btReturn is
      // found but tvAddress is not, id still holds R.id.tvAddress when the block is left.
      id = R.id.btReturn;
      MaterialButton btReturn = ViewBindings.findChildViewById(rootView, id);
      if (btReturn == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new ItemScanBoxesByShipmentRegular7Binding((ConstraintLayout) rootView, btReturn,
          tvAddress, tvCount);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
