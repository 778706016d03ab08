/*
 * Produces one object per call to invoke, with the kind index fixed at construction choosing
 * which. Kinds 0 and 1 read the global Koin holder mv.a_2.b. Kinds 2 to 24 build serialization
 * helpers or video icons. Kinds 25 to 28 build a coroutine value or new service objects. Nothing
 * is cached in this class, so a caller that needs one shared instance must keep the result itself.
 */
package app.inject;

import aa.h_2;

import app.actions.PhotoSliderItemViewStateSerializer;
import app.actions.PupWorkScheduleItemViewStateSerializer;
import app.checkout.model.PupAccessibility;
import app.common.SharedState;
import app.datetime.DateField;
import app.zentador.ZentaDorType;
import app.items.DisplayMode;
import app.items.OfficeItemStateSerializer;
import app.models.ModelStore;
import app.player.ui.VideoIcons;
import app.tasks2.ServiceHolder;

import helpdesk.response.CreateTicketCategoryResponseSerializer;
import helpdesk.response.CreateTicketSubcategoryResponseSerializer;
import helpdesk.response.CreateTicketSubcategoryThemeSerializer;
import helpdesk.response.SupportChatDataResponseSerializer;
import helpdesk.response.SupportTicketAssignmentResponseSerializer;
import helpdesk.response.SupportTicketItemSerializer;
import helpdesk.response.TagMapper;

import app.context.e0_2;
import app.context.p0;
import app.context.y1_2;

import lt.StringSerializer;
import lt.d_2;
import lt.z_2;

import vu.e_2;

public final class ServiceSupplier implements gp.a_2 {
    /**
     * Chooses the branch in invoke and never changes after construction, so an instance always
     * yields the same kind of object.
     */
    public final int kind;

    public ServiceSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Cases 0 and 1 both rely on the started Koin held in mv.a_2.b; when that is null,
                // e_2.k receives the not-started message.
                h_2 koin = mv.a_2.b;
                if (koin != null) {
                    // Case 0 returns a field reached through koin.d, whereas case 1 returns the
                    // holder itself.
                    return ((vv.a_2) koin.d).d;
                }
                e_2.k("KoinApplication has not been started");
                return null;
            case 1:
                h_2 koin2 = mv.a_2.b;
                if (koin2 != null) {
                    return koin2;
                }
                e_2.k("KoinApplication has not been started");
                return null;
            case 2:
                return new d_2(CreateTicketSubcategoryResponseSerializer.INSTANCE, 0);
            case 3:
                // Cases 3, 4, 7 and 10 build identical values around StringSerializer, so those
                // indices are interchangeable.
                return new d_2(StringSerializer.INSTANCE, 0);
            case 4:
                return new d_2(StringSerializer.INSTANCE, 0);
            case 5:
                return new d_2(CreateTicketCategoryResponseSerializer.INSTANCE, 0);
            case 6:
                return new d_2(CreateTicketSubcategoryThemeSerializer.INSTANCE, 0);
            case 7:
                return new d_2(StringSerializer.INSTANCE, 0);
            case 8:
                return new d_2(SupportChatDataResponseSerializer.INSTANCE, 0);
            case 9:
                return new d_2(SupportTicketItemSerializer.INSTANCE, 0);
            case 10:
                return new d_2(StringSerializer.INSTANCE, 0);
            case 11:
                return new d_2(SupportTicketAssignmentResponseSerializer.INSTANCE, 0);
            case 12:
                // Pairs the quoted name with the full DateField constant array; cases 18, 21, 22
                // and 23 follow the same pattern with other enums.
                return new z_2("ru.wb.api.time.data.utils.Rfc3393Token", DateField.values());
            case 13:
                // Cases 13 to 17 each pass VideoIcons.lazyIcon a TagMapper with its own index and
                // an icon name.
                return VideoIcons.lazyIcon(new TagMapper(27), "FaqVideoPlay");
            case 14:
                return VideoIcons.lazyIcon(new TagMapper(25), "FaqVideoPause");
            case 15:
                return VideoIcons.lazyIcon(new TagMapper(26), "FaqVideoReplay");
            case 16:
                return VideoIcons.lazyIcon(new TagMapper(28), "FaqVideoSoundOn");
            case 17:
                return VideoIcons.lazyIcon(new TagMapper(29), "FaqVideoSoundOff");
            case 18:
                return new z_2("ru.wb.api.waybills.domain.entities.PupAccessibility", PupAccessibility.values());
            case 19:
                return new d_2(PupWorkScheduleItemViewStateSerializer.INSTANCE, 0);
            case 20:
                return new d_2(PhotoSliderItemViewStateSerializer.INSTANCE, 0);
            case 21:
                // Cases 21 and 22 are identical, and both are built from the ZentaDorType values.
                return new z_2("ru.wb.api.azs.domain.entities.FuelCardsType", ZentaDorType.values());
            case 22:
                return new z_2("ru.wb.api.azs.domain.entities.FuelCardsType", ZentaDorType.values());
            case 23:
                return new z_2("ru.wb.quatalio.domain.items.ListStates", DisplayMode.values());
            case 24:
                return new d_2(OfficeItemStateSerializer.INSTANCE, 0);
            case 25:
                // Combines a new job with ps.e_2.c through i80.a_2.F and hands the result to
                // e0_2.b, so each call gets its own job.
                y1_2 job = e0_2.e();
                ps.f_2 coroutineContext = p0.a;
                return e0_2.b(i80.a_2.F(job, ps.e_2.c));
            case 26:
                return new ServiceHolder(28);
            case 27:
                return new SharedState();
            case 28:
                return new ModelStore();
            // Any kind outside 0 to 28, negative ones included, lands here and returns a new
            // ModelStore, the same as case 28.
            default:
                return new ModelStore();
        }
    }
}
