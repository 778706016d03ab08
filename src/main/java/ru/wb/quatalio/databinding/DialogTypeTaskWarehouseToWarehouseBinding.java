/*
 * Binds a dialog layout whose views are inflated straight into a caller-supplied parent, so that
 * parent becomes the binding root. inflate adds the layout's views to parent and passes parent to
 * bind. bind looks up eighteen child views by id in a fixed order and stops at the first one it
 * cannot find. When every view is found it builds a holder with final public fields giving typed
 * access to each view. Otherwise it throws, naming the resource of the missing id.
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

public final class DialogTypeTaskWarehouseToWarehouseBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A layout barrier only positions its siblings and draws nothing, but bind still requires it and
   * fails if it is absent.
   */
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ConstraintLayout btToSelf;

  @NonNull
  public final ConstraintLayout btToTemplates;

  @NonNull
  public final ConstraintLayout btToTransportRequest;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ImageView ivOffices;

  @NonNull
  public final ImageView ivToSelf;

  @NonNull
  public final ImageView ivToTemplates;

  @NonNull
  public final ImageView ivToTransportRequest;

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

  @NonNull
  public final TextView tvToTransportRequestSubtitle;

  @NonNull
  public final TextView tvToTransportRequestTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The fields are final and are never reassigned.
   */
  private DialogTypeTaskWarehouseToWarehouseBinding(@NonNull View rootView,
      @NonNull Barrier barrier2, @NonNull ConstraintLayout btToSelf,
      @NonNull ConstraintLayout btToTemplates, @NonNull ConstraintLayout btToTransportRequest,
      @NonNull ImageView ivBox, @NonNull ImageView ivOffices, @NonNull ImageView ivToSelf,
      @NonNull ImageView ivToTemplates, @NonNull ImageView ivToTransportRequest,
      @NonNull TextView tvAddress, @NonNull TextView tvBox, @NonNull TextView tvOffices,
      @NonNull TextView tvToSelfSubtitle, @NonNull TextView tvToSelfTitle,
      @NonNull TextView tvToTemplatesSubtitle, @NonNull TextView tvToTemplatesTitle,
      @NonNull TextView tvToTransportRequestSubtitle,
      @NonNull TextView tvToTransportRequestTitle) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.btToSelf = btToSelf;
    this.btToTemplates = btToTemplates;
    this.btToTransportRequest = btToTransportRequest;
    this.ivBox = ivBox;
    this.ivOffices = ivOffices;
    this.ivToSelf = ivToSelf;
    this.ivToTemplates = ivToTemplates;
    this.ivToTransportRequest = ivToTransportRequest;
    this.tvAddress = tvAddress;
    this.tvBox = tvBox;
    this.tvOffices = tvOffices;
    this.tvToSelfSubtitle = tvToSelfSubtitle;
    this.tvToSelfTitle = tvToSelfTitle;
    this.tvToTemplatesSubtitle = tvToTemplatesSubtitle;
    this.tvToTemplatesTitle = tvToTemplatesTitle;
    this.tvToTransportRequestSubtitle = tvToTransportRequestSubtitle;
    this.tvToTransportRequestTitle = tvToTransportRequestTitle;
  }

  /**
   * Returns the plain View type rather than a narrower one, because the root is whatever group
   * bind received.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other inflate methods here, there is no attachToParent flag and no parentless
   * overload. The layout is always attached to parent, so parent must be non-null.
   */
  @NonNull
  public static DialogTypeTaskWarehouseToWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, so a null parent fails at once with the message "parent" instead
    // of failing later inside the inflater or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. Its return value is ignored
    // because the binding root is parent, not the inflated view.
    inflater.inflate(R.layout.dialog_type_task_warehouse_to_warehouse, parent);
    return bind(parent);
  }

  /**
   * Each step stores its id in id before searching. When a search returns null, the break leaves
   * id holding exactly the failed id for the error message. Order only decides which id is
   * reported when several are missing: if both ivBox and tvAddress are absent, ivBox is named
   * because it is searched first.
   */
  @NonNull
  public static DialogTypeTaskWarehouseToWarehouseBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the single exit for every failed lookup. Control falls out of it only
    // through break, since the success path returns inside it.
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

      id = R.id.btToTransportRequest;
      ConstraintLayout btToTransportRequest = ViewBindings.findChildViewById(rootView, id);
      if (btToTransportRequest == null) {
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

      id = R.id.ivToTransportRequest;
      ImageView ivToTransportRequest = ViewBindings.findChildViewById(rootView, id);
      if (ivToTransportRequest == null) {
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

      id = R.id.tvToTransportRequestSubtitle;
      TextView tvToTransportRequestSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToTransportRequestSubtitle == null) {
        break missingId;
      }

      id = R.id.tvToTransportRequestTitle;
      TextView tvToTransportRequestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToTransportRequestTitle == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups have returned non-null views.
      return new DialogTypeTaskWarehouseToWarehouseBinding(rootView, barrier2, btToSelf,
          btToTemplates, btToTransportRequest, ivBox, ivOffices, ivToSelf, ivToTemplates,
          ivToTransportRequest, tvAddress, tvBox, tvOffices, tvToSelfSubtitle, tvToSelfTitle,
          tvToTemplatesSubtitle, tvToTemplatesTitle, tvToTransportRequestSubtitle,
          tvToTransportRequestTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws a Resources.NotFoundException of its own if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
