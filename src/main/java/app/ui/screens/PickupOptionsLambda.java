package app.ui.screens;

import java.util.List;

import app.ui7.BidScreens;

public final class PickupOptionsLambda implements app.core.api.Function2 {
    public final int caseIndex;
    public final List items;
    public final app.core.api.NoArgFunction onItemClick;
    public final app.core.api.Function1 onSelected;

    public PickupOptionsLambda(List items, app.core.api.NoArgFunction onItemClick, app.core.api.Function1 onSelected, int marker) {
        this.caseIndex = 1;
        this.items = items;
        this.onItemClick = onItemClick;
        this.onSelected = onSelected;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0: {
                runtime.Composer composer = (runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                SheetsKt.DefectSelectionSheet(runtime.ComposerHelper.updateChangedFlags(1), composer, this.onItemClick, this.onSelected, this.items);
                return lang.Unit.INSTANCE;
            }
            default: {
                runtime.Composer composer = (runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                BidScreens.WriteOffsPanel(runtime.ComposerHelper.updateChangedFlags(1), composer, this.onItemClick, this.onSelected, this.items);
                return lang.Unit.INSTANCE;
            }
        }
    }

    public PickupOptionsLambda(List productInfo, app.core.api.Function1 hostHolder, app.core.api.NoArgFunction onClick, int marker) {
        this.caseIndex = 0;
        this.items = productInfo;
        this.onSelected = hostHolder;
        this.onItemClick = onClick;
    }
}
