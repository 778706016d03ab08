/*
 * Binds the fragment_enter_phone_password layout to six typed fields: a phone EditText, its
 * LinearLayout llPhone, a ProgressButton, a phone-code spinner and the hint TextView tvSmsHint.
 * Inflation goes through inflate, which always ends in bind, and bind is also usable on a root
 * that is already inflated. bind looks the five children up in a fixed order and creates the
 * binding only when every one is found; otherwise it throws and no instance is made. The result's
 * fields are final and point at one view tree for the life of the object.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wb.quatalio.R;
import ru.wb.quatalio._base.views.ProgressButton;

public final class FragmentEnterPhonePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  /**
   * llPhone is looked up by its own ID like any other child, so it is required even if a caller
   * only ever touches etPhone.
   */
  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final ProgressButton pbEnterPhonePasswordNext;

  @NonNull
  public final AppCompatSpinner spPhoneCode;

  @NonNull
  public final TextView tvSmsHint;

  private FragmentEnterPhonePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPhone, @NonNull LinearLayout llPhone,
      @NonNull ProgressButton pbEnterPhonePasswordNext, @NonNull AppCompatSpinner spPhoneCode,
      @NonNull TextView tvSmsHint) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.llPhone = llPhone;
    this.pbEnterPhonePasswordNext = pbEnterPhonePasswordNext;
    this.spPhoneCode = spPhoneCode;
    this.tvSmsHint = tvSmsHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterPhonePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterPhonePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only supplies layout params for root; the real add follows when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_enter_phone_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterPhonePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookup order is etPhone, llPhone, pbEnterPhonePasswordNext, spPhoneCode, tvSmsHint, and it
    // decides which ID ends up in the error when several are absent.
    missingId: {
      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.pbEnterPhonePasswordNext;
      ProgressButton pbEnterPhonePasswordNext = ViewBindings.findChildViewById(rootView, id);
      if (pbEnterPhonePasswordNext == null) {
        break missingId;
      }

      id = R.id.spPhoneCode;
      AppCompatSpinner spPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (spPhoneCode == null) {
        break missingId;
      }

      id = R.id.tvSmsHint;
      TextView tvSmsHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsHint == null) {
        break missingId;
      }

      // Reached only after all five lookups return views; the cast then requires the layout root
      // to be a LinearLayout.
      return new FragmentEnterPhonePasswordBinding((LinearLayout) rootView, etPhone, llPhone,
          pbEnterPhonePasswordNext, spPhoneCode, tvSmsHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With llPhone and tvSmsHint both missing, the block exits at llPhone, so only that name is
    // reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
