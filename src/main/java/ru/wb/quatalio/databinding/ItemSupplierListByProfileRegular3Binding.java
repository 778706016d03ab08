/*
 * Connects one item_supplier_list_by_profile_regular_3 layout to typed references for its card
 * root, the pbSelectSupplier ProgressButton and three text views. Callers get an instance only
 * through bind, either directly on an inflated view or through an inflate overload. All lookups
 * happen once in bind, and the final fields then just carry the results.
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

public final class ItemSupplierListByProfileRegular3Binding implements ViewBinding {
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
   * Private, so every instance comes from bind after all four child lookups have returned
   * non-null.
   */
  private ItemSupplierListByProfileRegular3Binding(@NonNull MaterialCardView rootView,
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
  public static ItemSupplierListByProfileRegular3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has nothing to build layout params from, and the root's
    // layout_ attributes go unused until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplierListByProfileRegular3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_supplier_list_by_profile_regular_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplierListByProfileRegular3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.pbSelectSupplier;
      // findChildViewById is generic, so the result is cast to ProgressButton on assignment. A
      // view of another class with this id throws ClassCastException instead of breaking out.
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

      return new ItemSupplierListByProfileRegular3Binding((MaterialCardView) rootView,
          pbSelectSupplier, tvStatus, tvUserName, tvUserPhone);
    }
    // id is the first lookup that failed. With pbSelectSupplier present but tvStatus absent, the
    // message names tvStatus and the last two ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
