/*
 * Maps the fragment_tasks_self_to_warehouse layout onto a LinearLayout root plus five required
 * child views held in final fields. The two inflate overloads create the view tree and hand it to
 * bind. bind looks up each child by id in a fixed order and constructs the binding only after all
 * of them are found. If any child is absent it throws a NullPointerException carrying that view's
 * resource name, so a returned binding never contains a null view.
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

import com.google.android.material.tabs.TabLayout;
import com.yandex.mapkit.mapview.MapView;

import ru.wb.quatalio.R;
import ru.wb.quatalio._base.views.ProgressButton;
import ru.wb.quatalio.features.tasksSelfToWarehouse.dialog.ListOfficeDialog;
import ru.wb.quatalio.features.tasksSelfToWarehouse.dialog.OfficeDialog;

public final class FragmentTasksSelfToWarehouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OfficeDialog cDialogOffice;

  @NonNull
  public final ListOfficeDialog cDialogOffices;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final ProgressButton pbDoWorkTasksSelfToWarehouse;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentTasksSelfToWarehouseBinding(@NonNull LinearLayout rootView,
      @NonNull OfficeDialog cDialogOffice, @NonNull ListOfficeDialog cDialogOffices,
      @NonNull MapView mapview, @NonNull ProgressButton pbDoWorkTasksSelfToWarehouse,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.cDialogOffice = cDialogOffice;
    this.cDialogOffices = cDialogOffices;
    this.mapview = mapview;
    this.pbDoWorkTasksSelfToWarehouse = pbDoWorkTasksSelfToWarehouse;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTasksSelfToWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching; the new root is left for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTasksSelfToWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attachment happens through addView
    // afterwards so that root, not the parent, reaches bind. attachToParent set to true with a
    // null parent fails on addView.
    View root = inflater.inflate(R.layout.fragment_tasks_self_to_warehouse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTasksSelfToWarehouseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The labelled block works as a single exit for every failed lookup: each break skips the
      // constructor and falls through to the exception, with id naming the view that was not
      // found.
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

      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.pbDoWorkTasksSelfToWarehouse;
      ProgressButton pbDoWorkTasksSelfToWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (pbDoWorkTasksSelfToWarehouse == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type makes this throw ClassCastException.
      return new FragmentTasksSelfToWarehouseBinding((LinearLayout) rootView, cDialogOffice,
          cDialogOffices, mapview, pbDoWorkTasksSelfToWarehouse, tabLayout);
    }
    // Example: if tabLayout is the only missing view, the four earlier lookups pass, id is
    // R.id.tabLayout, and the message ends with a resource name ending in id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
