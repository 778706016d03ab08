/*
 * Builds request headers as a Kotlin one-argument function: invoking it on a header builder adds
 * every base configuration entry, then applies each override so its value replaces earlier ones
 * for that key. The constructor fixes the base, the overrides and the state, and invoke adds into
 * whichever builder it receives. Every switch branch runs the same steps, so the output does not
 * depend on the state.
 */
package auth.api;

import app.brirenia.ApiConfig;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import headers.HeaderBuilder;

import java.util.Iterator;
import java.util.Map;

import maps.HeaderMap;

import network.PainterSupport;

import util.ServiceLocator;

public final class RequestHeaderSetter implements Function1 {
  /**
   * Fixed at construction and read only by the switch in invoke.
   */
  public final int $state;
  public final ApiConfig headers;
  /**
   * Entries applied after the base headers; their keys win over matching base keys.
   */
  public final HeaderMap overrides;

  public RequestHeaderSetter(ApiConfig headers, HeaderMap overrides, int state) {
    this.$state = state;
    this.headers = headers;
    this.overrides = overrides;
  }

  // Copies the base headers, then replaces any existing value with each override.
  @Override
  public final Object invoke(Object target) {
    switch (this.$state) {
      case 0: {
        // The argument must be a PainterSupport, otherwise the cast throws ClassCastException; the
        // keys and values read below must likewise be Strings.
        HeaderBuilder builder = (PainterSupport) target;
        Iterator headerIterator = ServiceLocator.entryIterator(this.headers);

        while (headerIterator.hasNext()) {
          Map.Entry entry = (Map.Entry) headerIterator.next();
          String key = (String) entry.getKey();
          String value = (String) entry.getValue();
          builder.addValue(key, value);
        }

        // Overrides run after the base so they take precedence; swapping the two loops would let
        // base entries land after the overrides, where nothing removes them.
        Iterator overrideIterator = this.overrides.entrySet().iterator();

        while (overrideIterator.hasNext()) {
          Map.Entry entry = (Map.Entry) overrideIterator.next();
          // A key already present is removed before the new value is added, so base Accept=a with
          // override Accept=b removes a before b is added; a key absent from the base is simply
          // added.
          if (builder.firstValue((String) entry.getKey()) != null) {
            builder.removeKey((String) entry.getKey());
          }

          String key = (String) entry.getKey();
          String value = (String) entry.getValue();
          builder.addValue(key, value);
        }

        // Unit.INSTANCE is the Kotlin void result expected from a Function1 used as a builder
        // block.
        return Unit.INSTANCE;
      }
      case 1: {
        HeaderBuilder builder = (PainterSupport) target;
        Iterator headerIterator = ServiceLocator.entryIterator(this.headers);

        while (headerIterator.hasNext()) {
          Map.Entry entry = (Map.Entry) headerIterator.next();
          String key = (String) entry.getKey();
          String value = (String) entry.getValue();
          builder.addValue(key, value);
        }

        Iterator overrideIterator = this.overrides.entrySet().iterator();

        while (overrideIterator.hasNext()) {
          Map.Entry entry = (Map.Entry) overrideIterator.next();
          if (builder.firstValue((String) entry.getKey()) != null) {
            builder.removeKey((String) entry.getKey());
          }

          String key = (String) entry.getKey();
          String value = (String) entry.getValue();
          builder.addValue(key, value);
        }

        return Unit.INSTANCE;
      }
      case 2: {
        HeaderBuilder builder = (PainterSupport) target;
        Iterator headerIterator = ServiceLocator.entryIterator(this.headers);

        while (headerIterator.hasNext()) {
          Map.Entry entry = (Map.Entry) headerIterator.next();
          String key = (String) entry.getKey();
          String value = (String) entry.getValue();
          builder.addValue(key, value);
        }

        Iterator overrideIterator = this.overrides.entrySet().iterator();

        while (overrideIterator.hasNext()) {
          Map.Entry entry = (Map.Entry) overrideIterator.next();
          if (builder.firstValue((String) entry.getKey()) != null) {
            builder.removeKey((String) entry.getKey());
          }

          String key = (String) entry.getKey();
          String value = (String) entry.getValue();
          builder.addValue(key, value);
        }

        return Unit.INSTANCE;
      }
      // States other than 0, 1 and 2 land here and perform the same base-then-override merge.
      default: {
        HeaderBuilder builder = (PainterSupport) target;
        Iterator headerIterator = ServiceLocator.entryIterator(this.headers);

        while (headerIterator.hasNext()) {
          Map.Entry entry = (Map.Entry) headerIterator.next();
          String key = (String) entry.getKey();
          String value = (String) entry.getValue();
          builder.addValue(key, value);
        }

        Iterator overrideIterator = this.overrides.entrySet().iterator();

        while (overrideIterator.hasNext()) {
          Map.Entry entry = (Map.Entry) overrideIterator.next();
          if (builder.firstValue((String) entry.getKey()) != null) {
            builder.removeKey((String) entry.getKey());
          }

          String key = (String) entry.getKey();
          String value = (String) entry.getValue();
          builder.addValue(key, value);
        }

        return Unit.INSTANCE;
      }
    }
  }
}
