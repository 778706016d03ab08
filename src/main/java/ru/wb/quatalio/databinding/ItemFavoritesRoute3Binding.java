/*
 * Wraps the route favorites row layout in a typed holder for its RelativeLayout root, its more
 * icon and its count text. The inflate overloads build the view tree and pass its root to bind.
 * bind looks up each child by id and returns a holder only when both are found; otherwise it
 * throws.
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

public final class ItemFavoritesRoute3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvMoreCount;

  /**
   * Private, so each instance comes from bind after both lookups returned non-null views.
   */
  private ItemFavoritesRoute3Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMore,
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
  public static ItemFavoritesRoute3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoritesRoute3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; passing false leaves attaching to the step
    // below.
    View root = inflater.inflate(R.layout.item_favorites_route_3, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoritesRoute3Binding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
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

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemFavoritesRoute3Binding((RelativeLayout) rootView, ivMore, tvMoreCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
