/*
 * Gives typed access to the views of the item_balance_detail_2 layout: a ConstraintLayout root
 * holding a Barrier, an ImageButton, fifteen text views and a plain View. The inflate overloads
 * create the tree and pass it to bind, and bind also accepts a tree that was inflated by other
 * code. bind fetches eighteen children by id in a fixed order and leaves at the first null. It
 * then throws an exception naming that id, so the private constructor only ever receives a
 * complete set of views. The fields are final and public, so callers read them directly and cannot
 * swap them.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wb.quatalio.R;

public final class ItemBalanceDetail2Binding implements ViewBinding {
  /**
   * Exposed through getRoot; kept as ConstraintLayout so callers get the concrete type without
   * casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final ImageButton btDetail;

  @NonNull
  public final TextView tvCloseDt;

  @NonNull
  public final TextView tvCloseDtTitle;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvDriverNameTitle;

  @NonNull
  public final TextView tvDtTitle;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvOfficeName;

  @NonNull
  public final TextView tvOfficeNameTitle;

  @NonNull
  public final TextView tvOpenDt;

  @NonNull
  public final TextView tvSumFine;

  @NonNull
  public final TextView tvSumFineTitle;

  @NonNull
  public final TextView tvSumPrice;

  @NonNull
  public final TextView tvSumPriceTitle;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceTitle;

  /**
   * Typed as plain View, so the layout may use any view class under this id without breaking the
   * binding.
   */
  @NonNull
  public final View vSeparator;

  /**
   * Only bind calls this, after checking that none of the nineteen arguments is null.
   */
  private ItemBalanceDetail2Binding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier1,
      @NonNull ImageButton btDetail, @NonNull TextView tvCloseDt, @NonNull TextView tvCloseDtTitle,
      @NonNull TextView tvDriverName, @NonNull TextView tvDriverNameTitle,
      @NonNull TextView tvDtTitle, @NonNull TextView tvId, @NonNull TextView tvOfficeName,
      @NonNull TextView tvOfficeNameTitle, @NonNull TextView tvOpenDt, @NonNull TextView tvSumFine,
      @NonNull TextView tvSumFineTitle, @NonNull TextView tvSumPrice,
      @NonNull TextView tvSumPriceTitle, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvTotalPriceTitle, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.btDetail = btDetail;
    this.tvCloseDt = tvCloseDt;
    this.tvCloseDtTitle = tvCloseDtTitle;
    this.tvDriverName = tvDriverName;
    this.tvDriverNameTitle = tvDriverNameTitle;
    this.tvDtTitle = tvDtTitle;
    this.tvId = tvId;
    this.tvOfficeName = tvOfficeName;
    this.tvOfficeNameTitle = tvOfficeNameTitle;
    this.tvOpenDt = tvOpenDt;
    this.tvSumFine = tvSumFine;
    this.tvSumFineTitle = tvSumFineTitle;
    this.tvSumPrice = tvSumPrice;
    this.tvSumPriceTitle = tvSumPriceTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceTitle = tvTotalPriceTitle;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root: no parent is consulted for layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given; the parent only supplies
    // layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_balance_detail_2, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so callers that attach must pass a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceDetail2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still set
    // to the view that was not found.
    missingId: {
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.btDetail;
      // findChildViewById is generic, so the ImageButton type is checked at this assignment; a
      // view with this id of another class throws ClassCastException rather than yielding null.
      ImageButton btDetail = ViewBindings.findChildViewById(rootView, id);
      if (btDetail == null) {
        break missingId;
      }

      id = R.id.tvCloseDt;
      TextView tvCloseDt = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseDt == null) {
        break missingId;
      }

      id = R.id.tvCloseDtTitle;
      TextView tvCloseDtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseDtTitle == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvDriverNameTitle;
      TextView tvDriverNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverNameTitle == null) {
        break missingId;
      }

      id = R.id.tvDtTitle;
      TextView tvDtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDtTitle == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvOfficeName;
      TextView tvOfficeName = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeName == null) {
        break missingId;
      }

      id = R.id.tvOfficeNameTitle;
      TextView tvOfficeNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeNameTitle == null) {
        break missingId;
      }

      id = R.id.tvOpenDt;
      TextView tvOpenDt = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenDt == null) {
        break missingId;
      }

      id = R.id.tvSumFine;
      TextView tvSumFine = ViewBindings.findChildViewById(rootView, id);
      if (tvSumFine == null) {
        break missingId;
      }

      id = R.id.tvSumFineTitle;
      TextView tvSumFineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSumFineTitle == null) {
        break missingId;
      }

      id = R.id.tvSumPrice;
      TextView tvSumPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSumPrice == null) {
        break missingId;
      }

      id = R.id.tvSumPriceTitle;
      TextView tvSumPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSumPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalPriceTitle;
      TextView tvTotalPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceTitle == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind is handed a root of another
      // class.
      return new ItemBalanceDetail2Binding((ConstraintLayout) rootView, barrier1, btDetail,
          tvCloseDt, tvCloseDtTitle, tvDriverName, tvDriverNameTitle, tvDtTitle, tvId, tvOfficeName,
          tvOfficeNameTitle, tvOpenDt, tvSumFine, tvSumFineTitle, tvSumPrice, tvSumPriceTitle,
          tvTotalPrice, tvTotalPriceTitle, vSeparator);
    }
    // getResourceName turns the numeric id into a readable name. For example, if the first fifteen
    // lookups succeed and tvTotalPrice is missing, the message ends with its
    // package:id/tvTotalPrice name.
    String missingId = rootView.getResources().getResourceName(id);
    // Because lookups run in order, a layout missing both tvId and vSeparator reports only tvId.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
