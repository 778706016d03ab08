/*
 * An action that carries a camera position to move to. Its equality and hash are delegated
 * entirely to that position.
 */
package app.map.model;

import app.core.coroutines.TakePhotoAction;

public final class MoveToAction implements TakePhotoAction {
    public final WBCameraPosition position;

    public MoveToAction(WBCameraPosition position) {
        this.position = position;
    }

    @Override
    public String toString() {
        return "MoveTo(" +
            "position=" + position + ")";
        }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MoveToAction)) return false;
        MoveToAction moveToAction = (MoveToAction) other;
        return this.position.equals(moveToAction.position);
    }

    @Override
    public int hashCode() {
        // Starting from 0, 31 * 0 + position.hashCode() is just position.hashCode(). A null
        // position makes both hashCode and equals throw NullPointerException.
        int result = 0;
        result = 31 * result + this.position.hashCode();
        return result;
    }
}
