/*
 * Wraps the fragment_profile_show layout in a holder of 15 required children of four kinds under a
 * ScrollView root: two MaterialCardView, two ImageView, one ProgressButton and ten TextView. The
 * inflate overloads build the hierarchy and hand its root to bind. bind finds each child in
 * alphabetical order of field name and passes them to the private constructor in that same order.
 * The first absent child ends binding with an exception naming it, so a binding either has every
 * field set or is never created.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.wb.quatalio.R;
import ru.wb.quatalio._base.views.ProgressButton;

public final class FragmentProfileShowBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * The field prefixes cv, iv, pb and tv line up with the declared types MaterialCardView,
     * ImageView, ProgressButton and TextView, and each field is final and non-null once bind has
     * returned.
     */
    @NonNull
    public final MaterialCardView cvBankData;

    @NonNull
    public final MaterialCardView cvLegalTypeData;

    @NonNull
    public final ImageView ivBankDataButton;

    @NonNull
    public final ImageView ivLegalTypeButton;

    @NonNull
    public final ProgressButton pbToConsultations;

    @NonNull
    public final TextView tvBankAccount;

    @NonNull
    public final TextView tvBankDataHint;

    @NonNull
    public final TextView tvBankName;

    @NonNull
    public final TextView tvBankTitle;

    @NonNull
    public final TextView tvFullName;

    @NonNull
    public final TextView tvLegalType;

    @NonNull
    public final TextView tvLegalTypeHint;

    @NonNull
    public final TextView tvLegalTypeTitle;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvVat;

    /**
     * Neighbouring TextView parameters share a type, so a swapped argument in bind compiles but
     * wires a field to the wrong view. The order must match the lookups.
     */
    private FragmentProfileShowBinding(@NonNull ScrollView rootView,
            @NonNull MaterialCardView cvBankData, @NonNull MaterialCardView cvLegalTypeData,
            @NonNull ImageView ivBankDataButton, @NonNull ImageView ivLegalTypeButton,
            @NonNull ProgressButton pbToConsultations, @NonNull TextView tvBankAccount,
            @NonNull TextView tvBankDataHint, @NonNull TextView tvBankName,
            @NonNull TextView tvBankTitle, @NonNull TextView tvFullName, @NonNull TextView tvLegalType,
            @NonNull TextView tvLegalTypeHint, @NonNull TextView tvLegalTypeTitle,
            @NonNull TextView tvPhone, @NonNull TextView tvVat) {
        this.rootView = rootView;
        this.cvBankData = cvBankData;
        this.cvLegalTypeData = cvLegalTypeData;
        this.ivBankDataButton = ivBankDataButton;
        this.ivLegalTypeButton = ivLegalTypeButton;
        this.pbToConsultations = pbToConsultations;
        this.tvBankAccount = tvBankAccount;
        this.tvBankDataHint = tvBankDataHint;
        this.tvBankName = tvBankName;
        this.tvBankTitle = tvBankTitle;
        this.tvFullName = tvFullName;
        this.tvLegalType = tvLegalType;
        this.tvLegalTypeHint = tvLegalTypeHint;
        this.tvLegalTypeTitle = tvLegalTypeTitle;
        this.tvPhone = tvPhone;
        this.tvVat = tvVat;
    }

    /**
     * Returns the ScrollView given to bind, the view the 15 children were found under.
     */
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileShowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params from a container and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the returned View is the layout root that bind casts. Attaching
        // happens below and then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_profile_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileShowBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // A break from any lookup skips the rest of the block, including the return, and lands on
        // the throw.
        missingId: {
            id = R.id.cvBankData;
            // findChildViewById is generic, so its result is cast to the declared type at this
            // assignment. An id found on a view of another class fails with ClassCastException
            // rather than the missing-view error.
            MaterialCardView cvBankData = ViewBindings.findChildViewById(rootView, id);
            if (cvBankData == null) {
                break missingId;
            }

            id = R.id.cvLegalTypeData;
            MaterialCardView cvLegalTypeData = ViewBindings.findChildViewById(rootView, id);
            if (cvLegalTypeData == null) {
                break missingId;
            }

            id = R.id.ivBankDataButton;
            ImageView ivBankDataButton = ViewBindings.findChildViewById(rootView, id);
            if (ivBankDataButton == null) {
                break missingId;
            }

            id = R.id.ivLegalTypeButton;
            ImageView ivLegalTypeButton = ViewBindings.findChildViewById(rootView, id);
            if (ivLegalTypeButton == null) {
                break missingId;
            }

            // ProgressButton is checked by the same rule as the platform views: it must exist
            // under the root and be an instance of that class.
            id = R.id.pbToConsultations;
            ProgressButton pbToConsultations = ViewBindings.findChildViewById(rootView, id);
            if (pbToConsultations == null) {
                break missingId;
            }

            // The ten TextView lookups start here. If, say, tvBankName and tvPhone are both
            // absent, tvBankName comes first alphabetically and is the one reported.
            id = R.id.tvBankAccount;
            TextView tvBankAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvBankAccount == null) {
                break missingId;
            }

            id = R.id.tvBankDataHint;
            TextView tvBankDataHint = ViewBindings.findChildViewById(rootView, id);
            if (tvBankDataHint == null) {
                break missingId;
            }

            id = R.id.tvBankName;
            TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
            if (tvBankName == null) {
                break missingId;
            }

            id = R.id.tvBankTitle;
            TextView tvBankTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBankTitle == null) {
                break missingId;
            }

            id = R.id.tvFullName;
            TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
            if (tvFullName == null) {
                break missingId;
            }

            id = R.id.tvLegalType;
            TextView tvLegalType = ViewBindings.findChildViewById(rootView, id);
            if (tvLegalType == null) {
                break missingId;
            }

            id = R.id.tvLegalTypeHint;
            TextView tvLegalTypeHint = ViewBindings.findChildViewById(rootView, id);
            if (tvLegalTypeHint == null) {
                break missingId;
            }

            id = R.id.tvLegalTypeTitle;
            TextView tvLegalTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLegalTypeTitle == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            // tvVat is the last lookup, so reaching the return below means all 15 views were
            // found.
            id = R.id.tvVat;
            TextView tvVat = ViewBindings.findChildViewById(rootView, id);
            if (tvVat == null) {
                break missingId;
            }

            // A root other than a ScrollView fails this cast with ClassCastException, even after
            // every child was found.
            return new FragmentProfileShowBinding((ScrollView) rootView, cvBankData,
                    cvLegalTypeData, ivBankDataButton, ivLegalTypeButton, pbToConsultations,
                    tvBankAccount, tvBankDataHint, tvBankName, tvBankTitle, tvFullName, tvLegalType,
                    tvLegalTypeHint, tvLegalTypeTitle, tvPhone, tvVat);
        }
        // The resource name has the form package:type/entry, so a missing tvPhone gives a message
        // ending in id/tvPhone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
