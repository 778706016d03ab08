/*
 * Returns the single shared serializer for SignatureResponse values.
 */
package app.pelrarel.response;

import kotlinx.serialization.KSerializer;

public final class SignatureResponseCompanion {

	public final KSerializer serializer() {
		return SignatureResponseSerializer.instance;
	}
}
