/*
 * Inflates or wraps the fragment_tasks_self_from_warehouse layout and holds typed references to
 * its LinearLayout root and six required children, including a floating action button that the
 * sibling task bindings lack. Each inflate path ends in bind, which resolves the children one by
 * one and builds the binding only if all of them exist. A missing child stops the process with a
 * NullPointerException naming its resource id. Callers can rely on every public field being
 * non-null.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.yandex.mapkit.mapview.MapView;

import ru.wb.quatalio.R;
import ru.wb.quatalio._base.views.ProgressButton;
import ru.wb.quatalio.features.tasksSelfFromWarehouse.dialog.ListOfficeDialog;
import ru.wb.quatalio.features.tasksSelfFromWarehouse.dialog.OfficeDialog;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class FragmentTasksSelfFromWarehouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OfficeDialog cDialogOffice;

  @NonNull
  public final ListOfficeDialog cDialogOffices;

  @NonNull
  public final FloatingActionButton fbOfficeLegend;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final ProgressButton pbDoWorkTasksSelfFromWarehouse;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Receives views that bind has already checked, so it stores them without any validation of its
   * own.
   */
  private FragmentTasksSelfFromWarehouseBinding(@NonNull LinearLayout rootView,
      @NonNull OfficeDialog cDialogOffice, @NonNull ListOfficeDialog cDialogOffices,
      @NonNull FloatingActionButton fbOfficeLegend, @NonNull MapView mapview,
      @NonNull ProgressButton pbDoWorkTasksSelfFromWarehouse, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.cDialogOffice = cDialogOffice;
    this.cDialogOffices = cDialogOffices;
    this.fbOfficeLegend = fbOfficeLegend;
    this.mapview = mapview;
    this.pbDoWorkTasksSelfFromWarehouse = pbDoWorkTasksSelfFromWarehouse;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTasksSelfFromWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached root with no parent layout params; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTasksSelfFromWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call: with true, the inflater would return the parent, and
    // bind would then search the wrong view. The manual addView gives the same attachment while
    // keeping root in hand, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tasks_self_from_warehouse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTasksSelfFromWarehouseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first stores its id, so the error path below can report exactly which view
      // broke the chain. Lookups stop at the first null, and later views are never searched.
      id = R.id.cDialogOffice;
      OfficeDialog cDialogOffice = ViewBindings.findChildViewById(rootView, id);
      if (cDialogOffice == null) {
        break missingId;
      }

      id = R.id.cDialogOffices;
      ListOfficeDialog cDialogOffices = ViewBindings.findChildViewById(rootView, id);
      if (cDialogOffices == null) {
        break missingId;
      }

      id = R.id.fbOfficeLegend;
      // fbOfficeLegend is required just like the others, so a layout variant without this button
      // fails binding here rather than at first use.
      FloatingActionButton fbOfficeLegend = ViewBindings.findChildViewById(rootView, id);
      if (fbOfficeLegend == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.pbDoWorkTasksSelfFromWarehouse;
      ProgressButton pbDoWorkTasksSelfFromWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (pbDoWorkTasksSelfFromWarehouse == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout and throws ClassCastException
      // otherwise.
      return new FragmentTasksSelfFromWarehouseBinding((LinearLayout) rootView, cDialogOffice,
          cDialogOffices, fbOfficeLegend, mapview, pbDoWorkTasksSelfFromWarehouse, tabLayout);
    }
    // id holds the last value assigned before the break. For example, a missing
    // pbDoWorkTasksSelfFromWarehouse gives a name ending in id/pbDoWorkTasksSelfFromWarehouse.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
