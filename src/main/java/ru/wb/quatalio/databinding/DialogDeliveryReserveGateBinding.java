/*
 * Binds the dialog_delivery_reserve_gate layout: a close button, a QR image, a reserve card and
 * five text views for title, subtitle and reserve title, address and gate, all held as final
 * fields next to the ConstraintLayout root. Either inflate overload creates the view tree and
 * hands it to bind. bind resolves the eight ids in a fixed order and either builds the binding or
 * throws, naming the first id it could not find.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.wb.quatalio.R;

public final class DialogDeliveryReserveGateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final MaterialCardView mcReserve;

  @NonNull
  public final TextView tvReserveAddress;

  @NonNull
  public final TextView tvReserveGate;

  @NonNull
  public final TextView tvReserveTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments follow the same order as the lookups in bind; the constructor makes no checks of its
   * own, so it must only receive views that bind has already found.
   */
  private DialogDeliveryReserveGateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btClose, @NonNull ImageView ivQrCode,
      @NonNull MaterialCardView mcReserve, @NonNull TextView tvReserveAddress,
      @NonNull TextView tvReserveGate, @NonNull TextView tvReserveTitle,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.ivQrCode = ivQrCode;
    this.mcReserve = mcReserve;
    this.tvReserveAddress = tvReserveAddress;
    this.tvReserveGate = tvReserveGate;
    this.tvReserveTitle = tvReserveTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeliveryReserveGateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeliveryReserveGateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the root is added by hand below, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_delivery_reserve_gate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeliveryReserveGateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Any failed lookup breaks out of this block past the constructor call, with id left at the
    // failing resource. For example, if btClose and ivQrCode resolve but mcReserve does not, the
    // message names mcReserve, and the five later ids are never searched.
    missingId: {
      id = R.id.btClose;
      ImageButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.mcReserve;
      // The lookup is generic, and the result is cast to the declared type on assignment. A
      // non-card view with this id would therefore throw ClassCastException rather than the
      // missing-view error.
      MaterialCardView mcReserve = ViewBindings.findChildViewById(rootView, id);
      if (mcReserve == null) {
        break missingId;
      }

      id = R.id.tvReserveAddress;
      TextView tvReserveAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveAddress == null) {
        break missingId;
      }

      id = R.id.tvReserveGate;
      TextView tvReserveGate = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveGate == null) {
        break missingId;
      }

      id = R.id.tvReserveTitle;
      TextView tvReserveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveTitle == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException even when every child was found.
      return new DialogDeliveryReserveGateBinding((ConstraintLayout) rootView, btClose, ivQrCode,
          mcReserve, tvReserveAddress, tvReserveGate, tvReserveTitle, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
