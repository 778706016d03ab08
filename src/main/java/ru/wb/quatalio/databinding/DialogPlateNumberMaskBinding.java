/*
 * Holds typed references to the plate-number mask dialog's views: two chip groups, nine country
 * chips, a close button and four text views. A caller either inflates the layout straight into an
 * existing parent with inflate, or passes an already inflated view to bind; both paths end in
 * bind. bind looks up each view by ID in a fixed order and builds the instance only when every
 * lookup succeeds. The first ID that cannot be found becomes a NullPointerException naming that
 * resource, so a partly filled binding is never returned. All fields are final and are set once by
 * the private constructor.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import ru.wb.quatalio.R;

public final class DialogPlateNumberMaskBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ChipGroup cgCountries;

  @NonNull
  public final ChipGroup cgMasks;

  @NonNull
  public final Chip chArmenia;

  @NonNull
  public final Chip chAzerbaijan;

  @NonNull
  public final Chip chBelarus;

  @NonNull
  public final Chip chGeorgia;

  @NonNull
  public final Chip chKazakhstan;

  @NonNull
  public final Chip chKyrgyzstan;

  @NonNull
  public final Chip chRussia;

  @NonNull
  public final Chip chTajikistan;

  @NonNull
  public final Chip chUzbekistan;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final TextView tvMaskSubtitle;

  @NonNull
  public final TextView tvMaskTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every view has been checked as non-null.
   */
  private DialogPlateNumberMaskBinding(@NonNull View rootView, @NonNull ChipGroup cgCountries,
      @NonNull ChipGroup cgMasks, @NonNull Chip chArmenia, @NonNull Chip chAzerbaijan,
      @NonNull Chip chBelarus, @NonNull Chip chGeorgia, @NonNull Chip chKazakhstan,
      @NonNull Chip chKyrgyzstan, @NonNull Chip chRussia, @NonNull Chip chTajikistan,
      @NonNull Chip chUzbekistan, @NonNull ImageButton ivClose, @NonNull TextView tvMaskSubtitle,
      @NonNull TextView tvMaskTitle, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cgCountries = cgCountries;
    this.cgMasks = cgMasks;
    this.chArmenia = chArmenia;
    this.chAzerbaijan = chAzerbaijan;
    this.chBelarus = chBelarus;
    this.chGeorgia = chGeorgia;
    this.chKazakhstan = chKazakhstan;
    this.chKyrgyzstan = chKyrgyzstan;
    this.chRussia = chRussia;
    this.chTajikistan = chTajikistan;
    this.chUzbekistan = chUzbekistan;
    this.ivClose = ivClose;
    this.tvMaskSubtitle = tvMaskSubtitle;
    this.tvMaskTitle = tvMaskTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the view the lookups were made against, which after inflate is the caller's own
   * parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and attaches its content to parent in one step, then binds against parent
   * itself, so getRoot returns the same parent the caller passed. Only this parent-taking form
   * exists, so these views cannot be inflated detached through this class.
   */
  @NonNull
  public static DialogPlateNumberMaskBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail fast with the message "parent" before any
    // inflation, because the @NonNull annotation is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns parent, so its result is not needed
    // here.
    inflater.inflate(R.layout.dialog_plate_number_mask, parent);
    return bind(parent);
  }

  @NonNull
  public static DialogPlateNumberMaskBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup a single exit to the error path below; control
    // only falls out of it through a break, because its last statement returns.
    missingId: {
      id = R.id.cgCountries;
      ChipGroup cgCountries = ViewBindings.findChildViewById(rootView, id);
      if (cgCountries == null) {
        break missingId;
      }

      id = R.id.cgMasks;
      ChipGroup cgMasks = ViewBindings.findChildViewById(rootView, id);
      if (cgMasks == null) {
        break missingId;
      }

      id = R.id.chArmenia;
      Chip chArmenia = ViewBindings.findChildViewById(rootView, id);
      if (chArmenia == null) {
        break missingId;
      }

      id = R.id.chAzerbaijan;
      Chip chAzerbaijan = ViewBindings.findChildViewById(rootView, id);
      if (chAzerbaijan == null) {
        break missingId;
      }

      id = R.id.chBelarus;
      Chip chBelarus = ViewBindings.findChildViewById(rootView, id);
      if (chBelarus == null) {
        break missingId;
      }

      id = R.id.chGeorgia;
      Chip chGeorgia = ViewBindings.findChildViewById(rootView, id);
      if (chGeorgia == null) {
        break missingId;
      }

      id = R.id.chKazakhstan;
      Chip chKazakhstan = ViewBindings.findChildViewById(rootView, id);
      if (chKazakhstan == null) {
        break missingId;
      }

      id = R.id.chKyrgyzstan;
      Chip chKyrgyzstan = ViewBindings.findChildViewById(rootView, id);
      if (chKyrgyzstan == null) {
        break missingId;
      }

      id = R.id.chRussia;
      Chip chRussia = ViewBindings.findChildViewById(rootView, id);
      if (chRussia == null) {
        break missingId;
      }

      id = R.id.chTajikistan;
      Chip chTajikistan = ViewBindings.findChildViewById(rootView, id);
      if (chTajikistan == null) {
        break missingId;
      }

      id = R.id.chUzbekistan;
      Chip chUzbekistan = ViewBindings.findChildViewById(rootView, id);
      if (chUzbekistan == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvMaskSubtitle;
      TextView tvMaskSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaskSubtitle == null) {
        break missingId;
      }

      id = R.id.tvMaskTitle;
      TextView tvMaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaskTitle == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups have succeeded.
      return new DialogPlateNumberMaskBinding(rootView, cgCountries, cgMasks, chArmenia,
          chAzerbaijan, chBelarus, chGeorgia, chKazakhstan, chKyrgyzstan, chRussia, chTajikistan,
          chUzbekistan, ivClose, tvMaskSubtitle, tvMaskTitle, tvSubtitle, tvTitle);
    }
    // Turns the numeric ID into its resource name so the exception reads, for example, "...ID:
    // ru.wb.quatalio:id/chRussia" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException, which keeps the non-null promise of
    // the public fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
