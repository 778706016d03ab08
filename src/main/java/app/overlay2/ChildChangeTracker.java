/*
 * Tracks changes on placeables whose target flags share a bit with the mask 519 and turns them
 * into animation values for the children of the OverlayHost it was built with. The host's children
 * list is shared state: k adds one reference to each child when such a change starts, and j drops
 * one and completes children that reach zero, so each k needs a matching j. m stores an edge
 * bitmask per placeable in changedFlags, l reads it back for the running changes to move and scale
 * each child's animations, and j removes the entry.
 */
package app.overlay2;

import android.graphics.RectF;
import android.view.View;

import androidx.datastore.preferences.protobuf.k;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.media2.ZentaDorRefStoreModel;

import ui.graphics.EdgeInsets;

import ui.window.ErrorResult;
import ui.window.InsetsResult;
import androidx.compose.ui.node.PlaceableResult;

public final class ChildChangeTracker extends k {
    public final OverlayHost host;
    /**
     * Maps each tracked placeable to its changed-edge bits: 1 left, 2 top, 4 right, 8 bottom.
     */
    public final HashMap changedFlags = new HashMap();

    public ChildChangeTracker(OverlayHost overlay) {
        super(0);
        this.host = overlay;
    }

    // Remembers which edges differ between the two bounds of a starting change.
    @Override
    public final ErrorResult m(PlaceableResult placeable, ErrorResult change) {
        // Example: only left and bottom differ, so changed is 1 | 8 = 9; placeables failing the
        // mask get no entry, and l ignores them.
        int changed = 0;
        if ((placeable.target.changeFlags() & 519) != 0) {
            if (((EdgeInsets) change.current).left != ((EdgeInsets) change.previous).left) {
                changed = 0 | 1;
            }
            if (((EdgeInsets) change.current).top != ((EdgeInsets) change.previous).top) {
                changed |= 2;
            }
            if (((EdgeInsets) change.current).right != ((EdgeInsets) change.previous).right) {
                changed |= 4;
            }
            if (((EdgeInsets) change.current).bottom != ((EdgeInsets) change.previous).bottom) {
                changed |= 8;
            }
            this.changedFlags.put(placeable, Integer.valueOf(changed));
        }
        return change;
    }

    // A change is being prepared: every child holds one more reference.
    @Override
    public final void k(PlaceableResult placeable) {
        ArrayList<ChildState> children = this.host.children;
        if ((placeable.target.changeFlags() & 519) != 0) {
            int i = children.size() - 1;
            if (i >= 0) {
                do {
                    children.get(i).refCount++;
                    i--;
                } while (i >= 0);
            }
        }
    }

    // A change has ended: release the references and complete children that reach zero.
    @Override
    public final void j(PlaceableResult placeable) {
        ArrayList<ChildState> children = this.host.children;
        if ((placeable.target.changeFlags() & 519) != 0) {
            this.changedFlags.remove(placeable);
            int i = children.size() - 1;
            if (i >= 0) {
                do {
                    ChildState child = children.get(i);
                    int prev = child.refCount;
                    child.refCount = prev - 1;
                    // A child already at 0 drops to -1 without being completed, so an unmatched j
                    // never completes a child.
                    if (prev > 0 && child.refCount == 0) {
                        child.complete();
                    }
                    i--;
                } while (i >= 0);
            }
        }
    }

    /**
     * Applies the running changes to every child animation and returns overlay itself unchanged.
     */
    @Override
    public final InsetsResult l(InsetsResult overlay, List transitions) {
        ArrayList<ChildState> children = this.host.children;
        // Edges that no running change touches keep 1.0.
        RectF bounds = new RectF(1.0f, 1.0f, 1.0f, 1.0f);
        int changed = 0;
        // Walking from the end, a lower-index placeable overwrites a later one that flags the same
        // edge, so the first in the list wins.
        for (int i = transitions.size() - 1; i >= 0; i--) {
            PlaceableResult placeable = (PlaceableResult) transitions.get(i);
            Integer changed2 = (Integer) this.changedFlags.get(placeable);
            if (changed2 != null) {
                int changes = changed2.intValue();
                // One position value feeds every edge this placeable flagged.
                float value = placeable.target.position();
                if ((changes & 1) != 0) {
                    bounds.left = value;
                }
                if ((changes & 2) != 0) {
                    bounds.top = value;
                }
                if ((changes & 4) != 0) {
                    bounds.right = value;
                }
                if ((changes & 8) != 0) {
                    bounds.bottom = value;
                }
                changed |= changes;
            }
        }
        // Target insets come from overlay's getInsets with arguments 519 and 64, combined by
        // EdgeInsets.of.
        EdgeInsets insets = EdgeInsets.of(overlay.target.getInsets(519), overlay.target.getInsets(64));
        int i2 = children.size() - 1;
        if (i2 >= 0) {
            do {
                ChildState child = children.get(i2);
                EdgeInsets contentInsets = child.bounds;
                ArrayList<ChildAnimation> animations = child.animations;
                for (int j = animations.size() - 1; j >= 0; j--) {
                    ChildAnimation transition = animations.get(j);
                    // Only animations whose flag shares a bit with some changed edge are updated;
                    // a flag other than 1, 2, 4 or 8 can pass this test, and its view is still
                    // shown, yet it gets neither scale nor translation below.
                    if ((transition.flag & changed) != 0) {
                        ChildView view = transition.view;
                        // The view is made visible once, on its first update, and the holder's
                        // view only when a holder exists.
                        if (!view.shown) {
                            view.shown = true;
                            ZentaDorRefStoreModel controller = view.holder;
                            if (controller != null) {
                                ((View) controller.view).setVisibility(0);
                            }
                        }
                        int scale = transition.flag;
                        if (scale == 1) {
                            // Scale is the target inset over the child's own inset, skipped when
                            // the latter is 0 so nothing divides by zero; e.g. target left 120
                            // over child left 240 gives 0.5, and the translation is still set to
                            // the left edge of bounds.
                            if (contentInsets.left > 0) {
                                transition.setScale(((float) insets.left) / ((float) contentInsets.left));
                            }
                            transition.setTranslation(bounds.left);
                        } else if (scale != 2) {
                            if (scale != 4) {
                                if (scale == 8) {
                                    if (contentInsets.bottom > 0) {
                                        transition.setScale(((float) insets.bottom) / ((float) contentInsets.bottom));
                                    }
                                    transition.setTranslation(bounds.bottom);
                                }
                            } else if (contentInsets.right > 0) {
                                transition.setScale(((float) insets.right) / ((float) contentInsets.right));
                                transition.setTranslation(bounds.right);
                            } else {
                                transition.setTranslation(bounds.right);
                            }
                        } else if (contentInsets.top > 0) {
                            transition.setScale(((float) insets.top) / ((float) contentInsets.top));
                            transition.setTranslation(bounds.top);
                        } else {
                            transition.setTranslation(bounds.top);
                        }
                    }
                }
                i2--;
            } while (i2 >= 0);
        }
        return overlay;
    }
}
