/*
 * Wraps the item_scan_boxes_by_shipment_1 layout in typed fields: a MaterialCardView root holding
 * a constraint Barrier, three ImageViews, the MaterialButton mbExpand and three TextViews. Both
 * inflate overloads end in bind. bind checks eight ids in a fixed order and throws on the first
 * absent one, so a returned binding holds every view non-null. Callers reach the card through
 * getRoot and the children through the public final fields.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.wb.quatalio.R;

public final class ItemScanBoxesByShipment1Binding implements ViewBinding {
@NonNull
private final MaterialCardView rootView;

/**
 * The barrier is looked up like any other child, so a layout lacking barrier1 fails bind just as a
 * missing text view would.
 */
@NonNull
public final Barrier barrier1;

@NonNull
public final ImageView ivAddress;

@NonNull
public final ImageView ivAssistant;

@NonNull
public final ImageView ivCount;

@NonNull
public final MaterialButton mbExpand;

@NonNull
public final TextView tvAddress;

@NonNull
public final TextView tvAssistant;

@NonNull
public final TextView tvCount;

private ItemScanBoxesByShipment1Binding(@NonNull MaterialCardView rootView,
    @NonNull Barrier barrier1, @NonNull ImageView ivAddress, @NonNull ImageView ivAssistant,
    @NonNull ImageView ivCount, @NonNull MaterialButton mbExpand, @NonNull TextView tvAddress,
    @NonNull TextView tvAssistant, @NonNull TextView tvCount) {
  this.rootView = rootView;
  this.barrier1 = barrier1;
  this.ivAddress = ivAddress;
  this.ivAssistant = ivAssistant;
  this.ivCount = ivCount;
  this.mbExpand = mbExpand;
  this.tvAddress = tvAddress;
  this.tvAssistant = tvAssistant;
  this.tvCount = tvCount;
}

@Override
@NonNull
public MaterialCardView getRoot() {
  return rootView;
}

@NonNull
public static ItemScanBoxesByShipment1Binding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemScanBoxesByShipment1Binding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Parent is passed only so the inflater can build layout params for it. The addView below does
  // the attaching, so parent must be non-null when attachToParent is true.
  View root = inflater.inflate(R.layout.item_scan_boxes_by_shipment_1, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemScanBoxesByShipment1Binding bind(@NonNull View rootView) {
  // Each lookup stores its id first, so a missing view can be reported by name.
  int id;
  // The order of these lookups decides which id is reported when several are missing. With both
  // ivAddress and tvCount absent, the message names ivAddress, because the block exits at its
  // first null.
  missingId: {
    id = R.id.barrier1;
    Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
    if (barrier1 == null) {
      break missingId;
    }

    id = R.id.ivAddress;
    ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
    if (ivAddress == null) {
      break missingId;
    }

    id = R.id.ivAssistant;
    ImageView ivAssistant = ViewBindings.findChildViewById(rootView, id);
    if (ivAssistant == null) {
      break missingId;
    }

    id = R.id.ivCount;
    ImageView ivCount = ViewBindings.findChildViewById(rootView, id);
    if (ivCount == null) {
      break missingId;
    }

    id = R.id.mbExpand;
    // findChildViewById is generic, so the MaterialButton type comes from this variable. A view of
    // another class under this id would throw ClassCastException at this assignment.
    MaterialButton mbExpand = ViewBindings.findChildViewById(rootView, id);
    if (mbExpand == null) {
      break missingId;
    }

    id = R.id.tvAddress;
    TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
    if (tvAddress == null) {
      break missingId;
    }

    id = R.id.tvAssistant;
    TextView tvAssistant = ViewBindings.findChildViewById(rootView, id);
    if (tvAssistant == null) {
      break missingId;
    }

    id = R.id.tvCount;
    TextView tvCount = ViewBindings.findChildViewById(rootView, id);
    if (tvCount == null) {
      break missingId;
    }

    // Reached only after all eight checks pass. The root cast throws ClassCastException if the
    // layout's root is not a MaterialCardView.
    return new ItemScanBoxesByShipment1Binding((MaterialCardView) rootView, barrier1, ivAddress,
        ivAssistant, ivCount, mbExpand, tvAddress, tvAssistant, tvCount);
  }
  // getResourceName turns the int id into a name of the form package:id/entry for the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
