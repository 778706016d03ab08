/*
 * Fills a header builder for an outgoing request. invoke receives a PainterSupport and first
 * appends every entry that ServiceLocator.headerEntries yields for the ApiConfig. It then lays
 * each extraHeaders entry on top, so a key given there replaces the base value instead of sitting
 * beside it. The builder is changed in place and the call returns Unit. Base headers must go in
 * before the overrides, because the override loop clears a key only if it already has a value.
 */
package app.courier;

import kotlin.jvm.functions.Function1;
import app.brirenia.ApiConfig;
import app.http.PainterSupport;
import app.lang.Unit;
import app.locator.ServiceLocator;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Acts as a one-argument function. The argument's real type is checked only by the cast inside
 * invoke, so callers can pass it wherever a builder lambda is expected.
 */
public final class RequestHeaderApplier implements Function1 {
    /**
     * Only selects a switch branch. Values outside 0 to 17, including negative ones, go to
     * default.
     */
    public final int variant;
    /**
     * Read through ServiceLocator.headerEntries each time invoke runs; nothing from it is cached
     * in this class.
     */
    public final ApiConfig headers;
    /**
     * Optional overrides, stored by reference without a copy, so later invokes see any change its
     * owner makes to the map after construction. Keys and values must be Strings, because each one
     * is cast.
     */
    public final Map extraHeaders;

    /**
     * Parameter order differs from field order: variant comes last here.
     */
    public RequestHeaderApplier(ApiConfig headers, Map extraHeaders, int variant) {
        this.variant = variant;
        this.headers = headers;
        this.extraHeaders = extraHeaders;
    }

