/*
 * Fills a key/value holder passed in as the sole argument with string entries from a configuration
 * source, then writes a second map on top of them so its keys end up with the map's values. The
 * object is built once with the source, the override map and an integer selector, and `invoke` may
 * then be called on any number of holders. `invoke` switches on the selector, but each branch runs
 * the same two steps in the same order: a base loop, then an override loop that removes a key
 * before re-adding it. The branches differ only in whether the override map is tested for null
 * first. Each branch that completes returns `Unit.INSTANCE`, so the holder's changes are the only
 * output.
 */
package app.headers;

import app.brirenia.ApiConfig;
import app.net.headers.DataHolder;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import painter.PainterSupport;

import services.ServiceLocator;

/**
 * Implementing the raw `Function1` lets an instance be passed where a one-argument Kotlin function
 * is expected. The argument must cast to `PainterSupport`, which is used through the `DataHolder`
 * type. All three fields are final and set only in the constructor, so every call on one instance
 * applies the same entries.
 */
public final class HeadersApplier implements Function1 {
    /**
     * Chooses the switch branch in `invoke`. Values 0 through 28 have their own case, and any
     * other value, such as -1, 29 or 100, falls to default. For example, caseId 4 with a null
     * overrides map applies only the base entries and returns, while caseId 5 or caseId 40 with
     * the same null map throws NullPointerException at `entrySet()`.
     */
    public final int caseId;
    /**
     * Never iterated here directly. It is handed to `ServiceLocator.entryIterator`, and each
     * `Map.Entry` that comes back must carry String keys and values, or the casts in `invoke`
     * throw ClassCastException.
     */
    public final ApiConfig headers;
    /**
     * A raw Map whose keys and values are cast to String only as each entry is applied. Non-String
     * contents therefore fail partway through, after the base entries and any earlier overrides
     * have already been written to the holder.
     */
    public final Map overrides;

    /**
     * Stores its arguments without checking them, so a null overrides map paired with an odd or
     * out-of-range caseId only shows up when `invoke` runs. The parameter order differs from the
     * field order: caseId comes last here.
     */
    public HeadersApplier(ApiConfig headers, Map overrides, int caseId) {
        this.caseId = caseId;
        this.headers = headers;
        this.overrides = overrides;
    }

