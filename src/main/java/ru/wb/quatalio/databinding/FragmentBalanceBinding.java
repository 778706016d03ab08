/*
 * Binds a layout rooted at a FrameLayout with three required children: a SwipeButton
 * btPaymentsWithdraw, a RecyclerView rvList and a SwipeRefreshLayout srlRefresh. inflate creates
 * the tree detached, adds it to parent when asked, and passes the root to bind. bind resolves the
 * children in that order and throws, naming the first id it cannot find. If all three are found,
 * it casts the root and builds the holder.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wb.quatalio.R;
import ru.wb.quatalio._base.views.SwipeButton;

/**
 * Each public field is final and non-null once built, so callers can use the views without null
 * checks.
 */
public final class FragmentBalanceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeButton btPaymentsWithdraw;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Here the refresh layout is a child found by id, not the binding root.
   */
  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  /**
   * Private, so only bind creates instances, after all three lookups succeed.
   */
  private FragmentBalanceBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeButton btPaymentsWithdraw, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.btPaymentsWithdraw = btPaymentsWithdraw;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so parent-dependent layout attributes of the root are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches by hand. A true attachToParent needs a non-null parent
    // or addView fails.
    View root = inflater.inflate(R.layout.fragment_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id always holds the lookup in progress. If rvList and srlRefresh are both missing, the
      // block breaks at rvList and only rvList is named in the error.
      id = R.id.btPaymentsWithdraw;
      SwipeButton btPaymentsWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btPaymentsWithdraw == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, so a missing child is reported before a wrong root type
      // would raise ClassCastException.
      return new FragmentBalanceBinding((FrameLayout) rootView, btPaymentsWithdraw, rvList,
          srlRefresh);
    }
    // Turns the failed id into its resource name for a readable message. An id unknown to the
    // resources throws NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
