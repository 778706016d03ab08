/*
 * Connects the bank-data profile layout to typed fields. inflate builds the tree from
 * R.layout.fragment_profile_update_bank_data and hands the root to bind. bind looks up a
 * ProgressButton, two RegularView inputs and two TextViews by id and stores them in final fields.
 * bind can also be called on its own for a tree that already exists. If the root is not a
 * LinearLayout, or any of the five ids is absent, bind throws instead of returning a partly filled
 * object.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wb.quatalio.R;
import ru.wb.quatalio._base.views.ProgressButton;
import ru.wb.quatalio._base.views.RegularView;

public final class FragmentProfileUpdateBankDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressButton pbSaveBankData;

  @NonNull
  public final RegularView rvBankAccount;

  @NonNull
  public final RegularView rvBankBik;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCorrAccount;

  /**
   * Private, so every instance comes from bind after all five views were found. Arguments match by
   * position, so swapping the two RegularViews or the two TextViews in the call below would still
   * compile but bind the wrong views.
   */
  private FragmentProfileUpdateBankDataBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressButton pbSaveBankData, @NonNull RegularView rvBankAccount,
      @NonNull RegularView rvBankBik, @NonNull TextView tvBankName,
      @NonNull TextView tvCorrAccount) {
    this.rootView = rootView;
    this.pbSaveBankData = pbSaveBankData;
    this.rvBankAccount = rvBankAccount;
    this.rvBankBik = rvBankBik;
    this.tvBankName = tvBankName;
    this.tvCorrAccount = tvCorrAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileUpdateBankDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileUpdateBankDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_update_bank_data, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true. The one-argument inflate always
      // passes false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileUpdateBankDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pbSaveBankData;
      ProgressButton pbSaveBankData = ViewBindings.findChildViewById(rootView, id);
      if (pbSaveBankData == null) {
        break missingId;
      }

      id = R.id.rvBankAccount;
      RegularView rvBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvBankAccount == null) {
        break missingId;
      }

      id = R.id.rvBankBik;
      RegularView rvBankBik = ViewBindings.findChildViewById(rootView, id);
      if (rvBankBik == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvCorrAccount;
      TextView tvCorrAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrAccount == null) {
        break missingId;
      }

      return new FragmentProfileUpdateBankDataBinding((LinearLayout) rootView, pbSaveBankData,
          rvBankAccount, rvBankBik, tvBankName, tvCorrAccount);
    }
    // Reached only through a break, so id names the first view not found. For example, a missing
    // rvBankBik leaves id at R.id.rvBankBik, and tvBankName and tvCorrAccount are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
