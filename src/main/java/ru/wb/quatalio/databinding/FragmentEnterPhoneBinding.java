/*
 * Binds the views of the fragment_enter_phone layout to typed final fields: a phone EditText, a
 * ProgressButton and a spinner for the phone code. Both inflate overloads end in bind, and callers
 * can also call bind directly on a root they inflated themselves. bind finds each required child
 * by ID and builds the object only when all three are present, so a live instance never holds a
 * null view.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wb.quatalio.R;
import ru.wb.quatalio._base.views.ProgressButton;

public final class FragmentEnterPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ProgressButton pbEnterPhoneNext;

  @NonNull
  public final AppCompatSpinner spPhoneCode;

  /**
   * Private, so bind is the only way in, which guarantees the three lookups ran before any
   * instance exists.
   */
  private FragmentEnterPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull ProgressButton pbEnterPhoneNext, @NonNull AppCompatSpinner spPhoneCode) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.pbEnterPhoneNext = pbEnterPhoneNext;
    this.spPhoneCode = spPhoneCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give root layout params that fit parent without
    // adding it yet. The add happens below only on request, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_enter_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.pbEnterPhoneNext;
      ProgressButton pbEnterPhoneNext = ViewBindings.findChildViewById(rootView, id);
      if (pbEnterPhoneNext == null) {
        break missingId;
      }

      id = R.id.spPhoneCode;
      AppCompatSpinner spPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (spPhoneCode == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout and runs only after all three
      // lookups succeed.
      return new FragmentEnterPhoneBinding((LinearLayout) rootView, etPhone, pbEnterPhoneNext,
          spPhoneCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first gap is reported: if etPhone is found but pbEnterPhoneNext is not, id still
    // holds R.id.pbEnterPhoneNext and the message names it, even when spPhoneCode is also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
