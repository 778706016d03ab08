/*
 * Returns the DisputableSituationDetailScreenSerializer singleton as this route's KSerializer.
 */
package app.navigation3;

import kotlinx.serialization.KSerializer;

public final class DisputableSituationDetailScreenCompanion {

    public final KSerializer serializer() {
        return DisputableSituationDetailScreenSerializer.INSTANCE;
    }
}
