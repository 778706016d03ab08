/*
 * Wraps the item_scan_boxes_by_shipment_regular_5 layout in typed fields: a MaterialCardView root
 * holding three ImageViews (ivAddress, ivForward, pbSynchro) and two TextViews (tvAddress,
 * tvCount). Both inflate overloads end in bind. bind looks up the five ids in a fixed order and
 * throws on the first absent one, so a returned binding holds every view non-null.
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

public final class ItemScanBoxesByShipmentRegular5Binding implements ViewBinding {
@NonNull
private final MaterialCardView rootView;

@NonNull
public final ImageView ivAddress;

@NonNull
public final ImageView ivForward;

/**
 * Typed as ImageView, so the layout's view under pbSynchro must be an ImageView or a subclass of
 * it for bind to succeed.
 */
@NonNull
public final ImageView pbSynchro;

@NonNull
public final TextView tvAddress;

@NonNull
public final TextView tvCount;

private ItemScanBoxesByShipmentRegular5Binding(@NonNull MaterialCardView rootView,
    @NonNull ImageView ivAddress, @NonNull ImageView ivForward, @NonNull ImageView pbSynchro,
    @NonNull TextView tvAddress, @NonNull TextView tvCount) {
  this.rootView = rootView;
  this.ivAddress = ivAddress;
  this.ivForward = ivForward;
  this.pbSynchro = pbSynchro;
  this.tvAddress = tvAddress;
  this.tvCount = tvCount;
}

@Override
@NonNull
public MaterialCardView getRoot() {
  return rootView;
}

@NonNull
public static ItemScanBoxesByShipmentRegular5Binding inflate(
    @NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemScanBoxesByShipmentRegular5Binding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Parent is passed only so the inflater can build layout params for it. The addView below does
  // the attaching, so parent must be non-null when attachToParent is true.
  View root = inflater.inflate(R.layout.item_scan_boxes_by_shipment_regular_5, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemScanBoxesByShipmentRegular5Binding bind(@NonNull View rootView) {
  // Each lookup stores its id first, so a missing view can be reported by name.
  int id;
  // The lookup order decides which id is reported when several are missing. With ivForward and
  // tvCount both absent, ivForward is named, since the block is left at the first null.
  missingId: {
    id = R.id.ivAddress;
    ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
    if (ivAddress == null) {
      break missingId;
    }

    id = R.id.ivForward;
    ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
    if (ivForward == null) {
      break missingId;
    }

    id = R.id.pbSynchro;
    // The generic lookup takes its type from this variable. Any non-ImageView under this id throws
    // ClassCastException at the assignment.
    ImageView pbSynchro = ViewBindings.findChildViewById(rootView, id);
    if (pbSynchro == null) {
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

    // Runs only after all five views were found. The root cast throws ClassCastException when the
    // root is not a MaterialCardView.
    return new ItemScanBoxesByShipmentRegular5Binding((MaterialCardView) rootView, ivAddress,
        ivForward, pbSynchro, tvAddress, tvCount);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
