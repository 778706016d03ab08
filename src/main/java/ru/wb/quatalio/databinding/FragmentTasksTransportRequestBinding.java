/*
 * Binds the fragment_tasks_transport_request layout: a LinearLayout root with a search container,
 * a search view and a recycler list, all required. The inflate overloads build the tree and pass
 * it to bind. bind resolves the three children in order and throws a NullPointerException naming
 * the first id it cannot find.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wb.quatalio.R;

public final class FragmentTasksTransportRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final RecyclerView rvTemplates;

  @NonNull
  public final SearchView svSearch;

  /**
   * Reached only through bind after all three lookups returned non-null views.
   */
  private FragmentTasksTransportRequestBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSearch, @NonNull RecyclerView rvTemplates,
      @NonNull SearchView svSearch) {
    this.rootView = rootView;
    this.flSearch = flSearch;
    this.rvTemplates = rvTemplates;
    this.svSearch = svSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTasksTransportRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTasksTransportRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the returned root is always the layout's
    // own root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_tasks_transport_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTasksTransportRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // flSearch is checked first and svSearch last. If both are absent, only flSearch appears in
      // the exception because the block exits at the first failure.
      id = R.id.flSearch;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.rvTemplates;
      RecyclerView rvTemplates = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplates == null) {
        break missingId;
      }

      id = R.id.svSearch;
      SearchView svSearch = ViewBindings.findChildViewById(rootView, id);
      if (svSearch == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentTasksTransportRequestBinding((LinearLayout) rootView, flSearch,
          rvTemplates, svSearch);
    }
    // id still holds the failed lookup's value, so, for example, a missing rvTemplates yields a
    // name ending in id/rvTemplates.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
