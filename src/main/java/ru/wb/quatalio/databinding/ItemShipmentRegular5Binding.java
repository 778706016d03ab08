/*
 * Binds the card layout item_shipment_regular_5, whose two barriers, two images, ProgressButton
 * and two texts become final fields. inflate loads the layout and hands its root to bind. bind
 * resolves each child by id in turn and either returns a complete binding or throws an exception
 * naming the first missing id.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.wb.quatalio.R;
import ru.wb.quatalio._base.views.ProgressButton;

public final class ItemShipmentRegular5Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ProgressButton pbActionScan;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBox;

  private ItemShipmentRegular5Binding(@NonNull MaterialCardView rootView,
      @NonNull Barrier barrier1, @NonNull Barrier barrier2, @NonNull ImageView ivAddress,
      @NonNull ImageView ivBox, @NonNull ProgressButton pbActionScan,
      @NonNull TextView tvAddress, @NonNull TextView tvBox) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.ivAddress = ivAddress;
    this.ivBox = ivBox;
    this.pbActionScan = pbActionScan;
    this.tvAddress = tvAddress;
    this.tvBox = tvBox;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShipmentRegular5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShipmentRegular5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation but is not attached to here. The explicit
    // addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_shipment_regular_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShipmentRegular5Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the error path can name it. For example, if
    // barrier1, barrier2 and ivAddress resolve but ivBox is absent, id equals R.id.ivBox when the
    // throw runs.
    int id;
    missingId: {
      id = R.id.barrier1;
      // findChildViewById returns null instead of throwing when the id is absent, and each null
      // check below depends on that.
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.ivAddress;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ivBox;
      ImageView ivBox = ViewBindings.findChildViewById(rootView, id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.pbActionScan;
      ProgressButton pbActionScan = ViewBindings.findChildViewById(rootView, id);
      if (pbActionScan == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBox;
      TextView tvBox = ViewBindings.findChildViewById(rootView, id);
      if (tvBox == null) {
        break missingId;
      }

      // All seven lookups succeeded at this point. The root is cast to MaterialCardView, which
      // throws ClassCastException for any other root type.
      return new ItemShipmentRegular5Binding((MaterialCardView) rootView, barrier1, barrier2,
          ivAddress, ivBox, pbActionScan, tvAddress, tvBox);
    }
    // This code runs only after a break, so id is always the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
