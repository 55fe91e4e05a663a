/*
 * Shows a BatteryInfoDialog for the BatteryStatus passed in the "type" extra, and fills in its
 * text once BatteryService is bound. onCreate takes one of three paths. When "where" is "live" it
 * moves the task to the back. When "type" is missing it finishes. Otherwise it scales density,
 * shows the dialog, binds the service, registers a power-disconnect receiver and cancels the
 * notification. The dialog text is written only from onServiceConnected, which arrives after show.
 * Dismissing the dialog or unplugging power finishes the activity, and onDestroy then unbinds and
 * unregisters.
 */
package com.lanredor.alert.flashlightoncall.base

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import androidx.appcompat.app.AppCompatActivity
import com.lanredor.alert.flashlightoncall.BatteryInterface
import com.lanredor.alert.flashlightoncall.bean.BatteryStatus
import com.lanredor.alert.flashlightoncall.dialog.BatteryInfoDialog
import com.lanredor.alert.flashlightoncall.ka.BatteryService
import com.lanredor.alert.flashlightoncall.lib.manager.AppInitializer
import com.lanredor.alert.flashlightoncall.ui.NotificationHelper
import java.io.Serializable

class PowerShowActivity : AppCompatActivity(), DialogInterface.OnDismissListener {

    /**
     * Stays null on the "live" and missing-extra paths; onCreate assigns it before the service is
     * bound.
     */
    private var dialog: BatteryInfoDialog? = null
    private var mBatteryBinder: BatteryInterface? = null
    private var mReceiver: PowerDisconnectReceiver? = null
    /**
     * These callbacks run on the main thread, so onServiceConnected cannot run before onCreate
     * returns. By then the dialog exists and is already showing when the battery text is written
     * into it.
     */
    private val mServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            this@PowerShowActivity.mBatteryBinder =
                BatteryInterface.BatteryStub.asInterface(binder)
            if (this@PowerShowActivity.dialog != null) {
                this@PowerShowActivity.dialog!!.bindBatteryInfo(this@PowerShowActivity.mBatteryBinder!!)
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
        }


    }

    /**
     * BIND_AUTO_CREATE starts the service if it is not running. A thrown exception is swallowed,
     * and the dialog then gets no battery text.
     */
    private fun bindBatteryService() {
        try {
            bindService(
                Intent(
                    this,
                    BatteryService::class.java
                ),
                mServiceConnection,
                Context.BIND_AUTO_CREATE
            )
        } catch (e: Exception) {
        }

    }

    // Scales activity and application metrics so the screen width is 360dp.
    private fun fixDp() {
        val displayMetrics = this@PowerShowActivity.getResources().getDisplayMetrics()
        val scale = displayMetrics.widthPixels / 360.0f
        val densityDpi = (160.0f * scale).toInt()
        displayMetrics.densityDpi = densityDpi
        displayMetrics.density = scale
        val displayMetrics2 = this@PowerShowActivity.getApplication()
            .getResources().getDisplayMetrics()
        displayMetrics2.densityDpi = densityDpi
        displayMetrics2.density = scale
    }

    /**
     * The receiver instance is kept in mReceiver so onDestroy can unregister the same object.
     */
    private fun registerPowerReceiver() {
        this@PowerShowActivity.mReceiver = PowerDisconnectReceiver()
        val filter = IntentFilter()
        filter.addAction("android.intent.action.ACTION_POWER_DISCONNECTED")
        this@PowerShowActivity.registerReceiver(this@PowerShowActivity.mReceiver, filter)
    }

    private fun unBindService() {
        try {
            this@PowerShowActivity.unbindService(this@PowerShowActivity.mServiceConnection)
        } catch (e: Exception) {
        }

    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(Bundle())
        if ("live".equals(this@PowerShowActivity.getIntent().getStringExtra("where"))) {
            this@PowerShowActivity.moveTaskToBack(true)
        } else {
            // A Serializable under "type" that is not a BatteryStatus throws ClassCastException at
            // the cast below.
            var serializableExtra: Serializable? =
                this@PowerShowActivity.getIntent().getSerializableExtra("type")
            if (serializableExtra == null) {
                this@PowerShowActivity.finish()
            } else {
                serializableExtra = serializableExtra as BatteryStatus
                // Runs before the dialog is constructed, so dimensions the dialog resolves
                // afterwards use the 360dp-wide scale.
                this@PowerShowActivity.fixDp()
                this@PowerShowActivity.dialog = BatteryInfoDialog(
                    this@PowerShowActivity,
                    serializableExtra
                )
                if (this@PowerShowActivity.dialog != null) {
                    // Ties dialog dismissal, from either close button or the verify button, to
                    // finish() through onDismiss.
                    this@PowerShowActivity.dialog!!.setOnDismissListener(this@PowerShowActivity)
                }

                if (this@PowerShowActivity.dialog != null) {
                    this@PowerShowActivity.dialog!!.show()
                }

                // Bound after show, so onServiceConnected fills a dialog that is already visible.
                this@PowerShowActivity.bindBatteryService()
                this@PowerShowActivity.registerPowerReceiver()
                NotificationHelper.cancelNotification(AppInitializer.getApplication())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // On the "live" and missing-extra paths nothing was bound or registered, so both calls can
        // throw there; both exceptions are swallowed.
        this@PowerShowActivity.unBindService()
        try {
            unregisterReceiver(this@PowerShowActivity.mReceiver)
        } catch (e: Exception) {
        }

    }

    override fun onDismiss(dialogInterface: DialogInterface?) {
        this@PowerShowActivity.finish()
    }

    /**
     * Dismissing the dialog already leads to finish through onDismiss; the explicit finish also
     * covers a null dialog.
     */
    inner class PowerDisconnectReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (this@PowerShowActivity.dialog != null) {
                this@PowerShowActivity.dialog!!.dismiss()
            }

            NotificationHelper.cancelNotification(this@PowerShowActivity)
            this@PowerShowActivity.finish()
        }
    }
}
