/*
 * Creates one shared MultiTypeDelegate at class load. Its delegate comes from
 * requestPermissionsIfNeeded only when SupportStatus reports configured; otherwise it is null.
 */
package app.text;

import app.dispatch4.MultiTypeDelegate;
import app.support.SupportStatus;

public final class SharedStateHolder {
    
    public static final MultiTypeDelegate sharedState;

    static {
        MultiTypeDelegate multiTypeDelegate = new MultiTypeDelegate(25, false);
        multiTypeDelegate.delegate = SupportStatus.isConfigured() ? multiTypeDelegate.requestPermissionsIfNeeded() : null;
        sharedState = multiTypeDelegate;
    }
}
