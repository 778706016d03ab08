/*
 * Builds, once at class load, a table indexed by DocumentType2 ordinal that gives eight of the
 * document constants a fixed case number from 1 to 8, so a switch over the enum can branch on
 * these ints; any constant not listed keeps 0.
 */
package app.account;

import app.order.request.DocumentType2;

public abstract class DocumentTypeMapping {
    // Maps DocumentType2 ordinals to switch case indices.
    public static final int[] $SwitchMap$app$order$request$DocumentType2;

    static {
        int[] is = new int[DocumentType2.values().length];
        // Each store sits in its own try so that a constant absent from the enum at run time,
        // which raises NoSuchFieldError, leaves its slot at 0 instead of aborting class
        // initialisation.
        try {
            is[DocumentType2.PASSPORT_MAIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DocumentType2.PASSPORT_BACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[DocumentType2.PASSPORT_REGISTRATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[DocumentType2.PASSPORT_SELFIE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[DocumentType2.DRIVER_LICENSE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[DocumentType2.RESIDENCE_PERMIT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[DocumentType2.POWER_FRONT_SIDE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[DocumentType2.POWER_BACK_SIDE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$order$request$DocumentType2 = is;
    }
}
