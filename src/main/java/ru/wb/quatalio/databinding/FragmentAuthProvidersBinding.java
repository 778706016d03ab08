/*
 * Binds a layout rooted at a LinearLayout with one required RecyclerView, rvList. inflate creates
 * the tree, attaches it to parent only when asked, and hands the root to bind. bind resolves the
 * list by id, throws with the id's resource name if it is absent, and casts the root.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wb.quatalio.R;

public final class FragmentAuthProvidersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Private, so every instance has passed bind's lookup of rvList.
   */
  private FragmentAuthProvidersBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthProvidersBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthProvidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false keeps parent's layout params without attaching. addView then
    // attaches only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_auth_providers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthProvidersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches the root's descendants, not the root itself. So rvList must sit
      // somewhere below the LinearLayout.
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // A root of any other type than LinearLayout throws ClassCastException here, only after
      // rvList has been found.
      return new FragmentAuthProvidersBinding((LinearLayout) rootView, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
