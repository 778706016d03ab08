/*
 * Wraps the fragment_profile_documents layout in a holder of 24 required RegularView children
 * under a ScrollView root. Inflation and binding are split: the inflate overloads only build the
 * hierarchy and optionally attach it, while bind looks up every child and is the only caller of
 * the private constructor. Lookups run in alphabetical order of the field names, the same order as
 * the constructor parameters, and the first absent view ends binding with an exception. A caller
 * therefore never sees a partly filled binding, and every public field is set once and not changed
 * afterwards.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wb.quatalio.R;
import ru.wb.quatalio._base.views.RegularView;

public final class FragmentProfileDocumentsBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * Every RegularView field below is final and set only through bind, so once a binding exists
     * none of them is null.
     */
    @NonNull
    public final RegularView rvAdditionalPhone;

    @NonNull
    public final RegularView rvBankAccount;

    @NonNull
    public final RegularView rvBankBIK;

    @NonNull
    public final RegularView rvBankName;

    @NonNull
    public final RegularView rvBirth;

    @NonNull
    public final RegularView rvByUNP;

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
    public final RegularView rvPassportIssuedAt;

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

    @NonNull
    public final RegularView rvVat;

    /**
     * All 24 view parameters share the type RegularView, so swapping two arguments still compiles
     * but binds a field to the wrong view. Keep the call in bind in this exact order.
     */
    private FragmentProfileDocumentsBinding(@NonNull ScrollView rootView,
            @NonNull RegularView rvAdditionalPhone, @NonNull RegularView rvBankAccount,
            @NonNull RegularView rvBankBIK, @NonNull RegularView rvBankName,
            @NonNull RegularView rvBirth, @NonNull RegularView rvByUNP,
            @NonNull RegularView rvCompanyName, @NonNull RegularView rvDriverLicense,
            @NonNull RegularView rvEmail, @NonNull RegularView rvFirstName,
            @NonNull RegularView rvInn, @NonNull RegularView rvKPP, @NonNull RegularView rvLastName,
            @NonNull RegularView rvMiddleName, @NonNull RegularView rvOGRN,
            @NonNull RegularView rvOKOPF, @NonNull RegularView rvOKPO,
            @NonNull RegularView rvPassportIssuedAt, @NonNull RegularView rvPassportIssuedBy,
            @NonNull RegularView rvPassportNumber, @NonNull RegularView rvPassportRegistration,
            @NonNull RegularView rvPassportSubdivision, @NonNull RegularView rvSNILS,
            @NonNull RegularView rvVat) {
        // Stores the references as given. The constructor itself does no null checks and relies on
        // bind to reject missing views first.
        this.rootView = rootView;
        this.rvAdditionalPhone = rvAdditionalPhone;
        this.rvBankAccount = rvBankAccount;
        this.rvBankBIK = rvBankBIK;
        this.rvBankName = rvBankName;
        this.rvBirth = rvBirth;
        this.rvByUNP = rvByUNP;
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
    }

    /**
     * Returns the same ScrollView object that was passed to bind.
     */
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent leaves the root unattached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileDocumentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the returned View is the layout root, which bind casts to
        // ScrollView. Here parent is used only for layout params, and it must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_profile_documents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind accepts any view, not only one from inflate, as long as it is a ScrollView holding all
     * 24 ids beneath it.
     */
    @NonNull
    public static FragmentProfileDocumentsBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // A break from any lookup below jumps straight to the throw after this block, skipping
        // every later lookup and the return.
        missingId: {
            // Lookups follow alphabetical field order, so when several views are absent, the one
            // earliest in that order is the one reported.
            id = R.id.rvAdditionalPhone;
            RegularView rvAdditionalPhone = ViewBindings.findChildViewById(rootView, id);
            if (rvAdditionalPhone == null) {
                break missingId;
            }

            // Each required view repeats the same three steps: set id, search under the root, and
            // break on null. A new view must follow the same pattern and take its alphabetical
            // place so the constructor order still matches.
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

            id = R.id.rvBankName;
            RegularView rvBankName = ViewBindings.findChildViewById(rootView, id);
            if (rvBankName == null) {
                break missingId;
            }

            id = R.id.rvBirth;
            RegularView rvBirth = ViewBindings.findChildViewById(rootView, id);
            if (rvBirth == null) {
                break missingId;
            }

            id = R.id.rvByUNP;
            RegularView rvByUNP = ViewBindings.findChildViewById(rootView, id);
            if (rvByUNP == null) {
                break missingId;
            }

            id = R.id.rvCompanyName;
            RegularView rvCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (rvCompanyName == null) {
                break missingId;
            }

            // Reaching this lookup means the seven views before it were all found.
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

            // rvOGRN, rvOKOPF and rvOKPO are searched in that order because OG sorts before OK,
            // and OKO before OKP.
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

            // Four passport lookups run back to back here. If only rvPassportNumber is missing,
            // rvPassportIssuedAt and rvPassportIssuedBy are found first and the error names
            // rvPassportNumber.
            id = R.id.rvPassportIssuedAt;
            RegularView rvPassportIssuedAt = ViewBindings.findChildViewById(rootView, id);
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

            // By this point 22 of the 24 lookups have passed; only rvSNILS and rvVat remain.
            id = R.id.rvSNILS;
            RegularView rvSNILS = ViewBindings.findChildViewById(rootView, id);
            if (rvSNILS == null) {
                break missingId;
            }

            // rvVat is the last lookup, and control reaches the return only when it also succeeds.
            id = R.id.rvVat;
            RegularView rvVat = ViewBindings.findChildViewById(rootView, id);
            if (rvVat == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ScrollView. Another root type throws
            // ClassCastException here, after all 24 lookups have already succeeded.
            return new FragmentProfileDocumentsBinding((ScrollView) rootView, rvAdditionalPhone,
                    rvBankAccount, rvBankBIK, rvBankName, rvBirth, rvByUNP, rvCompanyName,
                    rvDriverLicense, rvEmail, rvFirstName, rvInn, rvKPP, rvLastName, rvMiddleName,
                    rvOGRN, rvOKOPF, rvOKPO, rvPassportIssuedAt, rvPassportIssuedBy,
                    rvPassportNumber, rvPassportRegistration, rvPassportSubdivision, rvSNILS,
                    rvVat);
        }
        // getResourceName yields a string of the form package:type/entry, so a missing rvSNILS
        // gives a message ending in id/rvSNILS.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException is unchecked and passes through both inflate overloads, so an
        // inflated but invalid layout also surfaces to the inflate caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
