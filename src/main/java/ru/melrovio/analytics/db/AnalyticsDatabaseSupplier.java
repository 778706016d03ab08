/*
 * Defers building a DAO of a WBAnalytics2Database_Impl until invoke is called, and each invoke
 * repeats the factory call.
 */
package ru.melrovio.analytics.db;

import kotlin.jvm.functions.Function0;

public final class AnalyticsDatabaseSupplier implements Function0 {
    public final int kind;

    public final WBAnalytics2Database_Impl database;

    public AnalyticsDatabaseSupplier(WBAnalytics2Database_Impl database, int kind) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        // Kind 0 selects createPrimaryDao; every other value, negative ones included, selects
        // createSecondaryDao.
        switch (this.kind) {
            case 0:
                return WBAnalytics2Database_Impl.createPrimaryDao(this.database);
            default:
                return WBAnalytics2Database_Impl.createSecondaryDao(this.database);
        }
    }

}
