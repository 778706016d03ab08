/*
 * Two options, WITH_NDS and WITHOUT_NDS, each mapped to a fixed integer stored in value.
 */
package ru.wb.quatalio.Registration.step2Legal.Entity;

public enum TypeNDS {
    WITH_NDS(5),
    WITHOUT_NDS(1);

    public final Integer value;

    private TypeNDS(Integer value) {
        this.value = value;
    }
}
