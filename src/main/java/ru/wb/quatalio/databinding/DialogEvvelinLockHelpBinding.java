/*
 * Lets callers reach the single ProgressButton of the dialog_evvelin_lock_help layout without
 * their own lookups. The inflate overloads build the view tree and pass it to bind, which does the
 * one search and throws if the button is missing.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wb.quatalio.R;
import ru.wb.quatalio._base.views.ProgressButton;

/**
 * Binds R.layout.dialog_evvelin_lock_help, whose root is cast to LinearLayout and which must contain
 * a ProgressButton with id pbLockDone.
 */
public final class DialogEvvelinLockHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressButton pbLockDone;

  private DialogEvvelinLockHelpBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressButton pbLockDone) {
    this.rootView = rootView;
    this.pbLockDone = pbLockDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEvvelinLockHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEvvelinLockHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching happens below, so attachToParent true needs a
    // non-null parent or addView fails.
    View root = inflater.inflate(R.layout.dialog_evvelin_lock_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEvvelinLockHelpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // With only one required view, the error path can only ever report pbLockDone.
      id = R.id.pbLockDone;
      ProgressButton pbLockDone = ViewBindings.findChildViewById(rootView, id);
      if (pbLockDone == null) {
        break missingId;
      }

      // The cast matches the LinearLayout type that getRoot returns; any other root type throws
      // ClassCastException here.
      return new DialogEvvelinLockHelpBinding((LinearLayout) rootView, pbLockDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
