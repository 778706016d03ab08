/*
 * Binds the to-warehouse task-type dialog layout: a ConstraintLayout btToWarehouse, two ImageViews
 * and two TextViews. inflate puts the layout's contents into the caller's parent and binds that
 * parent. bind requires all five ids and throws with the resource name of the first one missing.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wb.quatalio.R;

public final class DialogTypeTaskToWarehouseBinding implements ViewBinding {
  /**
   * Set to the parent passed through inflate, or to whatever view a caller hands to bind directly.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout btToWarehouse;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSubtitle;

  private DialogTypeTaskToWarehouseBinding(@NonNull View rootView,
      @NonNull ConstraintLayout btToWarehouse, @NonNull ImageView ivAddress,
      @NonNull ImageView ivNext, @NonNull TextView tvAddress, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.btToWarehouse = btToWarehouse;
    this.ivAddress = ivAddress;
    this.ivNext = ivNext;
    this.tvAddress = tvAddress;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No overload without a parent exists here, so this class cannot produce a standalone, detached
   * root.
   */
  @NonNull
  public static DialogTypeTaskToWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the contents to parent; its return value, which is parent
    // itself, is ignored, and parent is bound directly.
    inflater.inflate(R.layout.dialog_type_task_to_warehouse, parent);
    return bind(parent);
  }

  @NonNull
  public static DialogTypeTaskToWarehouseBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order btToWarehouse, ivAddress, ivNext, tvAddress, tvSubtitle; the
    // first absent one ends the block with id still holding it.
    missingId: {
      id = R.id.btToWarehouse;
      ConstraintLayout btToWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (btToWarehouse == null) {
        break missingId;
      }

      id = R.id.ivAddress;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views of the expected types.
      return new DialogTypeTaskToWarehouseBinding(rootView, btToWarehouse, ivAddress, ivNext,
          tvAddress, tvSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
