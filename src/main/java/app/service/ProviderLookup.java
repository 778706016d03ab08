package app.service;

import app.delivery.util.AppUtils;
import collections.ListUtils;
import java.util.ServiceLoader;
import platform.PlatformHandle;

public abstract class ProviderLookup {
   // Set only when at least one ServiceProvider is registered.
   public static final PlatformHandle provider;

   static {
      ServiceLoader loader = ServiceLoader.load(ServiceProvider.class);
      provider = ListUtils.firstOrNull(loader) != null ? AppUtils.defaultHandle() : null;
   }
}
