/*
 * Binds the card layout item_basket_regular_9 to a holder of twelve child-view references plus the
 * root. inflate creates the tree and passes its root to bind. bind looks up each child by id in a
 * fixed order and constructs the holder only if all are present; otherwise it reports the first
 * missing id by name. The two ProgressButton fields are bound the same way as the plain widgets.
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

public final class ItemBasketRegular9Binding implements ViewBinding {
  /**
   * Card root returned by getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * barrier1, barrier3 and barrier4 are the barrier ids looked up, so the layout must declare each
   * of them under the root.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final Barrier barrier4;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivCloseTime;

  @NonNull
  public final ImageView ivGate;

  /**
   * Two ProgressButton references, each found by its own id. The layout must give them different
   * ids for both lookups to succeed.
   */
  @NonNull
  public final ProgressButton pbActionChange;

  @NonNull
  public final ProgressButton pbActionRemove;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCloseTime;

  @NonNull
  public final TextView tvCountCurrentBox;

  @NonNull
  public final TextView tvGate;

  /**
   * Private: only bind creates instances, and only after all twelve lookups succeed.
   */
  private ItemBasketRegular9Binding(@NonNull MaterialCardView rootView,
      @NonNull Barrier barrier1, @NonNull Barrier barrier3, @NonNull Barrier barrier4,
      @NonNull ImageView ivAddress, @NonNull ImageView ivCloseTime, @NonNull ImageView ivGate,
      @NonNull ProgressButton pbActionChange, @NonNull ProgressButton pbActionRemove,
      @NonNull TextView tvAddress, @NonNull TextView tvCloseTime,
      @NonNull TextView tvCountCurrentBox, @NonNull TextView tvGate) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier3 = barrier3;
    this.barrier4 = barrier4;
    this.ivAddress = ivAddress;
    this.ivCloseTime = ivCloseTime;
    this.ivGate = ivGate;
    this.pbActionChange = pbActionChange;
    this.pbActionRemove = pbActionRemove;
    this.tvAddress = tvAddress;
    this.tvCloseTime = tvCloseTime;
    this.tvCountCurrentBox = tvCountCurrentBox;
    this.tvGate = tvGate;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching.
   */
  @NonNull
  public static ItemBasketRegular9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   * Otherwise parent only informs the root's layout params.
   */
  @NonNull
  public static ItemBasketRegular9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept off here so the inflater returns the card root itself, which bind then
    // casts.
    View root = inflater.inflate(R.layout.item_basket_regular_9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout. The search covers rootView's descendants, not
   * rootView.
   */
  @NonNull
  public static ItemBasketRegular9Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // Each failed lookup jumps to the throw after this block. Falling through to the return means
    // every view was found.
    missingId: {
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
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

      // Lookup order follows the field order, so when several views are missing, the reported id
      // is the earliest in this sequence. With both ProgressButtons absent, for example, the
      // message names pbActionChange.
      id = R.id.pbActionChange;
      ProgressButton pbActionChange = ViewBindings.findChildViewById(rootView, id);
      if (pbActionChange == null) {
        break missingId;
      }

      id = R.id.pbActionRemove;
      ProgressButton pbActionRemove = ViewBindings.findChildViewById(rootView, id);
      if (pbActionRemove == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCloseTime;
      TextView tvCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTime == null) {
        break missingId;
      }

      id = R.id.tvCountCurrentBox;
      TextView tvCountCurrentBox = ViewBindings.findChildViewById(rootView, id);
      if (tvCountCurrentBox == null) {
        break missingId;
      }

      id = R.id.tvGate;
      TextView tvGate = ViewBindings.findChildViewById(rootView, id);
      if (tvGate == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a MaterialCardView.
      return new ItemBasketRegular9Binding((MaterialCardView) rootView, barrier1, barrier3, barrier4,
          ivAddress, ivCloseTime, ivGate, pbActionChange, pbActionRemove, tvAddress, tvCloseTime,
          tvCountCurrentBox, tvGate);
    }
    // Converts the failing id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
