package app.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.menu.holder.MenuHolderBase;
import clock.ClockProvider;

/**
 * Broadcast receiver whose kind picks what it does: 4 refreshes a menu holder, 5 refreshes the
 * clock on date, time and time zone changes. The other kinds of the R8 merge are library receivers
 * (picasso, media3 audio, measurement, beacon and power monitors); they stand in EventReceiver.2.java,
 * out of the build, and a kind without a case here does nothing.
 */
public final class EventReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object payload;

    public EventReceiver(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public EventReceiver(Object payload, boolean flag, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        // The kind chosen at construction fixes the payload type each case casts to; a wrong
        // pairing throws ClassCastException here.
        switch(this.kind) {
            case 4:
                MenuHolderBase menuHolder = (MenuHolderBase)this.payload;
                menuHolder.refresh();
                break;
            case 5:
                // Date change, time set and time zone change all trigger the same clock refresh; a
                // null intent or action does nothing.
                String actionz = intent != null ? intent.getAction() : null;
                if (actionz != null) {
                    int hashCode = actionz.hashCode();
                    if (hashCode != 502473491) {
                        if (hashCode != 505380757) {
                            if (hashCode == 1041332296 && actionz.equals("android.intent.action.DATE_CHANGED")) {
                                ((ClockProvider)this.payload).onTimeChanged();
                            }
                        } else if (actionz.equals("android.intent.action.TIME_SET")) {
                            ((ClockProvider)this.payload).onTimeChanged();
                        }
                    } else if (actionz.equals("android.intent.action.TIMEZONE_CHANGED")) {
                        ((ClockProvider)this.payload).onTimeChanged();
                    }
                }
                break;
        }

    }

}
