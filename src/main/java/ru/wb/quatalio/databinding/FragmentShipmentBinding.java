/*
 * Wraps fragment_shipment in a typed holder of ten views. Both inflate overloads inflate the
 * layout and hand the root to bind, which looks the views up in field order and calls the private
 * constructor only when every one is found. The first absent view throws, and the later ones are
 * not looked up.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.yandex.mapkit.mapview.MapView;

import ru.wb.quatalio.R;
import ru.wb.quatalio._base.views.SwipeButton;

/**
 * Binding for fragment_shipment, in the generated form of the tree's bindings, with the views
 * ShipmentFragment binds (no file of the tree held it).
 */
public final class FragmentShipmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flList;

  /**
   * bind only finds this map view and starts nothing on it.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final MaterialCardView mcTimer;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeButton spEndScanning;

  @NonNull
  public final SearchView svSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTimerHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every view was found.
   */
  private FragmentShipmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flList, @NonNull MapView mapview, @NonNull MaterialCardView mcTimer, @NonNull RecyclerView rvList, @NonNull SwipeButton spEndScanning, @NonNull SearchView svSearch, @NonNull TabLayout tabLayout, @NonNull TextView tvTimer, @NonNull TextView tvTimerHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flList = flList;
    this.mapview = mapview;
    this.mcTimer = mcTimer;
    this.rvList = rvList;
    this.spEndScanning = spEndScanning;
    this.svSearch = svSearch;
    this.tabLayout = tabLayout;
    this.tvTimer = tvTimer;
    this.tvTimerHint = tvTimerHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout size attributes get no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches while inflating, so the parent only supplies LayoutParams; attachToParent
    // true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_shipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShipmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup and stays on the view that breaks. If flList through tvTimer
      // are found but tvTimerHint is absent, id is R.id.tvTimerHint, tvTitle is never looked up
      // and the message ends in id/tvTimerHint.
      id = R.id.flList;
      FrameLayout flList = ViewBindings.findChildViewById(rootView, id);
      if (flList == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.mcTimer;
      MaterialCardView mcTimer = ViewBindings.findChildViewById(rootView, id);
      if (mcTimer == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.spEndScanning;
      SwipeButton spEndScanning = ViewBindings.findChildViewById(rootView, id);
      if (spEndScanning == null) {
        break missingId;
      }

      // This is the AppCompat SearchView. Since findChildViewById is generic the assignment casts,
      // so a platform SearchView under this id throws ClassCastException instead of breaking.
      id = R.id.svSearch;
      SearchView svSearch = ViewBindings.findChildViewById(rootView, id);
      if (svSearch == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTimerHint;
      TextView tvTimerHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root must be a FrameLayout or this
      // cast throws ClassCastException.
      return new FragmentShipmentBinding((FrameLayout) rootView, flList, mapview, mcTimer, rvList, spEndScanning, svSearch, tabLayout, tvTimer, tvTimerHint, tvTitle);
    }
    // Reached only through a break; getResourceName gives a name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
