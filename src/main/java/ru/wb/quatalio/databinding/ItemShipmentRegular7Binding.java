/*
 * Binds the card layout item_shipment_regular_7 and stores fourteen child views in final fields:
 * barriers 1, 2, 3 and 5, images for arrow, box, source address, destination address and gate, a
 * ProgressButton, and texts for box, gate, source address and destination address. The inflate
 * overloads load the layout and delegate to bind. bind looks up each view by id in a fixed order,
 * builds the binding only when all fourteen are found, and otherwise throws an exception naming
 * the first missing id.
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

public final class ItemShipmentRegular7Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final Barrier barrier5;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ImageView ivDstAddress;

  @NonNull
  public final ImageView ivGate;

  @NonNull
  public final ImageView ivSrcAddress;

  @NonNull
  public final ProgressButton pbActionScan;

  @NonNull
  public final TextView tvBox;

  @NonNull
  public final TextView tvDstAddress;

  @NonNull
  public final TextView tvGate;

  @NonNull
  public final TextView tvSrcAddress;

  /**
   * The constructor is private, so instances come only from bind, which passes it views that have
   * already been checked as non-null.
   */
  private ItemShipmentRegular7Binding(@NonNull MaterialCardView rootView,
      @NonNull Barrier barrier1, @NonNull Barrier barrier2, @NonNull Barrier barrier3,
      @NonNull Barrier barrier5, @NonNull ImageView ivArrow, @NonNull ImageView ivBox,
      @NonNull ImageView ivDstAddress, @NonNull ImageView ivGate, @NonNull ImageView ivSrcAddress,
      @NonNull ProgressButton pbActionScan, @NonNull TextView tvBox, @NonNull TextView tvDstAddress,
      @NonNull TextView tvGate, @NonNull TextView tvSrcAddress) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.barrier5 = barrier5;
    this.ivArrow = ivArrow;
    this.ivBox = ivBox;
    this.ivDstAddress = ivDstAddress;
    this.ivGate = ivGate;
    this.ivSrcAddress = ivSrcAddress;
    this.pbActionScan = pbActionScan;
    this.tvBox = tvBox;
    this.tvDstAddress = tvDstAddress;
    this.tvGate = tvGate;
    this.tvSrcAddress = tvSrcAddress;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShipmentRegular7Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShipmentRegular7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from the
    // parent without adding the view. The explicit addView then requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_shipment_regular_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShipmentRegular7Binding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so on failure it still identifies the view that was
    // missing. For example, if all four barriers and ivArrow resolve but ivBox does not, id equals
    // R.id.ivBox when the throw runs.
    int id;
    // A break from this labeled block skips the return and falls through to the exception. Because
    // the checks run top to bottom, a layout missing both ivGate and tvBox reports only ivGate.
    missingId: {
      id = R.id.barrier1;
      // findChildViewById yields null rather than throwing when no view carries the id, and every
      // null check in this block relies on that.
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.barrier3;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.barrier5;
      Barrier barrier5 = ViewBindings.findChildViewById(rootView, id);
      if (barrier5 == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivBox;
      ImageView ivBox = ViewBindings.findChildViewById(rootView, id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.ivDstAddress;
      ImageView ivDstAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivDstAddress == null) {
        break missingId;
      }

      id = R.id.ivGate;
      ImageView ivGate = ViewBindings.findChildViewById(rootView, id);
      if (ivGate == null) {
        break missingId;
      }

      id = R.id.ivSrcAddress;
      ImageView ivSrcAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivSrcAddress == null) {
        break missingId;
      }

      id = R.id.pbActionScan;
      ProgressButton pbActionScan = ViewBindings.findChildViewById(rootView, id);
      if (pbActionScan == null) {
        break missingId;
      }

      id = R.id.tvBox;
      TextView tvBox = ViewBindings.findChildViewById(rootView, id);
      if (tvBox == null) {
        break missingId;
      }

      id = R.id.tvDstAddress;
      TextView tvDstAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDstAddress == null) {
        break missingId;
      }

      id = R.id.tvGate;
      TextView tvGate = ViewBindings.findChildViewById(rootView, id);
      if (tvGate == null) {
        break missingId;
      }

      id = R.id.tvSrcAddress;
      TextView tvSrcAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSrcAddress == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The root is cast to MaterialCardView,
      // which throws ClassCastException if the layout's root has a different type.
      return new ItemShipmentRegular7Binding((MaterialCardView) rootView, barrier1, barrier2,
          barrier3, barrier5, ivArrow, ivBox, ivDstAddress, ivGate, ivSrcAddress, pbActionScan,
          tvBox, tvDstAddress, tvGate, tvSrcAddress);
    }
    // getResourceName turns the failed numeric id into its package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
