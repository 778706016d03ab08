/*
 * Binds the layout for scanning returned boxes by delivery: a ConstraintLayout root with the
 * ProgressButton pbToSave, the RecyclerView rvList and a plain View vSeparatorToSave. Inflation
 * hands the root to bind, which resolves the three children in that order. bind throws on the
 * first missing one and otherwise builds the instance through the private constructor.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wb.quatalio.R;
import ru.wb.quatalio._base.views.ProgressButton;

public final class FragmentScanBoxesReturnByDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton pbToSave;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Typed as View, so bind checks only that the id is present, not what kind of widget it is.
   */
  @NonNull
  public final View vSeparatorToSave;

  private FragmentScanBoxesReturnByDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton pbToSave, @NonNull RecyclerView rvList,
      @NonNull View vSeparatorToSave) {
    this.rootView = rootView;
    this.pbToSave = pbToSave;
    this.rvList = rvList;
    this.vSeparatorToSave = vSeparatorToSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanBoxesReturnByDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanBoxesReturnByDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root rather than the parent.
    // addView then attaches it on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_scan_boxes_return_by_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanBoxesReturnByDeliveryBinding bind(@NonNull View rootView) {
    int id;
    // With pbToSave present and rvList missing, the break leaves id at R.id.rvList and the thrown
    // message ends with <package>:id/rvList. vSeparatorToSave is never looked up.
    missingId: {
      id = R.id.pbToSave;
      ProgressButton pbToSave = ViewBindings.findChildViewById(rootView, id);
      if (pbToSave == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.vSeparatorToSave;
      View vSeparatorToSave = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorToSave == null) {
        break missingId;
      }

      return new FragmentScanBoxesReturnByDeliveryBinding((ConstraintLayout) rootView, pbToSave,
          rvList, vSeparatorToSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
