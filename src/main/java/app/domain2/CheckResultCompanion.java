/*
 * Returns CheckResult's cached enum serializer; the first call triggers its construction through
 * the lazy delegate.
 */
package app.domain2;

import kotlinx.serialization.KSerializer;

public final class CheckResultCompanion {


    public final KSerializer serializer() {
        return (KSerializer)CheckResult.cachedSerializer().getValue();
    }


}
