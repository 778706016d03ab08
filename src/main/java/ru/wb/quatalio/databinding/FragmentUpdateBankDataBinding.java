/*
 * Gives typed access to the views of the fragment_update_bank_data layout. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up six required children by id and
 * wraps them, with the ScrollView root, in a holder whose fields are final. A holder therefore
 * stays tied to one view tree, and if any child is absent no holder is built.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wb.quatalio.R;
import ru.wb.quatalio._base.views.ProgressButton;
import ru.wb.quatalio._base.views.RegularView;

public final class FragmentUpdateBankDataBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RegularView cAccount;

  @NonNull
  public final RegularView cBIK;

  @NonNull
  public final RegularView cINN;

  @NonNull
  public final RegularView cKPP;

  @NonNull
  public final ProgressButton pbBankDataSave;

  @NonNull
  public final RecyclerView rvTypesNDS;

  /**
   * Private, so every instance comes from bind, which has already checked that each view exists.
   */
  private FragmentUpdateBankDataBinding(@NonNull ScrollView rootView, @NonNull RegularView cAccount,
      @NonNull RegularView cBIK, @NonNull RegularView cINN, @NonNull RegularView cKPP,
      @NonNull ProgressButton pbBankDataSave, @NonNull RecyclerView rvTypesNDS) {
    this.rootView = rootView;
    this.cAccount = cAccount;
    this.cBIK = cBIK;
    this.cINN = cINN;
    this.cKPP = cKPP;
    this.pbBankDataSave = pbBankDataSave;
    this.rvTypesNDS = rvTypesNDS;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateBankDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateBankDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so that the layout's own root is returned, not the
    // parent, and then adds that root by hand when asked. Passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_update_bank_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateBankDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Every break leaves this block with id still holding the view that was not found, and it
    // skips the return, so control only reaches the code after the block on failure.
    missingId: {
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

      id = R.id.pbBankDataSave;
      ProgressButton pbBankDataSave = ViewBindings.findChildViewById(rootView, id);
      if (pbBankDataSave == null) {
        break missingId;
      }

      id = R.id.rvTypesNDS;
      RecyclerView rvTypesNDS = ViewBindings.findChildViewById(rootView, id);
      if (rvTypesNDS == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ScrollView; any other root type throws
      // ClassCastException here, after all children were found.
      return new FragmentUpdateBankDataBinding((ScrollView) rootView, cAccount, cBIK, cINN, cKPP,
          pbBankDataSave, rvTypesNDS);
    }
    // Lookups run in field order, so only the first missing id is reported: if cBIK and cKPP are
    // both absent, the message names cBIK only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
