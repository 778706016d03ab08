/*
 * State for the citizenship bottom sheet holding the selected country; as in ChooseCitizenship,
 * equality is == on the Country and the hash is the country's hashCode.
 */
package app.citizenship;

import app.model.Country;

public final class ChooseCitizenshipBottomSheetState {

    public final Country citizenship;

    public ChooseCitizenshipBottomSheetState(Country citizenship) {
        // getClass throws NullPointerException for a null country, so the field is never null.
        citizenship.getClass();
        this.citizenship = citizenship;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChooseCitizenshipBottomSheetState)) {
            return false;
        }
        ChooseCitizenshipBottomSheetState chooseCitizenshipBSViewState =
                (ChooseCitizenshipBottomSheetState) o;
        return citizenship == chooseCitizenshipBSViewState.citizenship;
    }

    @Override
    public final int hashCode() {
        return citizenship.hashCode();
    }

    public final String toString() {
        return "ChooseCitizenshipBSViewState(title=, selectCitizenship=" + citizenship + ")";
    }
}
