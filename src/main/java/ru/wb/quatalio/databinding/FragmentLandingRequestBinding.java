/*
 * Binds the fragment_landing_request layout, a ScrollView root, to fourteen typed fields: a
 * CheckBox, a phone EditText, three LinearLayouts, a ProgressButton, a DateEditView, a
 * RegularView, two spinners and four TextViews. Both inflate overloads create the tree and pass it
 * to bind; callers holding an inflated root can call bind directly. bind looks up all fourteen
 * children by ID in one fixed order and builds the binding only when every one is present. The
 * first missing view ends the search and is named in the exception, so a live binding never holds
 * a null view.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wb.quatalio.R;
import ru.wb.quatalio._base.views.DateEditView;
import ru.wb.quatalio._base.views.ProgressButton;
import ru.wb.quatalio._base.views.RegularView;

/**
 * Every field is final and non-null, so one instance is tied to exactly one inflated tree.
 */
public final class FragmentLandingRequestBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llLead;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final ProgressButton pbSend;

  @NonNull
  public final DateEditView rvBirth;

  @NonNull
  public final RegularView rvFIO;

  /**
   * spLead and spPhoneCode share a type but have separate IDs, and each one must be present for
   * bind to succeed.
   */
  @NonNull
  public final AppCompatSpinner spLead;

  @NonNull
  public final AppCompatSpinner spPhoneCode;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLeadLabel;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvPhoneLabel;

  /**
   * Private, so the fourteen arguments always come from the lookups in bind, in the same order as
   * the fields.
   */
  private FragmentLandingRequestBinding(@NonNull ScrollView rootView, @NonNull CheckBox cbCheck,
      @NonNull EditText etPhone, @NonNull LinearLayout llCheck, @NonNull LinearLayout llLead,
      @NonNull LinearLayout llPhone, @NonNull ProgressButton pbSend, @NonNull DateEditView rvBirth,
      @NonNull RegularView rvFIO, @NonNull AppCompatSpinner spLead,
      @NonNull AppCompatSpinner spPhoneCode, @NonNull TextView tvHint,
      @NonNull TextView tvLeadLabel, @NonNull TextView tvOffer, @NonNull TextView tvPhoneLabel) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.etPhone = etPhone;
    this.llCheck = llCheck;
    this.llLead = llLead;
    this.llPhone = llPhone;
    this.pbSend = pbSend;
    this.rvBirth = rvBirth;
    this.rvFIO = rvFIO;
    this.spLead = spLead;
    this.spPhoneCode = spPhoneCode;
    this.tvHint = tvHint;
    this.tvLeadLabel = tvLeadLabel;
    this.tvOffer = tvOffer;
    this.tvPhoneLabel = tvPhoneLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLandingRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the add follows when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_landing_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandingRequestBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Order of checks: cbCheck, etPhone, llCheck, llLead, llPhone, pbSend, rvBirth, rvFIO, spLead,
    // spPhoneCode, tvHint, tvLeadLabel, tvOffer, tvPhoneLabel. Adding a view means adding its
    // lookup here and a matching constructor argument.
    missingId: {
      id = R.id.cbCheck;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.llCheck;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.llLead;
      LinearLayout llLead = ViewBindings.findChildViewById(rootView, id);
      if (llLead == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.pbSend;
      ProgressButton pbSend = ViewBindings.findChildViewById(rootView, id);
      if (pbSend == null) {
        break missingId;
      }

      id = R.id.rvBirth;
      DateEditView rvBirth = ViewBindings.findChildViewById(rootView, id);
      if (rvBirth == null) {
        break missingId;
      }

      id = R.id.rvFIO;
      RegularView rvFIO = ViewBindings.findChildViewById(rootView, id);
      if (rvFIO == null) {
        break missingId;
      }

      id = R.id.spLead;
      AppCompatSpinner spLead = ViewBindings.findChildViewById(rootView, id);
      if (spLead == null) {
        break missingId;
      }

      id = R.id.spPhoneCode;
      AppCompatSpinner spPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (spPhoneCode == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvLeadLabel;
      TextView tvLeadLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadLabel == null) {
        break missingId;
      }

      id = R.id.tvOffer;
      TextView tvOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvOffer == null) {
        break missingId;
      }

      id = R.id.tvPhoneLabel;
      TextView tvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast requires the layout root to be a
      // ScrollView.
      return new FragmentLandingRequestBinding((ScrollView) rootView, cbCheck, etPhone, llCheck,
          llLead, llPhone, pbSend, rvBirth, rvFIO, spLead, spPhoneCode, tvHint, tvLeadLabel, tvOffer,
          tvPhoneLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If only tvOffer and tvPhoneLabel are missing, the first twelve lookups pass, the block exits
    // at tvOffer, and tvPhoneLabel never gets checked or named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
