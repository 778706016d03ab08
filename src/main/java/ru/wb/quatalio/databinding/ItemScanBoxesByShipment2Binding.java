/*
 * Wraps the item_scan_boxes_by_shipment_2 layout in typed fields: a MaterialCardView root holding
 * a Barrier, three ImageViews, the LinearLayout llBoxes, the MaterialButton mbCollapse and three
 * TextViews. Both inflate overloads end in bind. bind checks nine ids in a fixed order and throws
 * on the first absent one, so every field of a returned binding is non-null. It shares the
 * Barrier, ImageView and TextView ids of the shipment_1 binding, adding llBoxes and a mbCollapse
 * button in place of mbExpand.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.wb.quatalio.R;

public final class ItemScanBoxesByShipment2Binding implements ViewBinding {
@NonNull
private final MaterialCardView rootView;

@NonNull
public final Barrier barrier1;

@NonNull
public final ImageView ivAddress;

@NonNull
public final ImageView ivAssistant;

@NonNull
public final ImageView ivCount;

/**
 * Bound as a plain LinearLayout container. Nothing in this class adds children to it, so filling
 * it is left to the code holding the binding.
 */
@NonNull
public final LinearLayout llBoxes;

@NonNull
public final MaterialButton mbCollapse;

@NonNull
public final TextView tvAddress;

@NonNull
public final TextView tvAssistant;

@NonNull
public final TextView tvCount;

private ItemScanBoxesByShipment2Binding(@NonNull MaterialCardView rootView,
    @NonNull Barrier barrier1, @NonNull ImageView ivAddress, @NonNull ImageView ivAssistant,
    @NonNull ImageView ivCount, @NonNull LinearLayout llBoxes, @NonNull MaterialButton mbCollapse,
    @NonNull TextView tvAddress, @NonNull TextView tvAssistant, @NonNull TextView tvCount) {
  this.rootView = rootView;
  this.barrier1 = barrier1;
  this.ivAddress = ivAddress;
  this.ivAssistant = ivAssistant;
  this.ivCount = ivCount;
  this.llBoxes = llBoxes;
  this.mbCollapse = mbCollapse;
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
public static ItemScanBoxesByShipment2Binding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemScanBoxesByShipment2Binding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Parent only supplies layout params here. Attaching happens through addView below, which
  // requires a non-null parent when attachToParent is true.
  View root = inflater.inflate(R.layout.item_scan_boxes_by_shipment_2, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemScanBoxesByShipment2Binding bind(@NonNull View rootView) {
  // Each lookup stores its id first, so a missing view can be reported by name.
  int id;
  // The lookup order sets which id the error names when several are missing. If llBoxes and
  // tvCount are both absent, llBoxes is reported, since the block is left at the first null.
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

    id = R.id.llBoxes;
    // The target type comes from this variable through the generic lookup. A view under llBoxes
    // that is not a LinearLayout, or a subclass of one, throws ClassCastException here.
    LinearLayout llBoxes = ViewBindings.findChildViewById(rootView, id);
    if (llBoxes == null) {
      break missingId;
    }

    id = R.id.mbCollapse;
    MaterialButton mbCollapse = ViewBindings.findChildViewById(rootView, id);
    if (mbCollapse == null) {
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

    // Runs only when all nine views were found. The root cast throws ClassCastException if the
    // layout's root is not a MaterialCardView.
    return new ItemScanBoxesByShipment2Binding((MaterialCardView) rootView, barrier1, ivAddress,
        ivAssistant, ivCount, llBoxes, mbCollapse, tvAddress, tvAssistant, tvCount);
  }
  // getResourceName maps the last id tried to a name of the form package:id/entry, which the
  // exception message carries.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
