/*
 * Turns an integer id, fixed when the object is built, into one value per invoke() call, chosen by
 * a switch over ids 0 to 28 with a default for every other id. The cases fall into groups: one
 * returns an application object set up with modules, several pass an INSTANCE or an enum's values
 * to lt constructors, four pair a drawable key with a resource path, and ids 17 to 24 assemble
 * formats through builders. Nothing is cached, so most ids produce a new object on each call.
 */
package wb.navikit.navigation;

import app.ui.y2_2;

import balance.BalanceDetailStatus;

import bottomnav.BottomNavigationTabs;

import app.clientgateway.entities.ActiveTaskResponseSerializer;
import clientgateway.CargoTypes;
import app.clientgateway.entities.DeliveryTypeResponseSerializer;
import app.clientgateway.entities.OfficeInfoTimetableResponseSerializer;
import app.clientgateway.entities.SgtResponseSerializer;
import app.clientgateway.entities.TareDefectResponseSerializer;

import java.util.List;

import lt.r1_2;

import app.ui.modifier.z1_2;

import app.lambda2.g2_2;
import app.lambda2.h2_2;
import app.lambda2.p0;
import app.lambda2.s1_2;
import app.lambda2.u1_2;

// Creates the value selected by factoryId.
public final class ProviderFactory implements gp.a_2 {
    /**
     * Selects the switch branch in invoke(); ids outside 0 to 28, negatives included, reach the
     * default branch.
     */
    public final int factoryId;

    /**
     * The owner argument is not stored; this constructor always sets id 27, so invoke() returns
     * kotlin.Unit.INSTANCE.
     */
    public ProviderFactory(n40.a_2 owner) {
        this.factoryId = 27;
    }

