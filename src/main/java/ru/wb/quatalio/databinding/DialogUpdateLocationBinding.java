/*
 * Wraps a dialog layout whose root is a LinearLayout and that exposes no child views, so binding
 * is only a null check and a cast of the root.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.wb.quatalio.R;

public final class DialogUpdateLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogUpdateLocationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's parent-dependent layout attributes are not applied
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards. Layout params still come from parent, while
    // attaching stays under the caller's flag. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_update_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateLocationBinding bind(@NonNull View rootView) {
    // Checked explicitly because there is no child lookup that would otherwise fail on null. A
    // root that is not a LinearLayout fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogUpdateLocationBinding((LinearLayout) rootView);
  }
}
