package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.wb.quatalio.R;

/**
 * Binds item_balance_boxes_4 (written: no file held it; adapterBalanceBoxes4Delegate, 5Delegate and 6Delegate, the point's spacer, a box's separator and the point's last row, bind only its root): a LinearLayout root with no
 * views looked up.
 */
public final class ItemBalanceBoxes4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemBalanceBoxes4Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceBoxes4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceBoxes4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_balance_boxes_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceBoxes4Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemBalanceBoxes4Binding((LinearLayout) rootView);
  }
}
