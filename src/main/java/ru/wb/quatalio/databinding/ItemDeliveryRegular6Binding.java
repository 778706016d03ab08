/*
 * Wraps the item_delivery_regular_6 layout: a MaterialCardView root with one barrier, two icons
 * and two labels, and unlike its siblings no buttons. Callers go through either inflate overload,
 * both of which end in bind, or call bind on an existing root. bind checks the five children in
 * order and throws on the first one that is absent, so a returned binding has every field set.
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

public final class ItemDeliveryRegular6Binding implements ViewBinding {
  /**
   * Root card; getRoot returns it, and the five other fields are views found inside it.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBox;

  private ItemDeliveryRegular6Binding(@NonNull MaterialCardView rootView,
      @NonNull Barrier barrier1, @NonNull ImageView ivAddress, @NonNull ImageView ivBox,
      @NonNull TextView tvAddress, @NonNull TextView tvBox) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.ivAddress = ivAddress;
    this.ivBox = ivBox;
    this.tvAddress = tvAddress;
    this.tvBox = tvBox;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryRegular6Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-based layout params for the root and no attaching; the caller
    // places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryRegular6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; adding is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_delivery_regular_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryRegular6Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id holds the ID being searched, so when a null check breaks out of the block it still
      // names the failed view.
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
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

      // Reached only when all five children exist; the cast requires the root to be a
      // MaterialCardView.
      return new ItemDeliveryRegular6Binding((MaterialCardView) rootView, barrier1, ivAddress,
          ivBox, tvAddress, tvBox);
    }
    // With barrier1 and ivAddress found but ivBox missing, id is R.id.ivBox here, and the message
    // carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
