/*
 * Defines shared Cache-Control directive constants, each built from its token name and an empty
 * parameter list. Callers reuse one instance per directive instead of constructing new ones.
 */
package app.httpcache;

import kotlin.collections.EmptyList;

import http.CacheDirective;

public abstract class CacheDirectives {

  public static final CacheDirective NO_STORE = new CacheDirective("no-store",
      EmptyList.INSTANCE);
  public static final CacheDirective NO_CACHE = new CacheDirective("no-cache",
      EmptyList.INSTANCE);
  public static final CacheDirective PRIVATE = new CacheDirective("private",
      EmptyList.INSTANCE);
  public static final CacheDirective ONLY_IF_CACHED = new CacheDirective("only-if-cached",
      EmptyList.INSTANCE);
  public static final CacheDirective MUST_REVALIDATE = new CacheDirective("must-revalidate",
      EmptyList.INSTANCE);

}
