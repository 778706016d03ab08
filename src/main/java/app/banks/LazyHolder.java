/*
 * Acts as a Koin component whose lazy field asks Koin for the ApiConfig instance on first access;
 * SYNCHRONIZED mode makes concurrent first reads run that lookup once.
 */
package app.banks;

import app.brirenia.ApiConfig;
import org.koin.core.component.KoinComponent;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import org.koin.java.KoinJavaComponent;

public final class LazyHolder implements KoinComponent {
    @Override
    public final org.koin.core.Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public final Object lazyDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> KoinJavaComponent.get(ApiConfig.class));
}
