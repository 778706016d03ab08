/*
 * Gives typed access to twelve views of the tasks main screen under a FrameLayout root: three
 * container views, text and image views, a TabLayout, a MapKit MapView and two warehouse dialog
 * views. Control flows from inflate to bind to the private constructor. bind walks the ids in a
 * fixed order and throws on the first one not found, so a binding never exists with a null field.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.yandex.mapkit.mapview.MapView;
import ru.wb.quatalio.R;
import ru.wb.quatalio.features.tasksMain.dialog.ListWarehouseDialog;
import ru.wb.quatalio.features.tasksMain.dialog.WarehouseDialog;

/**
 * Binding for fragment_tasks_main, in the generated form of the tree's bindings, with the views
 * TasksMainFragment binds (no file of the tree held it).
 */
public final class FragmentTasksMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout btMainBasket;

  @NonNull
  public final FrameLayout btMainNews;

  @NonNull
  public final LinearLayout btMainTitle;

  /**
   * Both dialog fields are custom views held in the layout and looked up like the other children.
   * bind needs the views with these ids to be of these classes.
   */
  @NonNull
  public final WarehouseDialog cDialogWarehouse;

  @NonNull
  public final ListWarehouseDialog cDialogWarehouses;

  @NonNull
  public final ImageView ivMainTitle;

  /**
   * The binding only stores the MapKit view and makes no lifecycle calls on it.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMainSubtitle;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvNewsCount;

  private FragmentTasksMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout btMainBasket, @NonNull FrameLayout btMainNews, @NonNull LinearLayout btMainTitle, @NonNull WarehouseDialog cDialogWarehouse, @NonNull ListWarehouseDialog cDialogWarehouses, @NonNull ImageView ivMainTitle, @NonNull MapView mapview, @NonNull TabLayout tabLayout, @NonNull TextView tvCount, @NonNull TextView tvMainSubtitle, @NonNull TextView tvMainTitle, @NonNull TextView tvNewsCount) {
    this.rootView = rootView;
    this.btMainBasket = btMainBasket;
    this.btMainNews = btMainNews;
    this.btMainTitle = btMainTitle;
    this.cDialogWarehouse = cDialogWarehouse;
    this.cDialogWarehouses = cDialogWarehouses;
    this.ivMainTitle = ivMainTitle;
    this.mapview = mapview;
    this.tabLayout = tabLayout;
    this.tvCount = tvCount;
    this.tvMainSubtitle = tvMainSubtitle;
    this.tvMainTitle = tvMainTitle;
    this.tvNewsCount = tvNewsCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTasksMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTasksMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout's root, not the parent. The
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_tasks_main, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTasksMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below. id is
    // updated before every lookup, so it names the view that was missing. For example, if
    // tabLayout is absent, the seven lookups before it succeed, the eighth breaks out, and the
    // message ends with the resource name of tabLayout.
    missingId: {
      id = R.id.btMainBasket;
      // findChildViewById searches only below rootView, so the root's own id is never matched. It
      // yields null when rootView is not a ViewGroup, which makes this first lookup fail.
      FrameLayout btMainBasket = ViewBindings.findChildViewById(rootView, id);
      if (btMainBasket == null) {
        break missingId;
      }

      id = R.id.btMainNews;
      FrameLayout btMainNews = ViewBindings.findChildViewById(rootView, id);
      if (btMainNews == null) {
        break missingId;
      }

      id = R.id.btMainTitle;
      LinearLayout btMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (btMainTitle == null) {
        break missingId;
      }

      id = R.id.cDialogWarehouse;
      WarehouseDialog cDialogWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (cDialogWarehouse == null) {
        break missingId;
      }

      id = R.id.cDialogWarehouses;
      ListWarehouseDialog cDialogWarehouses = ViewBindings.findChildViewById(rootView, id);
      if (cDialogWarehouses == null) {
        break missingId;
      }

      id = R.id.ivMainTitle;
      ImageView ivMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivMainTitle == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvMainSubtitle;
      TextView tvMainSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainSubtitle == null) {
        break missingId;
      }

      id = R.id.tvMainTitle;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tvNewsCount;
      TextView tvNewsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsCount == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every lookup has passed; a root of another type
      // throws ClassCastException here.
      return new FragmentTasksMainBinding((FrameLayout) rootView, btMainBasket, btMainNews, btMainTitle, cDialogWarehouse, cDialogWarehouses, ivMainTitle, mapview, tabLayout, tvCount, tvMainSubtitle, tvMainTitle, tvNewsCount);
    }
    // getResourceName gives the full package:id/entry name of the missing id, and the exception
    // carrying it goes straight to the caller of bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
