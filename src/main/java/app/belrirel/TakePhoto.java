/*
 * Describes a UI action that carries the document to photograph. Equality, hashing and the text
 * form all come from that one document.
 */
package app.belrirel;

import app.core.coroutines.UiAction;

import app.order.request.DocumentType2;

/**
 * Requests a photo of the given power of attorney document.
 */
public final class TakePhoto implements UiAction {
    public final DocumentType2 belriRelDocument;

    public TakePhoto(DocumentType2 belriRelDocument) {
        this.belriRelDocument = belriRelDocument;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Compares the documents by reference, so two distinct document objects never make equal
        // actions, even if they are equal by value.
        return (other instanceof TakePhoto) && this.belriRelDocument == ((TakePhoto) other).belriRelDocument;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Throws NullPointerException if the action was built with a null document.
        return this.belriRelDocument.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "TakePhoto(belriRelDocument=" + this.belriRelDocument + ")";
    }
}
