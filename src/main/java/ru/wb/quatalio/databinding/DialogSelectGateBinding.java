/*
 * Binds the gate-selection dialog, whose root is a LinearLayout holding a RecyclerView and a
 * progress button. inflate creates the layout's own root, adds it to parent only on request, and
 * hands that root to bind. bind finds both children, then casts the root. If either child ID is
 * missing, it throws a NullPointerException naming that ID.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wb.quatalio.R;
import ru.wb.quatalio._base.views.ProgressButton;

public final class DialogSelectGateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressButton pbSelectGateNext;

  @NonNull
  public final RecyclerView rvList;

  private DialogSelectGateBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressButton pbSelectGateNext, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.pbSelectGateNext = pbSelectGateNext;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectGateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectGateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater derive layout params from it, while the
    // attachment itself is left to the addView below. A null parent is therefore fine whenever
    // attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_select_gate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectGateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pbSelectGateNext;
      ProgressButton pbSelectGateNext = ViewBindings.findChildViewById(rootView, id);
      if (pbSelectGateNext == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other view type fails this cast with a
      // ClassCastException, even after both child lookups have passed.
      return new DialogSelectGateBinding((LinearLayout) rootView, pbSelectGateNext, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
