/*
 * Binds the layout for scanning boxes by shipment: a LinearLayout root with six looked-up
 * children, namely the ConstraintLayout clAssistant, the LinearLayout llTimer, the RecyclerView
 * rvList and three TextViews. Each inflate overload ends in bind, which resolves the six children
 * in declaration order and throws on the first missing one. An instance therefore exists only when
 * all six are present.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wb.quatalio.R;

public final class FragmentScanBoxesByShipmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAssistant;

  /**
   * llTimer is a LinearLayout like the root but a distinct view found by its own id. getRoot never
   * returns it.
   */
  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAssistantTitle;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTimerHint;

  private FragmentScanBoxesByShipmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAssistant, @NonNull LinearLayout llTimer,
      @NonNull RecyclerView rvList, @NonNull TextView tvAssistantTitle, @NonNull TextView tvTimer,
      @NonNull TextView tvTimerHint) {
    this.rootView = rootView;
    this.clAssistant = clAssistant;
    this.llTimer = llTimer;
    this.rvList = rvList;
    this.tvAssistantTitle = tvAssistantTitle;
    this.tvTimer = tvTimer;
    this.tvTimerHint = tvTimerHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanBoxesByShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and the root's layout_ attributes are not
    // applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanBoxesByShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. Attaching happens only through addView below when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_scan_boxes_by_shipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanBoxesByShipmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so leaving the block by break leaves id on the
    // missing view. For example, if clAssistant, llTimer, rvList and tvAssistantTitle resolve but
    // tvTimer is absent, the message ends with <package>:id/tvTimer and tvTimerHint is not
    // checked.
    missingId: {
      id = R.id.clAssistant;
      ConstraintLayout clAssistant = ViewBindings.findChildViewById(rootView, id);
      if (clAssistant == null) {
        break missingId;
      }

      id = R.id.llTimer;
      LinearLayout llTimer = ViewBindings.findChildViewById(rootView, id);
      if (llTimer == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvAssistantTitle;
      TextView tvAssistantTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistantTitle == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTimerHint;
      TextView tvTimerHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerHint == null) {
        break missingId;
      }

      // The cast to LinearLayout happens last and throws ClassCastException for any other root
      // type.
      return new FragmentScanBoxesByShipmentBinding((LinearLayout) rootView, clAssistant, llTimer,
          rvList, tvAssistantTitle, tvTimer, tvTimerHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
