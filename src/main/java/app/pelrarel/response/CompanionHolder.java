/*
 * Serializable type whose only member is a static Companion instance.
 */
package app.pelrarel.response;

import kotlinx.serialization.Serializable;

@Serializable
public final class CompanionHolder {
    public static final CompanionHolderCompanion Companion = new CompanionHolderCompanion();
}
