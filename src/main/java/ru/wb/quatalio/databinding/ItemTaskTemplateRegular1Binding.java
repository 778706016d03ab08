/*
 * Connects one item_task_template_regular_1 layout to typed references for its card root and seven
 * children: the pbToMap MaterialButton, the pbToTakeJob ProgressButton, the rvRoute RecyclerView,
 * three text views and the plain view vSeparator. inflate creates the tree and hands it to bind.
 * bind resolves the children in declaration order and stops at the first one that is absent, and
 * the object then only exposes them.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.wb.quatalio.R;
import ru.wb.quatalio._base.views.ProgressButton;

public final class ItemTaskTemplateRegular1Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton pbToMap;

  @NonNull
  public final ProgressButton pbToTakeJob;

  @NonNull
  public final RecyclerView rvRoute;

  @NonNull
  public final TextView tvBoxCountTotalDistance;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTaskName;

  /**
   * Typed as plain View, so whatever view class carries this id in the layout is accepted.
   */
  @NonNull
  public final View vSeparator;

  private ItemTaskTemplateRegular1Binding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton pbToMap, @NonNull ProgressButton pbToTakeJob,
      @NonNull RecyclerView rvRoute, @NonNull TextView tvBoxCountTotalDistance,
      @NonNull TextView tvReward, @NonNull TextView tvTaskName, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.pbToMap = pbToMap;
    this.pbToTakeJob = pbToTakeJob;
    this.rvRoute = rvRoute;
    this.tvBoxCountTotalDistance = tvBoxCountTotalDistance;
    this.tvReward = tvReward;
    this.tvTaskName = tvTaskName;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskTemplateRegular1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskTemplateRegular1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the card itself for bind, while a non-null
    // parent still provides layout params. Attaching follows below only when asked.
    View root = inflater.inflate(R.layout.item_task_template_regular_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskTemplateRegular1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.pbToMap;
      // The generic lookup casts on assignment, so pbToMap must be a MaterialButton and
      // pbToTakeJob a ProgressButton, or ClassCastException is thrown instead of the missing-view
      // error.
      MaterialButton pbToMap = ViewBindings.findChildViewById(rootView, id);
      if (pbToMap == null) {
        break missingId;
      }

      id = R.id.pbToTakeJob;
      ProgressButton pbToTakeJob = ViewBindings.findChildViewById(rootView, id);
      if (pbToTakeJob == null) {
        break missingId;
      }

      id = R.id.rvRoute;
      // Only the RecyclerView instance is found here; this class sets no adapter or layout manager
      // on it.
      RecyclerView rvRoute = ViewBindings.findChildViewById(rootView, id);
      if (rvRoute == null) {
        break missingId;
      }

      id = R.id.tvBoxCountTotalDistance;
      TextView tvBoxCountTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxCountTotalDistance == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // All seven references are non-null here; the cast requires the root to be a
      // MaterialCardView.
      return new ItemTaskTemplateRegular1Binding((MaterialCardView) rootView, pbToMap, pbToTakeJob,
          rvRoute, tvBoxCountTotalDistance, tvReward, tvTaskName, vSeparator);
    }
    // With pbToMap, pbToTakeJob and rvRoute present but tvBoxCountTotalDistance absent, id holds
    // that fourth id, and tvReward, tvTaskName and vSeparator were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
