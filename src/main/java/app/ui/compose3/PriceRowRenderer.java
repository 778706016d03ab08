package app.ui.compose3;

import app.cargo.CargoSummary;
import app.cargo2.ResponseParser;

import e3.h_2;
import e3.i0;

import app.core.api.p_2;

import ro.b0_2;

import filters.o_2;

public final class PriceRowRenderer implements p_2 {
    public final int variant;
    public final CargoSummary details;
    public final o_2 modifier;

    public PriceRowRenderer(CargoSummary data, o_2 modifier2, int i, int i2) {
        this.variant = i2;
        this.details = data;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (variant) {
            case 0: {
                i0 composer = (i0) o1;
                CargoSummary data = this.details;
                o_2 modifier2 = this.modifier;

                int changed = h_2.F(1);
                ResponseParser.render(data, modifier2, composer, changed);
                return b0_2.a;
            }
            default: {
                i0 composer2 = (i0) o1;
                CargoSummary data2 = this.details;
                o_2 modifier2_2 = this.modifier;

                int changed = h_2.F(1);
                ResponseParser.render(data2, modifier2_2, composer2, changed);
                return b0_2.a;
            }
        }
    }
}
