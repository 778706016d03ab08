/*
 * Connects one item_supplier_list_by_profile_regular_2 layout to typed references for its card
 * root and its tvStatus, tvUserName and tvUserPhone text views. Both inflate overloads end in
 * bind, and bind can also be called on a view that is already inflated. bind resolves every child
 * once, and the instance afterwards only hands out those references.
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

public final class ItemSupplierListByProfileRegular2Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  private ItemSupplierListByProfileRegular2Binding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvStatus, @NonNull TextView tvUserName, @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.tvStatus = tvStatus;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupplierListByProfileRegular2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplierListByProfileRegular2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToRoot stays false. Attaching
    // happens just below, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_supplier_list_by_profile_regular_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplierListByProfileRegular2Binding bind(@NonNull View rootView) {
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

      // The cast requires the layout root to be a MaterialCardView; any other root type throws
      // ClassCastException.
      return new ItemSupplierListByProfileRegular2Binding((MaterialCardView) rootView, tvStatus,
          tvUserName, tvUserPhone);
    }
    // Only a break reaches this line, so id holds the first view not found, in the order tvStatus,
    // tvUserName, tvUserPhone. A root lacking tvUserName reports that id, and tvUserPhone is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
