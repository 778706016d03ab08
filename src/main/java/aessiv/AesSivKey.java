/*
 * Immutable AES-SIV key holding its parameters, key material, output prefix and id.
 * AesSivKeyManager.wrap reads outputPrefix to file the key's primitive under the matching
 * ciphertext prefix.
 */
package aessiv;

import app.ui.icons3.IconUtils;
import bytes.PrefixBytes;
import crypto.keyset.AccessPolicy;
import secret.KeyMaterial;

public final class AesSivKey extends IconUtils {
    public final Integer id;
    public final KeyMaterial keyCreator;
    public final PrefixBytes outputPrefix;
    public final AesSivParameters parameters;

    public AesSivKey(AesSivParameters aesSivParameters, KeyMaterial keyMaterial, PrefixBytes prefixBytes, Integer num) {
        this.parameters = aesSivParameters;
        this.keyCreator = keyMaterial;
        this.outputPrefix = prefixBytes;
        this.id = num;
    }

    /**
     * Returns the AesSivParameters, which extend AccessPolicy.
     */
    public final AccessPolicy getSessionStore() {
        return this.parameters;
    }

    public final Integer getPriorityLevel() {
        return this.id;
    }
}
