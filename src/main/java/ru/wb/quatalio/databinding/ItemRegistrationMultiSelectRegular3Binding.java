/*
 * Inflates or wraps the multi-select row's layout and exposes its root and title TextView as typed
 * fields. Both inflate overloads end in bind, which finds the title by id and builds the binding
 * only when it exists. A layout without the title throws, naming the missing id.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wb.quatalio.R;

/**
 * Binds item_registration_multi_select_regular_3 (written: no file held it): a FrameLayout root with the row's title, the one view its delegate binds.
 */
public final class ItemRegistrationMultiSelectRegular3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemRegistrationMultiSelectRegular3Binding(@NonNull FrameLayout rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegistrationMultiSelectRegular3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegistrationMultiSelectRegular3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root, and the
    // parent only supplies layout params. Attaching afterwards keeps that root as the returned
    // view instead of the parent.
    View root = inflater.inflate(R.layout.item_registration_multi_select_regular_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegistrationMultiSelectRegular3Binding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break leaves id holding the missing view's id, which the shared throw
    // below uses.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRegistrationMultiSelectRegular3Binding((FrameLayout) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
