/*
 * Holds typed references to the views of the item_basket_regular_5 layout: a MaterialCardView root
 * with four barriers, four icons, one ProgressButton and five text fields. It has the same view
 * set as ItemBasketRegular4Binding, except that it has no pbActionChange. Both inflate overloads
 * end in bind. bind checks the fourteen child ids in a fixed order and throws on the first absent
 * one, so a constructed instance never holds a null field.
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

public final class ItemBasketRegular5Binding implements ViewBinding {
  @NonNull
  private final com.google.android.material.card.MaterialCardView rootView;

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

  @NonNull
  public final ProgressButton pbActionRemove;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBox;

  @NonNull
  public final TextView tvCloseTime;

  @NonNull
  public final TextView tvCountCurrentBox;

  @NonNull
  public final TextView tvGate;

  /**
   * Stores the views without checks; bind passes them in the same order it looks them up, and
   * swapping two same-typed arguments would compile yet bind the wrong views.
   */
  private ItemBasketRegular5Binding(@NonNull com.google.android.material.card.MaterialCardView rootView,
      @NonNull Barrier barrier1, @NonNull Barrier barrier2, @NonNull Barrier barrier3,
      @NonNull Barrier barrier4, @NonNull ImageView ivAddress, @NonNull ImageView ivBox,
      @NonNull ImageView ivCloseTime, @NonNull ImageView ivGate,
      @NonNull ProgressButton pbActionRemove, @NonNull TextView tvAddress, @NonNull TextView tvBox,
      @NonNull TextView tvCloseTime, @NonNull TextView tvCountCurrentBox, @NonNull TextView tvGate) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.barrier4 = barrier4;
    this.ivAddress = ivAddress;
    this.ivBox = ivBox;
    this.ivCloseTime = ivCloseTime;
    this.ivGate = ivGate;
    this.pbActionRemove = pbActionRemove;
    this.tvAddress = tvAddress;
    this.tvBox = tvBox;
    this.tvCloseTime = tvCloseTime;
    this.tvCountCurrentBox = tvCountCurrentBox;
    this.tvGate = tvGate;
  }

  @Override
  @NonNull
  public com.google.android.material.card.MaterialCardView getRoot() {
    // Returns the card handed to bind, typed as MaterialCardView.
    return rootView;
  }

  @NonNull
  public static ItemBasketRegular5Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root's layout params from the layout file are not applied,
    // and the caller is responsible for adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketRegular5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; when attachToParent is true, the root is added to
    // parent afterwards, and then bound the same way.
    View root = inflater.inflate(R.layout.item_basket_regular_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketRegular5Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block before the constructor call. For example, if all
    // barriers and icons are found but pbActionRemove is not, id holds R.id.pbActionRemove. The
    // text views after it are never looked up, so one call reports only the first missing view.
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

      // Reached only after all fourteen views were found; the cast throws ClassCastException if
      // the root is not a MaterialCardView.
      return new ItemBasketRegular5Binding((MaterialCardView) rootView, barrier1, barrier2, barrier3,
          barrier4, ivAddress, ivBox, ivCloseTime, ivGate, pbActionRemove, tvAddress, tvBox,
          tvCloseTime, tvCountCurrentBox, tvGate);
    }
    // Resolves the last recorded id into its resource name for the exception message; any views
    // found before the failure are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
