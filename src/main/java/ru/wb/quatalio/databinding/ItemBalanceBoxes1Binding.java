/*
 * Gives an adapter row typed access to five TextViews under a LinearLayout root. inflate creates
 * the view tree and hands its root to bind. bind finds tvOpenDt, tvCloseDt, tvDriverName,
 * tvTotalPrice and tvBoxCount in that order and builds the binding only when all five exist. The
 * fields are final and public, so holders read them directly, while the root stays private behind
 * getRoot.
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
 * Binds item_balance_boxes_1 (written: no file held it; the views are those adapterBalanceBoxes1Delegate binds): a LinearLayout root
 * with tvOpenDt, tvCloseDt, tvDriverName, tvTotalPrice, tvBoxCount.
 */
public final class ItemBalanceBoxes1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOpenDt;

  @NonNull
  public final TextView tvCloseDt;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvBoxCount;

  private ItemBalanceBoxes1Binding(@NonNull LinearLayout rootView, @NonNull TextView tvOpenDt, @NonNull TextView tvCloseDt, @NonNull TextView tvDriverName, @NonNull TextView tvTotalPrice, @NonNull TextView tvBoxCount) {
    this.rootView = rootView;
    this.tvOpenDt = tvOpenDt;
    this.tvCloseDt = tvCloseDt;
    this.tvDriverName = tvDriverName;
    this.tvTotalPrice = tvTotalPrice;
    this.tvBoxCount = tvBoxCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceBoxes1Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from one at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceBoxes1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, which keeps its return value the row root
    // instead of the parent.
    View root = inflater.inflate(R.layout.item_balance_boxes_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceBoxes1Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, and a null result leaves the block, after which the code reads
    // id. So with tvDriverName absent, the first two lookups succeed, the third breaks out, and
    // tvDriverName is reported.
    missingId: {
      id = R.id.tvOpenDt;
      TextView tvOpenDt = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenDt == null) {
        break missingId;
      }

      id = R.id.tvCloseDt;
      TextView tvCloseDt = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseDt == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvBoxCount;
      TextView tvBoxCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxCount == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views.
      return new ItemBalanceBoxes1Binding((LinearLayout) rootView, tvOpenDt, tvCloseDt, tvDriverName, tvTotalPrice, tvBoxCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
