/*
 * Wraps the second regular office-from-warehouse card layout in a typed holder. It holds a
 * MaterialCardView root, three barriers, address, box and gate icons and texts, a current-box
 * count text, and change and remove ProgressButtons. inflate builds the tree and passes its root
 * to bind, which looks up twelve children by id in declaration order. A holder is built only when
 * every lookup succeeds; otherwise bind throws NullPointerException naming the first id it could
 * not find.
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

public final class ItemOfficeFromWarehouseRegular2Binding implements ViewBinding {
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
   * Both action buttons are required; a layout without either one cannot be bound by this class.
   */
  @NonNull
  public final ProgressButton pbActionChange;

  @NonNull
  public final ProgressButton pbActionRemove;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBox;

  @NonNull
  public final TextView tvCountCurrentBox;

  @NonNull
  public final TextView tvGate;

  /**
   * Private; bind is the only caller, so every field is non-null once an instance exists.
   */
  private ItemOfficeFromWarehouseRegular2Binding(@NonNull MaterialCardView rootView,
      @NonNull Barrier barrier1, @NonNull Barrier barrier2, @NonNull Barrier barrier3,
      @NonNull ImageView ivAddress, @NonNull ImageView ivBox, @NonNull ImageView ivGate,
      @NonNull ProgressButton pbActionChange, @NonNull ProgressButton pbActionRemove,
      @NonNull TextView tvAddress, @NonNull TextView tvBox, @NonNull TextView tvCountCurrentBox,
      @NonNull TextView tvGate) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.ivAddress = ivAddress;
    this.ivBox = ivBox;
    this.ivGate = ivGate;
    this.pbActionChange = pbActionChange;
    this.pbActionRemove = pbActionRemove;
    this.tvAddress = tvAddress;
    this.tvBox = tvBox;
    this.tvCountCurrentBox = tvCountCurrentBox;
    this.tvGate = tvGate;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfficeFromWarehouseRegular2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfficeFromWarehouseRegular2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_office_from_warehouse_regular_2, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfficeFromWarehouseRegular2Binding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    // The labeled block lets any failed lookup jump to the shared throw below with id still set; a
    // successful run returns from inside and never reaches it.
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

      // Buttons come after the icons, so a layout missing both ivGate and pbActionRemove reports
      // ivGate.
      id = R.id.pbActionChange;
      ProgressButton pbActionChange = ViewBindings.findChildViewById(rootView, id);
      if (pbActionChange == null) {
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

      // Each result is cast to its declared type, so a view with this id but of a different class
      // throws ClassCastException instead of the missing-view error.
      id = R.id.tvCountCurrentBox;
      TextView tvCountCurrentBox = ViewBindings.findChildViewById(rootView, id);
      if (tvCountCurrentBox == null) {
        break missingId;
      }

      id = R.id.tvGate;
      TextView tvGate = ViewBindings.findChildViewById(rootView, id);
      if (tvGate == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a MaterialCardView.
      return new ItemOfficeFromWarehouseRegular2Binding((MaterialCardView) rootView, barrier1,
          barrier2, barrier3, ivAddress, ivBox, ivGate, pbActionChange, pbActionRemove, tvAddress,
          tvBox, tvCountCurrentBox, tvGate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
