/*
 * Provider subtype that ScopedProvider.of accepts as the factory to memoise.
 */
package di.scope;

import javax.inject.Provider;

public interface ScopedFactory extends Provider {
}
