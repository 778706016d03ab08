/*
 * Binds the route "more" row layout: a LinearLayout root plus the tvMoreCount TextView. The
 * no-parent inflate delegates to the full one, which inflates detached, optionally attaches, and
 * hands the tree to bind. bind returns the binding only when tvMoreCount is found, and otherwise
 * throws with the id's resource name.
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
 * Binds item_route_from_task_template_regular_2 (written: no file held it; the views are those adapterRouteFromTaskTemplateRegular2Delegate and Regular3Delegate bind, the collapsed and the expanded "more" row): a LinearLayout root
 * with tvMoreCount.
 */
public final class ItemRouteFromTaskTemplateRegular2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMoreCount;

  private ItemRouteFromTaskTemplateRegular2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvMoreCount) {
    this.rootView = rootView;
    this.tvMoreCount = tvMoreCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteFromTaskTemplateRegular2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the XML root are not applied, so the container
    // the view is later added to decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteFromTaskTemplateRegular2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_route_from_task_template_regular_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteFromTaskTemplateRegular2Binding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so any break means tvMoreCount was missing and the message always
    // names it.
    missingId: {
      id = R.id.tvMoreCount;
      TextView tvMoreCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreCount == null) {
        break missingId;
      }

      return new ItemRouteFromTaskTemplateRegular2Binding((LinearLayout) rootView, tvMoreCount);
    }
    // getResourceName renders the id in "package:id/name" form, so the message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
