/*
 * Holds one list, items, and a kind, and reads that list as different element types: time-ordered
 * cue entries (u9.a_2, with start b and end d), alternating key and value strings, o_2 entries
 * sorted by key, e2_2 items looked up by class, geometry parts, and layers to draw. Only b inserts
 * cue entries, and it keeps them ordered by start; a, c, d, e and indexAfterTime rely on that
 * order. An end of -9223372036854775807 is treated as having no end. Which view applies depends on
 * the constructor and the caller; kind only switches g, v and toString.
 */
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

// The rest of the R8-merged PathCommands (PathCommands.java keeps the vector path members, kind 6,
// and the plain list members): the header-list, cue-list, sorted-entry, geometry, layer and
// typed-node kinds, kept out of the build.
public final class PathCommands implements w_2, q8.a_2 {
    private java.util.ArrayList items;
    private int kind;

    /**
     * Every item must be an e2_2. An empty list gives "".
     */
    public static String joinItemNames(PathCommands cmds) {
        ArrayList names = new ArrayList();
        for (e2_2 item : (ArrayList<e2_2>) cmds.items) {
            names.add(item.getClass().getSimpleName());
        }
        return String.join(" | ", names);
    }

    // Keys and values alternate in the list; removes every pair with a matching key.
    public void removeKeyValue(String str) {
        // A null key throws NullPointerException here, before the scan starts.
        str.getClass();
        java.util.ArrayList keyValuePairs = items;
        int i = 0;
        while (i < keyValuePairs.size()) {
            if (str.equalsIgnoreCase((String) keyValuePairs.get(i))) {
                keyValuePairs.remove(i);
                keyValuePairs.remove(i);
                // After a pair is removed, the next pair moves into slot i, so i is set back and
                // then stepped forward, which checks that slot again. For example, [a,1,a,2] with
                // "a" removes both pairs.
                i -= 2;
            }
            i += 2;
        }
    }

    /**
     * Gives the next time after timeUs at which the active cues change. If the previous entry's
     * end falls strictly between timeUs and the next start, that end is returned; otherwise the
     * next start is. With entries 0–5 and 10–open, time 3 gives 5 and time 7 gives 10.
     */
    @Override
    public final long a(long timeUs) {
        java.util.ArrayList items = this.items;
        if (items.isEmpty()) {
            return Long.MIN_VALUE;
        }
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
        long lastEndUs = ((u9.a_2) q_2.i(items)).d;
        return (lastEndUs == -9223372036854775807L || timeUs >= lastEndUs) ? Long.MIN_VALUE : lastEndUs;
    }

    /**
     * Scans from the end and puts the new entry after the last one whose start is at or before its
     * own start, so entries with equal starts keep their insertion order. Returns whether the new
     * entry is the one active at timeUs.
     */
    @Override
    public final boolean b(u9.a_2 cues, long timeUs) {
        java.util.ArrayList list = items;
        long startTimeUs = cues.b;
        ht.a_2.w(startTimeUs != -9223372036854775807L);
        boolean activeNow = startTimeUs <= timeUs && ((cues.d > (-9223372036854775807L) ? 1 : (cues.d == (-9223372036854775807L) ? 0 : -1)) == 0 || timeUs < cues.d);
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
        // The new entry starts before every existing entry.
        list.add(0, cues);
        return activeNow;
    }

    /**
     * Returns the payload of the last entry that has started by timeUs, as long as its end has not
     * been reached; otherwise it returns u0_2.e.
     */
    @Override
    public final f0_2 c(long timeUs) {
        java.util.ArrayList items = this.items;
        int i = indexAfterTime(timeUs);
        if (i == 0) {
            return u0_2.e;
        }
        u9.a_2 cues = (u9.a_2) items.get(i - 1);
        return (cues.d == -9223372036854775807L || timeUs < cues.d) ? cues.a : u0_2.e;
    }

    @Override
    public void clear() {
        items.clear();
    }

    /**
     * Gives the start of the entry in effect at timeUs, or the previous entry's end if that entry
     * has already finished. With entries 0–5 and 10–open, time 3 gives 0, time 7 gives 5 and time
     * 10 gives 10.
     */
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

