/*
 * Gives typed access to the views of the item_balance_detail_1 layout: a ConstraintLayout root
 * holding a Barrier and eight text views, four of them with a Title suffix. Both inflate overloads
 * build the view tree and hand it to bind, which can also be called directly on a tree inflated
 * elsewhere. bind looks up every child by id and stops at the first one missing. Only when all are
 * found does it call the private constructor, so every public field is set once and is never null
 * afterwards.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wb.quatalio.R;

public final class ItemBalanceDetail1Binding implements ViewBinding {
  /**
   * Returned by getRoot with its ConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final TextView tvApprovedPrice;

  @NonNull
  public final TextView tvApprovedPriceTitle;

  @NonNull
  public final TextView tvOpenDt;

  @NonNull
  public final TextView tvOpenDtTitle;

  @NonNull
  public final TextView tvStatusName;

  @NonNull
  public final TextView tvStatusNameTitle;

  @NonNull
  public final TextView tvSupplierName;

  @NonNull
  public final TextView tvSupplierNameTitle;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ItemBalanceDetail1Binding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier1,
      @NonNull TextView tvApprovedPrice, @NonNull TextView tvApprovedPriceTitle,
      @NonNull TextView tvOpenDt, @NonNull TextView tvOpenDtTitle,
      @NonNull TextView tvStatusName, @NonNull TextView tvStatusNameTitle,
      @NonNull TextView tvSupplierName, @NonNull TextView tvSupplierNameTitle) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.tvApprovedPrice = tvApprovedPrice;
    this.tvApprovedPriceTitle = tvApprovedPriceTitle;
    this.tvOpenDt = tvOpenDt;
    this.tvOpenDtTitle = tvOpenDtTitle;
    this.tvStatusName = tvStatusName;
    this.tvStatusNameTitle = tvStatusNameTitle;
    this.tvSupplierName = tvSupplierName;
    this.tvSupplierNameTitle = tvSupplierNameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceDetail1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back detached and the caller decides where to
    // add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceDetail1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent, while attaching is left to attachToParent below.
    View root = inflater.inflate(R.layout.item_balance_detail_1, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceDetail1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block; reaching the return means all nine views were
    // found.
    missingId: {
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.tvApprovedPrice;
      TextView tvApprovedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovedPrice == null) {
        break missingId;
      }

      id = R.id.tvApprovedPriceTitle;
      TextView tvApprovedPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovedPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvOpenDt;
      TextView tvOpenDt = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenDt == null) {
        break missingId;
      }

      id = R.id.tvOpenDtTitle;
      TextView tvOpenDtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenDtTitle == null) {
        break missingId;
      }

      id = R.id.tvStatusName;
      TextView tvStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusName == null) {
        break missingId;
      }

      id = R.id.tvStatusNameTitle;
      TextView tvStatusNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusNameTitle == null) {
        break missingId;
      }

      id = R.id.tvSupplierName;
      TextView tvSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierName == null) {
        break missingId;
      }

      id = R.id.tvSupplierNameTitle;
      TextView tvSupplierNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierNameTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemBalanceDetail1Binding((ConstraintLayout) rootView, barrier1, tvApprovedPrice,
          tvApprovedPriceTitle, tvOpenDt, tvOpenDtTitle, tvStatusName, tvStatusNameTitle,
          tvSupplierName, tvSupplierNameTitle);
    }
    // id is assigned before each lookup, so after a break it holds the failing id. For example, if
    // barrier1 and both price views exist but tvOpenDt does not, the message names tvOpenDt in
    // package:id/tvOpenDt form.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
