/*
 * Binds the dialog_lead_conditions layout. Its views are inflated straight into a caller-given
 * parent, and that parent then serves as the binding's root. The fields hold a send-request
 * button, a cash image and eight text views. inflate attaches first and then calls bind on the
 * parent, which looks up the ten ids in order and throws on the first one that is absent.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.wb.quatalio.R;

public final class DialogLeadConditionsBinding implements ViewBinding {
  /**
   * Typed as plain View and uncast. After inflate it is the caller's own container rather than a
   * view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btSendRequest;

  @NonNull
  public final ImageView ivCash;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvCashSubtitle;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvWork;

  /**
   * Takes rootView as given; because there is no cast, any View type is accepted as the root.
   */
  private DialogLeadConditionsBinding(@NonNull View rootView,
      @NonNull MaterialButton btSendRequest, @NonNull ImageView ivCash,
      @NonNull TextView tvCalendar, @NonNull TextView tvCar, @NonNull TextView tvCash,
      @NonNull TextView tvCashSubtitle, @NonNull TextView tvMap, @NonNull TextView tvOffer,
      @NonNull TextView tvSend, @NonNull TextView tvWork) {
    this.rootView = rootView;
    this.btSendRequest = btSendRequest;
    this.ivCash = ivCash;
    this.tvCalendar = tvCalendar;
    this.tvCar = tvCar;
    this.tvCash = tvCash;
    this.tvCashSubtitle = tvCashSubtitle;
    this.tvMap = tvMap;
    this.tvOffer = tvOffer;
    this.tvSend = tvSend;
    this.tvWork = tvWork;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeadConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no detached mode, so the views need a container. A null parent fails here with the
    // message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's views into parent. Its return value is dropped
    // because bind works on parent directly.
    inflater.inflate(R.layout.dialog_lead_conditions, parent);
    // Passing parent means lookups search everything under the container, and getRoot later
    // returns that container.
    return bind(parent);
  }

  @NonNull
  public static DialogLeadConditionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks out of this block with id set to the failing resource. For example,
    // if the first four views resolve but tvCash does not, the message names tvCash, and
    // tvCashSubtitle through tvWork are never searched.
    missingId: {
      id = R.id.btSendRequest;
      MaterialButton btSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (btSendRequest == null) {
        break missingId;
      }

      id = R.id.ivCash;
      ImageView ivCash = ViewBindings.findChildViewById(rootView, id);
      if (ivCash == null) {
        break missingId;
      }

      id = R.id.tvCalendar;
      TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tvCar;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tvCash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tvCashSubtitle;
      TextView tvCashSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCashSubtitle == null) {
        break missingId;
      }

      id = R.id.tvMap;
      TextView tvMap = ViewBindings.findChildViewById(rootView, id);
      if (tvMap == null) {
        break missingId;
      }

      id = R.id.tvOffer;
      TextView tvOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvOffer == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvWork;
      TextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      // Unlike the other bindings there is no cast, so a root of any View type works here.
      return new DialogLeadConditionsBinding(rootView, btSendRequest, ivCash, tvCalendar, tvCar,
          tvCash, tvCashSubtitle, tvMap, tvOffer, tvSend, tvWork);
    }
    // Reached only through a break; getResourceName turns the failing id into its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
