package app.valrotix;

import com.google.crypto.tink.shaded.protobuf.n1_2;

import java.util.concurrent.ConcurrentHashMap;

import mp.d_2;

/**
 * Holds serial names for class references in a process-wide map shared by all threads.
 */
public abstract class SerialNameCache {
    public static final ConcurrentHashMap<d_2, String> cache = new ConcurrentHashMap<>();

    // Looks the class name up once per class reference and keeps it for later calls.
    public static final String serialNameOf(d_2 kClassRef) {
        ConcurrentHashMap<d_2, String> concurrentHashMap = cache;
        String cachedSerialName = concurrentHashMap.get(kClassRef);
        if (cachedSerialName == null) {
            // Two threads may both miss and both look up the name; the second put just stores the
            // same value again.
            cachedSerialName = n1_2.p(kClassRef).getName();
            concurrentHashMap.put(kClassRef, cachedSerialName);
        }
        return cachedSerialName;
    }
}
