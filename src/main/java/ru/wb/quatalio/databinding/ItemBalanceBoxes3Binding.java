/*
 * Gives an adapter row typed access to two TextViews, tvTransferBoxId and tvDt, under a
 * LinearLayout root. inflate builds the tree and passes its root to bind, which finds both views
 * in that order and throws NullPointerException naming the first one missing.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wb.quatalio.R;

/**
 * Binds item_balance_boxes_3 (written: no file held it; the views are those adapterBalanceBoxes3Delegate binds): a LinearLayout root
 * with tvTransferBoxId, tvDt.
 */
public final class ItemBalanceBoxes3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTransferBoxId;

  @NonNull
  public final TextView tvDt;

  private ItemBalanceBoxes3Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTransferBoxId, @NonNull TextView tvDt) {
    this.rootView = rootView;
    this.tvTransferBoxId = tvTransferBoxId;
    this.tvDt = tvDt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceBoxes3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceBoxes3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater so it returns this row's root. Attaching is done below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_balance_boxes_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceBoxes3Binding bind(@NonNull View rootView) {
    int id;
    // With tvDt missing, tvTransferBoxId is found, the second check breaks out, and id still holds
    // R.id.tvDt for the message.
    missingId: {
      id = R.id.tvTransferBoxId;
      TextView tvTransferBoxId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferBoxId == null) {
        break missingId;
      }

      id = R.id.tvDt;
      TextView tvDt = ViewBindings.findChildViewById(rootView, id);
      if (tvDt == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups; a root of another type throws
      // ClassCastException here.
      return new ItemBalanceBoxes3Binding((LinearLayout) rootView, tvTransferBoxId, tvDt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
