/*
 * Resolves ApiConfig from Koin's default context the first time it is read, and reuses that value
 * afterwards.
 */
package cms;

import app.brirenia.ApiConfig;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.mp.KoinPlatformTools;

import kotlin.LazyKt;
import kotlin.jvm.JvmClassMappingKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class LazyHolder implements KoinComponent {

    /**
     * SYNCHRONIZED mode means concurrent first reads resolve ApiConfig once; the field is typed
     * Object, so getApiConfig casts it back to Lazy.
     */
    public final Object apiConfig = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> getKoin().get(JvmClassMappingKt.getKotlinClass(ApiConfig.class), null, null));

    public static final ApiConfig getApiConfig(LazyHolder holder) {
        return (ApiConfig) ((Lazy) holder.apiConfig).getValue();
    }

    @Override
    public Koin getKoin() {
        return KoinPlatformTools.INSTANCE.defaultContext().get();
    }
}
