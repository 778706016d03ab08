/*
 * Two legal entity kinds, each mapped to a fixed integer stored in value.
 */
package ru.wb.quatalio.Registration.step2Legal.Entity;

public enum TypeLegal {
    INDIVIDUAL(3),
    OOO(1);

    public final Integer value;

    private TypeLegal(Integer value) {
        this.value = value;
    }

}
