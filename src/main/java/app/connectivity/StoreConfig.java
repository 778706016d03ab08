/*
 * Immutable value pairing a deeplink with a web URL, compared and hashed by both strings.
 */
package app.connectivity;


public final class StoreConfig {
	public final String deeplink;
	public final String webUrl;

	public StoreConfig(String deeplink, String webUrl) {
		this.deeplink = deeplink;
		this.webUrl = webUrl;
	}

	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (other instanceof StoreConfig) {
				StoreConfig config = (StoreConfig)other;
				// Both fields must be non-null, since equals and hashCode call methods on them.
				// Two configs with the same two strings are equal.
				if (this.deeplink.equals(config.deeplink) && this.webUrl.equals(config.webUrl)) {
					return true;
				}

				return false;
			}

			return false;
		} else {
			return true;
		}
	}

	@Override
	public final int hashCode() {
		// Equals 31 times the deeplink hash plus the web URL hash, so swapping the two strings
		// usually changes the hash.
		return this.webUrl.hashCode() + this.deeplink.hashCode() * 31;
	}

	@Override
	public final String toString() {
		return "StoreConfig(deeplink=" + this.deeplink + ", webUrl=" + this.webUrl + ")";
	}
}
