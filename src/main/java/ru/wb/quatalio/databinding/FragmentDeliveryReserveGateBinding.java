/*
 * Binds the fragment_delivery_reserve_gate layout, a ConstraintLayout root, to thirteen typed view
 * fields: a card, a frame, an image, a linear layout, two ProgressButtons, a ProgressBar, five
 * TextViews and a plain View. The inflate overloads load the layout and delegate to bind, which
 * can also wrap a root inflated elsewhere. bind finds each child in a fixed order and fails fast
 * with a NullPointerException naming the first id it cannot find, so a returned binding has all
 * thirteen fields set.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.wb.quatalio.R;
import ru.wb.quatalio._base.views.ProgressButton;

public final class FragmentDeliveryReserveGateBinding implements ViewBinding {
  /**
   * Returned by getRoot, and kept private so that the root is reached through the ViewBinding
   * interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvGateName;

  @NonNull
  public final FrameLayout flQrCode;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llAllReserved;

  @NonNull
  public final ProgressButton pbCheckState;

  @NonNull
  public final ProgressBar pbQrCode;

  @NonNull
  public final ProgressButton pbUpdateState;

  @NonNull
  public final TextView tvExpireHint;

  @NonNull
  public final TextView tvExpireSecond;

  @NonNull
  public final TextView tvGateName;

  @NonNull
  public final TextView tvReserveGateHint;

  @NonNull
  public final TextView tvUpdateTimer;

  /**
   * This field is typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View vGateNameSceleton;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded;
   * it stores the references without checking them.
   */
  private FragmentDeliveryReserveGateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvGateName, @NonNull FrameLayout flQrCode,
      @NonNull ImageView ivQrCode, @NonNull LinearLayout llAllReserved,
      @NonNull ProgressButton pbCheckState, @NonNull ProgressBar pbQrCode,
      @NonNull ProgressButton pbUpdateState, @NonNull TextView tvExpireHint,
      @NonNull TextView tvExpireSecond, @NonNull TextView tvGateName,
      @NonNull TextView tvReserveGateHint, @NonNull TextView tvUpdateTimer,
      @NonNull View vGateNameSceleton) {
    this.rootView = rootView;
    this.cvGateName = cvGateName;
    this.flQrCode = flQrCode;
    this.ivQrCode = ivQrCode;
    this.llAllReserved = llAllReserved;
    this.pbCheckState = pbCheckState;
    this.pbQrCode = pbQrCode;
    this.pbUpdateState = pbUpdateState;
    this.tvExpireHint = tvExpireHint;
    this.tvExpireSecond = tvExpireSecond;
    this.tvGateName = tvGateName;
    this.tvReserveGateHint = tvReserveGateHint;
    this.tvUpdateTimer = tvUpdateTimer;
    this.vGateNameSceleton = vGateNameSceleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryReserveGateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes from the XML are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryReserveGateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true. Attachment happens through
    // addView below, which needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_delivery_reserve_gate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryReserveGateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order and the first null breaks out, so if several views are missing
    // only the earliest is reported. For example, with pbQrCode and tvGateName both absent, the
    // message names pbQrCode.
    missingId: {
      id = R.id.cvGateName;
      MaterialCardView cvGateName = ViewBindings.findChildViewById(rootView, id);
      if (cvGateName == null) {
        break missingId;
      }

      id = R.id.flQrCode;
      FrameLayout flQrCode = ViewBindings.findChildViewById(rootView, id);
      if (flQrCode == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.llAllReserved;
      LinearLayout llAllReserved = ViewBindings.findChildViewById(rootView, id);
      if (llAllReserved == null) {
        break missingId;
      }

      id = R.id.pbCheckState;
      ProgressButton pbCheckState = ViewBindings.findChildViewById(rootView, id);
      if (pbCheckState == null) {
        break missingId;
      }

      id = R.id.pbQrCode;
      ProgressBar pbQrCode = ViewBindings.findChildViewById(rootView, id);
      if (pbQrCode == null) {
        break missingId;
      }

      id = R.id.pbUpdateState;
      ProgressButton pbUpdateState = ViewBindings.findChildViewById(rootView, id);
      if (pbUpdateState == null) {
        break missingId;
      }

      id = R.id.tvExpireHint;
      TextView tvExpireHint = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireHint == null) {
        break missingId;
      }

      id = R.id.tvExpireSecond;
      TextView tvExpireSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireSecond == null) {
        break missingId;
      }

      id = R.id.tvGateName;
      TextView tvGateName = ViewBindings.findChildViewById(rootView, id);
      if (tvGateName == null) {
        break missingId;
      }

      id = R.id.tvReserveGateHint;
      TextView tvReserveGateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveGateHint == null) {
        break missingId;
      }

      id = R.id.tvUpdateTimer;
      TextView tvUpdateTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTimer == null) {
        break missingId;
      }

      id = R.id.vGateNameSceleton;
      View vGateNameSceleton = ViewBindings.findChildViewById(rootView, id);
      if (vGateNameSceleton == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a ConstraintLayout.
      return new FragmentDeliveryReserveGateBinding((ConstraintLayout) rootView, cvGateName, flQrCode,
          ivQrCode, llAllReserved, pbCheckState, pbQrCode, pbUpdateState, tvExpireHint,
          tvExpireSecond, tvGateName, tvReserveGateHint, tvUpdateTimer, vGateNameSceleton);
    }
    // getResourceName yields the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/tvUpdateTimer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
