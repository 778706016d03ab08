/*
 * Connects one item_supplier_list_by_profile_regular_4 layout to typed references for its card
 * root and the tvStatus, tvUserName and tvUserPhone text views. An instance holds nothing but
 * these references, which bind finds in one pass. Each inflate overload builds the view tree and
 * hands it to bind.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.wb.quatalio.R;

public final class ItemSupplierListByProfileRegular4Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  private ItemSupplierListByProfileRegular4Binding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvStatus, @NonNull TextView tvUserName, @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.tvStatus = tvStatus;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the card type rather than View, so callers reach MaterialCardView methods without a
    // cast.
    return rootView;
  }

  @NonNull
  public static ItemSupplierListByProfileRegular4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplierListByProfileRegular4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the item's own root rather than the
    // parent. Adding the root to the parent is done by hand just after.
    View root = inflater.inflate(R.layout.item_supplier_list_by_profile_regular_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplierListByProfileRegular4Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserPhone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // Reached only when all three lookups have succeeded; the cast still throws
      // ClassCastException if the root is not a MaterialCardView.
      return new ItemSupplierListByProfileRegular4Binding((MaterialCardView) rootView, tvStatus,
          tvUserName, tvUserPhone);
    }
    // getResourceName turns the numeric id into its readable resource name for the message. The
    // thrown type is NullPointerException, so a catch written for other exception types misses it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
