/*
 * Holds references to the views of the item_profile_regular_1 layout, whose root MaterialCardView
 * doubles as the cvSupplier field, plus two ImageViews and two TextViews found beneath it. inflate
 * hands the new tree to bind. bind casts the root first, then resolves the four children by id,
 * and runs the constructor only when all four exist.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.wb.quatalio.R;

public final class ItemProfileRegular1Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView, because bind passes the one cast root for both constructor arguments.
   */
  @NonNull
  public final MaterialCardView cvSupplier;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserType;

  private ItemProfileRegular1Binding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvSupplier, @NonNull ImageView ivAvatar, @NonNull ImageView ivEdit,
      @NonNull TextView tvUserName, @NonNull TextView tvUserType) {
    this.rootView = rootView;
    this.cvSupplier = cvSupplier;
    this.ivAvatar = ivAvatar;
    this.ivEdit = ivEdit;
    this.tvUserName = tvUserName;
    this.tvUserType = tvUserType;
  }

  /**
   * Returns the root card, which is also the object held in cvSupplier.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ItemProfileRegular1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileRegular1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root take layout params suited to the parent's
    // type; attaching is left to the next lines.
    View root = inflater.inflate(R.layout.item_profile_regular_1, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because the root cast runs before any lookup, a root that is not a MaterialCardView throws
   * ClassCastException before any missing child can be reported.
   */
  @NonNull
  public static ItemProfileRegular1Binding bind(@NonNull View rootView) {
    // The root card itself is cvSupplier; the first missing child breaks out to the error below.
    MaterialCardView cvSupplier = (MaterialCardView) rootView;

    int id;
    missingId: {
      // Lookups start with ivAvatar because findChildViewById searches only below rootView, so the
      // root card cannot be found by id this way.
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserType;
      TextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      // rootView is cast again here, so getRoot() and cvSupplier refer to the same card.
      return new ItemProfileRegular1Binding((MaterialCardView) rootView, cvSupplier, ivAvatar, ivEdit,
          tvUserName, tvUserType);
    }
    // Names the first absent child; a missing tvUserName gives a message ending in id/tvUserName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
