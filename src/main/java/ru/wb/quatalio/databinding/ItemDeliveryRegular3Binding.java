/*
 * Binds the card layout item_delivery_regular_3 to a holder of thirteen child views (four
 * barriers, four ImageViews, one ProgressButton and four TextViews) plus the MaterialCardView
 * root. inflate creates the tree and hands the root to bind. bind resolves each child by id in
 * field order and builds the holder only when all of them resolve; otherwise it throws, naming the
 * first id that did not resolve. Fields are final and set once, so a binding always refers to the
 * views it was created from.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.wb.quatalio.R;
import ru.wb.quatalio._base.views.ProgressButton;

public final class ItemDeliveryRegular3Binding implements ViewBinding {
  /**
   * Card root returned by getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * All four barrier ids are required. If any one is missing under the root, bind fails before an
   * instance exists.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final Barrier barrier4;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ImageView ivCloseTime;

  @NonNull
  public final ImageView ivGate;

  /**
   * The only ProgressButton here. It is looked up like the other children and must exist under the
   * root.
   */
  @NonNull
  public final ProgressButton pbActionScan;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBox;

  @NonNull
  public final TextView tvCloseTime;

  @NonNull
  public final TextView tvGate;

  /**
   * Private, so every instance passes through bind's checks first.
   */
  private ItemDeliveryRegular3Binding(@NonNull MaterialCardView rootView,
      @NonNull Barrier barrier1, @NonNull Barrier barrier2, @NonNull Barrier barrier3,
      @NonNull Barrier barrier4, @NonNull ImageView ivAddress, @NonNull ImageView ivBox,
      @NonNull ImageView ivCloseTime, @NonNull ImageView ivGate,
      @NonNull ProgressButton pbActionScan, @NonNull TextView tvAddress, @NonNull TextView tvBox,
      @NonNull TextView tvCloseTime, @NonNull TextView tvGate) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.barrier4 = barrier4;
    this.ivAddress = ivAddress;
    this.ivBox = ivBox;
    this.ivCloseTime = ivCloseTime;
    this.ivGate = ivGate;
    this.pbActionScan = pbActionScan;
    this.tvAddress = tvAddress;
    this.tvBox = tvBox;
    this.tvCloseTime = tvCloseTime;
    this.tvGate = tvGate;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the root has no container-derived layout params.
   */
  @NonNull
  public static ItemDeliveryRegular3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ItemDeliveryRegular3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value as the card root rather than parent, so bind
    // receives the view it casts.
    View root = inflater.inflate(R.layout.item_delivery_regular_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any view tree inflated from this layout. The search starts below rootView, so
   * rootView's own id is never looked up.
   */
  @NonNull
  public static ItemDeliveryRegular3Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // A view found under a listed id but of the wrong type fails with a ClassCastException at its
    // assignment. An absent view jumps to the throw below.
    missingId: {
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.barrier3;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.barrier4;
      Barrier barrier4 = ViewBindings.findChildViewById(rootView, id);
      if (barrier4 == null) {
        break missingId;
      }

      id = R.id.ivAddress;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ivBox;
      ImageView ivBox = ViewBindings.findChildViewById(rootView, id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.ivCloseTime;
      ImageView ivCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTime == null) {
        break missingId;
      }

      id = R.id.ivGate;
      ImageView ivGate = ViewBindings.findChildViewById(rootView, id);
      if (ivGate == null) {
        break missingId;
      }

      id = R.id.pbActionScan;
      ProgressButton pbActionScan = ViewBindings.findChildViewById(rootView, id);
      if (pbActionScan == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBox;
      TextView tvBox = ViewBindings.findChildViewById(rootView, id);
      if (tvBox == null) {
        break missingId;
      }

      id = R.id.tvCloseTime;
      TextView tvCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTime == null) {
        break missingId;
      }

      id = R.id.tvGate;
      TextView tvGate = ViewBindings.findChildViewById(rootView, id);
      if (tvGate == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast then requires the root to be a
      // MaterialCardView.
      return new ItemDeliveryRegular3Binding((MaterialCardView) rootView, barrier1, barrier2,
          barrier3, barrier4, ivAddress, ivBox, ivCloseTime, ivGate, pbActionScan, tvAddress, tvBox,
          tvCloseTime, tvGate);
    }
    // Builds the message from the resource name of the first id that was not found. For example, a
    // layout lacking pbActionScan but holding every earlier view reports pbActionScan's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
