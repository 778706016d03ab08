package app.inject;

import androidx.compose.runtime.Composer;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

/**
 * The Koin scope of the composition for the decompiled Java screen code, which holds its composer:
 * koin-compose's currentKoinScope (its LocalKoinScope, resolved from the started Koin when no
 * scope is provided; it fails when Koin is not started).
 */
public abstract class ScopeAccess {

    public static final Scope resolveScope(Composer composer) {
        return KoinApplicationKt.currentKoinScope(composer, 0);
    }
}
