/*
 * Binds the views of the SMS code layout: one EditText plus six indexed pairs of ImageView and
 * TextView. inflate adds the layout's views into the caller's parent and binds that parent, so the
 * parent becomes the root. bind looks up the thirteen ids in a fixed order and either builds the
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wb.quatalio.R;

public final class ViewCustomSmsCodeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The only editable view here. Nothing in this class links its text to the numbered views below.
   */
  @NonNull
  public final EditText etCode;

  /**
   * Six ImageViews and six TextViews share the suffixes 1 to 6. That count is fixed by these
   * fields, so supporting a code of another length means changing fields, lookups and constructor
   * parameters together.
   */
  @NonNull
  public final ImageView ivNumber1;

  @NonNull
  public final ImageView ivNumber2;

  @NonNull
  public final ImageView ivNumber3;

  @NonNull
  public final ImageView ivNumber4;

  @NonNull
  public final ImageView ivNumber5;

  @NonNull
  public final ImageView ivNumber6;

  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvNumber3;

  @NonNull
  public final TextView tvNumber4;

  @NonNull
  public final TextView tvNumber5;

  @NonNull
  public final TextView tvNumber6;

  /**
   * The six ImageView and six TextView parameters can be swapped without a compile error, so their
   * order must match the argument list at the end of bind.
   */
  private ViewCustomSmsCodeBinding(@NonNull View rootView, @NonNull EditText etCode,
      @NonNull ImageView ivNumber1, @NonNull ImageView ivNumber2, @NonNull ImageView ivNumber3,
      @NonNull ImageView ivNumber4, @NonNull ImageView ivNumber5, @NonNull ImageView ivNumber6,
      @NonNull TextView tvNumber1, @NonNull TextView tvNumber2, @NonNull TextView tvNumber3,
      @NonNull TextView tvNumber4, @NonNull TextView tvNumber5, @NonNull TextView tvNumber6) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.ivNumber1 = ivNumber1;
    this.ivNumber2 = ivNumber2;
    this.ivNumber3 = ivNumber3;
    this.ivNumber4 = ivNumber4;
    this.ivNumber5 = ivNumber5;
    this.ivNumber6 = ivNumber6;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvNumber3 = tvNumber3;
    this.tvNumber4 = tvNumber4;
    this.tvNumber5 = tvNumber5;
    this.tvNumber6 = tvNumber6;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent given to inflate, or the view given to bind, not a view created from the
    // layout.
    return rootView;
  }

  @NonNull
  public static ViewCustomSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message parent, since the annotation is not checked at runtime and the
    // inflate call below needs a parent to attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_custom_sms_code, parent);
    // The inflated views were attached to parent, so parent is the view that is searched.
    return bind(parent);
  }

  @NonNull
  public static ViewCustomSmsCodeBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ivNumber1;
      ImageView ivNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber1 == null) {
        break missingId;
      }

      id = R.id.ivNumber2;
      ImageView ivNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber2 == null) {
        break missingId;
      }

      id = R.id.ivNumber3;
      ImageView ivNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber3 == null) {
        break missingId;
      }

      id = R.id.ivNumber4;
      ImageView ivNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber4 == null) {
        break missingId;
      }

      id = R.id.ivNumber5;
      ImageView ivNumber5 = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber5 == null) {
        break missingId;
      }

      id = R.id.ivNumber6;
      ImageView ivNumber6 = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber6 == null) {
        break missingId;
      }

      id = R.id.tvNumber1;
      TextView tvNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = R.id.tvNumber2;
      TextView tvNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber2 == null) {
        break missingId;
      }

      id = R.id.tvNumber3;
      TextView tvNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber3 == null) {
        break missingId;
      }

      id = R.id.tvNumber4;
      TextView tvNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber4 == null) {
        break missingId;
      }

      id = R.id.tvNumber5;
      TextView tvNumber5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber5 == null) {
        break missingId;
      }

      id = R.id.tvNumber6;
      TextView tvNumber6 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber6 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views, in the same order as the
      // constructor parameters.
      return new ViewCustomSmsCodeBinding(rootView, etCode, ivNumber1, ivNumber2, ivNumber3,
          ivNumber4, ivNumber5, ivNumber6, tvNumber1, tvNumber2, tvNumber3, tvNumber4, tvNumber5,
          tvNumber6);
    }
    // Turns the failing id into its resource name for the message. Only the first missing id in
    // lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
