/*
 * Returns LocalizedNoun's serializer by reading the value of its Lazy holder.
 */
package app.label;

public final class LocalizedNounCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) LocalizedNoun.getCachedSerializer().getValue();
    }
}
