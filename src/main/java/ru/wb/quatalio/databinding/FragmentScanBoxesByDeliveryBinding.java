/*
 * Binds the layout for scanning boxes by delivery: a ConstraintLayout root holding the
 * ProgressButton pbToReturnBoxes, a plain View pbToReturnSeparator and the RecyclerView rvList.
 * Both inflate overloads delegate to bind, which resolves the three children in that order and
 * either returns a filled instance or throws.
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

public final class FragmentScanBoxesByDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton pbToReturnBoxes;

  /**
   * Declared as a plain View, so bind accepts any view type under that id and checks only that it
   * is present.
   */
  @NonNull
  public final View pbToReturnSeparator;

  @NonNull
  public final RecyclerView rvList;

  private FragmentScanBoxesByDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton pbToReturnBoxes, @NonNull View pbToReturnSeparator,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.pbToReturnBoxes = pbToReturnBoxes;
    this.pbToReturnSeparator = pbToReturnSeparator;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanBoxesByDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanBoxesByDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The optional parent supplies layout params, and addView below
    // attaches the root when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_scan_boxes_by_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanBoxesByDeliveryBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the throw reports the first missing child. For example,
    // with pbToReturnBoxes present and the separator absent, the message ends in
    // <package>:id/pbToReturnSeparator and rvList is never looked up.
    missingId: {
      id = R.id.pbToReturnBoxes;
      ProgressButton pbToReturnBoxes = ViewBindings.findChildViewById(rootView, id);
      if (pbToReturnBoxes == null) {
        break missingId;
      }

      id = R.id.pbToReturnSeparator;
      View pbToReturnSeparator = ViewBindings.findChildViewById(rootView, id);
      if (pbToReturnSeparator == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new FragmentScanBoxesByDeliveryBinding((ConstraintLayout) rootView, pbToReturnBoxes,
          pbToReturnSeparator, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
