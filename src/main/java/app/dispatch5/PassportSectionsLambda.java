package app.dispatch5;

import c2.ColumnScope2;

import app.locale.Region;

import androidx.compose.runtime.Composer;
import e3.ComposerEmpty;

import app.model.Country;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.delivery.util.AppUtils;

import app.ui.icons.AppIconsKt;

import java.util.Locale;

import app.ui7.OffersScreensKt;

import pn0.ServiceLocator;

import kotlin.Unit;

import unnamed.DispatchAction;

import app.order.request.DocumentType2;

/**
 * Shows one remote image slot for each passport photo that is not null. The value inside a photo
 * Boolean is never read, only whether it is null.
 */
public final class PassportSectionsLambda implements Function3 {
    public final Boolean mainPhoto;
    public final boolean locked;
    public final Function1 onDocumentClick;
    public final Boolean backPhoto;
    public final Country country;
    public final Boolean registrationPhoto;
    public final Boolean selfiePhoto;
    public final Boolean selfieOptional;

    public PassportSectionsLambda(Boolean mainPhoto, boolean locked, Function1 onDocumentClick, Boolean backPhoto, Country country, Boolean registrationPhoto, Boolean selfiePhoto, Boolean selfieOptional) {
        this.mainPhoto = mainPhoto;
        this.locked = locked;
        this.onDocumentClick = onDocumentClick;
        this.backPhoto = backPhoto;
        this.country = country;
        this.registrationPhoto = registrationPhoto;
        this.selfiePhoto = selfiePhoto;
        this.selfieOptional = selfieOptional;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope2 AnimatedVisibility = (ColumnScope2) obj;
        Composer $composer = (Composer) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        AnimatedVisibility.getClass();
        // When nothing changed, the composer skips this whole block.
        if ($composer.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
            Boolean bool = this.mainPhoto;
            boolean z = this.locked;
            Function1 function1 = this.onDocumentClick;
            ComposerEmpty composerEmpty = Composer.Companion.getEmpty();
            // Every branch opens and closes its own replace group, including the empty ones, so
            // the slot table stays aligned when a photo appears or disappears.
            if (bool != null) {
                $composer.startReplaceGroup(467524936);
                String strTitle = AppIconsKt.resolveStringResource(Region.PassportMainSubtitle, $composer, 6);
                String strLowerName = AppUtils.toLowerName(DocumentType2.PASSPORT_MAIN);
                // Slots cannot be clicked while the screen is locked.
                boolean z2 = !z;
                boolean zG = $composer.changed(function1);
                Object objRRR = $composer.rememberedValue();
                // The click action is rebuilt only when the callback changes or nothing has been
                // remembered yet; otherwise the remembered action is reused.
                if (zG || objRRR == composerEmpty) {
                    objRRR = new DispatchAction(10, function1);
                    $composer.updateRememberedValue(objRRR);
                }
                OffersScreensKt.showRemoteImage(null, strTitle, strLowerName, z2, (Function0) objRRR, $composer, 0);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(467858403);
                $composer.end(false);
            }
            Boolean bool2 = this.backPhoto;
            Country country = this.country;
            if (bool2 != null) {
                $composer.startReplaceGroup(467925518);
                // For TAJIKISTAN the back side slot uses a title that also covers registration.
                String strTitle = AppIconsKt.resolveStringResource(country == Country.TAJIKISTAN ? Region.PassportRegistrationOrBackSide : Region.PassportBackSide, $composer, 0);
                String strLowerName = AppUtils.toLowerName(DocumentType2.PASSPORT_BACK);
                boolean z3 = !z;
                boolean zG2 = $composer.changed(function1);
                Object objRRR2 = $composer.rememberedValue();
                if (zG2 || objRRR2 == composerEmpty) {
                    objRRR2 = new DispatchAction(11, function1);
                    $composer.updateRememberedValue(objRRR2);
                }
                OffersScreensKt.showRemoteImage(null, strTitle, strLowerName, z3, (Function0) objRRR2, $composer, 0);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(468468483);
                $composer.end(false);
            }
            if (this.registrationPhoto != null) {
                $composer.startReplaceGroup(468537520);
                String strTitle = AppIconsKt.resolveStringResource(Region.PassportRegistrationSubtitle, $composer, 6);
                String strLowerName = AppUtils.toLowerName(DocumentType2.PASSPORT_REGISTRATION);
                boolean z4 = !z;
                boolean zG3 = $composer.changed(function1);
                Object objRRR3 = $composer.rememberedValue();
                if (zG3 || objRRR3 == composerEmpty) {
                    objRRR3 = new DispatchAction(12, function1);
                    $composer.updateRememberedValue(objRRR3);
                }
                OffersScreensKt.showRemoteImage(null, strTitle, strLowerName, z4, (Function0) objRRR3, $composer, 0);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(468894051);
                $composer.end(false);
            }
            if (this.selfiePhoto != null) {
                $composer.startReplaceGroup(468966250);
                // For TAJIKISTAN the selfie title asks for a selfie with the document.
                String strTitle = AppIconsKt.resolveStringResource(country == Country.TAJIKISTAN ? Region.SelfieWithDocument : Region.PassportPageSelfiePhoto, $composer, 0);
                String strSuffix;
                // A non-null selfieOptional adds a lower-case "not necessarily" note on its own
                // line. Locale.ROOT keeps the case mapping the same in every locale.
                if (this.selfieOptional != null) {
                    $composer.startReplaceGroup(569327814);
                    String lowerCase = AppIconsKt.resolveStringResource(Region.NotNecessarily, $composer, 6).toLowerCase(Locale.ROOT);
                    lowerCase.getClass();
                    strSuffix = "\n(" + lowerCase + ")";
                    $composer.end(false);
                } else {
                    $composer.startReplaceGroup(469367295);
                    $composer.end(false);
                    strSuffix = "";
                }
                String strFullTitle = ServiceLocator.concat(strTitle, strSuffix);
                String strLowerName = AppUtils.toLowerName(DocumentType2.PASSPORT_SELFIE);
                boolean z5 = !z;
                boolean zG4 = $composer.changed(function1);
                Object objRRR4 = $composer.rememberedValue();
                if (zG4 || objRRR4 == composerEmpty) {
                    objRRR4 = new DispatchAction(13, function1);
                    $composer.updateRememberedValue(objRRR4);
                }
                OffersScreensKt.showRemoteImage(null, strFullTitle, strLowerName, z5, (Function0) objRRR4, $composer, 0);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(469605315);
                $composer.end(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