    /**
     * Invoking twice on the same builder appends the base headers a second time, because that loop
     * calls addValue with no removeKey first. Override keys, by contrast, go through removeKey
     * before each add.
     */
    @Override
    public final Object invoke(Object obj) {
        // The variant number only picks a branch, and all branches behave the same. No variant
        // needs extraHeaders to be non-null.
        switch (variant) {
            case 0:
                // A non-PainterSupport argument throws ClassCastException here, before any header
                // is written.
                PainterSupport displayInfo = (PainterSupport) obj;
                // No removeKey precedes these calls, so anything the builder already holds under
                // the same key stays next to the value being added.
                Iterator it = ServiceLocator.headerEntries(headers);
                while (it.hasNext()) {
                    Map.Entry next = (Map.Entry) it.next();
                    // A non-String key or value from headerEntries throws here. The entries added
                    // before it stay in the builder, leaving it partly filled.
                    displayInfo.addValue((String) next.getKey(), (String) next.getValue());
                }
                Map map = extraHeaders;
                // An empty map also adds nothing, leaving only the base headers.
                if (map != null) {
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        // Worked example: the base gives Accept=application/json and extraHeaders
                        // has Accept=text/plain. firstValue finds the JSON value, removeKey clears
                        // Accept, and addValue then puts text/plain, so the override decides what
                        // the request sends.
                        if (displayInfo.firstValue((String) entry.getKey()) != null) {
                            displayInfo.removeKey((String) entry.getKey());
                        }
                        // Keys with no earlier value skip the removal and are simply added. For
                        // example, extraHeaders X-Trace=1 with no base X-Trace just appends it.
                        displayInfo.addValue((String) entry.getKey(), (String) entry.getValue());
                    }
                }
                // The result lives in the changed builder; Unit only marks that the call finished.
                return Unit.INSTANCE;
            case 1:
                // Each numbered case repeats variant 0 step for step. Any change to the merge
                // rules has to be copied into every case and into default to keep the variants
                // alike.
                PainterSupport listState = (PainterSupport) obj;
                Iterator it2 = ServiceLocator.headerEntries(headers);
                while (it2.hasNext()) {
                    Map.Entry next2 = (Map.Entry) it2.next();
                    listState.addValue((String) next2.getKey(), (String) next2.getValue());
                }
                Map map2 = extraHeaders;
                // This local holds the same final field, so the null check and the loop below see
                // one map.
                if (map2 != null) {
                    for (Map.Entry entry2 : (Set<Map.Entry>) map2.entrySet()) {
                        // firstValue is non-null both for keys the base loop just added and for
                        // keys the builder already held before invoke, so an override clears
                        // either kind.
                        if (listState.firstValue((String) entry2.getKey()) != null) {
                            listState.removeKey((String) entry2.getKey());
                        }
                        listState.addValue((String) entry2.getKey(), (String) entry2.getValue());
                    }
                }
                return Unit.INSTANCE;
            case 2:
                PainterSupport displayInfo2 = (PainterSupport) obj;
                Iterator it3 = ServiceLocator.headerEntries(headers);
                // Base entries go in the order the headerEntries iterator yields them; nothing is
                // sorted or deduplicated here.
                while (it3.hasNext()) {
                    Map.Entry next3 = (Map.Entry) it3.next();
                    displayInfo2.addValue((String) next3.getKey(), (String) next3.getValue());
                }
                Map map3 = extraHeaders;
                if (map3 != null) {
                    // Map keys are unique, so each override key is cleared and added at most once
                    // per call.
                    for (Map.Entry entry3 : (Set<Map.Entry>) map3.entrySet()) {
                        if (displayInfo2.firstValue((String) entry3.getKey()) != null) {
                            displayInfo2.removeKey((String) entry3.getKey());
                        }
                        displayInfo2.addValue((String) entry3.getKey(), (String) entry3.getValue());
                    }
                }
                return Unit.INSTANCE;
            case 3:
                PainterSupport listState2 = (PainterSupport) obj;
                Iterator it4 = ServiceLocator.headerEntries(headers);
                // If headerEntries yields the same key twice, both values are appended here. A
                // matching override later triggers a single removeKey for that key before its own
                // value is added.
                while (it4.hasNext()) {
                    Map.Entry next4 = (Map.Entry) it4.next();
                    listState2.addValue((String) next4.getKey(), (String) next4.getValue());
                }
                Map map4 = extraHeaders;
                if (map4 != null) {
                    // Only entrySet is read. Neither extraHeaders nor headers is changed; only the
                    // builder is.
                    for (Map.Entry entry4 : (Set<Map.Entry>) map4.entrySet()) {
                        if (listState2.firstValue((String) entry4.getKey()) != null) {
                            listState2.removeKey((String) entry4.getKey());
                        }
                        listState2.addValue((String) entry4.getKey(), (String) entry4.getValue());
                    }
                }
                return Unit.INSTANCE;
            case 4:
                PainterSupport listState3 = (PainterSupport) obj;
                Iterator it5 = ServiceLocator.headerEntries(headers);
                while (it5.hasNext()) {
                    Map.Entry next5 = (Map.Entry) it5.next();
                    listState3.addValue((String) next5.getKey(), (String) next5.getValue());
                }
                Map map5 = extraHeaders;
                if (map5 != null) {
                    for (Map.Entry entry5 : (Set<Map.Entry>) map5.entrySet()) {
                        // Worked example: the base gives Content-Type=application/json, and the
                        // extras are Content-Type=text/plain and X-Id=7. Content-Type is found,
                        // cleared and set to text/plain, while X-Id has no earlier value and is
                        // appended.
                        if (listState3.firstValue((String) entry5.getKey()) != null) {
                            listState3.removeKey((String) entry5.getKey());
                        }
                        listState3.addValue((String) entry5.getKey(), (String) entry5.getValue());
                    }
                }
                return Unit.INSTANCE;
            case 5:
                PainterSupport listState4 = (PainterSupport) obj;
                Iterator it6 = ServiceLocator.headerEntries(headers);
                while (it6.hasNext()) {
                    Map.Entry next6 = (Map.Entry) it6.next();
                    listState4.addValue((String) next6.getKey(), (String) next6.getValue());
                }
                Map map6 = extraHeaders;
                if (map6 != null) {
                    for (Map.Entry entry6 : (Set<Map.Entry>) map6.entrySet()) {
                        if (listState4.firstValue((String) entry6.getKey()) != null) {
                            listState4.removeKey((String) entry6.getKey());
                        }
                        listState4.addValue((String) entry6.getKey(), (String) entry6.getValue());
                    }
                }
                return Unit.INSTANCE;
            case 6:
                PainterSupport listState5 = (PainterSupport) obj;
                Iterator it7 = ServiceLocator.headerEntries(headers);
                while (it7.hasNext()) {
                    Map.Entry next7 = (Map.Entry) it7.next();
                    listState5.addValue((String) next7.getKey(), (String) next7.getValue());
                }
                Map map7 = extraHeaders;
                if (map7 != null) {
                    for (Map.Entry entry7 : (Set<Map.Entry>) map7.entrySet()) {
                        // The clear has to come before the add. Calling removeKey after addValue
                        // would act on the key that was just added.
                        if (listState5.firstValue((String) entry7.getKey()) != null) {
                            listState5.removeKey((String) entry7.getKey());
                        }
                        listState5.addValue((String) entry7.getKey(), (String) entry7.getValue());
                    }
                }
                return Unit.INSTANCE;
            case 7:
                PainterSupport listState6 = (PainterSupport) obj;
                Iterator it8 = ServiceLocator.headerEntries(headers);
                while (it8.hasNext()) {
                    Map.Entry next8 = (Map.Entry) it8.next();
                    listState6.addValue((String) next8.getKey(), (String) next8.getValue());
                }
                Map map8 = extraHeaders;
                if (map8 != null) {
                    for (Map.Entry entry8 : (Set<Map.Entry>) map8.entrySet()) {
                        // When firstValue returns null the removal is skipped, so removeKey is
                        // called only for keys that already have a value.
                        if (listState6.firstValue((String) entry8.getKey()) != null) {
                            listState6.removeKey((String) entry8.getKey());
                        }
                        listState6.addValue((String) entry8.getKey(), (String) entry8.getValue());
                    }
                }
                return Unit.INSTANCE;
            case 8:
                PainterSupport listState7 = (PainterSupport) obj;
                Iterator it9 = ServiceLocator.headerEntries(headers);
                while (it9.hasNext()) {
                    Map.Entry next9 = (Map.Entry) it9.next();
                    // Values are cast, not converted. A config entry holding a number instead of a
                    // String throws here rather than being turned into text.
                    listState7.addValue((String) next9.getKey(), (String) next9.getValue());
                }
                Map map9 = extraHeaders;
                if (map9 != null) {
                    for (Map.Entry entry9 : (Set<Map.Entry>) map9.entrySet()) {
                        if (listState7.firstValue((String) entry9.getKey()) != null) {
                            listState7.removeKey((String) entry9.getKey());
                        }
                        // A null value in extraHeaders passes the String cast and reaches addValue
                        // as null.
                        listState7.addValue((String) entry9.getKey(), (String) entry9.getValue());
                    }
                }
                return Unit.INSTANCE;
            case 9:
                PainterSupport listState8 = (PainterSupport) obj;
                Iterator it10 = ServiceLocator.headerEntries(headers);
                while (it10.hasNext()) {
                    Map.Entry next10 = (Map.Entry) it10.next();
                    // If headerEntries yields nothing, the base loop adds nothing and only the
                    // overrides reach the builder.
                    listState8.addValue((String) next10.getKey(), (String) next10.getValue());
                }
                Map map10 = extraHeaders;
                if (map10 != null) {
                    for (Map.Entry entry10 : (Set<Map.Entry>) map10.entrySet()) {
                        // Worked example: the base gives Authorization=Bearer a and the override
                        // is Authorization=Bearer b. The base value is found and cleared, and
                        // Bearer b is added in its place.
                        if (listState8.firstValue((String) entry10.getKey()) != null) {
                            listState8.removeKey((String) entry10.getKey());
                        }
                        listState8.addValue((String) entry10.getKey(), (String) entry10.getValue());
                    }
                }
                return Unit.INSTANCE;
            case 10:
                PainterSupport listState9 = (PainterSupport) obj;
                Iterator it11 = ServiceLocator.headerEntries(headers);
                while (it11.hasNext()) {
                    Map.Entry next11 = (Map.Entry) it11.next();
                    listState9.addValue((String) next11.getKey(), (String) next11.getValue());
                }
                Map map11 = extraHeaders;
                if (map11 != null) {
                    for (Map.Entry entry11 : (Set<Map.Entry>) map11.entrySet()) {
                        if (listState9.firstValue((String) entry11.getKey()) != null) {
                            listState9.removeKey((String) entry11.getKey());
                        }
                        listState9.addValue((String) entry11.getKey(), (String) entry11.getValue());
                    }
                }
                return Unit.INSTANCE;
            case 11:
                PainterSupport listState10 = (PainterSupport) obj;
                Iterator it12 = ServiceLocator.headerEntries(headers);
                // The same applier can be reused for many requests. Its fields are final, so every
                // call reads the same config and map references.
                while (it12.hasNext()) {
                    Map.Entry next12 = (Map.Entry) it12.next();
                    listState10.addValue((String) next12.getKey(), (String) next12.getValue());
                }
                Map map12 = extraHeaders;
                if (map12 != null) {
                    for (Map.Entry entry12 : (Set<Map.Entry>) map12.entrySet()) {
                        if (listState10.firstValue((String) entry12.getKey()) != null) {
                            listState10.removeKey((String) entry12.getKey());
                        }
                        listState10.addValue((String) entry12.getKey(), (String) entry12.getValue());
                    }
                }
                return Unit.INSTANCE;
            case 12:
                PainterSupport listState11 = (PainterSupport) obj;
                Iterator it13 = ServiceLocator.headerEntries(headers);
                while (it13.hasNext()) {
                    Map.Entry next13 = (Map.Entry) it13.next();
                    listState11.addValue((String) next13.getKey(), (String) next13.getValue());
                }
                Map map13 = extraHeaders;
                if (map13 != null) {
                    for (Map.Entry entry13 : (Set<Map.Entry>) map13.entrySet()) {
                        if (listState11.firstValue((String) entry13.getKey()) != null) {
                            listState11.removeKey((String) entry13.getKey());
                        }
                        listState11.addValue((String) entry13.getKey(), (String) entry13.getValue());
                    }
                }
                return Unit.INSTANCE;
            case 13:
                PainterSupport listState12 = (PainterSupport) obj;
                Iterator it14 = ServiceLocator.headerEntries(headers);
                while (it14.hasNext()) {
                    Map.Entry next14 = (Map.Entry) it14.next();
                    listState12.addValue((String) next14.getKey(), (String) next14.getValue());
                }
                Map map14 = extraHeaders;
                if (map14 != null) {
                    for (Map.Entry entry14 : (Set<Map.Entry>) map14.entrySet()) {
                        if (listState12.firstValue((String) entry14.getKey()) != null) {
                            listState12.removeKey((String) entry14.getKey());
                        }
                        listState12.addValue((String) entry14.getKey(), (String) entry14.getValue());
                    }
                }
                return Unit.INSTANCE;
            case 14:
                PainterSupport listState13 = (PainterSupport) obj;
                Iterator it15 = ServiceLocator.headerEntries(headers);
                while (it15.hasNext()) {
                    Map.Entry next15 = (Map.Entry) it15.next();
                    listState13.addValue((String) next15.getKey(), (String) next15.getValue());
                }
                Map map15 = extraHeaders;
                if (map15 != null) {
                    for (Map.Entry entry15 : (Set<Map.Entry>) map15.entrySet()) {
                        if (listState13.firstValue((String) entry15.getKey()) != null) {
                            listState13.removeKey((String) entry15.getKey());
                        }
                        listState13.addValue((String) entry15.getKey(), (String) entry15.getValue());
                    }
                }
                return Unit.INSTANCE;
            case 15:
                PainterSupport displayInfo3 = (PainterSupport) obj;
                Iterator it16 = ServiceLocator.headerEntries(headers);
                while (it16.hasNext()) {
                    Map.Entry next16 = (Map.Entry) it16.next();
                    displayInfo3.addValue((String) next16.getKey(), (String) next16.getValue());
                }
                Map map16 = extraHeaders;
                if (map16 != null) {
                    for (Map.Entry entry16 : (Set<Map.Entry>) map16.entrySet()) {
                        if (displayInfo3.firstValue((String) entry16.getKey()) != null) {
                            displayInfo3.removeKey((String) entry16.getKey());
                        }
                        displayInfo3.addValue((String) entry16.getKey(), (String) entry16.getValue());
                    }
                }
                return Unit.INSTANCE;
            case 16:
                PainterSupport listState14 = (PainterSupport) obj;
                Iterator it17 = ServiceLocator.headerEntries(headers);
                while (it17.hasNext()) {
                    Map.Entry next17 = (Map.Entry) it17.next();
                    listState14.addValue((String) next17.getKey(), (String) next17.getValue());
                }
                Map map17 = extraHeaders;
                if (map17 != null) {
                    for (Map.Entry entry17 : (Set<Map.Entry>) map17.entrySet()) {
                        if (listState14.firstValue((String) entry17.getKey()) != null) {
                            listState14.removeKey((String) entry17.getKey());
                        }
                        listState14.addValue((String) entry17.getKey(), (String) entry17.getValue());
                    }
                }
                return Unit.INSTANCE;
            case 17:
                PainterSupport listState15 = (PainterSupport) obj;
                Iterator it18 = ServiceLocator.headerEntries(headers);
                while (it18.hasNext()) {
                    Map.Entry next18 = (Map.Entry) it18.next();
                    listState15.addValue((String) next18.getKey(), (String) next18.getValue());
                }
                // A null extraHeaders means there are no overrides, and only the base headers are
                // applied.
                if (extraHeaders != null) for (Map.Entry entry18 : (Set<Map.Entry>) extraHeaders.entrySet()) {
                    if (listState15.firstValue((String) entry18.getKey()) != null) {
                        listState15.removeKey((String) entry18.getKey());
                    }
                    listState15.addValue((String) entry18.getKey(), (String) entry18.getValue());
                }
                return Unit.INSTANCE;
            default:
                // Reached for any variant other than 0 to 17, and applies the same merge as the
                // numbered cases.
                PainterSupport listState16 = (PainterSupport) obj;
                Iterator it19 = ServiceLocator.headerEntries(headers);
                while (it19.hasNext()) {
                    Map.Entry next19 = (Map.Entry) it19.next();
                    listState16.addValue((String) next19.getKey(), (String) next19.getValue());
                }
                Map map18 = extraHeaders;
                if (map18 != null) {
                    for (Map.Entry entry19 : (Set<Map.Entry>) map18.entrySet()) {
                        if (listState16.firstValue((String) entry19.getKey()) != null) {
                            listState16.removeKey((String) entry19.getKey());
                        }
                        listState16.addValue((String) entry19.getKey(), (String) entry19.getValue());
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
