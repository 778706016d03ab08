/*
 * Binds a layout whose root is a SwipeRefreshLayout. Below it are a map view, a search view inside
 * a frame, a header, a tab layout, a title, a list inside a RelativeLayout, and a SwipeButton.
 * inflate builds the tree detached, attaches it if asked, and hands the root to bind. bind looks
 * up nine children by id and takes lyRefresh from the root itself, so lyRefresh and rootView are
 * the same object. A missing child makes bind throw, naming the first absent id.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.yandex.mapkit.mapview.MapView;

import ru.wb.quatalio.R;
import ru.wb.quatalio._base.views.SwipeButton;

public final class FragmentDeliveryBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final LinearLayout llHeader;

  /**
   * Same object as rootView. Refresh state changed through lyRefresh or through getRoot affects
   * one view.
   */
  @NonNull
  public final SwipeRefreshLayout lyRefresh;

  /**
   * Found by id like any other child. This binding makes no lifecycle calls on the map view.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final RelativeLayout rlList;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeButton sbTheEndDrive;

  /**
   * The androidx appcompat SearchView, not the platform android.widget.SearchView.
   */
  @NonNull
  public final SearchView svSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes rootView and lyRefresh separately even though bind passes the same view for both.
   */
  private FragmentDeliveryBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout flSearch, @NonNull LinearLayout llHeader,
      @NonNull SwipeRefreshLayout lyRefresh, @NonNull MapView mapview,
      @NonNull RelativeLayout rlList, @NonNull RecyclerView rvList,
      @NonNull SwipeButton sbTheEndDrive, @NonNull SearchView svSearch,
      @NonNull TabLayout tabLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flSearch = flSearch;
    this.llHeader = llHeader;
    this.lyRefresh = lyRefresh;
    this.mapview = mapview;
    this.rlList = rlList;
    this.rvList = rvList;
    this.sbTheEndDrive = sbTheEndDrive;
    this.svSearch = svSearch;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless overload: the result is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by an optional addView. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only the children of the root and their descendants, never the root
   * itself. That is why the refresh layout is taken by cast instead of lookup. The cast runs after
   * flSearch and llHeader are found, so a wrong root type raises ClassCastException only if those
   * two lookups succeed.
   */
  @NonNull
  public static FragmentDeliveryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flSearch;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      // The root view itself is the refresh layout
      SwipeRefreshLayout lyRefresh = (SwipeRefreshLayout) rootView;

      // Lookups resume here after the root cast. The cast needs no id, so id is simply
      // overwritten.
      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.rlList;
      RelativeLayout rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      // A descendant search, so rvList is found at any depth below the root, not only as a direct
      // child.
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sbTheEndDrive;
      SwipeButton sbTheEndDrive = ViewBindings.findChildViewById(rootView, id);
      if (sbTheEndDrive == null) {
        break missingId;
      }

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

      // This is the last lookup. If it fails, tvTitle is named even when no earlier view was
      // missing.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The first and fourth arguments are the same root view, cast once more here.
      return new FragmentDeliveryBinding((SwipeRefreshLayout) rootView, flSearch, llHeader,
          lyRefresh, mapview, rlList, rvList, sbTheEndDrive, svSearch, tabLayout, tvTitle);
    }
    // Reached only through a break. The message names the id held at that moment, which is the
    // first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
