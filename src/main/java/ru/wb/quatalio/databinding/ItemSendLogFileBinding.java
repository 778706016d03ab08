/*
 * Binds the item_send_log_file layout, whose root is itself the tvLogFile TextView. bind casts the
 * root once and passes it twice, so getRoot() and tvLogFile return the same object.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.wb.quatalio.R;

public final class ItemSendLogFileBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLogFile;

  private ItemSendLogFileBinding(@NonNull TextView rootView, @NonNull TextView tvLogFile) {
    this.rootView = rootView;
    this.tvLogFile = tvLogFile;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendLogFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendLogFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_send_log_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendLogFileBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The text view is the root, so no child lookup is done and only a wrong root type can fail,
    // with ClassCastException.
    TextView tvLogFile = (TextView) rootView;

    // The same reference fills both the rootView and tvLogFile parameters.
    return new ItemSendLogFileBinding(tvLogFile, tvLogFile);
  }
}
