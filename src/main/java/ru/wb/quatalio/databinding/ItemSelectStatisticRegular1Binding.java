/*
 * Binds the item_select_statistic_regular_1 layout: a MaterialCardView root with a
 * ConstraintLayout Barrier, four image views and three text views, each kept in a public final
 * field. bind walks eight ids in a fixed order, from barrier1 through tvOffices, and leaves the
 * labelled block at the first null lookup; the shared id variable then holds that view's id and is
 * turned into its resource name for the exception. Only when all eight are found is the binding
 * built.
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

public final class ItemSelectStatisticRegular1Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The Barrier is bound like any other view, so its absence from the layout also makes bind
   * throw.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivOffices;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBox;

  @NonNull
  public final TextView tvOffices;

  private ItemSelectStatisticRegular1Binding(@NonNull MaterialCardView rootView,
      @NonNull Barrier barrier1, @NonNull ImageView ivAddress, @NonNull ImageView ivBox,
      @NonNull ImageView ivNext, @NonNull ImageView ivOffices, @NonNull TextView tvAddress,
      @NonNull TextView tvBox, @NonNull TextView tvOffices) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.ivAddress = ivAddress;
    this.ivBox = ivBox;
    this.ivNext = ivNext;
    this.ivOffices = ivOffices;
    this.tvAddress = tvAddress;
    this.tvBox = tvBox;
    this.tvOffices = tvOffices;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectStatisticRegular1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectStatisticRegular1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the card itself rather than the parent, so bind
    // receives the right view.
    View root = inflater.inflate(R.layout.item_select_statistic_regular_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectStatisticRegular1Binding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.barrier1;
      // Lookups run in the order the fields are declared, which decides which id is reported when
      // several views are absent.
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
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

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivOffices;
      ImageView ivOffices = ViewBindings.findChildViewById(rootView, id);
      if (ivOffices == null) {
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

      // Last check: if tvOffices alone is missing, the seven earlier lookups succeed and id ends
      // as R.id.tvOffices.
      id = R.id.tvOffices;
      TextView tvOffices = ViewBindings.findChildViewById(rootView, id);
      if (tvOffices == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; all eight children are non-null at
      // this point.
      return new ItemSelectStatisticRegular1Binding((MaterialCardView) rootView, barrier1, ivAddress,
          ivBox, ivNext, ivOffices, tvAddress, tvBox, tvOffices);
    }
    // Only reached through a break, so id always names a view that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
