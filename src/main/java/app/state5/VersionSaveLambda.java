/*
 * Two handlers that react to a document status. Each stores the status version in shared
 * preferences and then navigates to the matching signing screen: personal data for variant 0 and
 * the offer for variant 1. create clones the handler with the new continuation and keeps the
 * status in input. invoke runs create and then invokeSuspend.
 */
package app.state5;

import android.content.SharedPreferences;

import app.welnovan.SingOffer;
import app.welnovan.SingPersonalData;

import app.quatalio.flow.ProgressArgs;

import app.keys.PreferenceKeys;

import app.order.request.OfferStatus;
import app.order.request.PersonalDataStatus;

import app.settings.ConfigKey;
import app.settings.PreferenceStore;

import app.storage.PreferenceHolder;

import app.core.api.p_2;

import app.support.u_2;

import ro.b0_2;

import vo.c_2;

import xo.i_2;

public final class VersionSaveLambda extends i_2 implements p_2 {
    // 0: saves the personal data version, otherwise the offer version
    public final int variant;
    /**
     * Status object set by create; invokeSuspend casts it to PersonalDataStatus or OfferStatus by
     * variant, so it must be set before a run.
     */
    public Object input;
    public final CreatingProfileViewModel viewModel;

    public VersionSaveLambda(CreatingProfileViewModel creatingProfileViewModel, c_2 continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.viewModel = creatingProfileViewModel;
    }

    @Override
    public final c_2 create(Object obj, c_2 continuation) {
        switch (this.variant) {
            case 0:
                VersionSaveLambda personalDataLambda = new VersionSaveLambda(this.viewModel, continuation, 0);
                personalDataLambda.input = obj;
                return personalDataLambda;
            default:
                VersionSaveLambda offerLambda = new VersionSaveLambda(this.viewModel, continuation, 1);
                offerLambda.input = obj;
                return offerLambda;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result of invokeSuspend is dropped and b0_2.a is returned, so callers see the same
        // value from both variants.
        switch (this.variant) {
            case 0:
                VersionSaveLambda personalDataLambda = (VersionSaveLambda) create((PersonalDataStatus) obj, (c_2) obj2);
                b0_2 unit = b0_2.a;
                personalDataLambda.invokeSuspend(unit);
                return unit;
            default:
                VersionSaveLambda offerLambda = (VersionSaveLambda) create((OfferStatus) obj, (c_2) obj2);
                b0_2 unit2 = b0_2.a;
                offerLambda.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                PersonalDataStatus personalDataStatus = (PersonalDataStatus) this.input;
                u_2.O(obj);
                CreatingProfileViewModel viewModel = this.viewModel;
                PreferenceStore preferences = viewModel.preferences;
                int personalDataVersion = personalDataStatus.version;
                PreferenceHolder holder = preferences.holder();
                String personalDataKey = PreferenceKeys.keyName(ConfigKey.CURRENT_PERSONAL_DATA_VERSION);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the new version can be read before navigation even if the disk
                // write is still pending.
                SharedPreferences.Editor editor = holder.preferences.edit().putInt(personalDataKey, personalDataVersion);
                editor.apply();
                viewModel.navigator.navigate(SingPersonalData.INSTANCE);
                break;
            default:
                OfferStatus offerStatus = (OfferStatus) this.input;
                u_2.O(obj);
                CreatingProfileViewModel viewModel2 = this.viewModel;
                PreferenceStore preferences2 = viewModel2.preferences;
                int offerVersion = offerStatus.version;
                PreferenceHolder holder2 = preferences2.holder();
                String offerKey = PreferenceKeys.keyName(ConfigKey.CURRENT_OFFER_VERSION);
                SharedPreferences.Editor editor2 = holder2.preferences.edit().putInt(offerKey, offerVersion);
                editor2.apply();
                // Same store-then-navigate order as the personal data branch, but under the offer
                // version key.
                viewModel2.navigator.navigate(new SingOffer(ProgressArgs.SIGN_OFFER));
                break;
        }
        return b0_2.a;
    }
}
