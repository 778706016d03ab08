/*
 * Dispatches one of several small lambdas by the index fixed at construction, and each branch
 * reads its four arguments by position. Indexes 0 to 5 are list-row slots that draw a placeholder
 * skeleton, a driver alert or a disputable-situation card. Index 6 computes button colors and 7
 * draws a load-failure message. Indexes 8 to 11 interpolate keyframe values, and any other index
 * builds a LoaderSession. Every composable branch returns Unit except 6, which returns the colors
 * it built.
 */
package app.transport;

import android.content.Context;

import app.cargo.SerializerProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;

import app.delivery.util.DeliveryUtils;

import app.disputes.situations.DisputableSituationItemViewState;

import app.label.ActionType2;

import app.lottie.serializer.SignPersonalDataResponseCompanionHelper;
import app.lottie.serializer.ValueAnimationScope;

import app.platform.ThemeSetup;

import app.support.AppUtils;

import app.ui.CameraMode;
import app.ui.ComposeColors;

import com.google.android.material.chip.Chip;

import app.ui.button2.ButtonContentType;
import app.ui.button2.ButtonKt;
import app.ui.button2.ComponentState;

import app.ui.icons.AppIconsKt;

import app.ui3.ListItemScope;

import app.ui7.DriverScreens;
import app.ui7.PreviewLambda;

import app.violation.DisputableSituationItemState;

import bm.KeyframeValue;

import cache.CachePolicy;

import androidx.compose.runtime.Composer;
import e3.ComposerEmpty;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import layout.BasketSession;
import layout.LayoutFacade;
import layout.SizeModifiers;

import loader.LoaderOptions;
import loader.LoaderSession;

import kotlin.Unit;

import app.typography.ThemeHolder;

import vo.CallContext;

public final class ComposeLambdaSwitch implements Function4 {

	/**
	 * Set once at construction and never changed, so each instance always runs the same branch;
	 * that branch decides what types the four arguments must have.
	 */
	public final int index;

	public ComposeLambdaSwitch(int index) {
		this.index = index;
	}

	@Override
	public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
		int index = this.index;
		// The composer's empty sentinel: rememberedValue returns it when nothing has been stored
		// in the current slot yet, which cases 1 and 2 test for.
		ComposerEmpty d2 = Composer.Companion.getEmpty();
		Unit unit = Unit.INSTANCE;
		// Loop counter used only by the array cases 10 and 11; each call runs exactly one case, so
		// starting at zero is enough.
		int i = 0;

