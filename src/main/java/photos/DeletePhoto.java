/*
 * UI action that asks to delete the photo at a given index. Two actions are equal exactly when
 * their indexes match, and hashCode uses the same index.
 */
package photos;

import app.core.coroutines.UiAction;
import text.ServiceLocator;

public final class DeletePhoto implements UiAction {
	public final int index;

	public DeletePhoto(int index) {
		this.index = index;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof DeletePhoto)) {
			return false;
		} else {
			DeletePhoto photo = (DeletePhoto)other;
			return this.index == photo.index;
		}
	}

	@Override
	public final int hashCode() {
		return Integer.hashCode(this.index);
	}

	@Override
	public final String toString() {
		// The text is built by ServiceLocator.describe from the index, the prefix and the closing
		// parenthesis.
		return ServiceLocator.describe(this.index, "DeletePhoto(index=", ")");
	}
}
