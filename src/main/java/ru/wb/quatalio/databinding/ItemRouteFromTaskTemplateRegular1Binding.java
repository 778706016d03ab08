/*
 * Turns the route row's layout into a binding that holds its LinearLayout root and the address and
 * box count TextViews. inflate builds the view tree detached, adds it to the parent only when
 * asked, then passes it to bind. bind requires both views to be present.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wb.quatalio.R;

/**
 * Binds item_route_from_task_template_regular_1 (written: no file held it; the views are those adapterRouteFromTaskTemplateRegular1Delegate binds): a LinearLayout root
 * with tvAddress, tvBoxCount.
 */
public final class ItemRouteFromTaskTemplateRegular1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBoxCount;

  private ItemRouteFromTaskTemplateRegular1Binding(@NonNull LinearLayout rootView, @NonNull TextView tvAddress, @NonNull TextView tvBoxCount) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvBoxCount = tvBoxCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteFromTaskTemplateRegular1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteFromTaskTemplateRegular1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_route_from_task_template_regular_1, parent, false);
    // attachToParent true requires a non-null parent, since parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteFromTaskTemplateRegular1Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. If both views are absent, the
    // exception names tvAddress, because id is never advanced to tvBoxCount.
    missingId: {
      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBoxCount;
      TextView tvBoxCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxCount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ItemRouteFromTaskTemplateRegular1Binding((LinearLayout) rootView, tvAddress, tvBoxCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
