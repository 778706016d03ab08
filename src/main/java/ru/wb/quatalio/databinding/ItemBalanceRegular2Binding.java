/*
 * Holds typed references to the views of the item_balance_regular_2 layout, whose root is a
 * MaterialCardView. Callers either use an inflate overload, which builds the view tree and then
 * hands it to bind, or pass an already inflated root straight to bind. bind looks up thirteen
 * child views by id in a fixed order and builds an instance only when every one is found. As a
 * result, each public field of a returned binding is non-null and, being final, keeps pointing at
 * the same view for the binding's whole life.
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

public final class ItemBalanceRegular2Binding implements ViewBinding {
  /**
   * The card that bind received; it is kept private and is reachable only through getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * First view bind looks up, so when several ids are absent, this is the one named in the error
   * if it is among them.
   */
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
   * Declared as plain View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View vSeparator;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup before
   * calling this.
   */
  private ItemBalanceRegular2Binding(@NonNull MaterialCardView rootView,
      @NonNull ImageButton btDetail, @NonNull TextView tvEndDateTitle,
      @NonNull TextView tvEndDateValue, @NonNull TextView tvId, @NonNull TextView tvStartDateTitle,
      @NonNull TextView tvStartDateValue, @NonNull TextView tvSumFineTitle,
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
    // Returns the same card on every call; nothing in the binding replaces it.
    return rootView;
  }

  /**
   * Inflates with no parent, so the card's layout_* attributes from the XML are not resolved
   * against any container; prefer the three-argument form when the parent is known.
   */
  @NonNull
  public static ItemBalanceRegular2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ItemBalanceRegular2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false lets it build layout params for that
    // parent without attaching, leaving attachment to the step below.
    View root = inflater.inflate(R.layout.item_balance_regular_2, parent, false);
    if (attachToParent) {
      // Adds the card as the parent's last child; with a null parent this throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after any addView, so a layout missing an id throws here with the card already
    // inside parent.
    return bind(root);
  }

  /**
   * Requires a MaterialCardView root holding all thirteen ids and never returns a partly filled
   * binding; any gap ends in an exception.
   */
  @NonNull
  public static ItemBalanceRegular2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // A break from this labelled block skips the constructor and falls through to the error path,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.btDetail;
      // findChildViewById yields null when no descendant of rootView has this id; a view of
      // another class under the id fails the assignment's implicit cast with ClassCastException.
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

      // The cast throws ClassCastException if the root is not a MaterialCardView, even after all
      // children were found.
      return new ItemBalanceRegular2Binding((MaterialCardView) rootView, btDetail, tvEndDateTitle,
          tvEndDateValue, tvId, tvStartDateTitle, tvStartDateValue, tvSumFineTitle, tvSumFineValue,
          tvSumPriceTitle, tvSumPriceValue, tvTotalPriceTitle, tvTotalPriceValue, vSeparator);
    }
    // Example: if only tvSumFineValue is absent, the seven lookups before it succeed, id stays
    // R.id.tvSumFineValue, and the message ends with a name of the form package:id/tvSumFineValue.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the gap as NullPointerException instead of returning null, so callers never hold a
    // binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
