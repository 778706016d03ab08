/*
 * Fills a header builder handed to a Kotlin one-argument function. invoke appends every entry of
 * an ApiConfig to the builder, then merges an optional map of extra headers on top: for each extra
 * key it removes whatever the builder already holds under that key before appending the extra
 * value. The constructor fixes three final values: an int that picks the switch branch, the
 * ApiConfig and the extra map. invoke only reads them, so one instance can be invoked again with
 * fresh builders. Every branch runs the same two-pass merge and returns Unit; they differ only in
 * whether a null extra map is tolerated.
 */
package auth.api;

import collect.EntryIterators;
import app.brirenia.ApiConfig;
import kotlin.jvm.functions.Function1;
import http.HeaderBuilder;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import vn.PainterSupport;

/**
 * Implemented as a raw Function1, so invoke takes and returns Object; the argument must be a
 * PainterSupport, and a call that does not throw returns Unit.INSTANCE.
 */
public final class HeaderApplier implements Function1 {
    /**
     * Picks the switch branch in invoke. Values 0 to 28 each have their own case; any other value,
     * negative ones included, runs the default branch, which null-checks extraHeaders like every
     * case except the even ones from 2 to 16.
     */
    public final int kind;
    /**
     * Base headers, read through EntryIterators.iterate with each key and value cast to String. An
     * entry that is not a String pair throws ClassCastException part-way through, after the
     * earlier entries were already appended to the builder.
     */
    public final ApiConfig headers;
    /**
     * Extra headers as a raw map whose keys and values are cast to String. A null map means no
     * extras in the branches that test for it; the other branches call entrySet on it directly.
     */
    public final Map extraHeaders;

    /**
     * Stores the arguments as given, with no null checks. The parameter order (config, map, kind)
     * differs from the field order. Only the map reference is kept, so later changes to the
     * caller's map show up in later invoke calls.
     */
    public HeaderApplier(ApiConfig apiConfig, Map map, int i) {
        this.kind = i;
        this.headers = apiConfig;
        this.extraHeaders = map;
    }

