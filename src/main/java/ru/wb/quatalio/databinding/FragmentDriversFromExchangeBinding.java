/*
 * Binds the fragment_drivers_from_exchange layout, a LinearLayout root holding a RecyclerView and
 * an androidx SearchView, to typed fields. Both inflate overloads end in bind, which finds rvList
 * and then svSearch below the root. If either is absent, bind throws a NullPointerException
 * carrying the resource name of whichever it misses first.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wb.quatalio.R;

public final class FragmentDriversFromExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * This is the appcompat SearchView, not android.widget.SearchView. A layout that puts the
   * framework widget under this id would make the assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final SearchView svSearch;

  private FragmentDriversFromExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull SearchView svSearch) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.svSearch = svSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriversFromExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriversFromExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_drivers_from_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriversFromExchangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.svSearch;
      SearchView svSearch = ViewBindings.findChildViewById(rootView, id);
      if (svSearch == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout. The lookups above search only its descendants, so
      // the root is never matched by id.
      return new FragmentDriversFromExchangeBinding((LinearLayout) rootView, rvList, svSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
