/*
 * Binds the views of the fragment_delivery_evvelin layout, a ScrollView root holding a
 * SwipeButton, three Buttons, an ImageView and two TextViews, to typed final fields. Callers can
 * inflate the layout through either inflate overload, or hand an already inflated root to bind.
 * Both routes end in bind, which looks up each child by id and builds the instance through the
 * private constructor. If a child is missing, binding stops with a NullPointerException that names
 * its id, so every field of a returned binding is non-null.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wb.quatalio.R;
import ru.wb.quatalio._base.views.SwipeButton;

public final class FragmentDeliveryEvvelinBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SwipeButton btEvveLin;

  @NonNull
  public final Button btGetCode;

  @NonNull
  public final Button btGetTTLock;

  @NonNull
  public final Button btToScan;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvStatus;

  private FragmentDeliveryEvvelinBinding(@NonNull ScrollView rootView, @NonNull SwipeButton btEvveLin,
      @NonNull Button btGetCode, @NonNull Button btGetTTLock, @NonNull Button btToScan,
      @NonNull ImageView ivStatus, @NonNull TextView tvHint, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btEvveLin = btEvveLin;
    this.btGetCode = btGetCode;
    this.btGetTTLock = btGetTTLock;
    this.btToScan = btToScan;
    this.ivStatus = ivStatus;
    this.tvHint = tvHint;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryEvvelinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryEvvelinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it, and attaching is done
    // by hand below. Because addView is called on parent, attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_delivery_evvelin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryEvvelinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id local always holds the last id looked up, so breaking out of this block after a
    // failed lookup lets the lines after it name exactly that view. For example, if btGetCode is
    // found but btGetTTLock is not, the message ends in the resource name of R.id.btGetTTLock.
    missingId: {
      id = R.id.btEvveLin;
      SwipeButton btEvveLin = ViewBindings.findChildViewById(rootView, id);
      if (btEvveLin == null) {
        break missingId;
      }

      id = R.id.btGetCode;
      Button btGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btGetCode == null) {
        break missingId;
      }

      id = R.id.btGetTTLock;
      Button btGetTTLock = ViewBindings.findChildViewById(rootView, id);
      if (btGetTTLock == null) {
        break missingId;
      }

      id = R.id.btToScan;
      Button btToScan = ViewBindings.findChildViewById(rootView, id);
      if (btToScan == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ScrollView.
      return new FragmentDeliveryEvvelinBinding((ScrollView) rootView, btEvveLin, btGetCode, btGetTTLock,
          btToScan, ivStatus, tvHint, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
