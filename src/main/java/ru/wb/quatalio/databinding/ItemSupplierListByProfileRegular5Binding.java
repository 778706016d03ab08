/*
 * Connects one item_supplier_list_by_profile_regular_5 layout to typed references for its card
 * root, the pbSelectSupplier ProgressButton and the tvStatus, tvUserName and tvUserPhone text
 * views. The view tree comes from an inflate overload or from the caller. bind alone resolves and
 * checks the four children before it builds the instance.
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
import ru.wb.quatalio._base.views.ProgressButton;

public final class ItemSupplierListByProfileRegular5Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ProgressButton pbSelectSupplier;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  private ItemSupplierListByProfileRegular5Binding(@NonNull MaterialCardView rootView,
      @NonNull ProgressButton pbSelectSupplier, @NonNull TextView tvStatus,
      @NonNull TextView tvUserName, @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.pbSelectSupplier = pbSelectSupplier;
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
  public static ItemSupplierListByProfileRegular5Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a root with no parent and no attaching; the second overload below does the
    // work.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplierListByProfileRegular5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false returns the item's own root instead of the
    // parent, which bind needs. When attachToParent is true, the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_supplier_list_by_profile_regular_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplierListByProfileRegular5Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.pbSelectSupplier;
      // Checked first, so a layout missing both this button and a text view reports
      // pbSelectSupplier.
      ProgressButton pbSelectSupplier = ViewBindings.findChildViewById(rootView, id);
      if (pbSelectSupplier == null) {
        break missingId;
      }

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

      // All four references are non-null at this point; the root cast throws ClassCastException
      // for a root that is not a card.
      return new ItemSupplierListByProfileRegular5Binding((MaterialCardView) rootView,
          pbSelectSupplier, tvStatus, tvUserName, tvUserPhone);
    }
    // The thrown type is NullPointerException, and its message carries the resource name of the id
    // left by the last break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
