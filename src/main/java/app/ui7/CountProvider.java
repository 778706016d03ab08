/*
 * Supplies a value derived from provider.b(key) on demand. Kinds 0 and 1 box it as an Integer, and
 * any other kind returns whether it is above zero: for example, 0 gives false and 3 gives true.
 */
package app.ui7;

import kotlin.jvm.functions.Function0;

public final class CountProvider implements Function0 {

    public final int kind;

    public final s5.c_2 key;
    public final c2.a3_2 provider;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return Integer.valueOf(provider.b(key));
            } case 1: {
                return Integer.valueOf(provider.b(key));
            } default: {
                return Boolean.valueOf(provider.b(key) > 0);
            }
        }
    }

    public CountProvider(c2.a3_2 cache, s5.c_2 itemKey, int i) {
        this.kind = i;
        this.provider = cache;
        this.key = itemKey;
    }
}
