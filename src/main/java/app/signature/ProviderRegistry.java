/*
 * Supplies many on-demand objects through one Function0, and the kind given at construction
 * chooses which object invoke returns. Most kinds produce serialization values: an enum serializer
 * for SignatureAction, d_2 values built from a response or request serializer, and z_2 values
 * pairing a serial name with a screen object or an enum's constants. Kinds 17 to 19 load drawable
 * resources, and kind 20 goes through e0_2. Any kind outside 0 to 28 falls to the default branch.
 */
package app.signature;

import e3.r2_2;

import org.jetbrains.compose.resources.DrawableResource;

import app.context.e0_2;
import app.context.p0;
import app.context.y1_2;

import kotlin.jvm.functions.Function0;

import java.lang.annotation.Annotation;

import lt.c1_2;
import lt.d_2;
import lt.r0_2;
import lt.r1_2;
import lt.z_2;

import app.mapping2.CargoResponseSerializer;
import app.mapping2.ExtraResponseSerializer;
import app.mapping2.LoadPlaceResponseSerializer;
import app.mapping2.TransportRequestOfficeResponseSerializer;
import app.mapping2.UploadedDocumentsResponseSerializer;

import scanner.navigation.BleInstructionScreen;
import scanner.navigation.BluetoothSettingsScreen;
import scanner.navigation.HandleScannerScreen;
import scanner.navigation.KeyboardInstructionScreen;

import app.welnerex.InternalWelneRexStrings;

import app.ui.button2.ButtonAppearance;
import app.ui.button2.ButtonContentType;
import app.ui.button2.ButtonSize;
import app.ui.button2.ButtonStyle;
import app.ui.button2.ButtonVariant;

import cms.link.response.LinkPostPreviewResponse;

import app.fms.request.CreateEvreTroCheckRequest;
import app.fms.request.CreateEvreTroVehicleRequest;
import app.fms.request.File;

import status.DocumentStatus;
import status.DriverTaskStatus;
import status.ShiftStatus;

import app.core.coroutines.AdapterFactories;
import shared.defaults.DefaultsObject;
import shared.defaults.DefaultsValue;

public final class ProviderRegistry implements Function0 {

    /**
     * Fixed at construction and the only state, so one instance always yields the same sort of
     * object.
     */
    public final int kind;

