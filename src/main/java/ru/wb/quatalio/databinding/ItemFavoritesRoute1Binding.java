/*
 * Wraps the item_favorites_route_1 layout, a RelativeLayout root with a pin icon and an address
 * label. Both inflate overloads pass the new root to bind, which finds the two children in order
 * and throws, naming the first one that is missing, if either is absent.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wb.quatalio.R;

public final class ItemFavoritesRoute1Binding implements ViewBinding {
  /**
   * Root layout returned by getRoot; unlike the card-based bindings its type is RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final TextView tvAddress;

  private ItemFavoritesRoute1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPin,
      @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.ivPin = ivPin;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoritesRoute1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoritesRoute1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while adding is left to the check below; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_favorites_route_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoritesRoute1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id records each ID before the search, so a break leaves it naming the absent view.
      id = R.id.ivPin;
      ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // Both children exist; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ItemFavoritesRoute1Binding((RelativeLayout) rootView, ivPin, tvAddress);
    }
    // E.g. ivPin found but tvAddress missing gives id R.id.tvAddress and a message with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
