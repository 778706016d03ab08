/*
 * Mutable pair of ints, start and end, whose text form depends on the fixed kind. Kind 6 prints in
 * angle brackets, kind 9 prints named fields, and other kinds use Object's default.
 * updateFromViewHolder fills the pair from a view's left and top. getRoleId reads end as a code.
 */
package app.ui;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.net.headers.HashCombine;
import points.Point2;

public final class MutableRange {
    public int end;
    public final int kind;
    public int start;

    /**
     * Point built from start, then end.
     */
    public final Point2 getPosition() {
        return new Point2(this.start, this.end);
    }

    // Maps the code held in end to its flag value; unknown codes give 0.
    public final int getRoleId() {
        switch (this.end) {
            case 2:
                return 10;
            case 5:
                return 11;
            case 22:
                return 1073741824;
            case 23:
                return 15;
            case 29:
                return 12;
            case 42:
                return 16;
            default:
                return 0;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 6:
                StringBuilder sb = new StringBuilder("<");
                sb.append(this.start);
                sb.append(' ');
                return HashCombine.appendAndBuild(sb, this.end, '>');
            case 9:
                // e.g. start 3 and end 7 print as MutableRange(start=3, end=7).
                return "MutableRange(start=" + this.start + ", end=" + this.end + ')';
            default:
                return super.toString();
        }
    }

    public final void updateFromViewHolder(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        this.start = view.getLeft();
        this.end = view.getTop();
        // Right and bottom are read but discarded; only left and top are kept, so end holds a top
        // coordinate.
        view.getRight();
        view.getBottom();
    }

    /**
     * start and end stay 0 until set or updated from a view holder.
     */
    public MutableRange(int kind) {
        this.kind = kind;
    }

    public MutableRange(int start, int end, int kind) {
        this.kind = kind;
        this.start = start;
        this.end = end;
    }
}
