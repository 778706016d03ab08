/*
 * Inflates item_task_template_regular_2, or binds a view already built from it, and keeps typed
 * references to its MaterialCardView root and eight children: two buttons, a RecyclerView, four
 * text views and a separator. Both inflate overloads end in bind, which finds every child by id in
 * a fixed order. It either returns an instance with all fields filled or throws, so the @NonNull
 * fields are never null. The references are set once and do not change.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.wb.quatalio.R;
import ru.wb.quatalio._base.views.ProgressButton;

public final class ItemTaskTemplateRegular2Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton pbToMap;

  @NonNull
  public final ProgressButton pbToTakeJob;

  @NonNull
  public final RecyclerView rvRoute;

  @NonNull
  public final TextView tvBoxCountTotalDistance;

  @NonNull
  public final TextView tvHotRoute;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final View vSeparator;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private ItemTaskTemplateRegular2Binding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton pbToMap, @NonNull ProgressButton pbToTakeJob,
      @NonNull RecyclerView rvRoute, @NonNull TextView tvBoxCountTotalDistance,
      @NonNull TextView tvHotRoute, @NonNull TextView tvReward, @NonNull TextView tvTaskName,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.pbToMap = pbToMap;
    this.pbToTakeJob = pbToTakeJob;
    this.rvRoute = rvRoute;
    this.tvBoxCountTotalDistance = tvBoxCountTotalDistance;
    this.tvHotRoute = tvHotRoute;
    this.tvReward = tvReward;
    this.tvTaskName = tvTaskName;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskTemplateRegular2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout attributes declared on the root in XML are not turned into layout
    // params, so those attributes only take effect through the three-argument form with a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskTemplateRegular2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent only shapes the root's layout
    // params, and attaching happens below, only on request.
    View root = inflater.inflate(R.layout.item_task_template_regular_2, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskTemplateRegular2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup breaks out on its first null with id still set to that view, so only the first
    // missing view in this order is reported; e.g. with rvRoute and tvReward both absent, the
    // error names rvRoute.
    missingId: {
      id = R.id.pbToMap;
      MaterialButton pbToMap = ViewBindings.findChildViewById(rootView, id);
      if (pbToMap == null) {
        break missingId;
      }

      id = R.id.pbToTakeJob;
      ProgressButton pbToTakeJob = ViewBindings.findChildViewById(rootView, id);
      if (pbToTakeJob == null) {
        break missingId;
      }

      id = R.id.rvRoute;
      RecyclerView rvRoute = ViewBindings.findChildViewById(rootView, id);
      if (rvRoute == null) {
        break missingId;
      }

      id = R.id.tvBoxCountTotalDistance;
      TextView tvBoxCountTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxCountTotalDistance == null) {
        break missingId;
      }

      id = R.id.tvHotRoute;
      TextView tvHotRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvHotRoute == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; a root of any other type passes the lookups and then
      // fails this cast with ClassCastException.
      return new ItemTaskTemplateRegular2Binding((MaterialCardView) rootView, pbToMap, pbToTakeJob,
          rvRoute, tvBoxCountTotalDistance, tvHotRoute, tvReward, tvTaskName, vSeparator);
    }
    // getResourceName turns the int id into its full package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
