/*
 * Binds item_basket_regular_8, a card holding one barrier, six TextViews and an ImageView, to
 * final fields. inflate creates the tree from the layout and calls bind, which finds all eight
 * child views by id before constructing the holder. A layout lacking any of them, or whose root is
 * not a MaterialCardView, yields an exception instead of a binding.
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

public final class ItemBasketRegular8Binding implements ViewBinding {
  /**
   * Card root; getRoot returns it typed as a MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Barrier barrier1;

  /**
   * The price and time TextViews come in matching bonus, fine and normal names. Each is bound by
   * its own id, and none may be absent.
   */
  @NonNull
  public final TextView priceBonus;

  @NonNull
  public final TextView priceFine;

  @NonNull
  public final TextView priceNormal;

  @NonNull
  public final ImageView priceScale;

  @NonNull
  public final TextView timeBonus;

  @NonNull
  public final TextView timeFine;

  @NonNull
  public final TextView timeNormal;

  /**
   * Only bind calls this, after confirming all eight references are non-null.
   */
  private ItemBasketRegular8Binding(@NonNull MaterialCardView rootView,
      @NonNull Barrier barrier1, @NonNull TextView priceBonus, @NonNull TextView priceFine,
      @NonNull TextView priceNormal, @NonNull ImageView priceScale, @NonNull TextView timeBonus,
      @NonNull TextView timeFine, @NonNull TextView timeNormal) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.priceBonus = priceBonus;
    this.priceFine = priceFine;
    this.priceNormal = priceNormal;
    this.priceScale = priceScale;
    this.timeBonus = timeBonus;
    this.timeFine = timeFine;
    this.timeNormal = timeNormal;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketRegular8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params only. When attachToParent is true it must be non-null, since
   * addView is invoked on it directly.
   */
  @NonNull
  public static ItemBasketRegular8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off here so the inflater returns the card root, not parent. The optional
    // addView below keeps that root for bind.
    View root = inflater.inflate(R.layout.item_basket_regular_8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById, which searches the root's
   * descendants. The first id that is not found ends the search.
   */
  @NonNull
  public static ItemBasketRegular8Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.priceBonus;
      TextView priceBonus = ViewBindings.findChildViewById(rootView, id);
      if (priceBonus == null) {
        break missingId;
      }

      id = R.id.priceFine;
      TextView priceFine = ViewBindings.findChildViewById(rootView, id);
      if (priceFine == null) {
        break missingId;
      }

      id = R.id.priceNormal;
      TextView priceNormal = ViewBindings.findChildViewById(rootView, id);
      if (priceNormal == null) {
        break missingId;
      }

      // A view of another type under this id fails at this assignment with a ClassCastException,
      // because the generic result is cast to ImageView here.
      id = R.id.priceScale;
      ImageView priceScale = ViewBindings.findChildViewById(rootView, id);
      if (priceScale == null) {
        break missingId;
      }

      id = R.id.timeBonus;
      TextView timeBonus = ViewBindings.findChildViewById(rootView, id);
      if (timeBonus == null) {
        break missingId;
      }

      id = R.id.timeFine;
      TextView timeFine = ViewBindings.findChildViewById(rootView, id);
      if (timeFine == null) {
        break missingId;
      }

      id = R.id.timeNormal;
      TextView timeNormal = ViewBindings.findChildViewById(rootView, id);
      if (timeNormal == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast then requires the root to be a
      // MaterialCardView.
      return new ItemBasketRegular8Binding((MaterialCardView) rootView, barrier1, priceBonus,
          priceFine, priceNormal, priceScale, timeBonus, timeFine, timeNormal);
    }
    // getResourceName converts the failing id to its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
