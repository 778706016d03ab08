/*
 * Inflates or wraps the fragment_tasks_sc_sc layout and exposes its root LinearLayout and five
 * required child views as final fields. Both inflate overloads end in bind, which finds every
 * child by id before the private constructor runs. A binding therefore exists only when all views
 * were found. Otherwise bind throws a NullPointerException that names the missing resource, so no
 * field is ever left null.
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
import ru.wb.quatalio.features.tasksScSc.dialog.ListOfficeDialog;
import ru.wb.quatalio.features.tasksScSc.dialog.OfficeDialog;

public final class FragmentTasksScScBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OfficeDialog cDialogOffice;

  @NonNull
  public final ListOfficeDialog cDialogOffices;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final ProgressButton pbDoWorkTasksSc;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null and never
   * changes for the life of the binding.
   */
  private FragmentTasksScScBinding(@NonNull LinearLayout rootView,
      @NonNull OfficeDialog cDialogOffice, @NonNull ListOfficeDialog cDialogOffices,
      @NonNull MapView mapview, @NonNull ProgressButton pbDoWorkTasksSc,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.cDialogOffice = cDialogOffice;
    this.cDialogOffices = cDialogOffices;
    this.mapview = mapview;
    this.pbDoWorkTasksSc = pbDoWorkTasksSc;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTasksScScBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container, and it stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTasksScScBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below because inflating with attach set to true would return the parent rather
    // than this root. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_tasks_sc_sc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTasksScScBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, at the first break, it still holds the id
      // that failed. The checks run in this fixed order, so when several views are missing only
      // the first one is reported.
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

      id = R.id.pbDoWorkTasksSc;
      ProgressButton pbDoWorkTasksSc = ViewBindings.findChildViewById(rootView, id);
      if (pbDoWorkTasksSc == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentTasksScScBinding((LinearLayout) rootView, cDialogOffice, cDialogOffices,
          mapview, pbDoWorkTasksSc, tabLayout);
    }
    // Example: if mapview is absent, id still equals R.id.mapview, getResourceName returns a
    // package-qualified name ending in id/mapview, and the message is that name appended to the
    // fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
