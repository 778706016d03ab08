/*
 * Inflates item_tasks_template_sc_sc_regular_1, or binds a view already built from it, and keeps
 * typed references to its MaterialCardView root and thirteen children: four image views, one
 * ProgressButton, seven text views and a separator view. Both inflate overloads route through
 * bind, which resolves the children by id in a fixed order. It either returns an instance with
 * every field filled or throws naming the first id not found. The references are assigned once and
 * never change.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.wb.quatalio.R;
import ru.wb.quatalio._base.views.ProgressButton;

public final class ItemTasksTemplateScScRegular1Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView ivTypeRequest;

  @NonNull
  public final ProgressButton pbStart;

  @NonNull
  public final TextView tvCubature;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRouterName;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeRequest;

  @NonNull
  public final View vSeparator;

  /**
   * Takes the thirteen children in the same order that bind finds them; only bind calls it.
   */
  private ItemTasksTemplateScScRegular1Binding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivBox, @NonNull ImageView ivPin, @NonNull ImageView ivTime,
      @NonNull ImageView ivTypeRequest, @NonNull ProgressButton pbStart,
      @NonNull TextView tvCubature, @NonNull TextView tvDistance, @NonNull TextView tvReward,
      @NonNull TextView tvRouterName, @NonNull TextView tvTaskName, @NonNull TextView tvTime,
      @NonNull TextView tvTypeRequest, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.ivBox = ivBox;
    this.ivPin = ivPin;
    this.ivTime = ivTime;
    this.ivTypeRequest = ivTypeRequest;
    this.pbStart = pbStart;
    this.tvCubature = tvCubature;
    this.tvDistance = tvDistance;
    this.tvReward = tvReward;
    this.tvRouterName = tvRouterName;
    this.tvTaskName = tvTaskName;
    this.tvTime = tvTime;
    this.tvTypeRequest = tvTypeRequest;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTasksTemplateScScRegular1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout attributes declared on the root in XML are not applied as layout
    // params, so this form suits views that are not placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTasksTemplateScScRegular1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, when given, only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.item_tasks_template_sc_sc_regular_1, parent, false);
    // addView runs on parent directly, so requesting attachment needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTasksTemplateScScRegular1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order, image views first. The first one that returns null breaks out
    // with id still holding its value, and later lookups never run; e.g. if pbStart is absent,
    // none of the text views are searched.
    missingId: {
      id = R.id.ivBox;
      ImageView ivBox = ViewBindings.findChildViewById(rootView, id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.ivPin;
      ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.ivTime;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.ivTypeRequest;
      ImageView ivTypeRequest = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeRequest == null) {
        break missingId;
      }

      id = R.id.pbStart;
      ProgressButton pbStart = ViewBindings.findChildViewById(rootView, id);
      if (pbStart == null) {
        break missingId;
      }

      id = R.id.tvCubature;
      TextView tvCubature = ViewBindings.findChildViewById(rootView, id);
      if (tvCubature == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvRouterName;
      TextView tvRouterName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouterName == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTypeRequest;
      TextView tvTypeRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeRequest == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // The cast requires the root to be a MaterialCardView; any other type throws
      // ClassCastException even when all thirteen children were found.
      return new ItemTasksTemplateScScRegular1Binding((MaterialCardView) rootView, ivBox, ivPin,
          ivTime, ivTypeRequest, pbStart, tvCubature, tvDistance, tvReward, tvRouterName, tvTaskName,
          tvTime, tvTypeRequest, vSeparator);
    }
    // Resolves the int id to its package:type/name resource name so the exception identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // No partially filled instance is ever returned; a missing child always ends in this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
