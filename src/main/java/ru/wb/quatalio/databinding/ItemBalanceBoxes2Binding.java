/*
 * Gives an adapter row typed access to six TextViews under a LinearLayout root. Both inflate
 * overloads end in bind, which looks up tvOfficeName, tvSumOffice, tvSumBonus, tvSumFine,
 * tvBoxCount and tvBoxAllCount in that order and throws at the first one absent. Only a complete
 * set reaches the private constructor, and the fields never change after construction.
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
 * Binds item_balance_boxes_2 (written: no file held it; the views are those adapterBalanceBoxes2Delegate binds): a LinearLayout root
 * with tvOfficeName, tvSumOffice, tvSumBonus, tvSumFine, tvBoxCount, tvBoxAllCount.
 */
public final class ItemBalanceBoxes2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOfficeName;

  @NonNull
  public final TextView tvSumOffice;

  @NonNull
  public final TextView tvSumBonus;

  @NonNull
  public final TextView tvSumFine;

  @NonNull
  public final TextView tvBoxCount;

  @NonNull
  public final TextView tvBoxAllCount;

  private ItemBalanceBoxes2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvOfficeName, @NonNull TextView tvSumOffice, @NonNull TextView tvSumBonus, @NonNull TextView tvSumFine, @NonNull TextView tvBoxCount, @NonNull TextView tvBoxAllCount) {
    this.rootView = rootView;
    this.tvOfficeName = tvOfficeName;
    this.tvSumOffice = tvSumOffice;
    this.tvSumBonus = tvSumBonus;
    this.tvSumFine = tvSumFine;
    this.tvBoxCount = tvBoxCount;
    this.tvBoxAllCount = tvBoxAllCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceBoxes2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceBoxes2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent while still
    // returning the root, which bind needs.
    View root = inflater.inflate(R.layout.item_balance_boxes_2, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceBoxes2Binding bind(@NonNull View rootView) {
    int id;
    // A break from any check jumps past the constructor call to the error code, and since id was
    // set just before the failing lookup, the message names that view. With tvSumFine and
    // tvBoxAllCount both missing, three lookups pass, the fourth breaks out, and only tvSumFine is
    // reported.
    missingId: {
      id = R.id.tvOfficeName;
      TextView tvOfficeName = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeName == null) {
        break missingId;
      }

      id = R.id.tvSumOffice;
      TextView tvSumOffice = ViewBindings.findChildViewById(rootView, id);
      if (tvSumOffice == null) {
        break missingId;
      }

      id = R.id.tvSumBonus;
      TextView tvSumBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvSumBonus == null) {
        break missingId;
      }

      id = R.id.tvSumFine;
      TextView tvSumFine = ViewBindings.findChildViewById(rootView, id);
      if (tvSumFine == null) {
        break missingId;
      }

      id = R.id.tvBoxCount;
      TextView tvBoxCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxCount == null) {
        break missingId;
      }

      id = R.id.tvBoxAllCount;
      // This is the last check; if it passes, every field argument below is non-null.
      TextView tvBoxAllCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxAllCount == null) {
        break missingId;
      }

      return new ItemBalanceBoxes2Binding((LinearLayout) rootView, tvOfficeName, tvSumOffice, tvSumBonus, tvSumFine, tvBoxCount, tvBoxAllCount);
    }
    // getResourceName turns the int id into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
