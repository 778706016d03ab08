/*
 * Gives typed access to the templates list and the ProgressButton inside a layout whose root is a
 * FrameLayout. Both inflate overloads end in bind, which looks each view up once and throws on the
 * first one absent, and getRoot returns the root for the caller to display. The references are set
 * once in the constructor and never change.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wb.quatalio.R;
import ru.wb.quatalio._base.views.ProgressButton;

/**
 * Binds fragment_task_template_from_warehouse (written: no file held it; the views are those
 * TasksTemplateFromWarehouseFragment binds): a FrameLayout root with the templates list and the
 * button to the basket.
 */
public final class FragmentTaskTemplateFromWarehouseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressButton pbToBasket;

  @NonNull
  public final RecyclerView rvList;

  private FragmentTaskTemplateFromWarehouseBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressButton pbToBasket, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.pbToBasket = pbToBasket;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskTemplateFromWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskTemplateFromWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the new root rather than the parent.
    // The parent only supplies layout params, and the optional attach happens below.
    View root = inflater.inflate(R.layout.fragment_task_template_from_warehouse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskTemplateFromWarehouseBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so when a lookup breaks out, the message below names
    // that view. pbToBasket is checked before rvList, so if both are absent, pbToBasket is the one
    // reported.
    missingId: {
      id = R.id.pbToBasket;
      ProgressButton pbToBasket = ViewBindings.findChildViewById(rootView, id);
      if (pbToBasket == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new FragmentTaskTemplateFromWarehouseBinding((FrameLayout) rootView, pbToBasket, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
