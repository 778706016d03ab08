/*
 * Binds the card layout item_supplier_list_by_profile_regular_1, giving typed access to a
 * ProgressButton and three text views. The inflate overloads load the layout and pass its root to
 * bind. bind resolves the four children by id in order and returns the binding only when all are
 * present; otherwise it throws an exception naming the first missing id.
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

public final class ItemSupplierListByProfileRegular1Binding implements ViewBinding {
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

  /**
   * The constructor is private, so bind is the only way to create an instance, and it passes only
   * views it has confirmed are non-null.
   */
  private ItemSupplierListByProfileRegular1Binding(@NonNull MaterialCardView rootView,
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
  public static ItemSupplierListByProfileRegular1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplierListByProfileRegular1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params during inflation, but attaching happens only through
    // addView below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_supplier_list_by_profile_regular_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplierListByProfileRegular1Binding bind(@NonNull View rootView) {
    // Set before each lookup so the throw can name the view that failed. For example, if
    // pbSelectSupplier and tvStatus resolve but tvUserName is absent, id equals R.id.tvUserName at
    // the throw.
    int id;
    missingId: {
      id = R.id.pbSelectSupplier;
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

      // All four views were found at this point. The root must be a MaterialCardView, or the cast
      // throws ClassCastException.
      return new ItemSupplierListByProfileRegular1Binding((MaterialCardView) rootView,
          pbSelectSupplier, tvStatus, tvUserName, tvUserPhone);
    }
    // This code runs only after a break, and getResourceName renders the failed id as a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