		switch (index) {

			case 0: {
				ListItemScope $this$ListRow = (ListItemScope) p1;
				((Integer) p2).intValue();
				Composer composer = (Composer) p3;
				int intP4 = (Integer) p4;
				// Calling getClass on an argument throws NullPointerException when it is null, so
				// the scope is required even though this branch never uses it.
				$this$ListRow.getClass();
				// The body runs unless the flags have bit 0x80 set and bit 0 clear: 0x80 skips to
				// the group end, while 0x81 and 0 both draw the row.
				if (composer.shouldExecute((intP4 & 0x81) != 128, intP4 & 1)) {
					DeliveryUtils.PlaceholderSkeleton(0, composer);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}

			case 1: {
				ListItemScope $this$ListRow = (ListItemScope) p1;
				((Integer) p2).getClass();
				Composer composer = (Composer) p3;
				int intP4 = (Integer) p4;
				$this$ListRow.getClass();
				if (composer.shouldExecute((intP4 & 0x81) != 128, intP4 & 1)) {
					DisputableSituationItemState renderLvalue = DisputableSituationItemState.defaultState;
					// The callback is created once and stored in the composition, so later
					// recompositions pass the same PreviewLambda instance instead of a new one
					// each time.
					Object remembered = composer.rememberedValue();
					if (remembered == d2) {
						remembered = new PreviewLambda(6);
						composer.updateRememberedValue(remembered);
					}
					DriverScreens.showDriverAlert(null, renderLvalue, (Function2) remembered, true, composer, 0xd80, 1);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}

			case 2: {
				ListItemScope $this$ListRow = (ListItemScope) p1;
				((Integer) p2).getClass();
				Composer composer = (Composer) p3;
				int intP4 = (Integer) p4;
				$this$ListRow.getClass();
				if (composer.shouldExecute((intP4 & 0x81) != 128, intP4 & 1)) {
					DisputableSituationItemViewState sample = DisputableSituationItemViewState.SAMPLE;
					Object remembered = composer.rememberedValue();
					if (remembered == d2) {
						remembered = new SerializerProvider(2);
						composer.updateRememberedValue(remembered);
					}
					DriverScreens.showDisputableSituation(sample, (Function0) remembered, null, true, composer, 0xc30, 4);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}

			case 3: {
				ListItemScope $this$ListRow = (ListItemScope) p1;
				((Integer) p2).intValue();
				Composer composer = (Composer) p3;
				int intP4 = (Integer) p4;
				$this$ListRow.getClass();
				if (composer.shouldExecute((intP4 & 0x81) != 128, intP4 & 1)) {
					DeliveryUtils.PlaceholderSkeleton(0, composer);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}

			case 4: {
				ListItemScope $this$ListRow = (ListItemScope) p1;
				((Integer) p2).intValue();
				Composer composer = (Composer) p3;
				int intP4 = (Integer) p4;
				$this$ListRow.getClass();
				if (composer.shouldExecute((intP4 & 0x81) != 128, intP4 & 1)) {
					DeliveryUtils.PlaceholderSkeleton(0, composer);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}

			case 5: {
				ListItemScope $this$ListRow = (ListItemScope) p1;
				((Integer) p2).intValue();
				Composer composer = (Composer) p3;
				int intP4 = (Integer) p4;
				$this$ListRow.getClass();
				if (composer.shouldExecute((intP4 & 0x81) != 128, intP4 & 1)) {
					DeliveryUtils.PlaceholderSkeleton(0, composer);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}

			case 6: {
				ButtonContentType contentType = (ButtonContentType) p1;
				ComponentState state = (ComponentState) p2;
				Composer composer = (Composer) p3;
				((Integer) p4).intValue();
				contentType.getClass();
				state.getClass();
				// The replace group with its fixed key brackets the color reads; startReplaceGroup
				// and endReplaceGroup must stay paired or the composer's group structure breaks.
				composer.startReplaceGroup(-1622370286);
				float cardBackground = CameraMode.baseValue;
				// The colors are read from the state twice, once with the flag true and once with
				// false, giving a container and content pair for each setting.
				ComposeColors obj3 = CameraMode.colors(
					ButtonKt.containerColor(state, true, composer),
					ButtonKt.contentColor(state, true, composer),
					ButtonKt.containerColor(state, false, composer),
					ButtonKt.contentColor(state, false, composer),
					composer,
					0
				);
				composer.endReplaceGroup();
				return obj3;
			}

			case 7: {
				BasketSession scope = (BasketSession) p1;
				Throwable error = (Throwable) p2;
				Composer composer = (Composer) p3;
				((Integer) p4).getClass();
				scope.getClass();
				error.getClass();
				// Shows the localized failed-to-load text in the theme's body style, full width
				// and padded by 16; the throwable is only null-checked and its message is not
				// shown.
				Chip.render(AppIconsKt.localizedString(ActionType2.FailedToLoadData, composer, 6),
						((ThemeHolder) composer.consume(ThemeSetup.localTypography)).body, 0L, 0L, 0, 0, 0,
						false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false,
						false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F,
						LayoutFacade.padding(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 16), null, null,
						false, composer, 0, 0, 0, 100663296, 0, 2147483644, 1919);
				return unit;
			}

			case 8: {
				ValueAnimationScope animationScope = (ValueAnimationScope) p1;
				KeyframeValue fromValue = (KeyframeValue) p2;
				KeyframeValue toValue = (KeyframeValue) p3;
				float floatValue = (Float) p4;
				animationScope.getClass();
				fromValue.getClass();
				toValue.getClass();
				// Holds the start value until the fraction is exactly 1.0: 0.99 returns fromValue
				// and 1.0 returns toValue, and because the comparison is exact any value above 1.0
				// also returns fromValue.
				return floatValue == 1.0F ? toValue : fromValue;
			}

			case 9: {
				ValueAnimationScope animationScope = (ValueAnimationScope) p1;
				KeyframeValue fromValue = (KeyframeValue) p2;
				KeyframeValue toValue = (KeyframeValue) p3;
				float floatValue = (Float) p4;
				animationScope.getClass();
				fromValue.getClass();
				toValue.getClass();
				return floatValue == 1.0F ? toValue : fromValue;
			}

			case 10: {
				SignPersonalDataResponseCompanionHelper helper = (SignPersonalDataResponseCompanionHelper) p1;
				float[] from = (float[]) p2;
				float[] to = (float[]) p3;
				float floatValue = (Float) p4;
				helper.getClass();
				from.getClass();
				to.getClass();
				// The raw fraction first passes through the keyframe's easing, so each element is
				// interpolated at the eased progress rather than at p4 directly.
				float progress = helper.keyframe.easing.transform(floatValue);
				// Only the shared prefix is interpolated: a from array of length 3 and a to array
				// of length 2 give a list of 2, and an empty array gives an empty list.
				int min = Math.min(from.length, to.length);
				ArrayList list = new ArrayList<>(min);
				for (; i < min; i++) {
					list.add(Float.valueOf(AppUtils.lerp(from[i], to[i], progress)));
				}
				return list;
			}

			case 11: {
				SignPersonalDataResponseCompanionHelper helper2 = (SignPersonalDataResponseCompanionHelper) p1;
				float[] from = (float[]) p2;
				float[] to = (float[]) p3;
				float floatValue2 = (Float) p4;
				helper2.getClass();
				from.getClass();
				to.getClass();
				float progress2 = helper2.keyframe.easing.transform(floatValue2);
				int min = Math.min(from.length, to.length);
				ArrayList list = new ArrayList<>(min);
				for (; i < min; i++) {
					list.add(Float.valueOf(AppUtils.lerp(from[i], to[i], progress2)));
				}
				return list;
			}

			// Any index outside 0 to 11 lands here; this branch is not composable and simply
			// builds a LoaderSession from the four arguments in order.
			default: {
				CallContext callContext = (CallContext) p1;
				Context context = (Context) p2;
				LoaderOptions options = (LoaderOptions) p3;
				CachePolicy cachePolicy = (CachePolicy) p4;
				return new LoaderSession(callContext, context, options, cachePolicy);
			}
		}
	}
}
