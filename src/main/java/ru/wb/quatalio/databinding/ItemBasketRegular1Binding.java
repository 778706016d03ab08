/*
 * Holds typed references to the ten child views of the item_basket_regular_1 layout, rooted in a
 * MaterialCardView. The inflate overloads create the tree and forward it to bind; bind also
 * accepts a root inflated elsewhere. bind resolves every id in a fixed order and constructs the
 * binding only when none is missing, so all fields are non-null and final. The layout pairs four
 * icons with four texts and includes two ConstraintLayout barriers, and bind requires both
 * barriers as strictly as the visible views.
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

public final class ItemBasketRegular1Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Barriers are View subclasses found by id like any child; dropping either from the layout makes
   * bind throw.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ImageView ivOffices;

  @NonNull
  public final ImageView ivTypeDelivery;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBox;

  @NonNull
  public final TextView tvOffices;

  @NonNull
  public final TextView tvTypeDelivery;

  /**
   * Private, so construction always goes through bind's null checks.
   */
  private ItemBasketRegular1Binding(@NonNull MaterialCardView rootView, @NonNull Barrier barrier1,
      @NonNull Barrier barrier2, @NonNull ImageView ivAddress, @NonNull ImageView ivBox,
      @NonNull ImageView ivOffices, @NonNull ImageView ivTypeDelivery, @NonNull TextView tvAddress,
      @NonNull TextView tvBox, @NonNull TextView tvOffices, @NonNull TextView tvTypeDelivery) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.ivAddress = ivAddress;
    this.ivBox = ivBox;
    this.ivOffices = ivOffices;
    this.ivTypeDelivery = ivTypeDelivery;
    this.tvAddress = tvAddress;
    this.tvBox = tvBox;
    this.tvOffices = tvOffices;
    this.tvTypeDelivery = tvTypeDelivery;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Same card instance on every call.
    return rootView;
  }

  @NonNull
  public static ItemBasketRegular1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_* attributes are not resolved against any container; use the
    // three-argument overload when a container exists.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true demands a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ItemBasketRegular1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params without attaching; attachment is handled explicitly below.
    View root = inflater.inflate(R.layout.item_basket_regular_1, parent, false);
    if (attachToParent) {
      // Runs before bind, so a layout missing an id still leaves the card attached when bind
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a MaterialCardView root with all ten ids; any gap throws rather than returning a
   * partial binding.
   */
  @NonNull
  public static ItemBasketRegular1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // Each break leaves the block with id set to the first missing view, skipping the constructor.
    missingId: {
      id = R.id.barrier1;
      // A null result means no descendant carries the id; a view of another class under it throws
      // ClassCastException at this assignment.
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

      id = R.id.ivOffices;
      ImageView ivOffices = ViewBindings.findChildViewById(rootView, id);
      if (ivOffices == null) {
        break missingId;
      }

      id = R.id.ivTypeDelivery;
      ImageView ivTypeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeDelivery == null) {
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

      id = R.id.tvOffices;
      TextView tvOffices = ViewBindings.findChildViewById(rootView, id);
      if (tvOffices == null) {
        break missingId;
      }

      id = R.id.tvTypeDelivery;
      TextView tvTypeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDelivery == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for anything but a MaterialCardView.
      return new ItemBasketRegular1Binding((MaterialCardView) rootView, barrier1, barrier2,
          ivAddress, ivBox, ivOffices, ivTypeDelivery, tvAddress, tvBox, tvOffices, tvTypeDelivery);
    }
    // Example: if ivOffices is absent, the four earlier lookups succeed, id stays R.id.ivOffices,
    // and the message ends with a name of the form package:id/ivOffices.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a returned binding never has an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
