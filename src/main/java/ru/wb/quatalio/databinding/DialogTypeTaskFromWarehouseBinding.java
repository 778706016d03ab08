/*
 * Binds the fourteen views of the from-warehouse task-type dialog layout to public final fields.
 * inflate adds the layout's contents directly into a required parent and uses that parent as the
 * root, so getRoot returns the caller's container. bind resolves each id inside a labeled block,
 * in the same order as the fields. It either returns a fully populated binding or throws a
 * NullPointerException naming the first missing id. No field of a returned binding is null.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wb.quatalio.R;

public final class DialogTypeTaskFromWarehouseBinding implements ViewBinding {
  /**
   * Declared as a plain View because the root is whatever container the caller supplies, not a
   * fixed layout type.
   */
  @NonNull
  private final View rootView;

  /**
   * A ConstraintLayout Barrier is a helper view positioned from the views it references; it is
   * still looked up and must be present for bind to succeed.
   */
  @NonNull
  public final Barrier barrier2;

  /**
   * Typed as ConstraintLayout, so the layout must declare btToSelf and btToTemplates on
   * ConstraintLayout elements, or bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout btToSelf;

  @NonNull
  public final ConstraintLayout btToTemplates;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ImageView ivOffices;

  @NonNull
  public final ImageView ivToSelf;

  @NonNull
  public final ImageView ivToTemplates;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBox;

  @NonNull
  public final TextView tvOffices;

  @NonNull
  public final TextView tvToSelfSubtitle;

  @NonNull
  public final TextView tvToSelfTitle;

  @NonNull
  public final TextView tvToTemplatesSubtitle;

  @NonNull
  public final TextView tvToTemplatesTitle;

  /**
   * Parameters are positional: swapping two arguments of the same type, such as tvBox and
   * tvOffices, still compiles but binds the wrong views to the fields.
   */
  private DialogTypeTaskFromWarehouseBinding(@NonNull View rootView, @NonNull Barrier barrier2,
      @NonNull ConstraintLayout btToSelf, @NonNull ConstraintLayout btToTemplates,
      @NonNull ImageView ivBox, @NonNull ImageView ivOffices, @NonNull ImageView ivToSelf,
      @NonNull ImageView ivToTemplates, @NonNull TextView tvAddress, @NonNull TextView tvBox,
      @NonNull TextView tvOffices, @NonNull TextView tvToSelfSubtitle,
      @NonNull TextView tvToSelfTitle, @NonNull TextView tvToTemplatesSubtitle,
      @NonNull TextView tvToTemplatesTitle) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.btToSelf = btToSelf;
    this.btToTemplates = btToTemplates;
    this.ivBox = ivBox;
    this.ivOffices = ivOffices;
    this.ivToSelf = ivToSelf;
    this.ivToTemplates = ivToTemplates;
    this.tvAddress = tvAddress;
    this.tvBox = tvBox;
    this.tvOffices = tvOffices;
    this.tvToSelfSubtitle = tvToSelfSubtitle;
    this.tvToSelfTitle = tvToSelfTitle;
    this.tvToTemplatesSubtitle = tvToTemplatesSubtitle;
    this.tvToTemplatesTitle = tvToTemplatesTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is required because the inflated contents become children of parent instead of
   * forming a separate root.
   */
  @NonNull
  public static DialogTypeTaskFromWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so this check makes a null parent fail here with the message
    // parent rather than later inside inflation or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Each call adds another copy of the layout's contents to parent, so calling inflate twice on
    // the same parent leaves duplicate ids inside it.
    inflater.inflate(R.layout.dialog_type_task_from_warehouse, parent);
    return bind(parent);
  }

  @NonNull
  public static DialogTypeTaskFromWarehouseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null: with ivBox and tvBox both absent, id is left at R.id.ivBox
    // and the error names ivBox.
    missingId: {
      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.btToSelf;
      ConstraintLayout btToSelf = ViewBindings.findChildViewById(rootView, id);
      if (btToSelf == null) {
        break missingId;
      }

      id = R.id.btToTemplates;
      ConstraintLayout btToTemplates = ViewBindings.findChildViewById(rootView, id);
      if (btToTemplates == null) {
        break missingId;
      }

      id = R.id.ivBox;
      ImageView ivBox = ViewBindings.findChildViewById(rootView, id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.ivOffices;
      ImageView ivOffices = ViewBindings.findChildViewById(rootView, id);
      if (ivOffices == null) {
        break missingId;
      }

      id = R.id.ivToSelf;
      ImageView ivToSelf = ViewBindings.findChildViewById(rootView, id);
      if (ivToSelf == null) {
        break missingId;
      }

      id = R.id.ivToTemplates;
      ImageView ivToTemplates = ViewBindings.findChildViewById(rootView, id);
      if (ivToTemplates == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBox;
      TextView tvBox = ViewBindings.findChildViewById(rootView, id);
      if (tvBox == null) {
        break missingId;
      }

      id = R.id.tvOffices;
      TextView tvOffices = ViewBindings.findChildViewById(rootView, id);
      if (tvOffices == null) {
        break missingId;
      }

      id = R.id.tvToSelfSubtitle;
      TextView tvToSelfSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToSelfSubtitle == null) {
        break missingId;
      }

      id = R.id.tvToSelfTitle;
      TextView tvToSelfTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToSelfTitle == null) {
        break missingId;
      }

      id = R.id.tvToTemplatesSubtitle;
      TextView tvToTemplatesSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToTemplatesSubtitle == null) {
        break missingId;
      }

      id = R.id.tvToTemplatesTitle;
      TextView tvToTemplatesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToTemplatesTitle == null) {
        break missingId;
      }

      return new DialogTypeTaskFromWarehouseBinding(rootView, barrier2, btToSelf, btToTemplates,
          ivBox, ivOffices, ivToSelf, ivToTemplates, tvAddress, tvBox, tvOffices, tvToSelfSubtitle,
          tvToSelfTitle, tvToTemplatesSubtitle, tvToTemplatesTitle);
    }
    // getResourceName yields the full package:type/entry form of the id, which makes the failure
    // message readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
