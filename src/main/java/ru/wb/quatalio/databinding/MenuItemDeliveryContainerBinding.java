/*
 * Holds the inflated delivery container layout, a FrameLayout root with a TextView for the total
 * reward, so callers can update that text directly. The inflate overloads create the tree and hand
 * it to bind, which looks up the TextView and fails at once if it is absent.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wb.quatalio.R;

public final class MenuItemDeliveryContainerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView totalReward;

    private MenuItemDeliveryContainerBinding(@NonNull FrameLayout rootView, @NonNull TextView totalReward) {
        this.rootView = rootView;
        this.totalReward = totalReward;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuItemDeliveryContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout attributes declared on the root in XML have no parent
        // to generate params from until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuItemDeliveryContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.menu_item_delivery_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuItemDeliveryContainerBinding bind(@NonNull View rootView) {

        int id = R.id.total_reward;
        TextView totalReward = ViewBindings.findChildViewById(rootView, id);
        if (totalReward == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast assumes the layout root is a FrameLayout; any other root type throws
        // ClassCastException here.
        return new MenuItemDeliveryContainerBinding((FrameLayout) rootView, totalReward);
    }
}
