/*
 * Wraps lead_dropdown_item, whose root is itself a CheckedTextView, so no child lookup is needed:
 * text1 and the root are the same view.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.wb.quatalio.R;

public final class LeadDropdownItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  private LeadDropdownItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.lead_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadDropdownItemBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming rootView, rather than later at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting to CheckedTextView throws ClassCastException for any other view type; the same
    // object becomes both the root and text1.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new LeadDropdownItemBinding((CheckedTextView) rootView, text1);
  }
}