    public ProviderRegistry(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Kinds that call a constructor return a new object on every invoke; for example, kind 2
        // gives a fresh d_2 each time. Kind 1 returns the shared DefaultsObject.INSTANCE.
        switch (kind) {
            case 0:
                // Uses the same serial name, values and wire names as SignatureAction's cached
                // serializer. Names map by position, so "SIGN_ACTION_ACCEPTED" goes with ACCEPTED,
                // and both places must change together.
                return c1_2.e("ru.wb.api.pelraRel.data.network.entities.pelraRel.SignatureAction", SignatureAction.values(), new String[]{"SIGN_ACTION_UNSPECIFIED", "SIGN_ACTION_ACCEPTED", "SIGN_ACTION_CHECKED"}, new Annotation[][]{null, null, null});
            case 1:
                // reading the field makes sure the defaults holder is initialized
                r2_2 compositionLocal2 = DefaultsValue.DEFAULT;
                return DefaultsObject.INSTANCE;
            case 2:
                // Kinds 2 to 6 each hand one response serializer and 0 to d_2; kind 5 first passes
                // its serializer through ht.a_2.Q.
                return new d_2(LoadPlaceResponseSerializer.INSTANCE, 0);
            case 3:
                return new d_2(ExtraResponseSerializer.INSTANCE, 0);
            case 4:
                return new d_2(CargoResponseSerializer.INSTANCE, 0);
            case 5:
                return new d_2(ht.a_2.Q(UploadedDocumentsResponseSerializer.INSTANCE), 0);
            case 6:
                return new d_2(TransportRequestOfficeResponseSerializer.INSTANCE, 0);
            case 7:
                // Kinds 7 to 10 each pair a serial name with a screen object and an empty
                // annotation array.
                return new z_2("ru.wb.components.scanner.domain.navigation.ScannerNavRoutes.BleInstructionScreen", BleInstructionScreen.INSTANCE, new Annotation[0]);
            case 8:
                return new z_2("ru.wb.components.scanner.domain.navigation.ScannerNavRoutes.BluetoothSettingsScreen", BluetoothSettingsScreen.INSTANCE, new Annotation[0]);
            case 9:
                return new z_2("ru.wb.components.scanner.domain.navigation.ScannerNavRoutes.HandleScannerScreenScreen", HandleScannerScreen.INSTANCE, new Annotation[0]);
            case 10:
                return new z_2("ru.wb.components.scanner.domain.navigation.ScannerNavRoutes.KeyboardInstructionScreen", KeyboardInstructionScreen.INSTANCE, new Annotation[0]);
            case 11:
                // Kinds 11 to 16 and 22 to 24 pass a serial name and the enum's full constant
                // array, in declaration order, to z_2.
                InternalWelneRexStrings[] values = InternalWelneRexStrings.values();
                values.getClass();
                return new z_2("ru.wb.quatalio.appFlows.internalWelneRex.domain.strings.WBStringInternalWelneRex", values);
            case 12:
                // For kinds 12 to 16 the serial name differs from the enum's Java name; for
                // example, ButtonStyle goes under WBButtonBackground, so each pairing must stay as
                // written.
                ButtonStyle[] values2 = ButtonStyle.values();
                values2.getClass();
                return new z_2("ru.wb.quatalio.ui.components.buttons.WBButtonBackground", values2);
            case 13:
                ButtonContentType[] values3 = ButtonContentType.values();
                values3.getClass();
                return new z_2("ru.wb.quatalio.ui.components.buttons.WBButtonContent", values3);
            case 14:
                ButtonSize[] values4 = ButtonSize.values();
                values4.getClass();
                return new z_2("ru.wb.quatalio.ui.components.buttons.WBButtonHeight", values4);
            case 15:
                ButtonVariant[] values5 = ButtonVariant.values();
                values5.getClass();
                return new z_2("ru.wb.quatalio.ui.components.buttons.WBButtonIconColors", values5);
            case 16:
                ButtonAppearance[] values6 = ButtonAppearance.values();
                values6.getClass();
                return new z_2("ru.wb.quatalio.ui.components.buttons.WBButtonStyle", values6);
            case 17:
                // Kinds 17 to 19 pair a resource id with the items AdapterFactories.resourceItems
                // returns for a PNG path under composeResources, and each id matches its file
                // name.
                return new DrawableResource("drawable:ic_create_profile", AdapterFactories.resourceItems("composeResources/milero.appflows.registration.generated.resources/drawable/ic_create_profile.png"));
            case 18:
                return new DrawableResource("drawable:ic_denied_profile", AdapterFactories.resourceItems("composeResources/milero.appflows.registration.generated.resources/drawable/ic_denied_profile.png"));
            case 19:
                return new DrawableResource("drawable:ic_registration_start", AdapterFactories.resourceItems("composeResources/milero.appflows.registration.generated.resources/drawable/ic_registration_start.png"));
            case 20:
                y1_2 job = e0_2.e();
                // reading the field makes sure the dispatchers are initialized
                ps.f_2 defaultScheduler = p0.a;
                return e0_2.b(i80.a_2.F(job, ps.e_2.c.o0(1)));
            case 21:
                // Kinds 21, 25 and 27 use the Companion serializer of their type, and kinds 26 and
                // 28 use the fields r1_2.a and r0_2.a, each passed with 0.
                return new d_2(LinkPostPreviewResponse.Companion.serializer(), 0);
            case 22:
                DriverTaskStatus[] values7 = DriverTaskStatus.values();
                values7.getClass();
                // As with kinds 12 to 16, these status enums get serial names other than their
                // Java names; for example, DriverTaskStatus goes under DriverStatusDomain.
                return new z_2("ru.wb.api.dispatch.domain.entities.shift.DriverStatusDomain", values7);
            case 23:
                ShiftStatus[] values8 = ShiftStatus.values();
                values8.getClass();
                return new z_2("ru.wb.api.dispatch.domain.entities.shift.ShiftLifecycleStateDomain", values8);
            case 24:
                DocumentStatus[] values9 = DocumentStatus.values();
                values9.getClass();
                return new z_2("ru.wb.api.dispatch.domain.entities.shift.ShiftStatusDomain", values9);
            case 25:
                return new d_2(CreateEvreTroVehicleRequest.Companion.serializer(), 0);
            case 26:
                return new d_2(r1_2.a, 0);
            case 27:
                return new d_2(CreateEvreTroCheckRequest.Companion.serializer(), 0);
            case 28:
                return new d_2(r0_2.a, 0);
            default:
                // Reached for 29 and every other value, including negatives, so an out-of-range
                // kind gets File's d_2 value instead of an exception.
                return new d_2(File.Companion.serializer(), 0);
        }
    }
}
