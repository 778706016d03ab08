/*
 * Binds a date field layout whose root is a ConstraintLayout. inflate creates the layout as its
 * own root, optionally adds it to a parent, and passes that new root to bind. bind finds five
 * required child views and fails with a NullPointerException naming the first missing id.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wb.quatalio.R;

public final class ViewDateEditBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so that getRoot can return it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvLabel;

  private ViewDateEditBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDate,
      @NonNull LinearLayout llDate, @NonNull TextView tvDate, @NonNull TextView tvError,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivDate = ivDate;
    this.llDate = llDate;
    this.tvDate = tvDate;
    this.tvError = tvError;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDateEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached root, so the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout's own root rather than parent. When parent
    // is non-null, its layout parameters are still applied, and the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.view_date_edit, parent, false);
    // With attachToParent true and a null parent, the addView call throws, so a parent is required
    // whenever the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDateEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivDate;
      ImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, so giving bind a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-id error.
      return new ViewDateEditBinding((ConstraintLayout) rootView, ivDate, llDate, tvDate, tvError,
          tvLabel);
    }
    // Names only the first missing id, in the order ivDate, llDate, tvDate, tvError, tvLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
