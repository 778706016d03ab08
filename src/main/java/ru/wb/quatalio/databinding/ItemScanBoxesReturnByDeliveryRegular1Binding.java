/*
 * Binds the item_scan_boxes_return_by_delivery_regular_1 layout, a MaterialCardView root with one
 * tvTransferNumber text view. Inflating always goes through bind, which finds that single child or
 * throws, so callers get either a fully populated binding or an exception.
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

public final class ItemScanBoxesReturnByDeliveryRegular1Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvTransferNumber;

  private ItemScanBoxesReturnByDeliveryRegular1Binding(@NonNull MaterialCardView rootView,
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
  public static ItemScanBoxesReturnByDeliveryRegular1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanBoxesReturnByDeliveryRegular1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards only on request, so bind sees the same
    // view either way.
    View root = inflater.inflate(R.layout.item_scan_boxes_return_by_delivery_regular_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanBoxesReturnByDeliveryRegular1Binding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvTransferNumber;
      // A null result means no view with this id was found under the root.
      TextView tvTransferNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferNumber == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a MaterialCardView; any other root type throws
      // ClassCastException here.
      return new ItemScanBoxesReturnByDeliveryRegular1Binding((MaterialCardView) rootView,
          tvTransferNumber);
    }
    // Only tvTransferNumber can be missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
