/*
 * Provides a runtime instance of the JsonNames annotation interface that holds a list of key
 * names, so a serial descriptor can carry it as an element annotation. It follows the annotation
 * contract: annotationType reports JsonNames, equality and hashing depend only on the name list,
 * and toString renders annotation-style text.
 */
package app.data.entities;

import java.util.Arrays;

import kotlinx.serialization.json.JsonNames;
import text.ServiceLocator;

public final class JsonNamesImpl implements JsonNames {

    /**
     * names() returns this same array, not a copy.
     */
    public final String[] nameList;
    // selects one of several merged copies; every branch behaves the same
    public final int variant;

    public JsonNamesImpl(String[] nameList, int variant) {
        this.variant = variant;
        this.nameList = nameList;
    }

    @Override
    public final Class annotationType() {
        switch (this.variant) {
            case 0:
                return JsonNames.class;
            case 1:
                return JsonNames.class;
            case 2:
                return JsonNames.class;
            default:
                return JsonNames.class;
        }
    }

    @Override
    public final boolean equals(Object other) {
        switch (variant) {
            case 0:
                if (other instanceof JsonNames) {
                    // Equal to any JsonNames, whether of this class or not, whose names() holds
                    // the same strings in the same order. The same names in another order compare
                    // unequal.
                    return Arrays.equals(this.nameList, ((JsonNames) other).names());
                } else {
                    return false;
                }
            case 1:
                if (other instanceof JsonNames) {
                    return Arrays.equals(this.nameList, ((JsonNames) other).names());
                } else {
                    return false;
                }
            case 2:
                if (other instanceof JsonNames) {
                    return Arrays.equals(this.nameList, ((JsonNames) other).names());
                } else {
                    return false;
                }
            default:
                if (other instanceof JsonNames) {
                    return Arrays.equals(this.nameList, ((JsonNames) other).names());
                } else {
                    return false;
                }
        }
    }

    @Override
    public final int hashCode() {
        switch (variant) {
            case 0:
                // Hashes the array content and XORs it with a fixed constant, so equal name lists
                // give equal hashes, as equals requires.
                return Arrays.hashCode(this.nameList) ^ 0x17afccb8;
            case 1:
                return Arrays.hashCode(this.nameList) ^ 0x17afccb8;
            case 2:
                return Arrays.hashCode(this.nameList) ^ 0x17afccb8;
            default:
                return Arrays.hashCode(this.nameList) ^ 0x17afccb8;
        }
    }

    @Override
    public final String[] names() {
        switch (variant) {
            case 0:
                return this.nameList;
            case 1:
                return this.nameList;
            case 2:
                return this.nameList;
            default:
                return this.nameList;
        }
    }

    @Override
    public final String toString() {
        switch (variant) {
            case 0:
                // Passes concat3 the prefix, Arrays.toString of the names (for example [id,
                // driver_group_id]) and a closing parenthesis.
                return ServiceLocator.concat3("@kotlinx.serialization.json.JsonNames(names=", Arrays.toString(this.nameList), ")");
            case 1:
                return ServiceLocator.concat3("@kotlinx.serialization.json.JsonNames(names=", Arrays.toString(this.nameList), ")");
            case 2:
                return ServiceLocator.concat3("@kotlinx.serialization.json.JsonNames(names=", Arrays.toString(this.nameList), ")");
            default:
                return ServiceLocator.concat3("@kotlinx.serialization.json.JsonNames(names=", Arrays.toString(this.nameList), ")");
        }
    }
}
