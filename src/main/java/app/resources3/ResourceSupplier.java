/*
 * Produces one of several unrelated values on demand. The constructor fixes an id, and every
 * invoke call switches on it to build an enum serializer, a provider list, a Compose state, a
 * drawable resource, a table cache or a fallback wrapper. The supplier stores nothing besides the
 * id, so any reuse of a produced value has to happen in the caller.
 */
package app.resources3;

import app.cargo2.ScanProvider;
import org.jetbrains.compose.resources.DrawableResource;
import app.database.TableCache;
import app.welnerex.PassStatus;
import app.icons.ButtonState;
import app.icons.ContentKind;
import app.variant.Variant;

import collections.EntryDefaults;
import collections.ListConversions;

import colors.ColorSpec;

import config.ModuleSetup;

import entries.ModuleEntry;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.StringSerializer;

import modules.ModuleBuilder;

import lifecycle.ScanProviderSpec;

import resources.FetchOptionsKt;

import runtime.ComposerHelper;

import sequences.SequenceOps;

import serializers.ContentWrapper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class ResourceSupplier implements Function0 {
   /**
    * Chooses the invoke branch and cannot change after construction.
    */
   public final int id;

   public ResourceSupplier(int id) {
      this.id = id;
   }

   /**
    * The return type is Object, so the caller casts the result to the type its id produces; a
    * mismatched id only shows up at that cast.
    */
   @Override
   public final Object invoke() {
      switch (this.id) {
         case 0:
            // EnumSerializer takes the serial name first and then the constants in declaration
            // order, so reordering DayNameKey changes the index each constant encodes to.
            DayNameKey[] dateKeys = DayNameKey.values();
            return new EnumSerializer("ru.wb.api.time.domain.res.WBStringDate", dateKeys);
         case 1: {
            Iterator iterator;
            try {
               // Builds a one-element array holding a new ScanProvider; a failure in its
               // constructor lands in the catch below.
               iterator = Arrays.asList(new ScanProvider[]{new ScanProvider()}).iterator();
            } catch (Throwable e) {
               // The failure is rethrown as ServiceConfigurationError, keeping the original
               // message and cause.
               throw new ServiceConfigurationError(e.getMessage(), e);
            }
            // Drains the iterator through a sequence into a list and then an immutable list, so
            // this branch yields the single provider.
            return ListConversions.toImmutableList(SequenceOps.toList(SequenceOps.asSequence(iterator)));
         }
         case 2: {
            Iterator iterator;
            try {
               // The same pipeline over an empty array, so this branch yields an empty list.
               iterator = Arrays.asList(new ScanProviderSpec[0]).iterator();
            } catch (Throwable e) {
               throw new ServiceConfigurationError(e.getMessage(), e);
            }
            return ListConversions.toImmutableList(SequenceOps.toList(SequenceOps.asSequence(iterator)));
         }
         // The same EnumSerializer pattern: the serial name string is independent of the enum
         // class, so renaming ButtonState leaves what the descriptor reports unchanged.
         case 3:
            ButtonState[] buttonStates = ButtonState.values();
            return new EnumSerializer("ru.wb.quatalio.ui.components.ActiveState", buttonStates);
         case 4:
            ContentKind[] contentKinds = ContentKind.values();
            return new EnumSerializer("ru.wb.quatalio.ui.components.CarNumberKeyboardType", contentKinds);
         // Ids 5 and 6 both return a Compose mutable state starting at false; id 5 boxes the value
         // into a local first, which gives the same result.
         case 5:
            Boolean initial = false;
            return ComposerHelper.mutableStateOf(initial);
         case 6:
            return ComposerHelper.mutableStateOf(false);
         // Each drawable branch pairs a resource id of the form drawable:name with the items
         // resourceItems returns for the packaged PNG path. Id 7 reads from the odometer resource
         // folder, and ids 13 to 28 read from the profile folder.
         case 7:
            return new DrawableResource("drawable:ic_survey_nps", FetchOptionsKt.resourceItems("composeResources/milero.appflows.odometer.generated.resources/drawable/ic_survey_nps.png"));
         case 8:
            return new ColorSpec(null, null, 15);
         case 9:
            // Id 9 builds a new EnumSerializer over PassStatus, while id 10 returns the serializer
            // from PassStatus's companion, so the two results are never the same instance.
            PassStatus[] passStatuses = PassStatus.values();
            return new EnumSerializer("ru.wb.quatalio.appFlows.internalWelneRex.domain.navigation.WelneRexOpenMode", passStatuses);
         case 10:
            return PassStatus.Companion.serializer();
         case 11:
            // Id 11 steps in order: install the defaults, append one ModuleEntry(0) after any
            // entries they added, then hand the builder to TableCache.
            ModuleBuilder builder = new ModuleBuilder();
            ModuleSetup.install(builder, EntryDefaults.defaults());
            ModuleEntry entry = new ModuleEntry(0);
            builder.entries.add(entry);
            return new TableCache(builder);
         case 12:
            Variant[] variants = Variant.values();
            return new EnumSerializer("ru.wb.quatalio.ui.components.bottomSheet.IconColorType", variants);
         case 13:
            return new DrawableResource("drawable:document_success", FetchOptionsKt.resourceItems("composeResources/milero.appflows.profile.generated.resources/drawable/document_success.png"));
         case 14:
            return new DrawableResource("drawable:ic_job_offer_document", FetchOptionsKt.resourceItems("composeResources/milero.appflows.profile.generated.resources/drawable/ic_job_offer_document.png"));
         case 15:
            return new DrawableResource("drawable:ic_job_offer_info_user", FetchOptionsKt.resourceItems("composeResources/milero.appflows.profile.generated.resources/drawable/ic_job_offer_info_user.png"));
         case 16:
            return new DrawableResource("drawable:ic_job_offer_protection", FetchOptionsKt.resourceItems("composeResources/milero.appflows.profile.generated.resources/drawable/ic_job_offer_protection.png"));
         case 17:
            return new DrawableResource("drawable:ic_job_offer_wallet", FetchOptionsKt.resourceItems("composeResources/milero.appflows.profile.generated.resources/drawable/ic_job_offer_wallet.png"));
         case 18:
            return new DrawableResource("drawable:ic_my_tax_instruction_1", FetchOptionsKt.resourceItems("composeResources/milero.appflows.profile.generated.resources/drawable/ic_my_tax_instruction_1.png"));
         case 19:
            return new DrawableResource("drawable:ic_my_tax_instruction_2", FetchOptionsKt.resourceItems("composeResources/milero.appflows.profile.generated.resources/drawable/ic_my_tax_instruction_2.png"));
         case 20:
            return new DrawableResource("drawable:ic_my_tax_instruction_3", FetchOptionsKt.resourceItems("composeResources/milero.appflows.profile.generated.resources/drawable/ic_my_tax_instruction_3.png"));
         case 21:
            return new DrawableResource("drawable:ic_my_tax_instruction_4", FetchOptionsKt.resourceItems("composeResources/milero.appflows.profile.generated.resources/drawable/ic_my_tax_instruction_4.png"));
         case 22:
            return new DrawableResource("drawable:ic_partnerships_onboarding_carrier", FetchOptionsKt.resourceItems("composeResources/milero.appflows.profile.generated.resources/drawable/ic_partnerships_onboarding_carrier.png"));
         case 23:
            return new DrawableResource("drawable:ic_partnerships_onboarding_supplier", FetchOptionsKt.resourceItems("composeResources/milero.appflows.profile.generated.resources/drawable/ic_partnerships_onboarding_supplier.png"));
         case 24:
            return new DrawableResource("drawable:ic_ru_store", FetchOptionsKt.resourceItems("composeResources/milero.appflows.profile.generated.resources/drawable/ic_ru_store.png"));
         case 25:
            return new DrawableResource("drawable:wallet_load", FetchOptionsKt.resourceItems("composeResources/milero.appflows.profile.generated.resources/drawable/wallet_load.png"));
         case 26:
            return new DrawableResource("drawable:ic_app_gallery", FetchOptionsKt.resourceItems("composeResources/milero.appflows.profile.generated.resources/drawable/ic_app_gallery.png"));
         case 27:
            return new DrawableResource("drawable:ic_fuel_card_phone", FetchOptionsKt.resourceItems("composeResources/milero.appflows.profile.generated.resources/drawable/ic_fuel_card_phone.png"));
         case 28:
            return new DrawableResource("drawable:ic_google_play", FetchOptionsKt.resourceItems("composeResources/milero.appflows.profile.generated.resources/drawable/ic_google_play.png"));
         default:
            // Fallback for every id not matched above, including negative ones; it wraps the
            // kotlinx string serializer.
            return new ContentWrapper(StringSerializer.INSTANCE, 0);
      }
   }
}
