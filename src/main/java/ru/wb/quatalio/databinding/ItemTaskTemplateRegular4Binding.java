/*
 * Inflates item_task_template_regular_4, or binds a view already built from it, and holds typed
 * references to its MaterialCardView root and eight children: a MaterialButton, a ProgressButton,
 * a RecyclerView, four text views and a separator. Every path to an instance goes through bind,
 * which resolves the children by id one after another. It returns only when all are found and
 * otherwise throws naming the first id it could not find. Fields are assigned once in the private
 * constructor and stay fixed.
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

public final class ItemTaskTemplateRegular4Binding implements ViewBinding {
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
   * Reached only from bind, once all eight children are known to exist.
   */
  private ItemTaskTemplateRegular4Binding(@NonNull MaterialCardView rootView,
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
  public static ItemTaskTemplateRegular4Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's own XML layout attributes produce
    // no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskTemplateRegular4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; the parent, if any, is used only to build layout
    // params for the root.
    View root = inflater.inflate(R.layout.item_task_template_regular_4, parent, false);
    // Requesting attachment with a null parent is not allowed, because addView is invoked on the
    // parent itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskTemplateRegular4Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null from any lookup jumps past the return with id holding that view's id, and the
    // remaining lookups are skipped. For example, if pbToTakeJob is absent, rvRoute and the later
    // views are never searched.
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

      // The cast requires the root to be a MaterialCardView; any other root type throws
      // ClassCastException here.
      return new ItemTaskTemplateRegular4Binding((MaterialCardView) rootView, pbToMap, pbToTakeJob,
          rvRoute, tvBoxCountTotalDistance, tvHotRoute, tvReward, tvTaskName, vSeparator);
    }
    // Converts the numeric id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