    // Adds the base entries, then the overrides, replacing any value already set for an override key.
    // Even cases allow null overrides; odd cases and the default expect them to be present.
    @Override
    public final Object invoke(Object obj) {
        // Only caseId selects the branch; obj is not inspected to choose one, so the same holder
        // type is required whatever number was stored.
        switch (this.caseId) {
            case 0:
                // The cast comes before any write, so an argument of the wrong type throws
                // ClassCastException and leaves the holder untouched.
                DataHolder userInput = (PainterSupport) obj;
                // `getClass()` is called only for its side effect. If obj is null it throws
                // NullPointerException here, before the base iterator is requested, instead of
                // failing later inside `addValue`.
                userInput.getClass();
                // A new iterator is requested on every call, and the loop below runs it to
                // exhaustion. That is what lets one instance be invoked again and again.
                Iterator it = ServiceLocator.entryIterator(this.headers);
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    // Base values go in without clearing the key first. If the holder already had
                    // a value under this key before `invoke`, `addValue` is simply called on top
                    // of it; only override keys are removed before being added.
                    userInput.addValue((String) entry.getKey(), (String) entry.getValue());
                }
                // When this is null, the branch goes straight to returning, so the holder ends up
                // with the base entries alone.
                Map map = this.overrides;
                if (map != null) {
                    // Entries are visited in the map's own entrySet order. Because map keys are
                    // unique, each override key is removed and added at most once per call, so the
                    // visiting order does not change the final content.
                    for (Map.Entry entry2 : (Set<Map.Entry>) map.entrySet()) {
                        // Worked case: the base source gives Accept=a and overrides has Accept=b.
                        // After the base loop `firstValue("Accept")` is non-null, so `removeKey`
                        // drops it and `addValue` stores b, leaving b under Accept. Had Accept
                        // been absent, the removal would be skipped and b just added.
                        if (userInput.firstValue((String) entry2.getKey()) != null) {
                            // Removing before adding is what makes the override value replace the
                            // base one. It also clears a value the holder had before `invoke`, not
                            // only one the base loop just wrote.
                            userInput.removeKey((String) entry2.getKey());
                        }
                        // Runs whether or not a value was found, so every override key ends up in
                        // the holder even when the base source never mentioned it.
                        userInput.addValue((String) entry2.getKey(), (String) entry2.getValue());
                    }
                }
                // `Unit.INSTANCE` is Kotlin's no-result value. Callers get nothing back from the
                // call itself; the mutated holder is the output.
                return Unit.INSTANCE;
            // Same two loops as case 0, but overrides is read without a null test.
            case 1:
                DataHolder userInput2 = (PainterSupport) obj;
                userInput2.getClass();
                Iterator it2 = ServiceLocator.entryIterator(this.headers);
                while (it2.hasNext()) {
                    Map.Entry entry3 = (Map.Entry) it2.next();
                    userInput2.addValue((String) entry3.getKey(), (String) entry3.getValue());
                }
                // If overrides is null, this line throws NullPointerException after the base loop
                // has already run. The holder keeps the base entries and the exception goes to the
                // caller.
                for (Map.Entry entry4 : (Set<Map.Entry>) this.overrides.entrySet()) {
                    if (userInput2.firstValue((String) entry4.getKey()) != null) {
                        userInput2.removeKey((String) entry4.getKey());
                    }
                    userInput2.addValue((String) entry4.getKey(), (String) entry4.getValue());
                }
                // Reached only after both loops finish. Any exception above skips this return and
                // leaves the holder partly written, with nothing rolled back.
                return Unit.INSTANCE;
            // Behaves exactly like case 0, including the null guard on overrides.
            case 2:
                DataHolder userInput3 = (PainterSupport) obj;
                userInput3.getClass();
                Iterator it3 = ServiceLocator.entryIterator(this.headers);
                while (it3.hasNext()) {
                    Map.Entry entry5 = (Map.Entry) it3.next();
                    userInput3.addValue((String) entry5.getKey(), (String) entry5.getValue());
                }
                Map map2 = this.overrides;
                if (map2 != null) {
                    for (Map.Entry entry6 : (Set<Map.Entry>) map2.entrySet()) {
                        if (userInput3.firstValue((String) entry6.getKey()) != null) {
                            userInput3.removeKey((String) entry6.getKey());
                        }
                        userInput3.addValue((String) entry6.getKey(), (String) entry6.getValue());
                    }
                }
                return Unit.INSTANCE;
            // Behaves like case 1: overrides must be non-null here.
            case 3:
                DataHolder userInput4 = (PainterSupport) obj;
                userInput4.getClass();
                Iterator it4 = ServiceLocator.entryIterator(this.headers);
                while (it4.hasNext()) {
                    Map.Entry entry7 = (Map.Entry) it4.next();
                    userInput4.addValue((String) entry7.getKey(), (String) entry7.getValue());
                }
                for (Map.Entry entry8 : (Set<Map.Entry>) this.overrides.entrySet()) {
                    if (userInput4.firstValue((String) entry8.getKey()) != null) {
                        userInput4.removeKey((String) entry8.getKey());
                    }
                    userInput4.addValue((String) entry8.getKey(), (String) entry8.getValue());
                }
                return Unit.INSTANCE;
            // With disjoint keys, for example base {A=1} and overrides {B=2}, `firstValue("B")`
            // returns null, so nothing is removed and the holder ends with A=1 and B=2.
            case 4:
                DataHolder userInput5 = (PainterSupport) obj;
                userInput5.getClass();
                Iterator it5 = ServiceLocator.entryIterator(this.headers);
                while (it5.hasNext()) {
                    Map.Entry entry9 = (Map.Entry) it5.next();
                    userInput5.addValue((String) entry9.getKey(), (String) entry9.getValue());
                }
                Map map3 = this.overrides;
                if (map3 != null) {
                    for (Map.Entry entry10 : (Set<Map.Entry>) map3.entrySet()) {
                        if (userInput5.firstValue((String) entry10.getKey()) != null) {
                            userInput5.removeKey((String) entry10.getKey());
                        }
                        userInput5.addValue((String) entry10.getKey(), (String) entry10.getValue());
                    }
                }
                return Unit.INSTANCE;
            // Odd case again: no null test, so a null map fails at `entrySet()` once the base
            // entries are written.
            case 5:
                DataHolder userInput6 = (PainterSupport) obj;
                userInput6.getClass();
                Iterator it6 = ServiceLocator.entryIterator(this.headers);
                while (it6.hasNext()) {
                    Map.Entry entry11 = (Map.Entry) it6.next();
                    userInput6.addValue((String) entry11.getKey(), (String) entry11.getValue());
                }
                for (Map.Entry entry12 : (Set<Map.Entry>) this.overrides.entrySet()) {
                    if (userInput6.firstValue((String) entry12.getKey()) != null) {
                        userInput6.removeKey((String) entry12.getKey());
                    }
                    userInput6.addValue((String) entry12.getKey(), (String) entry12.getValue());
                }
                return Unit.INSTANCE;
            // An empty overrides map gives the same result as null in this branch: the loop body
            // never runs and only the base entries are applied.
            case 6:
                DataHolder userInput7 = (PainterSupport) obj;
                userInput7.getClass();
                Iterator it7 = ServiceLocator.entryIterator(this.headers);
                while (it7.hasNext()) {
                    Map.Entry entry13 = (Map.Entry) it7.next();
                    userInput7.addValue((String) entry13.getKey(), (String) entry13.getValue());
                }
                Map map4 = this.overrides;
                if (map4 != null) {
                    for (Map.Entry entry14 : (Set<Map.Entry>) map4.entrySet()) {
                        if (userInput7.firstValue((String) entry14.getKey()) != null) {
                            userInput7.removeKey((String) entry14.getKey());
                        }
                        userInput7.addValue((String) entry14.getKey(), (String) entry14.getValue());
                    }
                }
                return Unit.INSTANCE;
            // Same as the other odd cases; the base loop always completes before overrides is
            // touched.
            case 7:
                DataHolder userInput8 = (PainterSupport) obj;
                userInput8.getClass();
                Iterator it8 = ServiceLocator.entryIterator(this.headers);
                while (it8.hasNext()) {
                    Map.Entry entry15 = (Map.Entry) it8.next();
                    userInput8.addValue((String) entry15.getKey(), (String) entry15.getValue());
                }
                for (Map.Entry entry16 : (Set<Map.Entry>) this.overrides.entrySet()) {
                    if (userInput8.firstValue((String) entry16.getKey()) != null) {
                        userInput8.removeKey((String) entry16.getKey());
                    }
                    userInput8.addValue((String) entry16.getKey(), (String) entry16.getValue());
                }
                return Unit.INSTANCE;
            // Only a null result from `firstValue` counts as absent. If `firstValue` returns null
            // for a key the holder holds in some form, `removeKey` is skipped and the override is
            // added alongside it.
            case 8:
                DataHolder userInput9 = (PainterSupport) obj;
                userInput9.getClass();
                Iterator it9 = ServiceLocator.entryIterator(this.headers);
                while (it9.hasNext()) {
                    Map.Entry entry17 = (Map.Entry) it9.next();
                    userInput9.addValue((String) entry17.getKey(), (String) entry17.getValue());
                }
                Map map5 = this.overrides;
                if (map5 != null) {
                    for (Map.Entry entry18 : (Set<Map.Entry>) map5.entrySet()) {
                        if (userInput9.firstValue((String) entry18.getKey()) != null) {
                            userInput9.removeKey((String) entry18.getKey());
                        }
                        userInput9.addValue((String) entry18.getKey(), (String) entry18.getValue());
                    }
                }
                return Unit.INSTANCE;
            // Identical to case 1.
            case 9:
                DataHolder userInput10 = (PainterSupport) obj;
                userInput10.getClass();
                Iterator it10 = ServiceLocator.entryIterator(this.headers);
                while (it10.hasNext()) {
                    Map.Entry entry19 = (Map.Entry) it10.next();
                    userInput10.addValue((String) entry19.getKey(), (String) entry19.getValue());
                }
                for (Map.Entry entry20 : (Set<Map.Entry>) this.overrides.entrySet()) {
                    if (userInput10.firstValue((String) entry20.getKey()) != null) {
                        userInput10.removeKey((String) entry20.getKey());
                    }
                    userInput10.addValue((String) entry20.getKey(), (String) entry20.getValue());
                }
                return Unit.INSTANCE;
            // A null value inside overrides passes the String cast unchanged and reaches
            // `addValue` as null. What happens to it then depends on the holder.
            case 10:
                DataHolder userInput11 = (PainterSupport) obj;
                userInput11.getClass();
                Iterator it11 = ServiceLocator.entryIterator(this.headers);
                while (it11.hasNext()) {
                    Map.Entry entry21 = (Map.Entry) it11.next();
                    userInput11.addValue((String) entry21.getKey(), (String) entry21.getValue());
                }
                Map map6 = this.overrides;
                if (map6 != null) {
                    for (Map.Entry entry22 : (Set<Map.Entry>) map6.entrySet()) {
                        if (userInput11.firstValue((String) entry22.getKey()) != null) {
                            userInput11.removeKey((String) entry22.getKey());
                        }
                        userInput11.addValue((String) entry22.getKey(), (String) entry22.getValue());
                    }
                }
                return Unit.INSTANCE;
            // Identical to case 1; overrides is dereferenced directly.
            case 11:
                DataHolder userInput12 = (PainterSupport) obj;
                userInput12.getClass();
                Iterator it12 = ServiceLocator.entryIterator(this.headers);
                while (it12.hasNext()) {
                    Map.Entry entry23 = (Map.Entry) it12.next();
                    userInput12.addValue((String) entry23.getKey(), (String) entry23.getValue());
                }
                for (Map.Entry entry24 : (Set<Map.Entry>) this.overrides.entrySet()) {
                    if (userInput12.firstValue((String) entry24.getKey()) != null) {
                        userInput12.removeKey((String) entry24.getKey());
                    }
                    userInput12.addValue((String) entry24.getKey(), (String) entry24.getValue());
                }
                return Unit.INSTANCE;
            // Same as case 0. A failure midway, whether a bad cast or an exception from the
            // holder, leaves earlier writes in place.
            case 12:
                DataHolder userInput13 = (PainterSupport) obj;
                userInput13.getClass();
                Iterator it13 = ServiceLocator.entryIterator(this.headers);
                while (it13.hasNext()) {
                    Map.Entry entry25 = (Map.Entry) it13.next();
                    userInput13.addValue((String) entry25.getKey(), (String) entry25.getValue());
                }
                Map map7 = this.overrides;
                if (map7 != null) {
                    for (Map.Entry entry26 : (Set<Map.Entry>) map7.entrySet()) {
                        if (userInput13.firstValue((String) entry26.getKey()) != null) {
                            userInput13.removeKey((String) entry26.getKey());
                        }
                        userInput13.addValue((String) entry26.getKey(), (String) entry26.getValue());
                    }
                }
                return Unit.INSTANCE;
            // Odd case with the same non-null requirement as case 1.
            case 13:
                DataHolder userInput14 = (PainterSupport) obj;
                userInput14.getClass();
                Iterator it14 = ServiceLocator.entryIterator(this.headers);
                while (it14.hasNext()) {
                    Map.Entry entry27 = (Map.Entry) it14.next();
                    userInput14.addValue((String) entry27.getKey(), (String) entry27.getValue());
                }
                for (Map.Entry entry28 : (Set<Map.Entry>) this.overrides.entrySet()) {
                    if (userInput14.firstValue((String) entry28.getKey()) != null) {
                        userInput14.removeKey((String) entry28.getKey());
                    }
                    userInput14.addValue((String) entry28.getKey(), (String) entry28.getValue());
                }
                return Unit.INSTANCE;
            // If the base iterator yields the same key twice, both values go through `addValue`
            // with no removal between them. Only override keys get removed before being added.
            case 14:
                DataHolder userInput15 = (PainterSupport) obj;
                userInput15.getClass();
                Iterator it15 = ServiceLocator.entryIterator(this.headers);
                while (it15.hasNext()) {
                    Map.Entry entry29 = (Map.Entry) it15.next();
                    userInput15.addValue((String) entry29.getKey(), (String) entry29.getValue());
                }
                Map map8 = this.overrides;
                if (map8 != null) {
                    for (Map.Entry entry30 : (Set<Map.Entry>) map8.entrySet()) {
                        if (userInput15.firstValue((String) entry30.getKey()) != null) {
                            userInput15.removeKey((String) entry30.getKey());
                        }
                        userInput15.addValue((String) entry30.getKey(), (String) entry30.getValue());
                    }
                }
                return Unit.INSTANCE;
            // Identical to case 1.
            case 15:
                DataHolder userInput16 = (PainterSupport) obj;
                userInput16.getClass();
                Iterator it16 = ServiceLocator.entryIterator(this.headers);
                while (it16.hasNext()) {
                    Map.Entry entry31 = (Map.Entry) it16.next();
                    userInput16.addValue((String) entry31.getKey(), (String) entry31.getValue());
                }
                for (Map.Entry entry32 : (Set<Map.Entry>) this.overrides.entrySet()) {
                    if (userInput16.firstValue((String) entry32.getKey()) != null) {
                        userInput16.removeKey((String) entry32.getKey());
                    }
                    userInput16.addValue((String) entry32.getKey(), (String) entry32.getValue());
                }
                return Unit.INSTANCE;
            // Same as case 0. With the standard `java.util` maps, changing overrides while this
            // loop runs can throw ConcurrentModificationException.
            case 16:
                DataHolder userInput17 = (PainterSupport) obj;
                userInput17.getClass();
                Iterator it17 = ServiceLocator.entryIterator(this.headers);
                while (it17.hasNext()) {
                    Map.Entry entry33 = (Map.Entry) it17.next();
                    userInput17.addValue((String) entry33.getKey(), (String) entry33.getValue());
                }
                Map map9 = this.overrides;
                if (map9 != null) {
                    for (Map.Entry entry34 : (Set<Map.Entry>) map9.entrySet()) {
                        if (userInput17.firstValue((String) entry34.getKey()) != null) {
                            userInput17.removeKey((String) entry34.getKey());
                        }
                        userInput17.addValue((String) entry34.getKey(), (String) entry34.getValue());
                    }
                }
                return Unit.INSTANCE;
            // Same as case 1; overrides must be non-null.
            case 17:
                DataHolder userInput18 = (PainterSupport) obj;
                userInput18.getClass();
                Iterator it18 = ServiceLocator.entryIterator(this.headers);
                while (it18.hasNext()) {
                    Map.Entry entry35 = (Map.Entry) it18.next();
                    userInput18.addValue((String) entry35.getKey(), (String) entry35.getValue());
                }
                for (Map.Entry entry36 : (Set<Map.Entry>) this.overrides.entrySet()) {
                    if (userInput18.firstValue((String) entry36.getKey()) != null) {
                        userInput18.removeKey((String) entry36.getKey());
                    }
                    userInput18.addValue((String) entry36.getKey(), (String) entry36.getValue());
                }
                return Unit.INSTANCE;
            // Same as case 0. The holder cast is checked here exactly as in every other branch;
            // caseId has no effect on which holder types are accepted.
            case 18:
                DataHolder userInput19 = (PainterSupport) obj;
                userInput19.getClass();
                Iterator it19 = ServiceLocator.entryIterator(this.headers);
                while (it19.hasNext()) {
                    Map.Entry entry37 = (Map.Entry) it19.next();
                    userInput19.addValue((String) entry37.getKey(), (String) entry37.getValue());
                }
                Map map10 = this.overrides;
                if (map10 != null) {
                    for (Map.Entry entry38 : (Set<Map.Entry>) map10.entrySet()) {
                        if (userInput19.firstValue((String) entry38.getKey()) != null) {
                            userInput19.removeKey((String) entry38.getKey());
                        }
                        userInput19.addValue((String) entry38.getKey(), (String) entry38.getValue());
                    }
                }
                return Unit.INSTANCE;
            // Identical to case 1.
            case 19:
                DataHolder userInput20 = (PainterSupport) obj;
                userInput20.getClass();
                Iterator it20 = ServiceLocator.entryIterator(this.headers);
                while (it20.hasNext()) {
                    Map.Entry entry39 = (Map.Entry) it20.next();
                    userInput20.addValue((String) entry39.getKey(), (String) entry39.getValue());
                }
                for (Map.Entry entry40 : (Set<Map.Entry>) this.overrides.entrySet()) {
                    if (userInput20.firstValue((String) entry40.getKey()) != null) {
                        userInput20.removeKey((String) entry40.getKey());
                    }
                    userInput20.addValue((String) entry40.getKey(), (String) entry40.getValue());
                }
                return Unit.INSTANCE;
            // Same as case 0. The even cases 20, 22, 24, 26 and 28 all keep this null guard.
            case 20:
                DataHolder userInput21 = (PainterSupport) obj;
                userInput21.getClass();
                Iterator it21 = ServiceLocator.entryIterator(this.headers);
                while (it21.hasNext()) {
                    Map.Entry entry41 = (Map.Entry) it21.next();
                    userInput21.addValue((String) entry41.getKey(), (String) entry41.getValue());
                }
                Map map11 = this.overrides;
                if (map11 != null) {
                    for (Map.Entry entry42 : (Set<Map.Entry>) map11.entrySet()) {
                        if (userInput21.firstValue((String) entry42.getKey()) != null) {
                            userInput21.removeKey((String) entry42.getKey());
                        }
                        userInput21.addValue((String) entry42.getKey(), (String) entry42.getValue());
                    }
                }
                return Unit.INSTANCE;
            // Identical to case 1.
            case 21:
                DataHolder userInput22 = (PainterSupport) obj;
                userInput22.getClass();
                Iterator it22 = ServiceLocator.entryIterator(this.headers);
                while (it22.hasNext()) {
                    Map.Entry entry43 = (Map.Entry) it22.next();
                    userInput22.addValue((String) entry43.getKey(), (String) entry43.getValue());
                }
                for (Map.Entry entry44 : (Set<Map.Entry>) this.overrides.entrySet()) {
                    if (userInput22.firstValue((String) entry44.getKey()) != null) {
                        userInput22.removeKey((String) entry44.getKey());
                    }
                    userInput22.addValue((String) entry44.getKey(), (String) entry44.getValue());
                }
                return Unit.INSTANCE;
            // Same as case 0.
            case 22:
                DataHolder userInput23 = (PainterSupport) obj;
                userInput23.getClass();
                Iterator it23 = ServiceLocator.entryIterator(this.headers);
                while (it23.hasNext()) {
                    Map.Entry entry45 = (Map.Entry) it23.next();
                    userInput23.addValue((String) entry45.getKey(), (String) entry45.getValue());
                }
                Map map12 = this.overrides;
                if (map12 != null) {
                    for (Map.Entry entry46 : (Set<Map.Entry>) map12.entrySet()) {
                        if (userInput23.firstValue((String) entry46.getKey()) != null) {
                            userInput23.removeKey((String) entry46.getKey());
                        }
                        userInput23.addValue((String) entry46.getKey(), (String) entry46.getValue());
                    }
                }
                return Unit.INSTANCE;
            // Same as case 1.
            case 23:
                DataHolder userInput24 = (PainterSupport) obj;
                userInput24.getClass();
                Iterator it24 = ServiceLocator.entryIterator(this.headers);
                while (it24.hasNext()) {
                    Map.Entry entry47 = (Map.Entry) it24.next();
                    userInput24.addValue((String) entry47.getKey(), (String) entry47.getValue());
                }
                for (Map.Entry entry48 : (Set<Map.Entry>) this.overrides.entrySet()) {
                    if (userInput24.firstValue((String) entry48.getKey()) != null) {
                        userInput24.removeKey((String) entry48.getKey());
                    }
                    userInput24.addValue((String) entry48.getKey(), (String) entry48.getValue());
                }
                return Unit.INSTANCE;
            // Same as case 0. Worked case: the holder already had X=old before the call, the base
            // source has no X, and overrides has X=new. `firstValue("X")` is non-null, so old is
            // removed and new is added.
            case 24:
                DataHolder userInput25 = (PainterSupport) obj;
                userInput25.getClass();
                Iterator it25 = ServiceLocator.entryIterator(this.headers);
                while (it25.hasNext()) {
                    Map.Entry entry49 = (Map.Entry) it25.next();
                    userInput25.addValue((String) entry49.getKey(), (String) entry49.getValue());
                }
                Map map13 = this.overrides;
                if (map13 != null) {
                    for (Map.Entry entry50 : (Set<Map.Entry>) map13.entrySet()) {
                        if (userInput25.firstValue((String) entry50.getKey()) != null) {
                            userInput25.removeKey((String) entry50.getKey());
                        }
                        userInput25.addValue((String) entry50.getKey(), (String) entry50.getValue());
                    }
                }
                return Unit.INSTANCE;
            // Same as case 1.
            case 25:
                DataHolder userInput26 = (PainterSupport) obj;
                userInput26.getClass();
                Iterator it26 = ServiceLocator.entryIterator(this.headers);
                while (it26.hasNext()) {
                    Map.Entry entry51 = (Map.Entry) it26.next();
                    userInput26.addValue((String) entry51.getKey(), (String) entry51.getValue());
                }
                for (Map.Entry entry52 : (Set<Map.Entry>) this.overrides.entrySet()) {
                    if (userInput26.firstValue((String) entry52.getKey()) != null) {
                        userInput26.removeKey((String) entry52.getKey());
                    }
                    userInput26.addValue((String) entry52.getKey(), (String) entry52.getValue());
                }
                return Unit.INSTANCE;
            // Same as case 0.
            case 26:
                DataHolder userInput27 = (PainterSupport) obj;
                userInput27.getClass();
                Iterator it27 = ServiceLocator.entryIterator(this.headers);
                while (it27.hasNext()) {
                    Map.Entry entry53 = (Map.Entry) it27.next();
                    userInput27.addValue((String) entry53.getKey(), (String) entry53.getValue());
                }
                Map map14 = this.overrides;
                if (map14 != null) {
                    for (Map.Entry entry54 : (Set<Map.Entry>) map14.entrySet()) {
                        if (userInput27.firstValue((String) entry54.getKey()) != null) {
                            userInput27.removeKey((String) entry54.getKey());
                        }
                        userInput27.addValue((String) entry54.getKey(), (String) entry54.getValue());
                    }
                }
                return Unit.INSTANCE;
            // Same as case 1: the last explicit odd case, with no null test.
            case 27:
                DataHolder userInput28 = (PainterSupport) obj;
                userInput28.getClass();
                Iterator it28 = ServiceLocator.entryIterator(this.headers);
                while (it28.hasNext()) {
                    Map.Entry entry55 = (Map.Entry) it28.next();
                    userInput28.addValue((String) entry55.getKey(), (String) entry55.getValue());
                }
                for (Map.Entry entry56 : (Set<Map.Entry>) this.overrides.entrySet()) {
                    if (userInput28.firstValue((String) entry56.getKey()) != null) {
                        userInput28.removeKey((String) entry56.getKey());
                    }
                    userInput28.addValue((String) entry56.getKey(), (String) entry56.getValue());
                }
                return Unit.INSTANCE;
            // 28 is the highest value with its own case and the last one that accepts a null
            // overrides map.
            case 28:
                DataHolder userInput29 = (PainterSupport) obj;
                userInput29.getClass();
                Iterator it29 = ServiceLocator.entryIterator(this.headers);
                while (it29.hasNext()) {
                    Map.Entry entry57 = (Map.Entry) it29.next();
                    userInput29.addValue((String) entry57.getKey(), (String) entry57.getValue());
                }
                Map map15 = this.overrides;
                if (map15 != null) {
                    for (Map.Entry entry58 : (Set<Map.Entry>) map15.entrySet()) {
                        if (userInput29.firstValue((String) entry58.getKey()) != null) {
                            userInput29.removeKey((String) entry58.getKey());
                        }
                        userInput29.addValue((String) entry58.getKey(), (String) entry58.getValue());
                    }
                }
                return Unit.INSTANCE;
            // Catches every caseId not listed above, such as -1, 29 or 100. Like the odd cases, it
            // reads overrides without a null test.
            default:
                DataHolder userInput30 = (PainterSupport) obj;
                userInput30.getClass();
                Iterator it30 = ServiceLocator.entryIterator(this.headers);
                while (it30.hasNext()) {
                    Map.Entry entry59 = (Map.Entry) it30.next();
                    userInput30.addValue((String) entry59.getKey(), (String) entry59.getValue());
                }
                // A null overrides map throws NullPointerException here, after the base entries
                // have been written to the holder.
                for (Map.Entry entry60 : (Set<Map.Entry>) this.overrides.entrySet()) {
                    if (userInput30.firstValue((String) entry60.getKey()) != null) {
                        userInput30.removeKey((String) entry60.getKey());
                    }
                    userInput30.addValue((String) entry60.getKey(), (String) entry60.getValue());
                }
                // Same result as every other branch that completes: `Unit.INSTANCE`, with the
                // changes left in the holder.
                return Unit.INSTANCE;
        }
    }
}
