/*
 * Binds the task-type choice dialog: a LinearLayout root with three ConstraintLayout containers,
 * each paired by name with an image and a title and subtitle text. inflate builds a detached root,
 * optionally adds it to parent, and passes it to bind. bind resolves the twelve child IDs in a
 * fixed order and only then wraps them, casting the root to LinearLayout. A missing ID ends the
 * lookups at that point and is reported by resource name in a NullPointerException. Callers
 * therefore get either every field set or no binding at all.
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

public final class DialogSelectTaskTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields come in three matching sets keyed by FromWarehouse, ToWarehouse and
   * WarehouseToWarehouse. Each set has one ConstraintLayout, one ImageView, and a title and a
   * subtitle TextView.
   */
  @NonNull
  public final ConstraintLayout btFromWarehouse;

  @NonNull
  public final ConstraintLayout btToWarehouse;

  @NonNull
  public final ConstraintLayout btWarehouseToWarehouse;

  @NonNull
  public final ImageView ivFromWarehouse;

  @NonNull
  public final ImageView ivToWarehouse;

  @NonNull
  public final ImageView ivWarehouseToWarehouse;

  @NonNull
  public final TextView tvFromWarehouseSubtitle;

  @NonNull
  public final TextView tvFromWarehouseTitle;

  @NonNull
  public final TextView tvToWarehouseSubtitle;

  @NonNull
  public final TextView tvToWarehouseTitle;

  @NonNull
  public final TextView tvWarehouseToWarehouseSubtitle;

  @NonNull
  public final TextView tvWarehouseToWarehouseTitle;

  /**
   * Private; it is reached only from bind, once all twelve children are known to be non-null.
   */
  private DialogSelectTaskTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout btFromWarehouse, @NonNull ConstraintLayout btToWarehouse,
      @NonNull ConstraintLayout btWarehouseToWarehouse, @NonNull ImageView ivFromWarehouse,
      @NonNull ImageView ivToWarehouse, @NonNull ImageView ivWarehouseToWarehouse,
      @NonNull TextView tvFromWarehouseSubtitle, @NonNull TextView tvFromWarehouseTitle,
      @NonNull TextView tvToWarehouseSubtitle, @NonNull TextView tvToWarehouseTitle,
      @NonNull TextView tvWarehouseToWarehouseSubtitle,
      @NonNull TextView tvWarehouseToWarehouseTitle) {
    this.rootView = rootView;
    this.btFromWarehouse = btFromWarehouse;
    this.btToWarehouse = btToWarehouse;
    this.btWarehouseToWarehouse = btWarehouseToWarehouse;
    this.ivFromWarehouse = ivFromWarehouse;
    this.ivToWarehouse = ivToWarehouse;
    this.ivWarehouseToWarehouse = ivWarehouseToWarehouse;
    this.tvFromWarehouseSubtitle = tvFromWarehouseSubtitle;
    this.tvFromWarehouseTitle = tvFromWarehouseTitle;
    this.tvToWarehouseSubtitle = tvToWarehouseSubtitle;
    this.tvToWarehouseTitle = tvToWarehouseTitle;
    this.tvWarehouseToWarehouseSubtitle = tvWarehouseToWarehouseSubtitle;
    this.tvWarehouseToWarehouseTitle = tvWarehouseToWarehouseTitle;
  }

  /**
   * Narrows the return type to LinearLayout, so callers can use the root's layout methods without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectTaskTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTaskTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater, so the view returned here is
    // always the layout's own root, never parent.
    View root = inflater.inflate(R.layout.dialog_select_task_type, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectTaskTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btFromWarehouse;
      ConstraintLayout btFromWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (btFromWarehouse == null) {
        break missingId;
      }

      id = R.id.btToWarehouse;
      ConstraintLayout btToWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (btToWarehouse == null) {
        break missingId;
      }

      id = R.id.btWarehouseToWarehouse;
      ConstraintLayout btWarehouseToWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (btWarehouseToWarehouse == null) {
        break missingId;
      }

      id = R.id.ivFromWarehouse;
      ImageView ivFromWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (ivFromWarehouse == null) {
        break missingId;
      }

      id = R.id.ivToWarehouse;
      ImageView ivToWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (ivToWarehouse == null) {
        break missingId;
      }

      id = R.id.ivWarehouseToWarehouse;
      ImageView ivWarehouseToWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (ivWarehouseToWarehouse == null) {
        break missingId;
      }

      id = R.id.tvFromWarehouseSubtitle;
      TextView tvFromWarehouseSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFromWarehouseSubtitle == null) {
        break missingId;
      }

      id = R.id.tvFromWarehouseTitle;
      TextView tvFromWarehouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFromWarehouseTitle == null) {
        break missingId;
      }

      id = R.id.tvToWarehouseSubtitle;
      TextView tvToWarehouseSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToWarehouseSubtitle == null) {
        break missingId;
      }

      id = R.id.tvToWarehouseTitle;
      TextView tvToWarehouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToWarehouseTitle == null) {
        break missingId;
      }

      id = R.id.tvWarehouseToWarehouseSubtitle;
      TextView tvWarehouseToWarehouseSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseToWarehouseSubtitle == null) {
        break missingId;
      }

      id = R.id.tvWarehouseToWarehouseTitle;
      TextView tvWarehouseToWarehouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseToWarehouseTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Binding any other view type that
      // happens to contain these twelve IDs fails here with a ClassCastException rather than on
      // the NullPointerException path.
      return new DialogSelectTaskTypeBinding((LinearLayout) rootView, btFromWarehouse, btToWarehouse,
          btWarehouseToWarehouse, ivFromWarehouse, ivToWarehouse, ivWarehouseToWarehouse,
          tvFromWarehouseSubtitle, tvFromWarehouseTitle, tvToWarehouseSubtitle, tvToWarehouseTitle,
          tvWarehouseToWarehouseSubtitle, tvWarehouseToWarehouseTitle);
    }
    // Same error path as the other bindings: the numeric id left by the break is turned into its
    // name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