    public ProviderFactory(int i) {
        this.factoryId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.factoryId) {
            case 0:
                // The module list is built from an empty array before the branch, so both paths
                // below receive the same list.
                List modules = hy.e_2.Q(new rv.a_2[]{});
                mv.a_2 koinContext = mv.a_2.a;
                kv.a_2 application = mv.a_2.c;
                // If an application is already registered, the modules go to K on the existing b
                // instance under the koinContext lock instead of a second application being
                // created; a null b fails with IllegalStateException.
                if (application != null) {
                    synchronized (koinContext) {
                        aa.h_2 koin = mv.a_2.b;
                        if (koin == null) {
                            throw new IllegalStateException("KoinApplication has not been started");
                        }
                        koin.K(modules, true, false);
                    }
                } else {
                    // No application yet: one is created through koinContext.a with a y2_2 built
                    // from the modules and the number 12, and that result is returned.
                    application = koinContext.a(new y2_2(modules, 12));
                }
                return application;
            case 1:
                // The qualified name string is passed together with every CargoTypes value; case
                // 11 and the default follow the same pattern with their own enums.
                return new lt.z_2("ru.wb.quatalio.data.network.entities.clientGateway.CargoTypes", CargoTypes.values());
            case 2:
                return new lt.d_2(DeliveryTypeResponseSerializer.INSTANCE, 0);
            case 3:
                return new lt.d_2(ActiveTaskResponseSerializer.INSTANCE, 0);
            case 4:
                return new lt.d_2(SgtResponseSerializer.INSTANCE, 0);
            case 5:
                // Cases 5 and 28 build equal constructions, as do cases 8, 9 and 10.
                return new lt.d_2(lt.r0_2.a, 0);
            case 6:
                return new lt.d_2(OfficeInfoTimetableResponseSerializer.INSTANCE, 0);
            case 7:
                return new lt.d_2(TareDefectResponseSerializer.INSTANCE, 0);
            case 8:
                return new lt.d_2(r1_2.a, 0);
            case 9:
                return new lt.d_2(r1_2.a, 0);
            case 10:
                return new lt.d_2(r1_2.a, 0);
            case 11:
                return new lt.z_2("ru.wb.quatalio.domain.navigation.bottomNavigation.WBBottomNavigationTabs", BottomNavigationTabs.values());
            case 12:
                // Id 12 produces no value: invoke() throws IllegalStateException, so this id
                // cannot be used where a value is required.
                throw new IllegalStateException("Style is not provided");
            case 13:
                // Cases 13 to 16 each pair a drawable: key with the PNG path under the scanner
                // composeResources folder; the key's suffix matches the file name.
                return new ev.f_2("drawable:bluetooth", g50.a_2.m("composeResources/milero.components.scanner.generated.resources/drawable/bluetooth.png"));
            case 14:
                return new ev.f_2("drawable:gear", g50.a_2.m("composeResources/milero.components.scanner.generated.resources/drawable/gear.png"));
            case 15:
                return new ev.f_2("drawable:qr_multi_package", g50.a_2.m("composeResources/milero.components.scanner.generated.resources/drawable/qr_multi_package.png"));
            case 16:
                return new ev.f_2("drawable:scanner", g50.a_2.m("composeResources/milero.components.scanner.generated.resources/drawable/scanner.png"));
            case 17:
                // Three components are added with ZERO padding through c, h and d in that order,
                // with '-' separators between them; case 18 adds the same components with no
                // separators.
                ws.y_2 formatBuilder = new ws.y_2(new unnamed.b_2(14, (byte) 0));
                p0 padding = p0.ZERO;
                formatBuilder.c(padding);
                ic.i_2.s(formatBuilder, '-');
                formatBuilder.h(padding);
                ic.i_2.s(formatBuilder, '-');
                formatBuilder.d(padding);
                return new ws.z_2(formatBuilder.build());
            case 18:
                ws.y_2 formatBuilder2 = new ws.y_2(new unnamed.b_2(14, (byte) 0));
                p0 padding2 = p0.ZERO;
                formatBuilder2.c(padding2);
                formatBuilder2.h(padding2);
                formatBuilder2.d(padding2);
                return new ws.z_2(formatBuilder2.build());
            case 19:
                ws.b0_2 formatBuilder3 = new ws.b0_2(new unnamed.b_2(14, (byte) 0));
                // Case 19 combines two formats: the value of ws.a0_2.a, passed to l only when it
                // is a ws.z_2 (the type cases 17 and 18 return), and the value of ws.g0_2.a, a
                // ws.f0_2 (the type case 20 returns); each getClass() call throws
                // NullPointerException if the value is null.
                ws.a_2 dateFormat = (ws.a_2) ws.a0_2.a.getValue();
                dateFormat.getClass();
                // A dateFormat of any other ws.a_2 type adds nothing at this step, and the build
                // continues.
                if (dateFormat instanceof ws.z_2) {
                    formatBuilder3.l(((ws.z_2) dateFormat).a);
                }
                ic.i_2.i(formatBuilder3, new gp.l_2[]{new z1_2(15)}, new z1_2(16));
                ws.f0_2 timeFormat = (ws.f0_2) ws.g0_2.a.getValue();
                timeFormat.getClass();
                formatBuilder3.j(timeFormat.a);
                return new ws.c0_2(formatBuilder3.build());
            case 20:
                ws.e0_2 formatBuilder4 = new ws.e0_2(new unnamed.b_2(14, (byte) 0));
                p0 padding3 = p0.ZERO;
                // Two components with ZERO padding separated by ':', followed by the same kind of
                // ic.i_2.i step used in case 19, here with z1_2 ids 17 and 18.
                formatBuilder4.f(padding3);
                ic.i_2.s(formatBuilder4, ':');
                formatBuilder4.a(padding3);
                ic.i_2.i(formatBuilder4, new gp.l_2[]{new z1_2(17)}, new z1_2(18));
                return new ws.f0_2(formatBuilder4.build());
            case 21:
                // Cases 21 to 23 all build through ws.r1_2 and return s1_2; they differ only in
                // the steps between construction and build().
                ws.b_2 formatBuilder5 = new ws.r1_2(new unnamed.b_2(14, (byte) 0));
                ic.i_2.i(formatBuilder5, new gp.l_2[]{new z1_2(29)}, new u1_2(0));
                return new s1_2(formatBuilder5.build());
            case 22:
                ws.b_2 formatBuilder6 = new ws.r1_2(new unnamed.b_2(14, (byte) 0));
                ic.i_2.i(formatBuilder6, new gp.l_2[]{new z1_2(21)}, new z1_2(22));
                return new s1_2(formatBuilder6.build());
            case 23:
                ws.r1_2 formatBuilder7 = new ws.r1_2(new unnamed.b_2(14, (byte) 0));
                ws.r1_2.m(formatBuilder7);
                ws.r1_2.n(formatBuilder7);
                return new s1_2(formatBuilder7.build());
            case 24:
                g2_2 formatBuilder8 = new g2_2(new unnamed.b_2(14, (byte) 0));
                p0 padding4 = p0.ZERO;
                formatBuilder8.c(padding4);
                ic.i_2.s(formatBuilder8, '-');
                formatBuilder8.h(padding4);
                return new h2_2(formatBuilder8.build());
            case 25:
                // Unlike the lt.d_2 cases, this builds an lt.f0_2 from r1_2.a, mt.p_2.a and the
                // number 1.
                return new lt.f0_2(r1_2.a, mt.p_2.a, 1);
            case 26:
                return new lt.d_2(ww.e_2.a, 0);
            case 27:
                // Reached through the owner constructor; returns the shared Unit object, not a new
                // one.
                return kotlin.Unit.INSTANCE;
            case 28:
                return new lt.d_2(lt.r0_2.a, 0);
            default:
                // Example: new ProviderFactory(29).invoke() lands here and returns an lt.z_2 over
                // the BalanceDetailStatus values.
                return new lt.z_2("ru.wb.quatalio.domain.entities.BalanceDetailStatus", BalanceDetailStatus.values());
        }
    }
}