    /**
     * Drops every entry before the last one started by timeUs, and drops that one too when its end
     * is set and earlier than timeUs. With starts 0, 10 and 20, an open second entry and time 15,
     * only the first entry is removed.
     */
    @Override
    public final void e(long timeUs) {
        java.util.ArrayList items = this.items;
        int i = indexAfterTime(timeUs);
        if (i == 0) {
            return;
        }
        long endUs = ((u9.a_2) items.get(i - 1)).d;
        items.subList(0, (endUs == -9223372036854775807L || endUs >= timeUs) ? i - 1 : i).clear();
    }

    /**
     * Kind 8 hands strings through unchanged; any other kind reads the station's probability.
     */
    @Override
    public final Object g(Object obj) {
        switch(this.kind) {
            case 8:
                return (String) obj;
            default:
                return ((AzsStationUi) obj).probability;
        }
    }

    public void addKeyValue(String str, String str2) {
        str.getClass();
        str2.getClass();
        zr.f_2.w(str);
        zr.f_2.x(str2, str);
        zr.f_2.d(this, str, str2);
    }

    // Keeps the entries ordered by their key.
    public void insertSorted(o_2 entry) {
        // For this use the list can still be null, so it is created on the first insert.
        if (this.items == null) {
            this.items = new java.util.ArrayList();
        }
        int i = 0;
        while (i < this.items.size()) {
            // The comparison is strict, so an entry whose key equals an existing key goes after
            // it.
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
        // A single part is added as it is; a collection is split into its parts, each of which
        // must be an l_2. Any other geometry goes to y2.t_2.f().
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
     * Adds the other list's entries one at a time through insertSorted, so the result stays
     * ordered. When this list is missing, it is first created with the other list's size as its
     * capacity.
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
     * When r0 returns an index, the text before it becomes the name and the text after it the
     * value. Otherwise the name is empty, and a leading ':' is dropped from the value. An empty
     * string that reaches charAt(0) throws StringIndexOutOfBoundsException.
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
     * Draws from the last layer to the first and skips hidden layers. The rotation is divided by
     * 360, so 90 becomes 0.25.
     */
    public void drawItems(b4.k k, ul.d_2 d) {
        k.getClass();
        d.getClass();

        java.util.ArrayList items = this.items;
        for (int i = items.size() - 1; i >= 0; i--) {
            ScToPupUnloadingViewModel layer = (ScToPupUnloadingViewModel)items.get(i);
            layer.getClass();
            if (!layer.hidden) {
                float f1 = vl.n_2.m(layer.offsetX, d);
                float f = vl.n_2.m(layer.offsetY, d);
                float f2 = layer.rotation.resolve(d) / 360.0f;
                am.g_2.b(k, f1, f, f2);
            }
        }
    }

    /**
     * Every item must be a String; any other item makes toArray throw ArrayStoreException.
     */
    public eu.w_2 toStringList() {
        return new eu.w_2((String[])this.items.toArray(new String[0]));
    }

    /**
     * Also matches subclasses of type, whereas findFirstOfType needs the exact class.
     */
    public boolean containsType(java.lang.Class type) {
        for (e2_2 item : (ArrayList<e2_2>) items) {
            if (type.isAssignableFrom(item.getClass())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        switch(this.kind) {
            case 11:
                // A null list gives ""; otherwise every entry is followed by a newline, the last
                // one included.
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
        // Starts at the key of the last pair. For a size of 6 it checks the keys at 4, 2 and 0.
        int i = items.size() - 2;
        int n = hy.j_2.x(i, 0, -2);
        if (n <= i) {
            do {
                if (key.equalsIgnoreCase((String)items.get(i))) {
                    // The value comes right after its key.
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
     * Returns the index of the first entry that starts after l, or the size if there is none. The
     * linear scan depends on the start order kept by b.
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

    /**
     * Kind 10 starts with a copy of source.
     */
    public PathCommands(to.b_2 source) {
        kind = 10;
        source.getClass();
        items = new java.util.ArrayList(source);
    }

    /**
     * Kind 2 starts empty with a capacity of one; owner is only checked for null.
     */
    public PathCommands(t0_2 owner) {
        kind = 2;
        owner.getClass();
        items = new java.util.ArrayList(1);
    }

}
