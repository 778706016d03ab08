/*
 * Binds a layout rooted at a LinearLayout holding a ProgressButton pbDoWorkFromBasket and a
 * RecyclerView rvList, both required. inflate produces the tree, attaches it to parent on request,
 * and passes the root to bind. bind finds the button and then the list, throws on the first one
 * missing, and otherwise casts the root and builds the holder.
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
import ru.wb.quatalio._base.views.ProgressButton;

public final class FragmentBasketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressButton pbDoWorkFromBasket;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Private, so callers obtain instances only through inflate or bind.
   */
  private FragmentBasketBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressButton pbDoWorkFromBasket, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.pbDoWorkFromBasket = pbDoWorkFromBasket;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached, parentless inflation. Any attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order, button first. If both views are missing, the message names
      // pbDoWorkFromBasket.
      id = R.id.pbDoWorkFromBasket;
      ProgressButton pbDoWorkFromBasket = ViewBindings.findChildViewById(rootView, id);
      if (pbDoWorkFromBasket == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException. It is checked only
      // after both children are found.
      return new FragmentBasketBinding((LinearLayout) rootView, pbDoWorkFromBasket, rvList);
    }
    // The message carries the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
