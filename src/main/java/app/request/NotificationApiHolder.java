/*
 * Resolves ApiConfig from the global default Koin context on the first getApi call and reuses it
 * afterwards.
 */
package app.request;

import app.brirenia.ApiConfig;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.mp.KoinPlatformTools;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;
import kotlin.jvm.JvmClassMappingKt;

public final class NotificationApiHolder implements KoinComponent {
    /**
     * SYNCHRONIZED mode makes concurrent first calls wait, so only one lookup result is kept.
     */
    public final Object lazyApi$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> getKoin().get(JvmClassMappingKt.getKotlinClass(ApiConfig.class), null, null));

    public final ApiConfig getApi() {
        return (ApiConfig) ((Lazy) this.lazyApi$delegate).getValue();
    }

    @Override
    public Koin getKoin() {
        return KoinPlatformTools.INSTANCE.defaultContext().get();
    }
}
