/*
 * Wraps the dialog_gate_filter_help layout so callers can reach its one ProgressButton,
 * pbGateFilterHelpDone. The inflate overloads build the tree and call bind, which finds the button
 * or throws naming its id.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wb.quatalio.R;
import ru.wb.quatalio._base.views.ProgressButton;

public final class DialogGateFilterHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressButton pbGateFilterHelpDone;

  private DialogGateFilterHelpBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressButton pbGateFilterHelpDone) {
    this.rootView = rootView;
    this.pbGateFilterHelpDone = pbGateFilterHelpDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGateFilterHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGateFilterHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; the root is attached by hand below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_gate_filter_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGateFilterHelpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // This single lookup is the only check, so the error path can only report
      // pbGateFilterHelpDone.
      id = R.id.pbGateFilterHelpDone;
      ProgressButton pbGateFilterHelpDone = ViewBindings.findChildViewById(rootView, id);
      if (pbGateFilterHelpDone == null) {
        break missingId;
      }

      // The root must be a LinearLayout to match getRoot; another type throws ClassCastException.
      return new DialogGateFilterHelpBinding((LinearLayout) rootView, pbGateFilterHelpDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
