/*
 * Wraps the item_favorites_route_2 layout, a RelativeLayout root with a "more" icon and a count
 * label. Both inflate overloads end in bind, which looks up the two children in order and throws,
 * naming the first one that is missing, if either is absent.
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

public final class ItemFavoritesRoute2Binding implements ViewBinding {
  /**
   * Root layout returned by getRoot, typed as RelativeLayout rather than a card.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvMoreCount;

  private ItemFavoritesRoute2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMore,
      @NonNull TextView tvMoreCount) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.tvMoreCount = tvMoreCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoritesRoute2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoritesRoute2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params without attaching it; a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_favorites_route_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoritesRoute2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id holds the ID under search, so the failure path can name which child was absent.
      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tvMoreCount;
      TextView tvMoreCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreCount == null) {
        break missingId;
      }

      // Both children were found; the root must be a RelativeLayout or the cast throws
      // ClassCastException.
      return new ItemFavoritesRoute2Binding((RelativeLayout) rootView, ivMore, tvMoreCount);
    }
    // If ivMore itself is missing, tvMoreCount is never searched and the message names
    // R.id.ivMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
