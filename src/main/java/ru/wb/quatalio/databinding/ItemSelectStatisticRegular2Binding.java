/*
 * Wraps the item_select_statistic_regular_2 layout, whose root is a lone TextView with no bound
 * children, so the binding holds and returns just that root. Both inflate overloads end in bind.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.wb.quatalio.R;

public final class ItemSelectStatisticRegular2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSelectStatisticRegular2Binding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectStatisticRegular2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectStatisticRegular2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_statistic_regular_2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectStatisticRegular2Binding bind(@NonNull View rootView) {
    // A null root fails here with a plain message, since no resource name can be looked up without
    // a view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new ItemSelectStatisticRegular2Binding((TextView) rootView);
  }
}
