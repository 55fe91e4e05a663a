/*
 * Wires six tap targets in a RemoteViews layout to broadcasts sent explicitly to
 * NotifyToolReceiver. Every intent has the same action string and differs only by its integer
 * "action_type" extra, and that number is also the PendingIntent request code. PendingIntent
 * matching ignores extras, so the distinct request codes keep the six records apart. With a shared
 * code, FLAG_UPDATE_CURRENT would overwrite one record's extras, and every button would then send
 * the last type written.
 */
package com.lanredor.alert.flashlightoncall.ui;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.lanredor.alert.flashlightoncall.R;

public class NotifyViewBinder {
    /**
     * rv is changed in place and nothing is returned; calling again reuses the same six records,
     * and their extras are refreshed rather than duplicated.
     */
    public static void bindClickActions(final RemoteViews rv, Context context) {

        // The flash button uses type 9, while the others use 1 through 5. Each block keeps the
        // extra and the request code equal, so a new button needs a number no other block uses.
        Intent flashIntent = new Intent("com.colorflash.notify.tool.action");
        flashIntent.putExtra("action_type", 9);
        // setClass makes the broadcast explicit, so it goes only to NotifyToolReceiver in this
        // app.
        flashIntent.setClass(context, NotifyToolReceiver.class);
        PendingIntent flashPendingIntent = PendingIntent.getBroadcast(context, 9, flashIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        rv.setOnClickPendingIntent(R.id.ll_flash, flashPendingIntent);

        Intent wifiIntent = new Intent("com.colorflash.notify.tool.action");
        wifiIntent.putExtra("action_type", 1);
        wifiIntent.setClass(context, NotifyToolReceiver.class);
        PendingIntent wifiPendingIntent = PendingIntent.getBroadcast(context, 1, wifiIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        rv.setOnClickPendingIntent(R.id.ll_wifi, wifiPendingIntent);

        Intent bluetoothIntent = new Intent("com.colorflash.notify.tool.action");
        bluetoothIntent.putExtra("action_type", 2);
        bluetoothIntent.setClass(context, NotifyToolReceiver.class);
        PendingIntent bluetoothPendingIntent = PendingIntent.getBroadcast(context, 2, bluetoothIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        rv.setOnClickPendingIntent(R.id.ll_bluetooth, bluetoothPendingIntent);

        Intent screenIntent = new Intent("com.colorflash.notify.tool.action");
        screenIntent.putExtra("action_type", 3);
        screenIntent.setClass(context, NotifyToolReceiver.class);
        PendingIntent screenPendingIntent = PendingIntent.getBroadcast(context, 3, screenIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        rv.setOnClickPendingIntent(R.id.ll_screen, screenPendingIntent);

        Intent locationIntent = new Intent("com.colorflash.notify.tool.action");
        locationIntent.putExtra("action_type", 4);
        locationIntent.setClass(context, NotifyToolReceiver.class);
        PendingIntent locationPendingIntent = PendingIntent.getBroadcast(context, 4, locationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        rv.setOnClickPendingIntent(R.id.ll_location, locationPendingIntent);

        Intent soundIntent = new Intent("com.colorflash.notify.tool.action");
        soundIntent.putExtra("action_type", 5);
        soundIntent.setClass(context, NotifyToolReceiver.class);
        PendingIntent soundPendingIntent = PendingIntent.getBroadcast(context, 5, soundIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        rv.setOnClickPendingIntent(R.id.ll_sound, soundPendingIntent);
    }
}
