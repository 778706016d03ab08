/*
 * Holds references to the views of the item_office_to_warehouse_regular_3 layout: a
 * MaterialCardView root with three Barriers, three ImageViews, the ProgressButton
 * pbAddOfficeToWarehouseReg3 and three TextViews. inflate builds the tree and forwards it to bind.
 * bind looks up the ten children in field order and constructs the object only once every lookup
 * has returned a view. After that the fields are fixed, and each names one child of the root card.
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

/**
 * The constructor is private and is called only at the end of bind, so no instance can exist with
 * a null field.
 */
public final class ItemOfficeToWarehouseRegular3Binding implements ViewBinding {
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
   * The generic lookup result is cast to ProgressButton at assignment; a view of another class
   * under this id throws ClassCastException before the null check runs.
   */
  @NonNull
  public final ProgressButton pbAddOfficeToWarehouseReg3;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBox;

  @NonNull
  public final TextView tvGate;

  private ItemOfficeToWarehouseRegular3Binding(@NonNull MaterialCardView rootView,
      @NonNull Barrier barrier1, @NonNull Barrier barrier2, @NonNull Barrier barrier3,
      @NonNull ImageView ivAddress, @NonNull ImageView ivBox, @NonNull ImageView ivGate,
      @NonNull ProgressButton pbAddOfficeToWarehouseReg3, @NonNull TextView tvAddress,
      @NonNull TextView tvBox, @NonNull TextView tvGate) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.ivAddress = ivAddress;
    this.ivBox = ivBox;
    this.ivGate = ivGate;
    this.pbAddOfficeToWarehouseReg3 = pbAddOfficeToWarehouseReg3;
    this.tvAddress = tvAddress;
    this.tvBox = tvBox;
    this.tvGate = tvGate;
  }

  /**
   * Returns the same card instance that bind was given.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attachment.
   */
  @NonNull
  public static ItemOfficeToWarehouseRegular3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfficeToWarehouseRegular3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can make layout params of the parent's type for the
    // root; attachToRoot stays false here in every case.
    View root = inflater.inflate(R.layout.item_office_to_warehouse_regular_3, parent, false);
    // A true attachToParent requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a MaterialCardView; the cast sits in the return statement, so it fails
   * only after every child has been found.
   */
  @NonNull
  public static ItemOfficeToWarehouseRegular3Binding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The fixed lookup order decides which id gets reported: when barrier3 and tvAddress are
      // both missing, the error names barrier3.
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

      id = R.id.pbAddOfficeToWarehouseReg3;
      ProgressButton pbAddOfficeToWarehouseReg3 = ViewBindings.findChildViewById(rootView, id);
      if (pbAddOfficeToWarehouseReg3 == null) {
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

      // Arguments line up by position with the constructor's parameters, and matching types mean a
      // swap would not be caught at compile time.
      return new ItemOfficeToWarehouseRegular3Binding((MaterialCardView) rootView, barrier1,
          barrier2, barrier3, ivAddress, ivBox, ivGate, pbAddOfficeToWarehouseReg3, tvAddress,
          tvBox, tvGate);
    }
    // The message names the first absent view as package:id/entry, for example ending in id/tvBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
