/*
 * Holds typed references to the views of the item_balance_regular_4 layout, whose root is a
 * MaterialCardView. Both inflate overloads build the view tree and forward it to bind, which can
 * also take a root inflated elsewhere. bind resolves eleven ids in a fixed order and creates the
 * binding only when all are present. Its fields cover start and end dates, sum and total price,
 * the id text, the detail button and the separator, with none of the sumFine views found in the
 * item_balance_regular_2 and item_balance_regular_3 bindings.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.wb.quatalio.R;

public final class ItemBalanceRegular4Binding implements ViewBinding {
  /**
   * Card given to bind; getRoot is its only accessor.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton btDetail;

  @NonNull
  public final TextView tvEndDateTitle;

  @NonNull
  public final TextView tvEndDateValue;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvStartDateTitle;

  @NonNull
  public final TextView tvStartDateValue;

  @NonNull
  public final TextView tvSumPriceTitle;

  @NonNull
  public final TextView tvSumPriceValue;

  @NonNull
  public final TextView tvTotalPriceTitle;

  @NonNull
  public final TextView tvTotalPriceValue;

  /**
   * Plain View type, so any view class with this id is accepted.
   */
  @NonNull
  public final View vSeparator;

  /**
   * Private: only bind calls this, after checking every reference for null.
   */
  private ItemBalanceRegular4Binding(@NonNull MaterialCardView rootView,
      @NonNull ImageButton btDetail, @NonNull TextView tvEndDateTitle,
      @NonNull TextView tvEndDateValue, @NonNull TextView tvId, @NonNull TextView tvStartDateTitle,
      @NonNull TextView tvStartDateValue, @NonNull TextView tvSumPriceTitle,
      @NonNull TextView tvSumPriceValue, @NonNull TextView tvTotalPriceTitle,
      @NonNull TextView tvTotalPriceValue, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.btDetail = btDetail;
    this.tvEndDateTitle = tvEndDateTitle;
    this.tvEndDateValue = tvEndDateValue;
    this.tvId = tvId;
    this.tvStartDateTitle = tvStartDateTitle;
    this.tvStartDateValue = tvStartDateValue;
    this.tvSumPriceTitle = tvSumPriceTitle;
    this.tvSumPriceValue = tvSumPriceValue;
    this.tvTotalPriceTitle = tvTotalPriceTitle;
    this.tvTotalPriceValue = tvTotalPriceValue;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the card bind stored, never a new one.
    return rootView;
  }

  @NonNull
  public static ItemBalanceRegular4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static ItemBalanceRegular4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment, if requested, happens on the next
    // line.
    View root = inflater.inflate(R.layout.item_balance_regular_4, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so a layout missing an id throws with the card already in
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a MaterialCardView root with all eleven ids; returns no partial binding.
   */
  @NonNull
  public static ItemBalanceRegular4Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // Breaking out skips the constructor and reaches the error path with id naming the view that
    // was not found.
    missingId: {
      id = R.id.btDetail;
      // Null when no descendant has the id; a view of an unexpected class under it fails this
      // assignment with ClassCastException.
      ImageButton btDetail = ViewBindings.findChildViewById(rootView, id);
      if (btDetail == null) {
        break missingId;
      }

      id = R.id.tvEndDateTitle;
      TextView tvEndDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDateTitle == null) {
        break missingId;
      }

      id = R.id.tvEndDateValue;
      TextView tvEndDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDateValue == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvStartDateTitle;
      TextView tvStartDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateTitle == null) {
        break missingId;
      }

      id = R.id.tvStartDateValue;
      TextView tvStartDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateValue == null) {
        break missingId;
      }

      id = R.id.tvSumPriceTitle;
      TextView tvSumPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSumPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvSumPriceValue;
      TextView tvSumPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSumPriceValue == null) {
        break missingId;
      }

      id = R.id.tvTotalPriceTitle;
      TextView tvTotalPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalPriceValue;
      TextView tvTotalPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceValue == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MaterialCardView.
      return new ItemBalanceRegular4Binding((MaterialCardView) rootView, btDetail, tvEndDateTitle,
          tvEndDateValue, tvId, tvStartDateTitle, tvStartDateValue, tvSumPriceTitle, tvSumPriceValue,
          tvTotalPriceTitle, tvTotalPriceValue, vSeparator);
    }
    // Example: if tvTotalPriceValue is missing, the nine lookups before it succeed and the message
    // ends with a name of the form package:id/tvTotalPriceValue.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException so no caller ever gets a binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