    /**
     * Works on the given builder in place; the returned Unit carries no data. Headers already in
     * the builder before the call stay, and the builder is never cleared, so invoking twice on one
     * builder calls append for every base entry a second time.
     */
    @Override
    public final Object invoke(Object obj) {
        // Every kind copies the base headers, then replaces them with the extra ones.
        // Kinds 2 to 16 (even) expect the extra headers to be present.
        switch (this.kind) {
            // Kind 0. Example: base {Accept: json, Lang: en} with extras {Lang: fr}. The base pass
            // appends Accept: json and Lang: en; the extra pass finds Lang, removes it and appends
            // Lang: fr.
            case 0:
                // The cast is to PainterSupport and the result is held as a HeaderBuilder, so obj
                // must be a PainterSupport. Any other object throws ClassCastException here,
                // before anything is appended.
                HeaderBuilder update = (PainterSupport) obj;
                // Each element the iterator returns is cast to Map.Entry in the loop below.
                Iterator it = EntryIterators.iterate(this.headers);
                while (it.hasNext()) {
                    Map.Entry header = (Map.Entry) it.next();
                    // Plain append with no presence check. Base entries pass straight through, and
                    // only the extra pass below removes anything.
                    update.append((String) header.getKey(), (String) header.getValue());
                }
                Map map = this.extraHeaders;
                // A null map skips the override pass, so the builder ends up with exactly the base
                // entries plus whatever it held before.
                if (map != null) {
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        // This lookup has to come after the base pass, because the presence test
                        // needs to see the base values just appended. That is what lets an extra
                        // value replace a base one instead of sitting beside it; running the extra
                        // pass first would leave both values.
                        if (update.get((String) entry.getKey()) != null) {
                            // The removal also drops a value that was in the builder before
                            // invoke, not only a base one. An extra key the builder lacks skips
                            // this step and is appended after all base entries: extras {Trace: 1}
                            // over base {Accept: json} ends with Accept, then Trace.
                            update.remove((String) entry.getKey());
                        }
                        update.append((String) entry.getKey(), (String) entry.getValue());
                    }
                }
                // Unit.INSTANCE is the Kotlin no-value result that Function1 callers expect.
                return Unit.INSTANCE;
            // Kind 1 runs the same two passes as kind 0, with the same null guard. Each case is
            // its own copy of the merge, so a change to the merge rule has to be repeated in every
            // case, the default included.
            case 1:
                HeaderBuilder update2 = (PainterSupport) obj;
                Iterator it2 = EntryIterators.iterate(this.headers);
                while (it2.hasNext()) {
                    Map.Entry header = (Map.Entry) it2.next();
                    update2.append((String) header.getKey(), (String) header.getValue());
                }
                Map map2 = this.extraHeaders;
                // With extras {} the loop body never runs and the builder keeps exactly the base
                // entries, the same result a null map gives here.
                if (map2 != null) {
                    for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
                        if (update2.get((String) entry.getKey()) != null) {
                            update2.remove((String) entry.getKey());
                        }
                        update2.append((String) entry.getKey(), (String) entry.getValue());
                    }
                }
                return Unit.INSTANCE;
            // Kind 2 has no null check. If the instance was built with kind 2 and a null map,
            // entrySet throws NullPointerException only after every base header was appended,
            // leaving the builder partly filled.
            case 2:
                HeaderBuilder update3 = (PainterSupport) obj;
                Iterator it3 = EntryIterators.iterate(this.headers);
                while (it3.hasNext()) {
                    Map.Entry header = (Map.Entry) it3.next();
                    update3.append((String) header.getKey(), (String) header.getValue());
                }
                Map headers = this.extraHeaders;
                // The raw map is iterated through an unchecked cast to Set<Map.Entry>. The map's
                // own iteration order decides the order in which new keys are appended after the
                // base entries.
                for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                    // Example: base {Accept: json} and extras {Accept: xml, Lang: fr} in that
                    // order. Accept is found and removed, Accept: xml is appended, and Lang is
                    // absent, so Lang: fr is appended.
                    if (update3.get((String) entry.getKey()) != null) {
                        update3.remove((String) entry.getKey());
                    }
                    update3.append((String) entry.getKey(), (String) entry.getValue());
                }
                return Unit.INSTANCE;
            // Kind 3 tolerates a null map, as every odd kind does; its steps match kind 0 exactly.
            case 3:
                HeaderBuilder update4 = (PainterSupport) obj;
                Iterator it4 = EntryIterators.iterate(this.headers);
                while (it4.hasNext()) {
                    Map.Entry header = (Map.Entry) it4.next();
                    update4.append((String) header.getKey(), (String) header.getValue());
                }
                Map map3 = this.extraHeaders;
                if (map3 != null) {
                    for (Map.Entry entry : (Set<Map.Entry>) map3.entrySet()) {
                        if (update4.get((String) entry.getKey()) != null) {
                            update4.remove((String) entry.getKey());
                        }
                        update4.append((String) entry.getKey(), (String) entry.getValue());
                    }
                }
                return Unit.INSTANCE;
            // Kind 4. A null key or value survives the String cast unchanged, so get, remove and
            // append receive the null and the builder's handling of it decides the outcome.
            case 4:
                HeaderBuilder update5 = (PainterSupport) obj;
                Iterator it5 = EntryIterators.iterate(this.headers);
                while (it5.hasNext()) {
                    Map.Entry header = (Map.Entry) it5.next();
                    update5.append((String) header.getKey(), (String) header.getValue());
                }
                Map headers2 = this.extraHeaders;
                // If the caller changes the map while this loop runs, the map's own iterator
                // decides what happens; nothing here guards the iteration.
                for (Map.Entry entry2 : (Set<Map.Entry>) headers2.entrySet()) {
                    if (update5.get((String) entry2.getKey()) != null) {
                        update5.remove((String) entry2.getKey());
                    }
                    update5.append((String) entry2.getKey(), (String) entry2.getValue());
                }
                return Unit.INSTANCE;
            // Kind 5 matches kind 0 step for step.
            case 5:
                HeaderBuilder update6 = (PainterSupport) obj;
                Iterator it6 = EntryIterators.iterate(this.headers);
                while (it6.hasNext()) {
                    Map.Entry header = (Map.Entry) it6.next();
                    update6.append((String) header.getKey(), (String) header.getValue());
                }
                Map map4 = this.extraHeaders;
                // A null map here leaves only the base entries appended.
                if (map4 != null) {
                    for (Map.Entry entry : (Set<Map.Entry>) map4.entrySet()) {
                        if (update6.get((String) entry.getKey()) != null) {
                            update6.remove((String) entry.getKey());
                        }
                        update6.append((String) entry.getKey(), (String) entry.getValue());
                    }
                }
                return Unit.INSTANCE;
            // Kind 6 needs a non-null map. An empty one gives the same result a null map gives in
            // the guarded kinds: only the base entries.
            case 6:
                HeaderBuilder update7 = (PainterSupport) obj;
                Iterator it7 = EntryIterators.iterate(this.headers);
                while (it7.hasNext()) {
                    Map.Entry header = (Map.Entry) it7.next();
                    update7.append((String) header.getKey(), (String) header.getValue());
                }
                Map headers3 = this.extraHeaders;
                for (Map.Entry entry3 : (Set<Map.Entry>) headers3.entrySet()) {
                    if (update7.get((String) entry3.getKey()) != null) {
                        update7.remove((String) entry3.getKey());
                    }
                    update7.append((String) entry3.getKey(), (String) entry3.getValue());
                }
                return Unit.INSTANCE;
            // Kind 7 is guarded, so an instance built with a null map appends the base entries and
            // returns.
            case 7:
                HeaderBuilder update8 = (PainterSupport) obj;
                Iterator it8 = EntryIterators.iterate(this.headers);
                while (it8.hasNext()) {
                    Map.Entry header = (Map.Entry) it8.next();
                    update8.append((String) header.getKey(), (String) header.getValue());
                }
                Map map5 = this.extraHeaders;
                if (map5 != null) {
                    for (Map.Entry entry : (Set<Map.Entry>) map5.entrySet()) {
                        if (update8.get((String) entry.getKey()) != null) {
                            update8.remove((String) entry.getKey());
                        }
                        update8.append((String) entry.getKey(), (String) entry.getValue());
                    }
                }
                return Unit.INSTANCE;
            // Kind 8: the unguarded shape. The extras map is read directly, and a missing map
            // fails only after the base pass has run.
            case 8:
                HeaderBuilder update9 = (PainterSupport) obj;
                Iterator it9 = EntryIterators.iterate(this.headers);
                while (it9.hasNext()) {
                    Map.Entry header = (Map.Entry) it9.next();
                    update9.append((String) header.getKey(), (String) header.getValue());
                }
                Map headers4 = this.extraHeaders;
                for (Map.Entry entry4 : (Set<Map.Entry>) headers4.entrySet()) {
                    if (update9.get((String) entry4.getKey()) != null) {
                        update9.remove((String) entry4.getKey());
                    }
                    update9.append((String) entry4.getKey(), (String) entry4.getValue());
                }
                return Unit.INSTANCE;
            // Kind 9, guarded; same result as kind 0 for the same inputs.
            case 9:
                HeaderBuilder update10 = (PainterSupport) obj;
                Iterator it10 = EntryIterators.iterate(this.headers);
                while (it10.hasNext()) {
                    Map.Entry header = (Map.Entry) it10.next();
                    update10.append((String) header.getKey(), (String) header.getValue());
                }
                Map map6 = this.extraHeaders;
                if (map6 != null) {
                    for (Map.Entry entry : (Set<Map.Entry>) map6.entrySet()) {
                        if (update10.get((String) entry.getKey()) != null) {
                            update10.remove((String) entry.getKey());
                        }
                        update10.append((String) entry.getKey(), (String) entry.getValue());
                    }
                }
                return Unit.INSTANCE;
            // Kind 10, unguarded. Example: base {A: 1, B: 2} and extras {B: 3} give A: 1, then B:
            // 2 appended, removed and replaced by B: 3.
            case 10:
                HeaderBuilder update11 = (PainterSupport) obj;
                Iterator it11 = EntryIterators.iterate(this.headers);
                while (it11.hasNext()) {
                    Map.Entry header = (Map.Entry) it11.next();
                    update11.append((String) header.getKey(), (String) header.getValue());
                }
                Map headers5 = this.extraHeaders;
                for (Map.Entry entry5 : (Set<Map.Entry>) headers5.entrySet()) {
                    if (update11.get((String) entry5.getKey()) != null) {
                        update11.remove((String) entry5.getKey());
                    }
                    update11.append((String) entry5.getKey(), (String) entry5.getValue());
                }
                return Unit.INSTANCE;
            // Kind 11, guarded, identical to kind 1.
            case 11:
                HeaderBuilder update12 = (PainterSupport) obj;
                Iterator it12 = EntryIterators.iterate(this.headers);
                while (it12.hasNext()) {
                    Map.Entry header = (Map.Entry) it12.next();
                    update12.append((String) header.getKey(), (String) header.getValue());
                }
                Map map7 = this.extraHeaders;
                if (map7 != null) {
                    for (Map.Entry entry : (Set<Map.Entry>) map7.entrySet()) {
                        if (update12.get((String) entry.getKey()) != null) {
                            update12.remove((String) entry.getKey());
                        }
                        update12.append((String) entry.getKey(), (String) entry.getValue());
                    }
                }
                return Unit.INSTANCE;
            // Kind 12, unguarded; an extras map with a key absent from the base only adds that key
            // at the end.
            case 12:
                HeaderBuilder update13 = (PainterSupport) obj;
                Iterator it13 = EntryIterators.iterate(this.headers);
                while (it13.hasNext()) {
                    Map.Entry header = (Map.Entry) it13.next();
                    update13.append((String) header.getKey(), (String) header.getValue());
                }
                Map headers6 = this.extraHeaders;
                for (Map.Entry entry6 : (Set<Map.Entry>) headers6.entrySet()) {
                    if (update13.get((String) entry6.getKey()) != null) {
                        update13.remove((String) entry6.getKey());
                    }
                    update13.append((String) entry6.getKey(), (String) entry6.getValue());
                }
                return Unit.INSTANCE;
            // Kind 13, guarded.
            case 13:
                HeaderBuilder update14 = (PainterSupport) obj;
                Iterator it14 = EntryIterators.iterate(this.headers);
                while (it14.hasNext()) {
                    Map.Entry header = (Map.Entry) it14.next();
                    update14.append((String) header.getKey(), (String) header.getValue());
                }
                Map map8 = this.extraHeaders;
                if (map8 != null) {
                    for (Map.Entry entry : (Set<Map.Entry>) map8.entrySet()) {
                        if (update14.get((String) entry.getKey()) != null) {
                            update14.remove((String) entry.getKey());
                        }
                        update14.append((String) entry.getKey(), (String) entry.getValue());
                    }
                }
                return Unit.INSTANCE;
            // Kind 14, unguarded; same two passes as kind 2.
            case 14:
                HeaderBuilder update15 = (PainterSupport) obj;
                Iterator it15 = EntryIterators.iterate(this.headers);
                while (it15.hasNext()) {
                    Map.Entry header = (Map.Entry) it15.next();
                    update15.append((String) header.getKey(), (String) header.getValue());
                }
                Map headers7 = this.extraHeaders;
                for (Map.Entry entry7 : (Set<Map.Entry>) headers7.entrySet()) {
                    if (update15.get((String) entry7.getKey()) != null) {
                        update15.remove((String) entry7.getKey());
                    }
                    update15.append((String) entry7.getKey(), (String) entry7.getValue());
                }
                return Unit.INSTANCE;
            // Kind 15, guarded.
            case 15:
                HeaderBuilder update16 = (PainterSupport) obj;
                Iterator it16 = EntryIterators.iterate(this.headers);
                while (it16.hasNext()) {
                    Map.Entry header = (Map.Entry) it16.next();
                    update16.append((String) header.getKey(), (String) header.getValue());
                }
                Map map9 = this.extraHeaders;
                if (map9 != null) {
                    for (Map.Entry entry : (Set<Map.Entry>) map9.entrySet()) {
                        if (update16.get((String) entry.getKey()) != null) {
                            update16.remove((String) entry.getKey());
                        }
                        update16.append((String) entry.getKey(), (String) entry.getValue());
                    }
                }
                return Unit.INSTANCE;
            // Kind 16 is the highest kind that reads the extras map without testing it for null.
            case 16:
                HeaderBuilder update17 = (PainterSupport) obj;
                Iterator it17 = EntryIterators.iterate(this.headers);
                while (it17.hasNext()) {
                    Map.Entry header = (Map.Entry) it17.next();
                    update17.append((String) header.getKey(), (String) header.getValue());
                }
                Map headers8 = this.extraHeaders;
                for (Map.Entry entry8 : (Set<Map.Entry>) headers8.entrySet()) {
                    if (update17.get((String) entry8.getKey()) != null) {
                        update17.remove((String) entry8.getKey());
                    }
                    update17.append((String) entry8.getKey(), (String) entry8.getValue());
                }
                return Unit.INSTANCE;
            // From kind 17 through kind 28, every case tests the map for null, so a null map
            // yields just the base entries.
            case 17:
                HeaderBuilder update18 = (PainterSupport) obj;
                Iterator it18 = EntryIterators.iterate(this.headers);
                while (it18.hasNext()) {
                    Map.Entry header = (Map.Entry) it18.next();
                    update18.append((String) header.getKey(), (String) header.getValue());
                }
                Map map10 = this.extraHeaders;
                if (map10 != null) {
                    for (Map.Entry entry : (Set<Map.Entry>) map10.entrySet()) {
                        if (update18.get((String) entry.getKey()) != null) {
                            update18.remove((String) entry.getKey());
                        }
                        update18.append((String) entry.getKey(), (String) entry.getValue());
                    }
                }
                return Unit.INSTANCE;
            // Kind 18 uses differently named locals, but the logic is the same as kind 0.
            case 18:
                HeaderBuilder update19 = (PainterSupport) obj;
                Iterator it19 = EntryIterators.iterate(this.headers);
                while (it19.hasNext()) {
                    Map.Entry header = (Map.Entry) it19.next();
                    update19.append((String) header.getKey(), (String) header.getValue());
                }
                Map map11 = this.extraHeaders;
                if (map11 != null) {
                    for (Map.Entry entry9 : (Set<Map.Entry>) map11.entrySet()) {
                        if (update19.get((String) entry9.getKey()) != null) {
                            update19.remove((String) entry9.getKey());
                        }
                        update19.append((String) entry9.getKey(), (String) entry9.getValue());
                    }
                }
                return Unit.INSTANCE;
            case 19:
                HeaderBuilder update20 = (PainterSupport) obj;
                Iterator it20 = EntryIterators.iterate(this.headers);
                while (it20.hasNext()) {
                    Map.Entry header = (Map.Entry) it20.next();
                    update20.append((String) header.getKey(), (String) header.getValue());
                }
                Map map12 = this.extraHeaders;
                if (map12 != null) {
                    for (Map.Entry entry10 : (Set<Map.Entry>) map12.entrySet()) {
                        if (update20.get((String) entry10.getKey()) != null) {
                            update20.remove((String) entry10.getKey());
                        }
                        update20.append((String) entry10.getKey(), (String) entry10.getValue());
                    }
                }
                return Unit.INSTANCE;
            case 20:
                HeaderBuilder update21 = (PainterSupport) obj;
                Iterator it21 = EntryIterators.iterate(this.headers);
                while (it21.hasNext()) {
                    Map.Entry header = (Map.Entry) it21.next();
                    update21.append((String) header.getKey(), (String) header.getValue());
                }
                Map map13 = this.extraHeaders;
                if (map13 != null) {
                    for (Map.Entry entry11 : (Set<Map.Entry>) map13.entrySet()) {
                        if (update21.get((String) entry11.getKey()) != null) {
                            update21.remove((String) entry11.getKey());
                        }
                        update21.append((String) entry11.getKey(), (String) entry11.getValue());
                    }
                }
                return Unit.INSTANCE;
            case 21:
                HeaderBuilder update22 = (PainterSupport) obj;
                Iterator it22 = EntryIterators.iterate(this.headers);
                while (it22.hasNext()) {
                    Map.Entry header = (Map.Entry) it22.next();
                    update22.append((String) header.getKey(), (String) header.getValue());
                }
                Map map14 = this.extraHeaders;
                if (map14 != null) {
                    for (Map.Entry entry12 : (Set<Map.Entry>) map14.entrySet()) {
                        if (update22.get((String) entry12.getKey()) != null) {
                            update22.remove((String) entry12.getKey());
                        }
                        update22.append((String) entry12.getKey(), (String) entry12.getValue());
                    }
                }
                return Unit.INSTANCE;
            case 22:
                HeaderBuilder update23 = (PainterSupport) obj;
                Iterator it23 = EntryIterators.iterate(this.headers);
                while (it23.hasNext()) {
                    Map.Entry header = (Map.Entry) it23.next();
                    update23.append((String) header.getKey(), (String) header.getValue());
                }
                Map map15 = this.extraHeaders;
                if (map15 != null) {
                    for (Map.Entry entry13 : (Set<Map.Entry>) map15.entrySet()) {
                        if (update23.get((String) entry13.getKey()) != null) {
                            update23.remove((String) entry13.getKey());
                        }
                        update23.append((String) entry13.getKey(), (String) entry13.getValue());
                    }
                }
                return Unit.INSTANCE;
            case 23:
                HeaderBuilder update24 = (PainterSupport) obj;
                Iterator it24 = EntryIterators.iterate(this.headers);
                while (it24.hasNext()) {
                    Map.Entry header = (Map.Entry) it24.next();
                    update24.append((String) header.getKey(), (String) header.getValue());
                }
                Map map16 = this.extraHeaders;
                if (map16 != null) {
                    for (Map.Entry entry14 : (Set<Map.Entry>) map16.entrySet()) {
                        if (update24.get((String) entry14.getKey()) != null) {
                            update24.remove((String) entry14.getKey());
                        }
                        update24.append((String) entry14.getKey(), (String) entry14.getValue());
                    }
                }
                return Unit.INSTANCE;
            case 24:
                HeaderBuilder update25 = (PainterSupport) obj;
                Iterator it25 = EntryIterators.iterate(this.headers);
                while (it25.hasNext()) {
                    Map.Entry header = (Map.Entry) it25.next();
                    update25.append((String) header.getKey(), (String) header.getValue());
                }
                Map map17 = this.extraHeaders;
                if (map17 != null) {
                    for (Map.Entry entry15 : (Set<Map.Entry>) map17.entrySet()) {
                        if (update25.get((String) entry15.getKey()) != null) {
                            update25.remove((String) entry15.getKey());
                        }
                        update25.append((String) entry15.getKey(), (String) entry15.getValue());
                    }
                }
                return Unit.INSTANCE;
            // Kind 25: same guarded merge; the per-case local names carry no meaning.
            case 25:
                HeaderBuilder update26 = (PainterSupport) obj;
                Iterator it26 = EntryIterators.iterate(this.headers);
                while (it26.hasNext()) {
                    Map.Entry header = (Map.Entry) it26.next();
                    update26.append((String) header.getKey(), (String) header.getValue());
                }
                Map map18 = this.extraHeaders;
                if (map18 != null) {
                    for (Map.Entry entry16 : (Set<Map.Entry>) map18.entrySet()) {
                        if (update26.get((String) entry16.getKey()) != null) {
                            update26.remove((String) entry16.getKey());
                        }
                        update26.append((String) entry16.getKey(), (String) entry16.getValue());
                    }
                }
                return Unit.INSTANCE;
            case 26:
                HeaderBuilder update27 = (PainterSupport) obj;
                Iterator it27 = EntryIterators.iterate(this.headers);
                while (it27.hasNext()) {
                    Map.Entry header = (Map.Entry) it27.next();
                    update27.append((String) header.getKey(), (String) header.getValue());
                }
                Map map19 = this.extraHeaders;
                if (map19 != null) {
                    for (Map.Entry entry17 : (Set<Map.Entry>) map19.entrySet()) {
                        if (update27.get((String) entry17.getKey()) != null) {
                            update27.remove((String) entry17.getKey());
                        }
                        update27.append((String) entry17.getKey(), (String) entry17.getValue());
                    }
                }
                return Unit.INSTANCE;
            case 27:
                HeaderBuilder update28 = (PainterSupport) obj;
                Iterator it28 = EntryIterators.iterate(this.headers);
                while (it28.hasNext()) {
                    Map.Entry header = (Map.Entry) it28.next();
                    update28.append((String) header.getKey(), (String) header.getValue());
                }
                Map map20 = this.extraHeaders;
                if (map20 != null) {
                    for (Map.Entry entry18 : (Set<Map.Entry>) map20.entrySet()) {
                        if (update28.get((String) entry18.getKey()) != null) {
                            update28.remove((String) entry18.getKey());
                        }
                        update28.append((String) entry18.getKey(), (String) entry18.getValue());
                    }
                }
                return Unit.INSTANCE;
            // Kind 28 is the last kind with its own case; any larger kind reaches the default
            // below.
            case 28:
                HeaderBuilder update29 = (PainterSupport) obj;
                Iterator it29 = EntryIterators.iterate(this.headers);
                while (it29.hasNext()) {
                    Map.Entry header = (Map.Entry) it29.next();
                    update29.append((String) header.getKey(), (String) header.getValue());
                }
                Map map21 = this.extraHeaders;
                if (map21 != null) {
                    for (Map.Entry entry19 : (Set<Map.Entry>) map21.entrySet()) {
                        if (update29.get((String) entry19.getKey()) != null) {
                            update29.remove((String) entry19.getKey());
                        }
                        update29.append((String) entry19.getKey(), (String) entry19.getValue());
                    }
                }
                return Unit.INSTANCE;
            // Handles every kind outside 0 to 28, including negative ones, with the guarded merge,
            // so an unexpected kind still fills the builder rather than failing.
            default:
                // The same PainterSupport cast applies; a wrong argument type fails before any
                // append.
                HeaderBuilder update30 = (PainterSupport) obj;
                Iterator it30 = EntryIterators.iterate(this.headers);
                while (it30.hasNext()) {
                    Map.Entry header = (Map.Entry) it30.next();
                    update30.append((String) header.getKey(), (String) header.getValue());
                }
                Map map22 = this.extraHeaders;
                if (map22 != null) {
                    for (Map.Entry entry20 : (Set<Map.Entry>) map22.entrySet()) {
                        if (update30.get((String) entry20.getKey()) != null) {
                            update30.remove((String) entry20.getKey());
                        }
                        update30.append((String) entry20.getKey(), (String) entry20.getValue());
                    }
                }
                // As in every case, the Unit result means the builder passed in is the only
                // output.
                return Unit.INSTANCE;
        }
    }
}
