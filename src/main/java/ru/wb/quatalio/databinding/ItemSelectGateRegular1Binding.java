/*
 * Binds the item_select_gate_regular_1 layout, a MaterialCardView containing two image views,
 * ivGate and ivSelect, and a tvGate text view. bind resolves the children in the order ivGate,
 * ivSelect, tvGate and stops at the first one absent, throwing with its resource name; otherwise
 * it casts the root and builds the binding holding all three.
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

public final class ItemSelectGateRegular1Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivGate;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvGate;

  private ItemSelectGateRegular1Binding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivGate, @NonNull ImageView ivSelect, @NonNull TextView tvGate) {
    this.rootView = rootView;
    this.ivGate = ivGate;
    this.ivSelect = ivSelect;
    this.tvGate = tvGate;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectGateRegular1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectGateRegular1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_gate_regular_1, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectGateRegular1Binding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first missing view.
    int id;
    missingId: {
      // The lookup order fixes which view is reported when several are missing: with both ivSelect
      // and tvGate absent, the error names ivSelect because the break comes before tvGate's id is
      // stored.
      id = R.id.ivGate;
      ImageView ivGate = ViewBindings.findChildViewById(rootView, id);
      if (ivGate == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvGate;
      TextView tvGate = ViewBindings.findChildViewById(rootView, id);
      if (tvGate == null) {
        break missingId;
      }

      return new ItemSelectGateRegular1Binding((MaterialCardView) rootView, ivGate, ivSelect,
          tvGate);
    }
    // The name, not the raw integer, goes into the exception so the missing view is identifiable
    // in logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
