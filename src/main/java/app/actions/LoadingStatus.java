/*
 * Four loading states stored in PhotoSliderItemViewState and serialized through an EnumSerializer.
 */
package app.actions;

public enum LoadingStatus {
    SUCCESS,
    ERROR,
    LOADING,
    NOT_REQUESTED
}
