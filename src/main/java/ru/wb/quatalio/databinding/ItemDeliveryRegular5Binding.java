/*
 * Wraps the item_delivery_regular_5 layout: a MaterialCardView root with two barriers, three
 * icons, two labels and two ProgressButtons, pbReserveGate and pbUpload. Both inflate overloads
 * end in bind, which resolves the nine children one at a time and stops at the first absent one. A
 * binding exists only when every child was found, so callers can use each field without a null
 * check. Fields are final and set once in the private constructor, so a binding always points at
 * the one view tree it was built from.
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

public final class ItemDeliveryRegular5Binding implements ViewBinding {
  /**
   * Root card of the layout, returned by getRoot; the nine public fields are views found inside
   * it.
   */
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
  public final ImageView ivHint;

  @NonNull
  public final ProgressButton pbReserveGate;

  @NonNull
  public final ProgressButton pbUpload;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBox;

  private ItemDeliveryRegular5Binding(@NonNull MaterialCardView rootView, @NonNull Barrier barrier1,
      @NonNull Barrier barrier2, @NonNull ImageView ivAddress, @NonNull ImageView ivBox,
      @NonNull ImageView ivHint, @NonNull ProgressButton pbReserveGate,
      @NonNull ProgressButton pbUpload, @NonNull TextView tvAddress, @NonNull TextView tvBox) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.ivAddress = ivAddress;
    this.ivBox = ivBox;
    this.ivHint = ivHint;
    this.pbReserveGate = pbReserveGate;
    this.pbUpload = pbUpload;
    this.tvAddress = tvAddress;
    this.tvBox = tvBox;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryRegular5Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params; the caller adds it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryRegular5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root's layout params for that parent
    // without adding it; a true attachToParent then adds it here, and a null parent would fail at
    // addView.
    View root = inflater.inflate(R.layout.item_delivery_regular_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryRegular5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and each one records its ID in id before searching, so the
      // failure path can tell which view was absent.
      id = R.id.barrier1;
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

      // Same rule holds for ivHint: if it is null, the two ProgressButtons and both labels are
      // skipped and id stays R.id.ivHint.
      id = R.id.ivHint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.pbReserveGate;
      ProgressButton pbReserveGate = ViewBindings.findChildViewById(rootView, id);
      if (pbReserveGate == null) {
        break missingId;
      }

      id = R.id.pbUpload;
      ProgressButton pbUpload = ViewBindings.findChildViewById(rootView, id);
      if (pbUpload == null) {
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

      // All nine children were found; the root must itself be a MaterialCardView, or the cast
      // throws ClassCastException.
      return new ItemDeliveryRegular5Binding((MaterialCardView) rootView, barrier1, barrier2,
          ivAddress, ivBox, ivHint, pbReserveGate, pbUpload, tvAddress, tvBox);
    }
    // Only reached through a break, with id set to the first missing child; e.g. a missing
    // pbUpload reports the resource name for R.id.pbUpload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
