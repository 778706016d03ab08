/*
 * Wraps the item_delivery_regular_4 layout: a MaterialCardView root holding two barriers, two
 * icons, two labels and one ProgressButton, each exposed as a typed final field. Callers either
 * inflate the layout, which hands the new root to bind, or call bind on a root they already hold.
 * bind looks up every child by ID in a fixed order and builds the instance only when all are
 * found, so no field of a built binding is null.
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

public final class ItemDeliveryRegular4Binding implements ViewBinding {
  /**
   * The card at the top of the layout; getRoot returns it, and every other field is a view found
   * inside it.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ProgressButton pbCheckIn;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBox;

  private ItemDeliveryRegular4Binding(@NonNull MaterialCardView rootView, @NonNull Barrier barrier1,
      @NonNull Barrier barrier2, @NonNull ImageView ivAddress, @NonNull ImageView ivBox,
      @NonNull ProgressButton pbCheckIn, @NonNull TextView tvAddress, @NonNull TextView tvBox) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.ivAddress = ivAddress;
    this.ivBox = ivBox;
    this.pbCheckIn = pbCheckIn;
    this.tvAddress = tvAddress;
    this.tvBox = tvBox;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryRegular4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build the root's layout params from, and the
    // root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryRegular4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit that container; attaching
    // is left to the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_delivery_regular_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryRegular4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so after any break it still holds the ID that was not
      // found, and the views after it are never looked up.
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

      id = R.id.pbCheckIn;
      ProgressButton pbCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (pbCheckIn == null) {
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

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a MaterialCardView.
      return new ItemDeliveryRegular4Binding((MaterialCardView) rootView, barrier1, barrier2,
          ivAddress, ivBox, pbCheckIn, tvAddress, tvBox);
    }
    // Builds the message from the resource name of the failed ID. If barrier1, barrier2, ivAddress
    // and ivBox are found but pbCheckIn is not, id is R.id.pbCheckIn and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
