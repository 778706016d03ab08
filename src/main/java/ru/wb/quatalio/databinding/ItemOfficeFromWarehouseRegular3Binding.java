/*
 * Wraps the third regular office-from-warehouse card layout in a typed holder with the same kinds
 * of children as the first variant. These are a MaterialCardView root, three barriers, address,
 * box and gate icons and texts, and a single ProgressButton. inflate builds the tree and hands its
 * root to bind. bind checks ten ids in declaration order and builds the holder when all exist;
 * otherwise it throws NullPointerException naming the first missing one.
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

public final class ItemOfficeFromWarehouseRegular3Binding implements ViewBinding {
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

  /**
   * The only button in this layout; bind fails if its id is absent, as it does for every other
   * field here.
   */
  @NonNull
  public final ProgressButton pbAddOfficeFromWarehouseReg3;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBox;

  @NonNull
  public final TextView tvGate;

  /**
   * Private, so instances exist only after bind has found all ten children.
   */
  private ItemOfficeFromWarehouseRegular3Binding(@NonNull MaterialCardView rootView,
      @NonNull Barrier barrier1, @NonNull Barrier barrier2, @NonNull Barrier barrier3,
      @NonNull ImageView ivAddress, @NonNull ImageView ivBox, @NonNull ImageView ivGate,
      @NonNull ProgressButton pbAddOfficeFromWarehouseReg3, @NonNull TextView tvAddress,
      @NonNull TextView tvBox, @NonNull TextView tvGate) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.ivAddress = ivAddress;
    this.ivBox = ivBox;
    this.ivGate = ivGate;
    this.pbAddOfficeFromWarehouseReg3 = pbAddOfficeFromWarehouseReg3;
    this.tvAddress = tvAddress;
    this.tvBox = tvBox;
    this.tvGate = tvGate;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfficeFromWarehouseRegular3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfficeFromWarehouseRegular3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for it; false stops it from adding
    // the root itself.
    View root = inflater.inflate(R.layout.item_office_from_warehouse_regular_3, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfficeFromWarehouseRegular3Binding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    // Any failed lookup breaks to the throw below with id holding that lookup's resource id;
    // reaching the return skips the throw entirely.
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

      // The lookup result is cast to ProgressButton, so a view with this id of another class
      // throws ClassCastException rather than the missing-view error.
      id = R.id.pbAddOfficeFromWarehouseReg3;
      ProgressButton pbAddOfficeFromWarehouseReg3 = ViewBindings.findChildViewById(rootView, id);
      if (pbAddOfficeFromWarehouseReg3 == null) {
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

      // Throws ClassCastException if the layout root is not a MaterialCardView.
      return new ItemOfficeFromWarehouseRegular3Binding((MaterialCardView) rootView, barrier1,
          barrier2, barrier3, ivAddress, ivBox, ivGate, pbAddOfficeFromWarehouseReg3, tvAddress,
          tvBox, tvGate);
    }
    // getResourceName turns the id into its package:type/name form for the message, for example
    // ending in id/tvGate when tvGate is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
