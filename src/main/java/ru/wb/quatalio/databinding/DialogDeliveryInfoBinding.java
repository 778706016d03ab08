/*
 * Gives typed access to the nine views of the dialog_delivery_info layout: a close ImageButton,
 * two ImageViews and six TextViews, under a ConstraintLayout root. A caller either uses inflate,
 * which builds the tree and hands its root to bind, or calls bind on a tree it already has. bind
 * resolves the nine ids one by one, in the order the fields are declared, and throws on the first
 * one it cannot find. Any instance that exists therefore holds nine found views.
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

import ru.wb.quatalio.R;

public final class DialogDeliveryInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Its ConstraintLayout type matches the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btClose;

  /**
   * The ImageView paired by name with the tvGateTitle and tvGateSubtitle texts. The code itself
   * sets no link between them.
   */
  @NonNull
  public final ImageView ivGate;

  /**
   * The ImageView paired by name with tvTimeTitle and tvTimeSubtitle. The pairing is by name only.
   */
  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final TextView tvGateSubtitle;

  @NonNull
  public final TextView tvGateTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTimeSubtitle;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to build an instance is bind, after all nine lookups have returned
   * views.
   */
  private DialogDeliveryInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btClose, @NonNull ImageView ivGate, @NonNull ImageView ivTime,
      @NonNull TextView tvGateSubtitle, @NonNull TextView tvGateTitle,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTimeSubtitle,
      @NonNull TextView tvTimeTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.ivGate = ivGate;
    this.ivTime = ivTime;
    this.tvGateSubtitle = tvGateSubtitle;
    this.tvGateTitle = tvGateTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTimeSubtitle = tvTimeSubtitle;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller gets a free-standing root whose layout
    // params are not sized for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag means inflation never attaches. The parent, if any, only influences the
    // root's layout params.
    View root = inflater.inflate(R.layout.dialog_delivery_info, parent, false);
    // A parent is required whenever attachToParent is true, since addView is called on it without
    // a null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeliveryInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. With several views missing, only
      // the earliest one is named.
      id = R.id.btClose;
      ImageButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.ivGate;
      ImageView ivGate = ViewBindings.findChildViewById(rootView, id);
      if (ivGate == null) {
        break missingId;
      }

      id = R.id.ivTime;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.tvGateSubtitle;
      TextView tvGateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGateSubtitle == null) {
        break missingId;
      }

      id = R.id.tvGateTitle;
      TextView tvGateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGateTitle == null) {
        break missingId;
      }

      // tvSubtitle is looked up separately from the gate and time subtitles, so all three ids must
      // exist in the layout.
      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTimeSubtitle;
      TextView tvTimeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTimeTitle;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      // Last of the nine checks. If only tvTitle is missing, all eight earlier lookups pass and id
      // ends at R.id.tvTitle.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a ConstraintLayout, as happens when bind
      // gets the root of another layout.
      return new DialogDeliveryInfoBinding((ConstraintLayout) rootView, btClose, ivGate, ivTime,
          tvGateSubtitle, tvGateTitle, tvSubtitle, tvTimeSubtitle, tvTimeTitle, tvTitle);
    }
    // Runs only after a break. id holds the failing lookup, and getResourceName turns it into a
    // package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
