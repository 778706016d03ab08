/*
 * Binds the fragment_favorite_detail layout to a MaterialCardView btAddToBasket, a map MapView and
 * the TextView tvFavoriteInfo, under a RelativeLayout root. inflate creates the tree and hands it
 * to bind, which finds the three children by ID and constructs the binding only when all are
 * found. rootView lacks the non-null annotation the views carry, but it is always set from the
 * non-null root that bind receives.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.yandex.mapkit.mapview.MapView;

import ru.wb.quatalio.R;

public final class FragmentFavoriteDetailBinding implements ViewBinding {
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView btAddToBasket;

  /**
   * The MapView is exposed as-is; this class does not start, stop or otherwise manage it, so that
   * stays with the caller.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final TextView tvFavoriteInfo;

  private FragmentFavoriteDetailBinding(RelativeLayout rootView,
      MaterialCardView btAddToBasket, MapView mapview, TextView tvFavoriteInfo) {
    this.rootView = rootView;
    this.btAddToBasket = btAddToBasket;
    this.mapview = mapview;
    this.tvFavoriteInfo = tvFavoriteInfo;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here; the root is added later, and only when
    // attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.fragment_favorite_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btAddToBasket;
      MaterialCardView btAddToBasket = ViewBindings.findChildViewById(rootView, id);
      if (btAddToBasket == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.tvFavoriteInfo;
      TextView tvFavoriteInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteInfo == null) {
        break missingId;
      }

      // Reached after all three lookups succeed; the layout root must be a RelativeLayout for this
      // cast.
      return new FragmentFavoriteDetailBinding((RelativeLayout) rootView, btAddToBasket, mapview,
          tvFavoriteInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first missing ID in the order btAddToBasket, mapview, tvFavoriteInfo;
    // with mapview and tvFavoriteInfo both absent, only mapview is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
