/*
 * Holds references to the views of the item_office_to_warehouse_regular_2 layout: a
 * MaterialCardView root with three Barriers, three ImageViews, a ProgressButton named
 * pbActionRemove and three TextViews. inflate creates the tree and passes it to bind. bind looks
 * up the ten children by id in declaration order and calls the private constructor only once all
 * of them are found. The fields are final and never reassigned after construction.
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
 * Each field is non-null for the life of the object, because construction happens only after bind
 * has found every child.
 */
public final class ItemOfficeToWarehouseRegular2Binding implements ViewBinding {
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
   * bind casts the looked-up view to ProgressButton at assignment, so a different view class under
   * this id throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ProgressButton pbActionRemove;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBox;

  @NonNull
  public final TextView tvGate;

  private ItemOfficeToWarehouseRegular2Binding(@NonNull MaterialCardView rootView,
      @NonNull Barrier barrier1, @NonNull Barrier barrier2, @NonNull Barrier barrier3,
      @NonNull ImageView ivAddress, @NonNull ImageView ivBox, @NonNull ImageView ivGate,
      @NonNull ProgressButton pbActionRemove, @NonNull TextView tvAddress, @NonNull TextView tvBox,
      @NonNull TextView tvGate) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.ivAddress = ivAddress;
    this.ivBox = ivBox;
    this.ivGate = ivGate;
    this.pbActionRemove = pbActionRemove;
    this.tvAddress = tvAddress;
    this.tvBox = tvBox;
    this.tvGate = tvGate;
  }

  /**
   * Gives back the card that bind received, with no new lookup.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root carries no parent-derived layout
   * params.
   */
  @NonNull
  public static ItemOfficeToWarehouseRegular2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfficeToWarehouseRegular2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout params match the parent's
    // type; adding the root is left to the next step.
    View root = inflater.inflate(R.layout.item_office_to_warehouse_regular_2, parent, false);
    // Calls addView on parent, so parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a MaterialCardView for the cast in the return statement; a mismatch throws
   * ClassCastException, but only after all ten lookups pass.
   */
  @NonNull
  public static ItemOfficeToWarehouseRegular2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Keeping id current before each lookup makes the break carry the failing id; if ivGate is
      // absent, id holds R.id.ivGate.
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

      id = R.id.pbActionRemove;
      ProgressButton pbActionRemove = ViewBindings.findChildViewById(rootView, id);
      if (pbActionRemove == null) {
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

      // Positional arguments of equal types would compile in the wrong order, so this list must
      // mirror the constructor's parameters.
      return new ItemOfficeToWarehouseRegular2Binding((MaterialCardView) rootView, barrier1,
          barrier2, barrier3, ivAddress, ivBox, ivGate, pbActionRemove, tvAddress, tvBox, tvGate);
    }
    // Converts the saved id to a name of the form package:id/entry, so a missing pbActionRemove
    // yields a message ending in id/pbActionRemove.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
