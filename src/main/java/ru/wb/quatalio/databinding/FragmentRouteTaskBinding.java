/*
 * Binds the route-task layout: a FrameLayout root holding the MapKit MapView mapview and the
 * ProgressButton pbDoWorkFromRouteTask. Every path is the same: the tree is inflated detached,
 * optionally added to the parent, and then bind looks up both children and builds the instance.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.mapkit.mapview.MapView;

import ru.wb.quatalio.R;
import ru.wb.quatalio._base.views.ProgressButton;

public final class FragmentRouteTaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final ProgressButton pbDoWorkFromRouteTask;

  private FragmentRouteTaskBinding(@NonNull FrameLayout rootView, @NonNull MapView mapview,
      @NonNull ProgressButton pbDoWorkFromRouteTask) {
    this.rootView = rootView;
    this.mapview = mapview;
    this.pbDoWorkFromRouteTask = pbDoWorkFromRouteTask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRouteTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouteTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the FrameLayout root.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_route_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRouteTaskBinding bind(@NonNull View rootView) {
    int id;
    // mapview is checked first, so if both children are missing the exception names mapview.
    // pbDoWorkFromRouteTask is reported only when mapview exists.
    missingId: {
      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.pbDoWorkFromRouteTask;
      ProgressButton pbDoWorkFromRouteTask = ViewBindings.findChildViewById(rootView, id);
      if (pbDoWorkFromRouteTask == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both lookups succeed.
      return new FragmentRouteTaskBinding((FrameLayout) rootView, mapview, pbDoWorkFromRouteTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
