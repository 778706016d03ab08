/*
 * Provides typed references to the six views of the dialog_delivery_check_in_qr layout: a close
 * ImageButton, a Material done button, an ImageView for the QR image and three TextViews, under a
 * ConstraintLayout root. The inflate overloads build the layout and pass its root to bind. bind
 * can also be given an existing tree. Lookups happen in a fixed order, and the first id not found
 * stops binding with an exception naming it. So a returned binding has every field set to a found
 * view.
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

import com.google.android.material.button.MaterialButton;

import ru.wb.quatalio.R;

public final class DialogDeliveryCheckInQrBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot as a ConstraintLayout, the same type bind casts to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btClose;

  /**
   * A MaterialButton from the Material Components library, unlike the plain ImageButton used for
   * btClose.
   */
  @NonNull
  public final MaterialButton btDone;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvOffice;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances are created only by bind, after all six lookups have succeeded.
   */
  private DialogDeliveryCheckInQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btClose, @NonNull MaterialButton btDone, @NonNull ImageView ivQrCode,
      @NonNull TextView tvOffice, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btDone = btDone;
    this.ivQrCode = ivQrCode;
    this.tvOffice = tvOffice;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeliveryCheckInQrBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root is detached, and its layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeliveryCheckInQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent only determines the root's layout params, and
    // attaching is left to addView below.
    View root = inflater.inflate(R.layout.dialog_delivery_check_in_qr, parent, false);
    // The parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeliveryCheckInQrBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The checks run in field order. For example, with btClose and btDone present but ivQrCode
      // absent, the break leaves id at R.id.ivQrCode.
      id = R.id.btClose;
      ImageButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.btDone;
      MaterialButton btDone = ViewBindings.findChildViewById(rootView, id);
      if (btDone == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tvOffice;
      TextView tvOffice = ViewBindings.findChildViewById(rootView, id);
      if (tvOffice == null) {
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

      // Throws ClassCastException if the root is not a ConstraintLayout, for example a root from a
      // different layout.
      return new DialogDeliveryCheckInQrBinding((ConstraintLayout) rootView, btClose, btDone,
          ivQrCode, tvOffice, tvSubtitle, tvTitle);
    }
    // Reached only by a break. getResourceName maps the last id tried to its package:id/entry name
    // for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
