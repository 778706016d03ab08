package app.httpcache;

import app.services.Logger;
import app.services.LoggerFactory;

/**
 * Supplies one logger named after Ktor's HttpCache plugin for cache messages.
 */
public abstract class HttpCacheLogs {
    public static final Logger LOGGER = LoggerFactory.getLogger("io.ktor.client.plugins.HttpCache");
}
