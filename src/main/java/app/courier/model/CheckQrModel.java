/*
 * Immutable value holding one flag, whether unloading is allowed; equality, hash and text all come
 * from that flag alone.
 */
package app.courier.model;


public final class CheckQrModel {
    public final boolean unloadingAllowed;

    public CheckQrModel(boolean unloadingAllowed) {
        this.unloadingAllowed = unloadingAllowed;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckQrModel)) {
            return false;
        }
        return this.unloadingAllowed == ((CheckQrModel) other).unloadingAllowed;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible values hash
        // apart.
        return Boolean.hashCode(this.unloadingAllowed);
    }

    public String toString() {
        return "CheckQrModel(unloadingAllowed=" + this.unloadingAllowed + ")";
    }
}
