/*
 * Creates one t_2 from a_2.e once, at class initialization, and shares it through factory.
 */
package app.coroutines3;

import f5.z_2;
import ht.a_2;
import mt.t_2;

public abstract class ProviderHolder {
    public static final t_2 factory = a_2.e(new z_2(22));
}
