/*
 * Holds typed references to the five child views of the item_basket_regular_10 layout, rooted in a
 * MaterialCardView. The inflate overloads build the tree and pass it to bind, which checks every
 * id and returns a binding only when all are present, leaving each field non-null. Besides two
 * icons and two texts, bind requires a ConstraintLayout Barrier, so the layout must keep declaring
 * barrier1 or binding fails.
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

public final class ItemBasketRegular10Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A Barrier is a View subclass and is looked up like any other child, so removing it from the
   * layout makes bind throw even though it only positions views.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivTypeDelivery;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTypeDelivery;

  /**
   * Only bind calls this, once all five lookups are non-null.
   */
  private ItemBasketRegular10Binding(@NonNull MaterialCardView rootView,
      @NonNull Barrier barrier1, @NonNull ImageView ivAddress, @NonNull ImageView ivTypeDelivery,
      @NonNull TextView tvAddress, @NonNull TextView tvTypeDelivery) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.ivAddress = ivAddress;
    this.ivTypeDelivery = ivTypeDelivery;
    this.tvAddress = tvAddress;
    this.tvTypeDelivery = tvTypeDelivery;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketRegular10Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketRegular10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachment is decided next.
    View root = inflater.inflate(R.layout.item_basket_regular_10, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only for a MaterialCardView root holding all five ids.
   */
  @NonNull
  public static ItemBasketRegular10Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.barrier1;
      // Checked first; because the block exits at the first null, a missing barrier1 is reported
      // even when other ids are absent too.
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.ivAddress;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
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

      id = R.id.tvTypeDelivery;
      TextView tvTypeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDelivery == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a MaterialCardView.
      return new ItemBasketRegular10Binding((MaterialCardView) rootView, barrier1, ivAddress,
          ivTypeDelivery, tvAddress, tvTypeDelivery);
    }
    // Example: with tvAddress missing, id is R.id.tvAddress and the message ends with a name of
    // the form package:id/tvAddress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
