/*
 * Binds the card layout item_shipment_regular_4 and stores ten child views in final fields: three
 * barriers, three images, a ProgressButton and three texts. The inflate overloads load the layout
 * and delegate to bind. bind looks each child up by id in a fixed order. It builds the binding
 * only when every lookup succeeds; otherwise it throws an exception naming the first id it could
 * not find. The binding keeps no state beyond these view references, which never change after
 * construction.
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

public final class ItemShipmentRegular4Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ImageView ivGate;

  @NonNull
  public final ProgressButton pbActionScan;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBox;

  @NonNull
  public final TextView tvGate;

  private ItemShipmentRegular4Binding(@NonNull MaterialCardView rootView, @NonNull Barrier barrier1,
      @NonNull Barrier barrier2, @NonNull Barrier barrier3, @NonNull ImageView ivAddress,
      @NonNull ImageView ivBox, @NonNull ImageView ivGate, @NonNull ProgressButton pbActionScan,
      @NonNull TextView tvAddress, @NonNull TextView tvBox, @NonNull TextView tvGate) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.ivAddress = ivAddress;
    this.ivBox = ivBox;
    this.ivGate = ivGate;
    this.pbActionScan = pbActionScan;
    this.tvAddress = tvAddress;
    this.tvBox = tvBox;
    this.tvGate = tvGate;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ItemShipmentRegular4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShipmentRegular4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater apply the parent's layout params
    // without adding the view. The explicit addView then requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_shipment_regular_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShipmentRegular4Binding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id that failed. For
    // example, if barrier1 and barrier2 resolve but barrier3 does not, the exception names
    // barrier3's resource.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the throw
    // below. Because the lookups run in order, only the first missing view is reported even when
    // several are absent.
    missingId: {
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

      id = R.id.barrier3;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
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

      id = R.id.ivGate;
      ImageView ivGate = ViewBindings.findChildViewById(rootView, id);
      if (ivGate == null) {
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

      id = R.id.tvGate;
      TextView tvGate = ViewBindings.findChildViewById(rootView, id);
      if (tvGate == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views. The root must be a
      // MaterialCardView, or this cast throws ClassCastException.
      return new ItemShipmentRegular4Binding((MaterialCardView) rootView, barrier1, barrier2,
          barrier3, ivAddress, ivBox, ivGate, pbActionScan, tvAddress, tvBox, tvGate);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
