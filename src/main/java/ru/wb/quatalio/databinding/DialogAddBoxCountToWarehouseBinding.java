/*
 * Gives typed access to the dialog_add_box_count_to_warehouse layout: a ProgressButton, a SeekBar
 * and two TextViews found under a RelativeLayout root. Both inflate overloads create the layout
 * and pass its root to bind. bind can also be called directly on an existing tree. Lookups run in
 * field order, and the first id that cannot be found aborts binding with an exception. Because of
 * this, a constructed binding never holds a missing view.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wb.quatalio.R;
import ru.wb.quatalio._base.views.ProgressButton;

public final class DialogAddBoxCountToWarehouseBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Its type matches the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressButton pbAddBoxCountToWarehouse;

  @NonNull
  public final SeekBar sbBoxesCount;

  @NonNull
  public final TextView tvCountBox;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, once every view has been located.
   */
  private DialogAddBoxCountToWarehouseBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressButton pbAddBoxCountToWarehouse, @NonNull SeekBar sbBoxesCount,
      @NonNull TextView tvCountBox, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.pbAddBoxCountToWarehouse = pbAddBoxCountToWarehouse;
    this.sbBoxesCount = sbBoxesCount;
    this.tvCountBox = tvCountBox;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddBoxCountToWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller gets a free-standing root to place
    // wherever it likes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddBoxCountToWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The parent, when present, only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.dialog_add_box_count_to_warehouse, parent, false);
    // The parent must be non-null whenever attachToParent is true, since addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddBoxCountToWarehouseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Example: if only tvCountBox is absent, the first two lookups pass, id is left at
      // R.id.tvCountBox, and the exception names that id.
      id = R.id.pbAddBoxCountToWarehouse;
      ProgressButton pbAddBoxCountToWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (pbAddBoxCountToWarehouse == null) {
        break missingId;
      }

      id = R.id.sbBoxesCount;
      SeekBar sbBoxesCount = ViewBindings.findChildViewById(rootView, id);
      if (sbBoxesCount == null) {
        break missingId;
      }

      id = R.id.tvCountBox;
      TextView tvCountBox = ViewBindings.findChildViewById(rootView, id);
      if (tvCountBox == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the supplied root is not a RelativeLayout.
      return new DialogAddBoxCountToWarehouseBinding((RelativeLayout) rootView,
          pbAddBoxCountToWarehouse, sbBoxesCount, tvCountBox, tvTitle);
    }
    // Runs only after a break. The int id is mapped to its resource name so that the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
