package unnamed;

import navigator.azs.AzsStationUi;
import model.ScToPupUnloadingViewModel;

import i4.a0_2;
import i4.s_2;
import i4.u_2;
import i4.v_2;
import i4.z_2;

import eq.t0_2;

import h0.e2_2;

import pc.o_2;

import so.w_2;

import wf.f0_2;
import wf.q_2;
import wf.u0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One list serves several roles; kind, set by the constructor, decides which methods apply and how
 * the list is read.
 */
public final class PathCommands implements w_2, q8.a_2 {
    public java.util.ArrayList items;
    public final int kind;

    public static String joinItemNames(PathCommands cmds) {
        ArrayList names = new ArrayList();
        for (e2_2 item : (ArrayList<e2_2>) cmds.items) {
            names.add(item.getClass().getSimpleName());
        }
        return String.join(" | ", names);
    }

    public final void addHorizontalLine(float x) {
        items.add(new i4.l_2(x));
    }

    public final void addVerticalLine(float x) {
        g50.a_2.p(x, items);
    }

    public final void addSmoothCurve(float f, float f1) {
        g50.a_2.n(f, f1, items);
    }

    public final void addLineTo(float f, float f1) {
        items.add(new u_2(f, f1));
    }

    public final void addQuadraticTo(float f, float f1) {
        items.add(new i4.n_2(f, f1));
    }

    public final void addMoveTo(float f, float f1) {
        items.add(new v_2(f, f1));
    }

    // Keys and values alternate in the list; removes every pair with a matching key.
    public void removeKeyValue(String str) {
        str.getClass();
        java.util.ArrayList keyValuePairs = items;
        int i = 0;
        while (i < keyValuePairs.size()) {
            if (str.equalsIgnoreCase((String) keyValuePairs.get(i))) {
                keyValuePairs.remove(i);
                keyValuePairs.remove(i);
                // Steps back by one pair so the next pass looks at the same index again, now
                // holding the following key.
                i -= 2;
            }
            i += 2;
        }
    }

    public final void addRelativeHorizontalLine(float x) {
        items.add(new a0_2(x));
    }

    public final void addRelativeVerticalLine(float y) {
        items.add(new z_2(y));
    }


    @Override
    public final long a(long timeUs) {
        java.util.ArrayList items = this.items;
        if (items.isEmpty()) {
            return Long.MIN_VALUE;
        }
        // Before the first start, the first start is the next change.
        if (timeUs < ((u9.a_2) items.get(0)).b) {
            return ((u9.a_2) items.get(0)).b;
        }
        int i = 1;
        while (i < items.size()) {
            long startTimeUs = ((u9.a_2) items.get(i)).b;
            long nextStartUs = ((u9.a_2) items.get(i)).b;
            if (timeUs < startTimeUs) {
                long previousEndUs = ((u9.a_2) items.get(i - 1)).d;
                return (previousEndUs != -9223372036854775807L && previousEndUs > timeUs && previousEndUs < nextStartUs) ? previousEndUs : nextStartUs;
            }
            i++;
        }
        // Past the last start, the last end is next only if it is set and still ahead.
        long lastEndUs = ((u9.a_2) q_2.i(items)).d;
        return (lastEndUs == -9223372036854775807L || timeUs >= lastEndUs) ? Long.MIN_VALUE : lastEndUs;
    }

