/*
 * Wraps the item_delivery_regular_7 layout: a MaterialCardView root with two barriers, two icons,
 * two labels and a single ProgressButton, pbReserveGate. Both inflate overloads pass the new root
 * to bind, which resolves the seven children in a fixed order. The first absent child ends the
 * search and raises an exception naming it, so a built binding never holds a null field.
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

public final class ItemDeliveryRegular7Binding implements ViewBinding {
  /**
   * Root card returned by getRoot; each public field below is a view found inside it.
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
  public final ProgressButton pbReserveGate;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBox;

  private ItemDeliveryRegular7Binding(@NonNull MaterialCardView rootView,
      @NonNull Barrier barrier1, @NonNull Barrier barrier2, @NonNull ImageView ivAddress,
      @NonNull ImageView ivBox, @NonNull ProgressButton pbReserveGate,
      @NonNull TextView tvAddress, @NonNull TextView tvBox) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.ivAddress = ivAddress;
    this.ivBox = ivBox;
    this.pbReserveGate = pbReserveGate;
    this.tvAddress = tvAddress;
    this.tvBox = tvBox;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryRegular7Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root's layout params are then
    // not derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryRegular7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false keeps layout params matched to the parent while leaving the add to
    // the check below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_delivery_regular_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryRegular7Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search so that the code after the labelled block can report which
      // view was missing.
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

      // If the button is absent, id stays R.id.pbReserveGate and the two labels are not looked up.
      id = R.id.pbReserveGate;
      ProgressButton pbReserveGate = ViewBindings.findChildViewById(rootView, id);
      if (pbReserveGate == null) {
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

      // Only reachable once all seven views are found; the cast throws ClassCastException when the
      // root is not a MaterialCardView.
      return new ItemDeliveryRegular7Binding((MaterialCardView) rootView, barrier1, barrier2,
          ivAddress, ivBox, pbReserveGate, tvAddress, tvBox);
    }
    // Turns the failed ID into its resource name; e.g. a missing tvBox, the last lookup, gives a
    // message naming tvBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
