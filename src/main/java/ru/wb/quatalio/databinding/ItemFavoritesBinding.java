/*
 * Wraps the item_favorites layout: a MaterialCardView root with a name label, a RecyclerView of
 * route entries, a separator view and three buttons, two of them ProgressButtons and one a
 * MaterialButton. Both inflate overloads hand the root to bind, which resolves the six children in
 * a fixed order. The first missing child stops the lookups and raises an exception naming it, so
 * every field of a built binding is set.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.wb.quatalio.R;
import ru.wb.quatalio._base.views.ProgressButton;

public final class ItemFavoritesBinding implements ViewBinding {
  /**
   * Root card returned by getRoot; the other fields are views found inside it.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ProgressButton btAddToBasket;

  @NonNull
  public final MaterialButton btRemoveFromFavorites;

  @NonNull
  public final ProgressButton btToMap;

  @NonNull
  public final RecyclerView rvRoute;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vSeparator;

  private ItemFavoritesBinding(@NonNull MaterialCardView rootView,
      @NonNull ProgressButton btAddToBasket, @NonNull MaterialButton btRemoveFromFavorites,
      @NonNull ProgressButton btToMap, @NonNull RecyclerView rvRoute, @NonNull TextView tvName,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.btAddToBasket = btAddToBasket;
    this.btRemoveFromFavorites = btRemoveFromFavorites;
    this.btToMap = btToMap;
    this.rvRoute = rvRoute;
    this.tvName = tvName;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a container, so it gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoritesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every lookup, so on a break it names the view that failed.
      id = R.id.btAddToBasket;
      ProgressButton btAddToBasket = ViewBindings.findChildViewById(rootView, id);
      if (btAddToBasket == null) {
        break missingId;
      }

      id = R.id.btRemoveFromFavorites;
      MaterialButton btRemoveFromFavorites = ViewBindings.findChildViewById(rootView, id);
      if (btRemoveFromFavorites == null) {
        break missingId;
      }

      id = R.id.btToMap;
      ProgressButton btToMap = ViewBindings.findChildViewById(rootView, id);
      if (btToMap == null) {
        break missingId;
      }

      // Declared as RecyclerView, so a view with this ID of any other type fails when assigned
      // here, not as null.
      id = R.id.rvRoute;
      RecyclerView rvRoute = ViewBindings.findChildViewById(rootView, id);
      if (rvRoute == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a MaterialCardView for the
      // cast.
      return new ItemFavoritesBinding((MaterialCardView) rootView, btAddToBasket,
          btRemoveFromFavorites, btToMap, rvRoute, tvName, vSeparator);
    }
    // If the three buttons and rvRoute are found but tvName is not, id is R.id.tvName and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
