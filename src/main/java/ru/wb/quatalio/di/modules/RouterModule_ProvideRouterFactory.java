/*
 * Adapts RouterModule.provideRouter to Dagger's Factory; the module has already captured its
 * Context, so no providers are needed.
 */
package ru.wb.quatalio.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wb.quatalio.Utils.Router;

public final class RouterModule_ProvideRouterFactory implements Factory<Router> {
  private final RouterModule module;

  public RouterModule_ProvideRouterFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public Router get() {
    // provideRouter creates a new Router on each call, so an unscoped binding yields a fresh
    // Router per injection.
    return provideRouter(module);
  }

  public static RouterModule_ProvideRouterFactory create(RouterModule module) {
    return new RouterModule_ProvideRouterFactory(module);
  }

  public static Router provideRouter(RouterModule instance) {
    return Preconditions.checkNotNull(instance.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
