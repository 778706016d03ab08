/*
 * Binds the supplier variant of registration step two. Its ScrollView root carries sixteen
 * RegularView fields, a CheckBox, a ProgressButton, two RecyclerViews and a TextView. inflate
 * builds the tree from R.layout.fragment_registration_step_2_supplier and passes it to bind, which
 * resolves all twenty-one views by ID, one after another. bind either returns a binding whose
 * fields are all non-null or throws on the first ID it cannot find. The binding only holds
 * references and sets no listeners, adapters or text.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wb.quatalio.R;
import ru.wb.quatalio._base.views.ProgressButton;
import ru.wb.quatalio._base.views.RegularView;

public final class FragmentRegistrationStep2SupplierBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The sixteen c-prefixed RegularView fields, like every field here, are ordered by a
   * case-sensitive sort of their ID names. That order is reused by the constructor and by the
   * lookups in bind.
   */
  @NonNull
  public final RegularView cAccount;

  @NonNull
  public final RegularView cBIK;

  @NonNull
  public final RegularView cBirth;

  @NonNull
  public final RegularView cCompanyName;

  @NonNull
  public final RegularView cFIO;

  @NonNull
  public final RegularView cINN;

  @NonNull
  public final RegularView cKPP;

  @NonNull
  public final RegularView cOGRN;

  @NonNull
  public final RegularView cOKOPF;

  @NonNull
  public final RegularView cOKPO;

  @NonNull
  public final RegularView cPassportDt;

  @NonNull
  public final RegularView cPassportIssueInstitution;

  @NonNull
  public final RegularView cPassportIssueSubdivision;

  @NonNull
  public final RegularView cPassportNumber;

  @NonNull
  public final RegularView cPassportRegistration;

  @NonNull
  public final RegularView cSNILS;

  /**
   * R.id.cbCheck and R.id.tvLinkOffer are the same R constants the driver binding uses. Each
   * binding searches only its own inflated tree, so sharing the names does not clash.
   */
  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final ProgressButton pbRegistrationSupplierStep2;

  /**
   * bind only locates these lists and attaches no adapter, so any items shown must be supplied by
   * the caller.
   */
  @NonNull
  public final RecyclerView rvTypesLegal;

  @NonNull
  public final RecyclerView rvTypesNDS;

  @NonNull
  public final TextView tvLinkOffer;

  /**
   * Takes the root plus twenty-one views in field order. Only bind calls it, after every lookup
   * has succeeded.
   */
  private FragmentRegistrationStep2SupplierBinding(@NonNull ScrollView rootView,
      @NonNull RegularView cAccount, @NonNull RegularView cBIK, @NonNull RegularView cBirth,
      @NonNull RegularView cCompanyName, @NonNull RegularView cFIO, @NonNull RegularView cINN,
      @NonNull RegularView cKPP, @NonNull RegularView cOGRN, @NonNull RegularView cOKOPF,
      @NonNull RegularView cOKPO, @NonNull RegularView cPassportDt,
      @NonNull RegularView cPassportIssueInstitution,
      @NonNull RegularView cPassportIssueSubdivision, @NonNull RegularView cPassportNumber,
      @NonNull RegularView cPassportRegistration, @NonNull RegularView cSNILS,
      @NonNull CheckBox cbCheck, @NonNull ProgressButton pbRegistrationSupplierStep2,
      @NonNull RecyclerView rvTypesLegal, @NonNull RecyclerView rvTypesNDS,
      @NonNull TextView tvLinkOffer) {
    this.rootView = rootView;
    this.cAccount = cAccount;
    this.cBIK = cBIK;
    this.cBirth = cBirth;
    this.cCompanyName = cCompanyName;
    this.cFIO = cFIO;
    this.cINN = cINN;
    this.cKPP = cKPP;
    this.cOGRN = cOGRN;
    this.cOKOPF = cOKOPF;
    this.cOKPO = cOKPO;
    this.cPassportDt = cPassportDt;
    this.cPassportIssueInstitution = cPassportIssueInstitution;
    this.cPassportIssueSubdivision = cPassportIssueSubdivision;
    this.cPassportNumber = cPassportNumber;
    this.cPassportRegistration = cPassportRegistration;
    this.cSNILS = cSNILS;
    this.cbCheck = cbCheck;
    this.pbRegistrationSupplierStep2 = pbRegistrationSupplierStep2;
    this.rvTypesLegal = rvTypesLegal;
    this.rvTypesNDS = rvTypesNDS;
    this.tvLinkOffer = tvLinkOffer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationStep2SupplierBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is returned unattached and its layout parameters
    // are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationStep2SupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the view it returns is the layout root itself
    // and never the parent.
    View root = inflater.inflate(R.layout.fragment_registration_step_2_supplier, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationStep2SupplierBinding bind(@NonNull View rootView) {
    // Tracks the most recent lookup, so that after a break it identifies the missing view.
    int id;
    // Any failed lookup breaks out of this labelled block and skips the return, leading straight
    // to the exception.
    missingId: {
      // Checks run in case-sensitive sorted order, and the first failure wins. If cSNILS and
      // cbCheck were both absent, the error names cSNILS, because 'S' sorts before 'b'.
      id = R.id.cAccount;
      RegularView cAccount = ViewBindings.findChildViewById(rootView, id);
      if (cAccount == null) {
        break missingId;
      }

      id = R.id.cBIK;
      RegularView cBIK = ViewBindings.findChildViewById(rootView, id);
      if (cBIK == null) {
        break missingId;
      }

      id = R.id.cBirth;
      RegularView cBirth = ViewBindings.findChildViewById(rootView, id);
      if (cBirth == null) {
        break missingId;
      }

      id = R.id.cCompanyName;
      RegularView cCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (cCompanyName == null) {
        break missingId;
      }

      id = R.id.cFIO;
      RegularView cFIO = ViewBindings.findChildViewById(rootView, id);
      if (cFIO == null) {
        break missingId;
      }

      id = R.id.cINN;
      RegularView cINN = ViewBindings.findChildViewById(rootView, id);
      if (cINN == null) {
        break missingId;
      }

      id = R.id.cKPP;
      RegularView cKPP = ViewBindings.findChildViewById(rootView, id);
      if (cKPP == null) {
        break missingId;
      }

      id = R.id.cOGRN;
      RegularView cOGRN = ViewBindings.findChildViewById(rootView, id);
      if (cOGRN == null) {
        break missingId;
      }

      id = R.id.cOKOPF;
      RegularView cOKOPF = ViewBindings.findChildViewById(rootView, id);
      if (cOKOPF == null) {
        break missingId;
      }

      id = R.id.cOKPO;
      RegularView cOKPO = ViewBindings.findChildViewById(rootView, id);
      if (cOKPO == null) {
        break missingId;
      }

      id = R.id.cPassportDt;
      RegularView cPassportDt = ViewBindings.findChildViewById(rootView, id);
      if (cPassportDt == null) {
        break missingId;
      }

      id = R.id.cPassportIssueInstitution;
      RegularView cPassportIssueInstitution = ViewBindings.findChildViewById(rootView, id);
      if (cPassportIssueInstitution == null) {
        break missingId;
      }

      id = R.id.cPassportIssueSubdivision;
      RegularView cPassportIssueSubdivision = ViewBindings.findChildViewById(rootView, id);
      if (cPassportIssueSubdivision == null) {
        break missingId;
      }

      id = R.id.cPassportNumber;
      RegularView cPassportNumber = ViewBindings.findChildViewById(rootView, id);
      if (cPassportNumber == null) {
        break missingId;
      }

      id = R.id.cPassportRegistration;
      RegularView cPassportRegistration = ViewBindings.findChildViewById(rootView, id);
      if (cPassportRegistration == null) {
        break missingId;
      }

      id = R.id.cSNILS;
      RegularView cSNILS = ViewBindings.findChildViewById(rootView, id);
      if (cSNILS == null) {
        break missingId;
      }

      // The lower-case c in cbCheck sorts after every upper-case letter, so it is checked only
      // after all sixteen RegularView fields.
      id = R.id.cbCheck;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.pbRegistrationSupplierStep2;
      ProgressButton pbRegistrationSupplierStep2 = ViewBindings.findChildViewById(rootView, id);
      if (pbRegistrationSupplierStep2 == null) {
        break missingId;
      }

      // rvTypesLegal is looked up before rvTypesNDS, since 'L' sorts before 'N'.
      id = R.id.rvTypesLegal;
      RecyclerView rvTypesLegal = ViewBindings.findChildViewById(rootView, id);
      if (rvTypesLegal == null) {
        break missingId;
      }

      id = R.id.rvTypesNDS;
      RecyclerView rvTypesNDS = ViewBindings.findChildViewById(rootView, id);
      if (rvTypesNDS == null) {
        break missingId;
      }

      id = R.id.tvLinkOffer;
      TextView tvLinkOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkOffer == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all twenty-one views are found. A layout with any
      // other root type throws ClassCastException here.
      return new FragmentRegistrationStep2SupplierBinding((ScrollView) rootView, cAccount, cBIK,
          cBirth, cCompanyName, cFIO, cINN, cKPP, cOGRN, cOKOPF, cOKPO, cPassportDt,
          cPassportIssueInstitution, cPassportIssueSubdivision, cPassportNumber,
          cPassportRegistration, cSNILS, cbCheck, pbRegistrationSupplierStep2, rvTypesLegal,
          rvTypesNDS, tvLinkOffer);
    }
    // Turns the integer ID of the failed lookup into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Required views are all-or-nothing: a missing one raises a NullPointerException instead of
    // leaving a field null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
