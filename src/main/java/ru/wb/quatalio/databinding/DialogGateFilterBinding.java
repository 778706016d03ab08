/*
 * Binds the dialog_gate_filter layout: a header with a title and a close button, a RecyclerView
 * list and a ProgressButton for confirming, all under a LinearLayout root. Both inflate overloads
 * create the views and pass them to bind. bind checks the five ids in a set order and builds the
 * binding only when all are present; otherwise it throws, naming the first missing id.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wb.quatalio.R;
import ru.wb.quatalio._base.views.ProgressButton;

public final class DialogGateFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ProgressButton pbGateFilterDone;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * Only the view is held; this class sets no adapter or layout manager on the list, so the caller
   * must do that before the list shows items.
   */
  @NonNull
  public final RecyclerView rwList;

  @NonNull
  public final TextView tvTitle;

  private DialogGateFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibClose,
      @NonNull ProgressButton pbGateFilterDone, @NonNull RelativeLayout rlHeader,
      @NonNull RecyclerView rwList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.pbGateFilterDone = pbGateFilterDone;
    this.rlHeader = rlHeader;
    this.rwList = rwList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params; the caller attaches the root, for
    // example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_gate_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGateFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block sends every failed lookup to the throw below, with id set to the failing
    // resource. If ibClose and pbGateFilterDone are found but rlHeader is not, the message names
    // rlHeader, and rwList and tvTitle are never looked up.
    missingId: {
      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.pbGateFilterDone;
      ProgressButton pbGateFilterDone = ViewBindings.findChildViewById(rootView, id);
      if (pbGateFilterDone == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      // The header is fetched as its own field, even though ibClose and tvTitle may sit inside it,
      // so callers can change the whole header row at once.
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rwList;
      RecyclerView rwList = ViewBindings.findChildViewById(rootView, id);
      if (rwList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type throws ClassCastException here after all
      // children were found.
      return new DialogGateFilterBinding((LinearLayout) rootView, ibClose, pbGateFilterDone,
          rlHeader, rwList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
