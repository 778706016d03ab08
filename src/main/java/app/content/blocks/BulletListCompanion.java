/*
 * Hands out the one shared BulletListSerializer instance through serializer().
 */
package app.content.blocks;

import kotlinx.serialization.KSerializer;

public final class BulletListCompanion {
    public final KSerializer serializer() {
        return BulletListSerializer.INSTANCE;
    }
}
