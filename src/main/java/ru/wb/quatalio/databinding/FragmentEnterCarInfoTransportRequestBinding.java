/*
 * Binds the fragment_enter_car_info_transport_request layout, a CoordinatorLayout root, to sixteen
 * typed fields: a KeyboardNumberBottomSheetDialog, a CheckBox, a LinearLayout, four
 * MaterialButtons, a ProgressButton and eight TextViews. Callers use an inflate overload or bind.
 * inflate loads the layout and hands its root to bind, which finds all sixteen children by id and
 * builds the instance through the private constructor. If any id is absent, bind throws a
 * NullPointerException naming it instead of returning a partial binding.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.wb.quatalio.R;
import ru.wb.quatalio._base.views.ProgressButton;
import ru.wb.quatalio.features.tasksTransportRequest.bottomSheetKeyboard.KeyboardNumberBottomSheetDialog;

public final class FragmentEnterCarInfoTransportRequestBinding implements ViewBinding {
  /**
   * The root of the layout, exposed only through getRoot; its CoordinatorLayout type comes from
   * the cast in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found in the layout tree like the other children, so KeyboardNumberBottomSheetDialog must be a
   * View subclass, or the generic lookup in bind would not compile.
   */
  @NonNull
  public final KeyboardNumberBottomSheetDialog cKeyboardCar;

  @NonNull
  public final CheckBox cbIsHaveTowed;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MaterialButton mbDecrementCarCubature;

  @NonNull
  public final MaterialButton mbDecrementTowedCubature;

  @NonNull
  public final MaterialButton mbIncrementCarCubature;

  @NonNull
  public final MaterialButton mbIncrementTowedCubature;

  @NonNull
  public final ProgressButton pbDone;

  @NonNull
  public final TextView tvCarCapacity;

  @NonNull
  public final TextView tvCarCapacityValue;

  @NonNull
  public final TextView tvPlateNumberCar;

  @NonNull
  public final TextView tvPlateNumberCarValue;

  @NonNull
  public final TextView tvPlateNumberTowed;

  @NonNull
  public final TextView tvPlateNumberTowedValue;

  @NonNull
  public final TextView tvTowedCapacity;

  @NonNull
  public final TextView tvTowedCapacityValue;

  /**
   * Only bind calls this, after every lookup has succeeded, so each parameter is non-null in
   * practice. Several parameters share a type, so the arguments must follow the declared order;
   * swapping two TextViews would still compile but wire the wrong views.
   */
  private FragmentEnterCarInfoTransportRequestBinding(@NonNull CoordinatorLayout rootView,
      @NonNull KeyboardNumberBottomSheetDialog cKeyboardCar, @NonNull CheckBox cbIsHaveTowed,
      @NonNull LinearLayout contentLayout, @NonNull MaterialButton mbDecrementCarCubature,
      @NonNull MaterialButton mbDecrementTowedCubature,
      @NonNull MaterialButton mbIncrementCarCubature,
      @NonNull MaterialButton mbIncrementTowedCubature, @NonNull ProgressButton pbDone,
      @NonNull TextView tvCarCapacity, @NonNull TextView tvCarCapacityValue,
      @NonNull TextView tvPlateNumberCar, @NonNull TextView tvPlateNumberCarValue,
      @NonNull TextView tvPlateNumberTowed, @NonNull TextView tvPlateNumberTowedValue,
      @NonNull TextView tvTowedCapacity, @NonNull TextView tvTowedCapacityValue) {
    this.rootView = rootView;
    this.cKeyboardCar = cKeyboardCar;
    this.cbIsHaveTowed = cbIsHaveTowed;
    this.contentLayout = contentLayout;
    this.mbDecrementCarCubature = mbDecrementCarCubature;
    this.mbDecrementTowedCubature = mbDecrementTowedCubature;
    this.mbIncrementCarCubature = mbIncrementCarCubature;
    this.mbIncrementTowedCubature = mbIncrementTowedCubature;
    this.pbDone = pbDone;
    this.tvCarCapacity = tvCarCapacity;
    this.tvCarCapacityValue = tvCarCapacityValue;
    this.tvPlateNumberCar = tvPlateNumberCar;
    this.tvPlateNumberCarValue = tvPlateNumberCarValue;
    this.tvPlateNumberTowed = tvPlateNumberTowed;
    this.tvPlateNumberTowedValue = tvPlateNumberTowedValue;
    this.tvTowedCapacity = tvTowedCapacity;
    this.tvTowedCapacityValue = tvTowedCapacityValue;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterCarInfoTransportRequestBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout params in the root's XML are not applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterCarInfoTransportRequestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, because inflating with true
    // would return parent instead of the new root and bind would then search the wrong tree. The
    // root is therefore inflated detached and added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_enter_car_info_transport_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterCarInfoTransportRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The sixteen lookups run top to bottom, with id updated before each one, and the first null
    // jumps past the return. For example, if cbIsHaveTowed is missing, the search stops there and
    // later views such as contentLayout are never looked up.
    missingId: {
      id = R.id.cKeyboardCar;
      KeyboardNumberBottomSheetDialog cKeyboardCar = ViewBindings.findChildViewById(rootView, id);
      if (cKeyboardCar == null) {
        break missingId;
      }

      id = R.id.cbIsHaveTowed;
      CheckBox cbIsHaveTowed = ViewBindings.findChildViewById(rootView, id);
      if (cbIsHaveTowed == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.mbDecrementCarCubature;
      MaterialButton mbDecrementCarCubature = ViewBindings.findChildViewById(rootView, id);
      if (mbDecrementCarCubature == null) {
        break missingId;
      }

      id = R.id.mbDecrementTowedCubature;
      MaterialButton mbDecrementTowedCubature = ViewBindings.findChildViewById(rootView, id);
      if (mbDecrementTowedCubature == null) {
        break missingId;
      }

      id = R.id.mbIncrementCarCubature;
      MaterialButton mbIncrementCarCubature = ViewBindings.findChildViewById(rootView, id);
      if (mbIncrementCarCubature == null) {
        break missingId;
      }

      id = R.id.mbIncrementTowedCubature;
      MaterialButton mbIncrementTowedCubature = ViewBindings.findChildViewById(rootView, id);
      if (mbIncrementTowedCubature == null) {
        break missingId;
      }

      id = R.id.pbDone;
      ProgressButton pbDone = ViewBindings.findChildViewById(rootView, id);
      if (pbDone == null) {
        break missingId;
      }

      id = R.id.tvCarCapacity;
      TextView tvCarCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvCarCapacity == null) {
        break missingId;
      }

      id = R.id.tvCarCapacityValue;
      TextView tvCarCapacityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCarCapacityValue == null) {
        break missingId;
      }

      id = R.id.tvPlateNumberCar;
      TextView tvPlateNumberCar = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumberCar == null) {
        break missingId;
      }

      id = R.id.tvPlateNumberCarValue;
      TextView tvPlateNumberCarValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumberCarValue == null) {
        break missingId;
      }

      id = R.id.tvPlateNumberTowed;
      TextView tvPlateNumberTowed = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumberTowed == null) {
        break missingId;
      }

      id = R.id.tvPlateNumberTowedValue;
      TextView tvPlateNumberTowedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumberTowedValue == null) {
        break missingId;
      }

      id = R.id.tvTowedCapacity;
      TextView tvTowedCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvTowedCapacity == null) {
        break missingId;
      }

      id = R.id.tvTowedCapacityValue;
      TextView tvTowedCapacityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTowedCapacityValue == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. The cast fails
      // with ClassCastException if the root passed in is not a CoordinatorLayout.
      return new FragmentEnterCarInfoTransportRequestBinding((CoordinatorLayout) rootView, cKeyboardCar,
          cbIsHaveTowed, contentLayout, mbDecrementCarCubature, mbDecrementTowedCubature,
          mbIncrementCarCubature, mbIncrementTowedCubature, pbDone, tvCarCapacity,
          tvCarCapacityValue, tvPlateNumberCar, tvPlateNumberCarValue, tvPlateNumberTowed,
          tvPlateNumberTowedValue, tvTowedCapacity, tvTowedCapacityValue);
    }
    // Here id holds the id of the failed lookup, and getResourceName turns it into a
    // package:id/entry string. A missing tvTowedCapacityValue therefore yields a message ending in
    // id/tvTowedCapacityValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
