/*
 * Gives typed access to the scan-by-delivery row: its LinearLayout root and the transfer number
 * and date TextViews. Either inflate overload produces the view tree and passes it to bind. bind
 * finds both text views by id, in order, and throws NullPointerException naming the first one
 * absent.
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

/**
 * Binds item_scan_boxes_by_delivery_regular_1 (written: no file held it; the views are those adapterScanBoxesByDeliveryRegular1Delegate binds): a LinearLayout root
 * with tvTransferNumber, tvTransferDate.
 */
public final class ItemScanBoxesByDeliveryRegular1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTransferNumber;

  @NonNull
  public final TextView tvTransferDate;

  private ItemScanBoxesByDeliveryRegular1Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTransferNumber, @NonNull TextView tvTransferDate) {
    this.rootView = rootView;
    this.tvTransferNumber = tvTransferNumber;
    this.tvTransferDate = tvTransferDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanBoxesByDeliveryRegular1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanBoxesByDeliveryRegular1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root take layout params sized for that
    // parent while staying detached. The addView below then attaches it exactly once.
    View root = inflater.inflate(R.layout.item_scan_boxes_by_delivery_regular_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanBoxesByDeliveryRegular1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTransferNumber;
      TextView tvTransferNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferNumber == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so a miss here leaves R.id.tvTransferDate for the
      // message. For example, a layout holding only tvTransferNumber fails naming tvTransferDate.
      id = R.id.tvTransferDate;
      TextView tvTransferDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferDate == null) {
        break missingId;
      }

      // This line is reached only once both views were found, so the binding never holds a null
      // field.
      return new ItemScanBoxesByDeliveryRegular1Binding((LinearLayout) rootView, tvTransferNumber, tvTransferDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
