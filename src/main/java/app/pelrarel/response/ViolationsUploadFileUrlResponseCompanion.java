/*
 * Returns the single shared serializer for the violations upload file URL response.
 */
package app.pelrarel.response;

import kotlinx.serialization.KSerializer;

public final class ViolationsUploadFileUrlResponseCompanion {

	public final KSerializer serializer() {
		return ViolationsUploadFileUrlResponseSerializer.instance;
	}
}
