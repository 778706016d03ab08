/*
 * Collects Compose vector PathNode commands in an ArrayList, with one add method per node type, a
 * raw add, and a spread that copies arrays, collections, iterables or iterators into the list.
 * Each constructor sets kind, and the (int, byte) form also uses it to pick the starting capacity.
 * Kind 11 leaves items null, so every add on such an instance throws a NullPointerException.
 * getItems returns the live list, not a copy.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PathCommands {
    public java.util.ArrayList items;
    public final int kind;

    public final void addHorizontalLine(float x) {
        items.add(new PathNode.HorizontalTo(x));
    }

    /**
     * Appends a RelativeHorizontalTo, so x is a horizontal offset from the current point.
     */
    public final void addVerticalLine(float x) {
        items.add(new PathNode.RelativeHorizontalTo(x));
    }

    /**
     * Appends a straight LineTo to the absolute point (f, f1).
     */
    public final void addSmoothCurve(float f, float f1) {
        items.add(new PathNode.LineTo(f, f1));
    }

    /**
     * Appends a RelativeLineTo, so (f, f1) is an offset from the current point.
     */
    public final void addLineTo(float f, float f1) {
        items.add(new PathNode.RelativeLineTo(f, f1));
    }

    /**
     * Appends a MoveTo that starts a new subpath at (f, f1) without drawing.
     */
    public final void addQuadraticTo(float f, float f1) {
        items.add(new PathNode.MoveTo(f, f1));
    }

    /**
     * Appends a RelativeMoveTo that shifts the pen by (f, f1) without drawing.
     */
    public final void addMoveTo(float f, float f1) {
        items.add(new PathNode.RelativeMoveTo(f, f1));
    }

    /**
     * Appends an absolute VerticalTo, taking x as the target y coordinate.
     */
    public final void addRelativeHorizontalLine(float x) {
        items.add(new PathNode.VerticalTo(x));
    }

    public final void addRelativeVerticalLine(float y) {
        items.add(new PathNode.RelativeVerticalTo(y));
    }


    public final void addItem(Object item) {
        items.add(item);
    }

    /**
     * A null argument adds nothing; a type not listed below throws, and in that case the list is
     * left unchanged.
     */
    public void spreadItems(Object obj) {
        java.util.Iterator iterator;
        java.util.ArrayList list = items;
        if (obj != null) {
            if (obj instanceof Object[]) {
                Object[] arr = (Object[])obj;
                // An empty array returns without touching the list.
                if (arr.length > 0) {
                    // Reserving room once avoids repeated resizing while the array is copied.
                    list.ensureCapacity(list.size() + arr.length);
                    java.util.Collections.addAll(list, arr);
                    return;
                }
                return;
            }
            // Collections are tested before Iterable, which they also implement, so they take the
            // single addAll path.
            if (obj instanceof java.util.Collection) {
                java.util.Collection col = (java.util.Collection)obj;
                list.addAll(col);
                return;
            }
            if (obj instanceof java.lang.Iterable) {
                Iterator<java.lang.Object> it = ((java.lang.Iterable) obj).iterator();
                while (it.hasNext()) {
                    list.add(it.next());
                }
                return;
            }
            // The iterator is drained, so the caller cannot reuse it afterward.
            if (obj instanceof java.util.Iterator) {
                iterator = (java.util.Iterator)obj;
                while (iterator.hasNext()) {
                    list.add(iterator.next());
                }
                return;
            }
            throw new UnsupportedOperationException("Don't know how to spread " + String.valueOf(obj.getClass()));
        }
    }

    /**
     * Both flags are fixed: isMoreThanHalf is false and isPositiveArc is true. f and f1 are the
     * ellipse radii, f2 its rotation, and f3 and f4 the arc coordinates.
     */
    public void addArc(float f, float f1, float f2, float f3, float f4) {
        items.add(new PathNode.ArcTo(f, f1, f2, false, true, f3, f4));
    }

    public void addClosePath() {
        // Close is a singleton, so the same object may appear many times in the list.
        items.add(PathNode.Close.INSTANCE);
    }

    public final void addCubicCurve(float f, float f1, float f2, float f3, float f4, float f5) {
        items.add(new PathNode.CurveTo(f, f1, f2, f3, f4, f5));
    }

    public final void addSmoothCubicCurve(float f, float f1, float f2, float f3, float f4, float f5) {
        // Appends a RelativeCurveTo, so both control points and the end point are offsets from the
        // current point.
        items.add(new PathNode.RelativeCurveTo(f, f1, f2, f3, f4, f5));
    }

    public java.util.ArrayList getItems() {
        return this.items;
    }

    /**
     * kind is always 9 here; i only sets the initial capacity.
     */
    public PathCommands(int i) {
        kind = 9;
        items = new java.util.ArrayList(i);
    }

    /**
     * Copies the given list into a new ArrayList, so later changes to one do not show in the
     * other.
     */
    public PathCommands(java.util.List list) {
        kind = 5;
        items = new java.util.ArrayList(list);
    }

    /**
     * Keeps the passed list itself, so the caller and this object share it.
     */
    public PathCommands(java.util.ArrayList list, int kind) {
        this.kind = kind;
        items = list;
    }

    /**
     * The byte is unused; kind selects the capacity, for example 3 gives 20 and 6 gives 32.
     */
    public PathCommands(int kind, byte dummy) {
        this.kind = kind;
        switch (kind) {
            case 3:
                items = new java.util.ArrayList(20);
                break;
            case 4:
            case 7:
            case 12:
            case 14:
                items = new java.util.ArrayList();
                break;
            case 6:
                items = new java.util.ArrayList(32);
                break;
            case 11:
                items = null;
                break;
            default:
                items = new java.util.ArrayList();
                break;
        }
    }
}
