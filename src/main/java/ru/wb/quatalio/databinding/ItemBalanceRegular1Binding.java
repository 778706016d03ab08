/*
 * Gives typed access to the views of the item_balance_regular_1 layout. Its root is a
 * MaterialCardView rather than a ConstraintLayout, and it holds an ImageButton, fifteen text views
 * and a plain View. Seven of the text views have a Title suffix and seven a Value suffix, and tvId
 * stands alone. The inflate overloads create the tree and call bind, and bind may also be called
 * on a tree inflated elsewhere. bind resolves seventeen children by id and throws at the first one
 * missing, so a constructed instance always holds every view and its final fields never change.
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

public final class ItemBalanceRegular1Binding implements ViewBinding {
  /**
   * getRoot returns this with its MaterialCardView type, so card-specific methods need no cast.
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
  public final TextView tvSumBonusTitle;

  @NonNull
  public final TextView tvSumBonusValue;

  @NonNull
  public final TextView tvSumFineBackTitle;

  @NonNull
  public final TextView tvSumFineBackValue;

  @NonNull
  public final TextView tvSumFineTitle;

  @NonNull
  public final TextView tvSumFineValue;

  @NonNull
  public final TextView tvSumPriceTitle;

  @NonNull
  public final TextView tvSumPriceValue;

  @NonNull
  public final TextView tvTotalPriceTitle;

  @NonNull
  public final TextView tvTotalPriceValue;

  /**
   * Declared as plain View, so any view class may carry this id in the layout.
   */
  @NonNull
  public final View vSeparator;

  /**
   * Private; bind is the only caller and invokes it only once all seventeen children were found.
   */
  private ItemBalanceRegular1Binding(@NonNull MaterialCardView rootView,
      @NonNull ImageButton btDetail, @NonNull TextView tvEndDateTitle,
      @NonNull TextView tvEndDateValue, @NonNull TextView tvId, @NonNull TextView tvStartDateTitle,
      @NonNull TextView tvStartDateValue, @NonNull TextView tvSumBonusTitle,
      @NonNull TextView tvSumBonusValue, @NonNull TextView tvSumFineBackTitle,
      @NonNull TextView tvSumFineBackValue, @NonNull TextView tvSumFineTitle,
      @NonNull TextView tvSumFineValue, @NonNull TextView tvSumPriceTitle,
      @NonNull TextView tvSumPriceValue, @NonNull TextView tvTotalPriceTitle,
      @NonNull TextView tvTotalPriceValue, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.btDetail = btDetail;
    this.tvEndDateTitle = tvEndDateTitle;
    this.tvEndDateValue = tvEndDateValue;
    this.tvId = tvId;
    this.tvStartDateTitle = tvStartDateTitle;
    this.tvStartDateValue = tvStartDateValue;
    this.tvSumBonusTitle = tvSumBonusTitle;
    this.tvSumBonusValue = tvSumBonusValue;
    this.tvSumFineBackTitle = tvSumFineBackTitle;
    this.tvSumFineBackValue = tvSumFineBackValue;
    this.tvSumFineTitle = tvSumFineTitle;
    this.tvSumFineValue = tvSumFineValue;
    this.tvSumPriceTitle = tvSumPriceTitle;
    this.tvSumPriceValue = tvSumPriceValue;
    this.tvTotalPriceTitle = tvTotalPriceTitle;
    this.tvTotalPriceValue = tvTotalPriceValue;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceRegular1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root that the caller must add somewhere
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceRegular1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only lets it create layout params for
    // the root, and the attach step below decides placement.
    View root = inflater.inflate(R.layout.item_balance_regular_1, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceRegular1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every lookup that returns null breaks out of this block, skipping the constructor and
    // landing on the error path below.
    missingId: {
      id = R.id.btDetail;
      // The generic lookup checks the ImageButton type at this assignment; a view with this id but
      // another class throws ClassCastException instead of breaking out.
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

      id = R.id.tvSumBonusTitle;
      TextView tvSumBonusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSumBonusTitle == null) {
        break missingId;
      }

      id = R.id.tvSumBonusValue;
      TextView tvSumBonusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSumBonusValue == null) {
        break missingId;
      }

      id = R.id.tvSumFineBackTitle;
      TextView tvSumFineBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSumFineBackTitle == null) {
        break missingId;
      }

      id = R.id.tvSumFineBackValue;
      TextView tvSumFineBackValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSumFineBackValue == null) {
        break missingId;
      }

      id = R.id.tvSumFineTitle;
      TextView tvSumFineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSumFineTitle == null) {
        break missingId;
      }

      id = R.id.tvSumFineValue;
      TextView tvSumFineValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSumFineValue == null) {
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

      // Requires the root passed to bind to be a MaterialCardView; anything else throws
      // ClassCastException at this cast.
      return new ItemBalanceRegular1Binding((MaterialCardView) rootView, btDetail, tvEndDateTitle,
          tvEndDateValue, tvId, tvStartDateTitle, tvStartDateValue, tvSumBonusTitle, tvSumBonusValue,
          tvSumFineBackTitle, tvSumFineBackValue, tvSumFineTitle, tvSumFineValue, tvSumPriceTitle,
          tvSumPriceValue, tvTotalPriceTitle, tvTotalPriceValue, vSeparator);
    }
    // id is set before each lookup, so here it names the view that failed. For example, if only
    // tvSumBonusValue is absent, the first seven lookups pass and the message ends with
    // tvSumBonusValue in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports just the first gap in lookup order; a layout also lacking vSeparator still names
    // only the earlier missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
