/*
 * Wraps fragment_select_gate in a typed holder. Both inflate overloads inflate the layout and hand
 * the root to bind, which looks up btAction, btGate, ivQrCode, tvGateName and tvProgress in that
 * order and calls the private constructor only when all five are found. The first absent view
 * stops the lookups and throws, naming that view.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wb.quatalio.R;
import ru.wb.quatalio._base.views.ProgressButton;

/**
 * Binds fragment_select_gate (written: no file held it; the views are those SelectGateFragment binds): a FrameLayout root with the gate button and name, the gate's QR code, the wait hint and the action button.
 */
public final class FragmentSelectGateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressButton btAction;

  @NonNull
  public final Button btGate;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvGateName;

  @NonNull
  public final TextView tvProgress;

  private FragmentSelectGateBinding(@NonNull FrameLayout rootView, @NonNull ProgressButton btAction, @NonNull Button btGate, @NonNull ImageView ivQrCode, @NonNull TextView tvGateName, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.btAction = btAction;
    this.btGate = btGate;
    this.ivQrCode = ivQrCode;
    this.tvGateName = tvGateName;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectGateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout size attributes get no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectGateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches while inflating, so the parent only supplies LayoutParams; attachToParent
    // true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_select_gate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectGateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before its lookup and breaks on null, so id ends on the first missing
      // view. With btAction and btGate found but ivQrCode absent, the later lookups are skipped
      // and the message names id/ivQrCode.
      id = R.id.btAction;
      // findChildViewById is generic, so this assignment casts; a view of another class under this
      // id throws ClassCastException rather than breaking.
      ProgressButton btAction = ViewBindings.findChildViewById(rootView, id);
      if (btAction == null) {
        break missingId;
      }

      id = R.id.btGate;
      Button btGate = ViewBindings.findChildViewById(rootView, id);
      if (btGate == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tvGateName;
      TextView tvGateName = ViewBindings.findChildViewById(rootView, id);
      if (tvGateName == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      return new FragmentSelectGateBinding((FrameLayout) rootView, btAction, btGate, ivQrCode, tvGateName, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
