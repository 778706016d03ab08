/*
 * Holds references to the views of the item_office_to_warehouse_regular_1 layout: a
 * MaterialCardView root holding three Barriers, three ImageViews, a ProgressButton and three
 * TextViews. inflate builds the tree and hands it to bind. bind resolves all ten children by id in
 * field order and passes them to the private constructor only when none is absent. The
 * ProgressButton comes from the app's own views package; every other child is a platform or
 * library widget.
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
 * Instances come only from bind, so each field refers to a child that was present under the root
 * card when binding ran.
 */
public final class ItemOfficeToWarehouseRegular1Binding implements ViewBinding {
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
   * Found with the same generic findChildViewById as the other views, so the result is cast to
   * ProgressButton at assignment; a view of another class under this id throws ClassCastException
   * rather than reaching the null check.
   */
  @NonNull
  public final ProgressButton pbAddOfficeToWarehouseReg1;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBox;

  @NonNull
  public final TextView tvGate;

  private ItemOfficeToWarehouseRegular1Binding(@NonNull MaterialCardView rootView,
      @NonNull Barrier barrier1, @NonNull Barrier barrier2, @NonNull Barrier barrier3,
      @NonNull ImageView ivAddress, @NonNull ImageView ivBox, @NonNull ImageView ivGate,
      @NonNull ProgressButton pbAddOfficeToWarehouseReg1, @NonNull TextView tvAddress,
      @NonNull TextView tvBox, @NonNull TextView tvGate) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.ivAddress = ivAddress;
    this.ivBox = ivBox;
    this.ivGate = ivGate;
    this.pbAddOfficeToWarehouseReg1 = pbAddOfficeToWarehouseReg1;
    this.tvAddress = tvAddress;
    this.tvBox = tvBox;
    this.tvGate = tvGate;
  }

  /**
   * Returns the card passed to bind, typed as MaterialCardView so callers can use card methods
   * without casting.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static ItemOfficeToWarehouseRegular1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfficeToWarehouseRegular1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; giving it parent only lets it derive
    // layout params for the root from the parent's type.
    View root = inflater.inflate(R.layout.item_office_to_warehouse_regular_1, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a MaterialCardView, or the cast in the return statement throws after every
   * lookup has succeeded.
   */
  @NonNull
  public static ItemOfficeToWarehouseRegular1Binding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Checks follow field order, so when both barrier2 and tvGate are absent, only barrier2 is
      // reported.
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

      id = R.id.pbAddOfficeToWarehouseReg1;
      ProgressButton pbAddOfficeToWarehouseReg1 = ViewBindings.findChildViewById(rootView, id);
      if (pbAddOfficeToWarehouseReg1 == null) {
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

      // Arguments are positional and several share a type, so their order must track the
      // constructor's parameter list exactly.
      return new ItemOfficeToWarehouseRegular1Binding((MaterialCardView) rootView, barrier1,
          barrier2, barrier3, ivAddress, ivBox, ivGate, pbAddOfficeToWarehouseReg1, tvAddress,
          tvBox, tvGate);
    }
    // Rebuilds the readable name from the id left by the failed step, for example a name ending in
    // id/ivBox when that image is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
