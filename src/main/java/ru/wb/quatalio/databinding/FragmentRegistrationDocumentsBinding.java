/*
 * Binds the registration documents form, rooted at a ScrollView, to 31 typed views. These are 18
 * RegularView inputs, two DateEditView inputs, one TextInputEditText, an AppCompatSpinner, a
 * LinearLayout, a CheckBox, a RecyclerView, a ProgressButton and five TextViews. inflate turns
 * R.layout.fragment_registration_documents into a tree and passes the root to bind. bind looks the
 * ids up one after another, in the same order as the constructor parameters. It either builds the
 * binding from all 31 results or throws for the first id absent from the tree. The fields are
 * final, so a binding keeps pointing at the views of the tree it was built from.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import ru.wb.quatalio.R;
import ru.wb.quatalio._base.views.DateEditView;
import ru.wb.quatalio._base.views.ProgressButton;
import ru.wb.quatalio._base.views.RegularView;

public final class FragmentRegistrationDocumentsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is typed as ScrollView because bind casts the
   * root it receives to that class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final LinearLayout llAdditionalPhone;

  @NonNull
  public final ProgressButton pbRegistrationDocuments;

  /**
   * Its type differs from the RegularView fields that share the rv prefix, so code using it must
   * treat it as a TextInputEditText.
   */
  @NonNull
  public final TextInputEditText rvAdditionalPhone;

  @NonNull
  public final RegularView rvBankAccount;

  @NonNull
  public final RegularView rvBankBIK;

  /**
   * One of two DateEditView fields, the other being rvPassportIssuedAt. Every other rv-prefixed
   * field except rvAdditionalPhone and rvVat is a RegularView.
   */
  @NonNull
  public final DateEditView rvBirth;

  @NonNull
  public final RegularView rvCompanyName;

  @NonNull
  public final RegularView rvDriverLicense;

  @NonNull
  public final RegularView rvEmail;

  @NonNull
  public final RegularView rvFirstName;

  @NonNull
  public final RegularView rvInn;

  @NonNull
  public final RegularView rvKPP;

  @NonNull
  public final RegularView rvLastName;

  @NonNull
  public final RegularView rvMiddleName;

  @NonNull
  public final RegularView rvOGRN;

  @NonNull
  public final RegularView rvOKOPF;

  @NonNull
  public final RegularView rvOKPO;

  @NonNull
  public final DateEditView rvPassportIssuedAt;

  @NonNull
  public final RegularView rvPassportIssuedBy;

  @NonNull
  public final RegularView rvPassportNumber;

  @NonNull
  public final RegularView rvPassportRegistration;

  @NonNull
  public final RegularView rvPassportSubdivision;

  @NonNull
  public final RegularView rvSNILS;

  /**
   * A RecyclerView despite the rv prefix shared with the input fields. This class sets no adapter,
   * so what it shows depends on the caller.
   */
  @NonNull
  public final RecyclerView rvVat;

  /**
   * The spinner, llAdditionalPhone and tvAdditionalPhone are each found by their own id beneath
   * the root. They are therefore bound independently of how they are nested in the layout.
   */
  @NonNull
  public final AppCompatSpinner spAdditionalPhone;

  @NonNull
  public final TextView tvAdditionalPhone;

  @NonNull
  public final TextView tvLinkOffer;

  @NonNull
  public final TextView tvPersonal;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvVat;

  /**
   * Private, so an instance exists only after bind has found every view. The 31 arguments are
   * matched by position, and 18 of them are RegularView. Swapping two of those in the call below
   * would still compile but leave fields pointing at the wrong inputs.
   */
  private FragmentRegistrationDocumentsBinding(@NonNull ScrollView rootView,
      @NonNull CheckBox cbCheck, @NonNull LinearLayout llAdditionalPhone,
      @NonNull ProgressButton pbRegistrationDocuments, @NonNull TextInputEditText rvAdditionalPhone,
      @NonNull RegularView rvBankAccount, @NonNull RegularView rvBankBIK,
      @NonNull DateEditView rvBirth, @NonNull RegularView rvCompanyName,
      @NonNull RegularView rvDriverLicense, @NonNull RegularView rvEmail,
      @NonNull RegularView rvFirstName, @NonNull RegularView rvInn, @NonNull RegularView rvKPP,
      @NonNull RegularView rvLastName, @NonNull RegularView rvMiddleName,
      @NonNull RegularView rvOGRN, @NonNull RegularView rvOKOPF, @NonNull RegularView rvOKPO,
      @NonNull DateEditView rvPassportIssuedAt, @NonNull RegularView rvPassportIssuedBy,
      @NonNull RegularView rvPassportNumber, @NonNull RegularView rvPassportRegistration,
      @NonNull RegularView rvPassportSubdivision, @NonNull RegularView rvSNILS,
      @NonNull RecyclerView rvVat, @NonNull AppCompatSpinner spAdditionalPhone,
      @NonNull TextView tvAdditionalPhone, @NonNull TextView tvLinkOffer,
      @NonNull TextView tvPersonal, @NonNull TextView tvRole, @NonNull TextView tvVat) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.llAdditionalPhone = llAdditionalPhone;
    this.pbRegistrationDocuments = pbRegistrationDocuments;
    this.rvAdditionalPhone = rvAdditionalPhone;
    this.rvBankAccount = rvBankAccount;
    this.rvBankBIK = rvBankBIK;
    this.rvBirth = rvBirth;
    this.rvCompanyName = rvCompanyName;
    this.rvDriverLicense = rvDriverLicense;
    this.rvEmail = rvEmail;
    this.rvFirstName = rvFirstName;
    this.rvInn = rvInn;
    this.rvKPP = rvKPP;
    this.rvLastName = rvLastName;
    this.rvMiddleName = rvMiddleName;
    this.rvOGRN = rvOGRN;
    this.rvOKOPF = rvOKOPF;
    this.rvOKPO = rvOKPO;
    this.rvPassportIssuedAt = rvPassportIssuedAt;
    this.rvPassportIssuedBy = rvPassportIssuedBy;
    this.rvPassportNumber = rvPassportNumber;
    this.rvPassportRegistration = rvPassportRegistration;
    this.rvPassportSubdivision = rvPassportSubdivision;
    this.rvSNILS = rvSNILS;
    this.rvVat = rvVat;
    this.spAdditionalPhone = spAdditionalPhone;
    this.tvAdditionalPhone = tvAdditionalPhone;
    this.tvLinkOffer = tvLinkOffer;
    this.tvPersonal = tvPersonal;
    this.tvRole = tvRole;
    this.tvVat = tvVat;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no container to apply to
    // and nothing is attached; the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so the inflater can build layout params for the
    // root from it while still returning the layout's own root, which bind needs. With
    // attachToRoot true it would return parent instead.
    View root = inflater.inflate(R.layout.fragment_registration_documents, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationDocumentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every null check breaks out of this labeled block, skipping the return and landing on the
    // throw below. That code therefore runs only when at least one view was missing.
    missingId: {
      id = R.id.cbCheck;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.llAdditionalPhone;
      LinearLayout llAdditionalPhone = ViewBindings.findChildViewById(rootView, id);
      if (llAdditionalPhone == null) {
        break missingId;
      }

      id = R.id.pbRegistrationDocuments;
      ProgressButton pbRegistrationDocuments = ViewBindings.findChildViewById(rootView, id);
      if (pbRegistrationDocuments == null) {
        break missingId;
      }

      id = R.id.rvAdditionalPhone;
      TextInputEditText rvAdditionalPhone = ViewBindings.findChildViewById(rootView, id);
      if (rvAdditionalPhone == null) {
        break missingId;
      }

      id = R.id.rvBankAccount;
      RegularView rvBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvBankAccount == null) {
        break missingId;
      }

      id = R.id.rvBankBIK;
      RegularView rvBankBIK = ViewBindings.findChildViewById(rootView, id);
      if (rvBankBIK == null) {
        break missingId;
      }

      id = R.id.rvBirth;
      DateEditView rvBirth = ViewBindings.findChildViewById(rootView, id);
      if (rvBirth == null) {
        break missingId;
      }

      id = R.id.rvCompanyName;
      RegularView rvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (rvCompanyName == null) {
        break missingId;
      }

      id = R.id.rvDriverLicense;
      RegularView rvDriverLicense = ViewBindings.findChildViewById(rootView, id);
      if (rvDriverLicense == null) {
        break missingId;
      }

      id = R.id.rvEmail;
      RegularView rvEmail = ViewBindings.findChildViewById(rootView, id);
      if (rvEmail == null) {
        break missingId;
      }

      id = R.id.rvFirstName;
      RegularView rvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (rvFirstName == null) {
        break missingId;
      }

      id = R.id.rvInn;
      RegularView rvInn = ViewBindings.findChildViewById(rootView, id);
      if (rvInn == null) {
        break missingId;
      }

      id = R.id.rvKPP;
      RegularView rvKPP = ViewBindings.findChildViewById(rootView, id);
      if (rvKPP == null) {
        break missingId;
      }

      id = R.id.rvLastName;
      RegularView rvLastName = ViewBindings.findChildViewById(rootView, id);
      if (rvLastName == null) {
        break missingId;
      }

      id = R.id.rvMiddleName;
      RegularView rvMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (rvMiddleName == null) {
        break missingId;
      }

      id = R.id.rvOGRN;
      RegularView rvOGRN = ViewBindings.findChildViewById(rootView, id);
      if (rvOGRN == null) {
        break missingId;
      }

      id = R.id.rvOKOPF;
      RegularView rvOKOPF = ViewBindings.findChildViewById(rootView, id);
      if (rvOKOPF == null) {
        break missingId;
      }

      id = R.id.rvOKPO;
      RegularView rvOKPO = ViewBindings.findChildViewById(rootView, id);
      if (rvOKPO == null) {
        break missingId;
      }

      // The lookup order decides which missing view is reported. If both rvPassportIssuedAt and
      // rvSNILS were absent, only rvPassportIssuedAt would appear in the exception, because the
      // search stops here.
      id = R.id.rvPassportIssuedAt;
      DateEditView rvPassportIssuedAt = ViewBindings.findChildViewById(rootView, id);
      if (rvPassportIssuedAt == null) {
        break missingId;
      }

      id = R.id.rvPassportIssuedBy;
      RegularView rvPassportIssuedBy = ViewBindings.findChildViewById(rootView, id);
      if (rvPassportIssuedBy == null) {
        break missingId;
      }

      id = R.id.rvPassportNumber;
      RegularView rvPassportNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvPassportNumber == null) {
        break missingId;
      }

      id = R.id.rvPassportRegistration;
      RegularView rvPassportRegistration = ViewBindings.findChildViewById(rootView, id);
      if (rvPassportRegistration == null) {
        break missingId;
      }

      id = R.id.rvPassportSubdivision;
      RegularView rvPassportSubdivision = ViewBindings.findChildViewById(rootView, id);
      if (rvPassportSubdivision == null) {
        break missingId;
      }

      id = R.id.rvSNILS;
      RegularView rvSNILS = ViewBindings.findChildViewById(rootView, id);
      if (rvSNILS == null) {
        break missingId;
      }

      id = R.id.rvVat;
      RecyclerView rvVat = ViewBindings.findChildViewById(rootView, id);
      if (rvVat == null) {
        break missingId;
      }

      id = R.id.spAdditionalPhone;
      AppCompatSpinner spAdditionalPhone = ViewBindings.findChildViewById(rootView, id);
      if (spAdditionalPhone == null) {
        break missingId;
      }

      id = R.id.tvAdditionalPhone;
      TextView tvAdditionalPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalPhone == null) {
        break missingId;
      }

      id = R.id.tvLinkOffer;
      TextView tvLinkOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkOffer == null) {
        break missingId;
      }

      id = R.id.tvPersonal;
      TextView tvPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonal == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tvVat;
      TextView tvVat = ViewBindings.findChildViewById(rootView, id);
      if (tvVat == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when bind is given a tree whose root is not a
      // ScrollView, even if all 31 ids were found beneath it.
      return new FragmentRegistrationDocumentsBinding((ScrollView) rootView, cbCheck,
          llAdditionalPhone, pbRegistrationDocuments, rvAdditionalPhone, rvBankAccount, rvBankBIK,
          rvBirth, rvCompanyName, rvDriverLicense, rvEmail, rvFirstName, rvInn, rvKPP, rvLastName,
          rvMiddleName, rvOGRN, rvOKOPF, rvOKPO, rvPassportIssuedAt, rvPassportIssuedBy,
          rvPassportNumber, rvPassportRegistration, rvPassportSubdivision, rvSNILS, rvVat,
          spAdditionalPhone, tvAdditionalPhone, tvLinkOffer, tvPersonal, tvRole, tvVat);
    }
    // getResourceName turns the int id into its full resource name. For example, the message ends
    // with a name of the form package:id/tvVat when tvVat was the missing view, rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or inflate never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
