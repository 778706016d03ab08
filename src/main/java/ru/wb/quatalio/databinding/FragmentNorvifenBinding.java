/*
 * Wraps the fragment_norvifen layout in an immutable holder of its four required children. Callers
 * either inflate the layout, optionally adding it to a parent, or hand an existing root to bind.
 * Both paths meet in bind, which checks each child in field order and throws on the first one that
 * is absent. getRoot returns the same view the children were found under.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wb.quatalio.R;
import ru.wb.quatalio._base.views.RegularView;

/**
 * Binds fragment_norvifen: a ConstraintLayout root with a refresh button, two RegularView
 * fields named cFrom and cTo, and a RecyclerView, all required.
 */
public final class FragmentNorvifenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton btRefresh;

    @NonNull
    public final RegularView cFrom;

    @NonNull
    public final RegularView cTo;

    @NonNull
    public final RecyclerView list;

    private FragmentNorvifenBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton btRefresh, @NonNull RegularView cFrom, @NonNull RegularView cTo,
            @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.btRefresh = btRefresh;
        this.cFrom = cFrom;
        this.cTo = cTo;
        this.list = list;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNorvifenBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates without a parent, so the root gets no parent-derived
        // layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNorvifenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the returned View is the layout root rather than parent.
        // Attaching is done separately below, which requires a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.fragment_norvifen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNorvifenBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // Breaking out of this block skips the return. For example, with btRefresh and cFrom found
        // but cTo absent, the lookups stop at cTo, list is never searched, and the message names
        // cTo.
        missingId: {
            id = R.id.btRefresh;
            ImageButton btRefresh = ViewBindings.findChildViewById(rootView, id);
            if (btRefresh == null) {
                break missingId;
            }

            id = R.id.cFrom;
            RegularView cFrom = ViewBindings.findChildViewById(rootView, id);
            if (cFrom == null) {
                break missingId;
            }

            id = R.id.cTo;
            RegularView cTo = ViewBindings.findChildViewById(rootView, id);
            if (cTo == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; a root that is not a ConstraintLayout
            // fails the cast with ClassCastException.
            return new FragmentNorvifenBinding((ConstraintLayout) rootView, btRefresh, cFrom,
                    cTo, list);
        }
        // getResourceName yields a string of the form package:type/entry, so a missing cTo gives a
        // message ending in id/cTo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
