/*
 * Binds the dialog_office_legend layout: a close button, five ImageViews for office marker states,
 * and a title and subtitle, under a ConstraintLayout root. Either inflate overload builds the tree
 * and passes it to bind. bind finds the eight ids in a set order and builds the binding, or throws
 * naming the first missing id.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wb.quatalio.R;

public final class DialogOfficeLegendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btClose;

  /**
   * The five legend images are separate fields, so each can be styled on its own. All five must
   * exist or bind fails.
   */
  @NonNull
  public final ImageView ivOffice;

  @NonNull
  public final ImageView ivOfficeAdded;

  @NonNull
  public final ImageView ivOfficeBusy;

  @NonNull
  public final ImageView ivOfficeHot;

  @NonNull
  public final ImageView ivOfficeWarning;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order mirrors the lookup order in bind. There are no checks here, so only bind
   * should supply the views.
   */
  private DialogOfficeLegendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btClose, @NonNull ImageView ivOffice,
      @NonNull ImageView ivOfficeAdded, @NonNull ImageView ivOfficeBusy,
      @NonNull ImageView ivOfficeHot, @NonNull ImageView ivOfficeWarning,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.ivOffice = ivOffice;
    this.ivOfficeAdded = ivOfficeAdded;
    this.ivOfficeBusy = ivOfficeBusy;
    this.ivOfficeHot = ivOfficeHot;
    this.ivOfficeWarning = ivOfficeWarning;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfficeLegendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfficeLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; the root is added by hand below, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_office_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfficeLegendBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Any failed lookup breaks out of this block with id left at that resource. If btClose,
    // ivOffice and ivOfficeAdded resolve but ivOfficeBusy does not, the message names
    // ivOfficeBusy, and the remaining four ids are skipped.
    missingId: {
      id = R.id.btClose;
      ImageButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.ivOffice;
      // Each result is cast to the declared type on assignment, so a view of the wrong class under
      // this id throws ClassCastException instead of the missing-view error.
      ImageView ivOffice = ViewBindings.findChildViewById(rootView, id);
      if (ivOffice == null) {
        break missingId;
      }

      id = R.id.ivOfficeAdded;
      ImageView ivOfficeAdded = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficeAdded == null) {
        break missingId;
      }

      id = R.id.ivOfficeBusy;
      ImageView ivOfficeBusy = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficeBusy == null) {
        break missingId;
      }

      id = R.id.ivOfficeHot;
      ImageView ivOfficeHot = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficeHot == null) {
        break missingId;
      }

      id = R.id.ivOfficeWarning;
      ImageView ivOfficeWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficeWarning == null) {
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

      // The root must be a ConstraintLayout to match getRoot; another type throws
      // ClassCastException here even after all eight children were found.
      return new DialogOfficeLegendBinding((ConstraintLayout) rootView, btClose, ivOffice,
          ivOfficeAdded, ivOfficeBusy, ivOfficeHot, ivOfficeWarning, tvSubtitle, tvTitle);
    }
    // getResourceName turns the failing id into a package:id/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