    @Override
    public final boolean b(u9.a_2 cues, long timeUs) {
        java.util.ArrayList list = items;
        long startTimeUs = cues.b;
        // The entry's start must not be -9223372036854775807L, the value used here for an unset
        // time.
        ht.a_2.w(startTimeUs != -9223372036854775807L);
        boolean activeNow = startTimeUs <= timeUs && ((cues.d > (-9223372036854775807L) ? 1 : (cues.d == (-9223372036854775807L) ? 0 : -1)) == 0 || timeUs < cues.d);
        // Scanning from the end places an entry after any with an equal start.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (startTimeUs >= ((u9.a_2) list.get(i)).b) {
                list.add(i + 1, cues);
                return activeNow;
            }
            // A later entry already starts by this time, so the new one is not the current one.
            if (((u9.a_2) list.get(i)).b <= timeUs) {
                activeNow = false;
            }
        }
        list.add(0, cues);
        return activeNow;
    }

    @Override
    public final f0_2 c(long timeUs) {
        java.util.ArrayList items = this.items;
        int i = indexAfterTime(timeUs);
        if (i == 0) {
            return u0_2.e;
        }
        u9.a_2 cues = (u9.a_2) items.get(i - 1);
        // An entry whose end is unset stays active until a later one starts.
        return (cues.d == -9223372036854775807L || timeUs < cues.d) ? cues.a : u0_2.e;
    }

    @Override
    public void clear() {
        items.clear();
    }

    @Override
    public final long d(long timeUs) {
        java.util.ArrayList items = this.items;
        if (items.isEmpty() || timeUs < ((u9.a_2) items.get(0)).b) {
            return -9223372036854775807L;
        }
        int i = 1;
        while (i < items.size()) {
            long startTimeUs = ((u9.a_2) items.get(i)).b;
            if (timeUs == startTimeUs) {
                return startTimeUs;
            }
            if (timeUs < startTimeUs) {
                u9.a_2 previous = (u9.a_2) items.get(i - 1);
                long previousEndUs = previous.d;
                return (previousEndUs == (-9223372036854775807L) || previousEndUs > timeUs) ? previous.b : previousEndUs;
            }
            i++;
        }
        u9.a_2 last = (u9.a_2) q_2.i(items);
        long lastEndUs = last.d;
        return (lastEndUs == (-9223372036854775807L) || timeUs < lastEndUs) ? last.b : lastEndUs;
    }

    @Override
    public final void e(long timeUs) {
        java.util.ArrayList items = this.items;
        int i = indexAfterTime(timeUs);
        if (i == 0) {
            return;
        }
        long endUs = ((u9.a_2) items.get(i - 1)).d;
        // Example: starts 0, 10, 20 with ends 5, 15 and unset; at time 12, i is 2 and end 15 is
        // not before 12, so only the first entry is removed.
        items.subList(0, (endUs == -9223372036854775807L || endUs >= timeUs) ? i - 1 : i).clear();
    }

    public final void addItem(Object item) {
        items.add(item);
    }

    @Override
    public final Object g(Object obj) {
        switch(this.kind) {
            case 8:
                return (String) obj;
            default:
                return ((AzsStationUi) obj).probability;
        }
    }

    /**
     * Both strings must be non-null; the name is checked, then the value against it, before
     * storing.
     */
    public void addKeyValue(String str, String str2) {
        str.getClass();
        str2.getClass();
        zr.f_2.w(str);
        zr.f_2.x(str2, str);
        zr.f_2.d(this, str, str2);
    }

    // Keeps the entries ordered by their key.
    public void insertSorted(o_2 entry) {
        if (this.items == null) {
            this.items = new java.util.ArrayList();
        }
        int i = 0;
        while (i < this.items.size()) {
            if (((o_2) this.items.get(i)).a.b > entry.a.b) {
                this.items.add(i, entry);
                return;
            }
            i++;
        }
        this.items.add(entry);
    }

    public void addGeometry(ys.j_2 geometry) {
        java.util.ArrayList list = this.items;
        Iterator parts;
        Object next;
        if (geometry instanceof ys.l_2) {
            list.add(geometry);
        } else if (geometry instanceof ys.f_2) {
            parts = ((List) ((ys.f_2) geometry).a).iterator();
            while (parts.hasNext()) {
                next = parts.next();
                list.add((ys.l_2) next);
            }
        } else {
            y2.t_2.f();
        }
    }

    /**
     * Merges by repeated sorted insertion, so the result stays ordered; a source with no list adds
     * nothing.
     */
    public void addAllFrom(PathCommands items) {
        java.util.Iterator next;
        if (items.items != null) {
            if (this.items == null) {
                this.items = new java.util.ArrayList(items.items.size());
            }
            next = items.items.iterator();
            while (next.hasNext()) {
                insertSorted((o_2) next.next());
            }
        }
    }

    /**
     * Without a separator the name is empty; a leading ':' is dropped from the value.
     */
    public void parseAndAdd(String str) {
        int i = bs.o_2.r0(str, ':', 1, 4);
        if (i != -1) {
            zr.f_2.d(this, str.substring(0, i), str.substring(i + 1));
        } else if (str.charAt(0) == ':') {
            zr.f_2.d(this, "", str.substring(1));
        } else {
            zr.f_2.d(this, "", str);
        }
    }

    /**
     * Null is ignored; arrays, collections, iterables and iterators are added element by element;
     * any other type throws UnsupportedOperationException.
     */
    public void spreadItems(Object obj) {
        java.util.Iterator iterator;
        java.util.ArrayList list = items;
        if (obj != null) {
            if (obj instanceof Object[]) {
                Object[] arr = (Object[])obj;
                if (arr.length > 0) {
                    list.ensureCapacity(list.size() + arr.length);
                    java.util.Collections.addAll(list, arr);
                    return;
                }
                return;
            }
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

    public void drawItems(b4.k k, ul.d_2 d) {
        k.getClass();
        d.getClass();

        java.util.ArrayList items = this.items;
        // Walks the layers in reverse list order; hidden layers are skipped.
        for (int i = items.size() - 1; i >= 0; i--) {
            ScToPupUnloadingViewModel layer = (ScToPupUnloadingViewModel)items.get(i);
            layer.getClass();
            if (!layer.hidden) {
                float f1 = vl.n_2.m(layer.offsetX, d);
                float f = vl.n_2.m(layer.offsetY, d);
                // Turns degrees into a fraction of a full turn, e.g. 90 gives 0.25.
                float f2 = layer.rotation.resolve(d) / 360.0f;
                am.g_2.b(k, f1, f, f2);
            }
        }
    }

    public void addArc(float f, float f1, float f2, float f3, float f4) {
        items.add(new i4.i_2(f, f1, f2, false, true, f3, f4));
    }

    public eu.w_2 toStringList() {
        // Every item must be a String, or the copy throws ArrayStoreException.
        return new eu.w_2((String[])this.items.toArray(new String[0]));
    }

    public void addClosePath() {
        items.add(i4.j_2.c);
    }

    public boolean containsType(java.lang.Class type) {
        for (e2_2 item : (ArrayList<e2_2>) items) {
            if (type.isAssignableFrom(item.getClass())) {
                return true;
            }
        }
        return false;
    }

    public final void addCubicCurve(float f, float f1, float f2, float f3, float f4, float f5) {
        items.add(new i4.k(f, f1, f2, f3, f4, f5));
    }

    public final void addSmoothCubicCurve(float f, float f1, float f2, float f3, float f4, float f5) {
        items.add(new s_2(f, f1, f2, f3, f4, f5));
    }

    @Override
    public String toString() {
        switch(this.kind) {
            case 11:
                // Kind 11 prints each entry on its own line; a list not yet created prints as
                // empty.
                if (items == null) {
                    return "";
                } else {
                    StringBuilder result = new StringBuilder();
                    for (o_2 entry : (ArrayList<o_2>) items) {
                        result.append(entry.toString());
                        result.append('\n');
                    }
                    return result.toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * Needs an exact class match, unlike containsType and filterByType, which accept subclasses.
     */
    public e2_2 findFirstOfType(java.lang.Class type) {
        for (e2_2 item : (ArrayList<e2_2>) items) {
            if (item.getClass() == type) {
                return item;
            }
        }
        return null;
    }

    @Override
    public final java.util.Iterator v() {
        switch(this.kind) {
            case 8:
                return items.iterator();
            default:
                return items.iterator();
        }
    }

    // Keys and values alternate in the list; searches from the last pair backwards.
    public String lookupValue(String key) {
        key.getClass();
        java.util.ArrayList items = this.items;
        int i = items.size() - 2;
        int n = hy.j_2.x(i, 0, -2);
        if (n <= i) {
            do {
                if (key.equalsIgnoreCase((String)items.get(i))) {
                    i++;
                    return (String) items.get(i);
                }
                if (i == n) {
                    return null;
                }
                i -= 2;
            } while (true);
        }
        return null;
    }

    public java.util.ArrayList filterByType(java.lang.Class type) {
        java.util.ArrayList filtered = new ArrayList();
        java.util.Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            e2_2 item = (e2_2)iterator.next();
            if (type.isAssignableFrom(item.getClass())) {
                filtered.add(item);
            }
        }
        return filtered;
    }

    /**
     * Returns the first index whose start is later than l, so the list must be ordered by start;
     * e.g. starts 0, 10, 20 with l 10 give 2.
     */
    public int indexAfterTime(long l) {
        java.util.ArrayList items = this.items;
        for (int i = 0; i < items.size(); i++) {
            if (l < ((u9.a_2) items.get(i)).b) {
                return i;
            }
        }
        return items.size();
    }

    public java.util.ArrayList getItems() {
        return this.items;
    }

    public PathCommands(int i) {
        kind = 9;
        items = new java.util.ArrayList(i);
    }

    public PathCommands(to.b_2 source) {
        kind = 10;
        source.getClass();
        items = new java.util.ArrayList(source);
    }

    public PathCommands(t0_2 owner) {
        kind = 2;
        owner.getClass();
        items = new java.util.ArrayList(1);
    }

    public PathCommands(java.util.List list) {
        kind = 5;
        items = new java.util.ArrayList(list);
    }

    /**
     * Uses the given list itself, so later changes through either reference are seen by both.
     */
    public PathCommands(java.util.ArrayList list, int kind) {
        this.kind = kind;
        items = list;
    }

    /**
     * Kinds 3 and 6 presize the list; kind 11 leaves it null until insertSorted creates it.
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
