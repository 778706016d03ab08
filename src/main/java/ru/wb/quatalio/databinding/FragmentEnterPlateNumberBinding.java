/*
 * Binds the fragment_enter_plate_number layout to a CustomKeyboardView, a ProgressButton and the
 * TextView tvPlateNumber, under a RelativeLayout root. Both inflate overloads build the view tree
 * and pass it to bind, which finds the three children by ID in a fixed order. A binding is created
 * only when all three exist; otherwise bind throws, naming the first missing one. The private
 * constructor means every instance comes from bind with non-null views.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wb.quatalio.R;
import ru.wb.quatalio._base.views.ProgressButton;
import ru.wb.quatalio.features.enterPlateNumber.views.CustomKeyboardView;

public final class FragmentEnterPlateNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * cKeyboard is found like any other child, so the layout must declare it with this ID or bind
   * fails before the other views are checked.
   */
  @NonNull
  public final CustomKeyboardView cKeyboard;

  @NonNull
  public final ProgressButton pbConformPlateNumber;

  @NonNull
  public final TextView tvPlateNumber;

  private FragmentEnterPlateNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomKeyboardView cKeyboard, @NonNull ProgressButton pbConformPlateNumber,
      @NonNull TextView tvPlateNumber) {
    this.rootView = rootView;
    this.cKeyboard = cKeyboard;
    this.pbConformPlateNumber = pbConformPlateNumber;
    this.tvPlateNumber = tvPlateNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterPlateNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterPlateNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, and false keeps root unattached until the
    // optional add below; asking to attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_enter_plate_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterPlateNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.cKeyboard;
      CustomKeyboardView cKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (cKeyboard == null) {
        break missingId;
      }

      id = R.id.pbConformPlateNumber;
      ProgressButton pbConformPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (pbConformPlateNumber == null) {
        break missingId;
      }

      id = R.id.tvPlateNumber;
      TextView tvPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      // Runs only when all three lookups succeed; the cast needs the layout root to be a
      // RelativeLayout, unlike the LinearLayout roots of the phone screens.
      return new FragmentEnterPlateNumberBinding((RelativeLayout) rootView, cKeyboard,
          pbConformPlateNumber, tvPlateNumber);
    }
    // id still holds the first missing view's ID. getResourceName turns it into a readable name
    // such as ru.wb.quatalio:id/cKeyboard for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partial binding. If cKeyboard and tvPlateNumber are
    // both gone, only cKeyboard is named, because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
