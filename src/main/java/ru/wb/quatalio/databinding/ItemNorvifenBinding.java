/*
 * Holds direct references to the views of the item_norvifen layout: a ConstraintLayout root with
 * one Barrier and fourteen TextViews, named as seven pairs of a field and its Title twin. Control
 * runs inflate → bind → private constructor. inflate builds the view tree, and bind looks up each
 * required child by id in a fixed order. Only when all fifteen children are found does bind build
 * the object. Every field is final and set once, so a binding stays tied to the single view tree
 * it was built from.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wb.quatalio.R;

/**
 * Every public field is non-null once an instance exists, because the private constructor is
 * reached only from bind after every lookup has succeeded.
 */
public final class ItemNorvifenBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier draws nothing itself, yet bind still treats it as required, so a layout without
   * barrier1 fails to bind just as a missing TextView would.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvCreateTitle;

  @NonNull
  public final TextView tvPretensionId;

  @NonNull
  public final TextView tvPretensionIdTitle;

  @NonNull
  public final TextView tvRopId;

  @NonNull
  public final TextView tvRopIdTitle;

  @NonNull
  public final TextView tvShkId;

  @NonNull
  public final TextView tvShkIdTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeTitle;

  private ItemNorvifenBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier1,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountTitle, @NonNull TextView tvComment,
      @NonNull TextView tvCommentTitle, @NonNull TextView tvCreate, @NonNull TextView tvCreateTitle,
      @NonNull TextView tvPretensionId, @NonNull TextView tvPretensionIdTitle,
      @NonNull TextView tvRopId, @NonNull TextView tvRopIdTitle, @NonNull TextView tvShkId,
      @NonNull TextView tvShkIdTitle, @NonNull TextView tvType, @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.tvAmount = tvAmount;
    this.tvAmountTitle = tvAmountTitle;
    this.tvComment = tvComment;
    this.tvCommentTitle = tvCommentTitle;
    this.tvCreate = tvCreate;
    this.tvCreateTitle = tvCreateTitle;
    this.tvPretensionId = tvPretensionId;
    this.tvPretensionIdTitle = tvPretensionIdTitle;
    this.tvRopId = tvRopId;
    this.tvRopIdTitle = tvRopIdTitle;
    this.tvShkId = tvShkId;
    this.tvShkIdTitle = tvShkIdTitle;
    this.tvType = tvType;
    this.tvTypeTitle = tvTypeTitle;
  }

  /**
   * Returns the stored root, which is the exact view all the child fields were found under.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no parent-derived layout
   * params and is attached nowhere.
   */
  @NonNull
  public static ItemNorvifenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNorvifenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets LayoutInflater build layout params for the
    // root from the parent's type without adding it; the add happens just below, and only when
    // asked.
    View root = inflater.inflate(R.layout.item_norvifen, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, and throws if the inflated tree lacks any
    // required id.
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches the layout. rootView itself must be a ConstraintLayout, or
   * the cast at construction throws ClassCastException, though only after all fifteen lookups have
   * passed.
   */
  @NonNull
  public static ItemNorvifenBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed; with
      // tvAmount absent, id stays R.id.tvAmount.
      id = R.id.barrier1;
      // findChildViewById searches the children of rootView rather than rootView itself, and
      // returns null when no view carries the id.
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountTitle;
      TextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCommentTitle;
      TextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tvCreate;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tvCreateTitle;
      TextView tvCreateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTitle == null) {
        break missingId;
      }

      id = R.id.tvPretensionId;
      TextView tvPretensionId = ViewBindings.findChildViewById(rootView, id);
      if (tvPretensionId == null) {
        break missingId;
      }

      id = R.id.tvPretensionIdTitle;
      TextView tvPretensionIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPretensionIdTitle == null) {
        break missingId;
      }

      id = R.id.tvRopId;
      TextView tvRopId = ViewBindings.findChildViewById(rootView, id);
      if (tvRopId == null) {
        break missingId;
      }

      id = R.id.tvRopIdTitle;
      TextView tvRopIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRopIdTitle == null) {
        break missingId;
      }

      id = R.id.tvShkId;
      TextView tvShkId = ViewBindings.findChildViewById(rootView, id);
      if (tvShkId == null) {
        break missingId;
      }

      id = R.id.tvShkIdTitle;
      TextView tvShkIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShkIdTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvTypeTitle;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since every TextView
      // parameter has the same type and a swap would still compile.
      return new ItemNorvifenBinding((ConstraintLayout) rootView, barrier1, tvAmount,
          tvAmountTitle, tvComment, tvCommentTitle, tvCreate, tvCreateTitle, tvPretensionId,
          tvPretensionIdTitle, tvRopId, tvRopIdTitle, tvShkId, tvShkIdTitle, tvType, tvTypeTitle);
    }
    // Turns the int id back into its full resource name, of the form package:id/entry; a missing
    // tvComment gives a message ending in id/tvComment. Only the first absent view in lookup order
    // is named, even when later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
