package com.cyrivia.liedetector.screen.premium

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.PurchasesUpdatedListener

object BillingClientSetup {
    private const val PREF_NAME = "billing_client_setup"
    private const val KEY_TIME_UPGRADE = "TIME_UPGRADE"

    /**
     * A new client for each caller, so purchases go to the listener of the screen that asked for
     * it, not to one that is already finished.
     */
    fun getInstance(context: Context, listener: PurchasesUpdatedListener): BillingClient {
        // The client comes back unconnected; the caller must start its connection before any
        // request and end it when done.
        return BillingClient.newBuilder(context)
            .setListener(listener)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
    }

    /**
     * Stores when the premium bought through billing ends, in epoch seconds (PremiumActivity
     * passes System.currentTimeMillis() / 1000 plus the plan's length).
     */
    fun updateTimeUpgrade(context: Context, time: Long) {
        // apply writes to disk later, but a read in this process sees the new value at once.
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
            .putLong(KEY_TIME_UPGRADE, time)
            .apply()
    }

    /** True only before the stored expiry; false when nothing was ever bought. */
    fun isUpgraded(context: Context): Boolean {
        val timeUpgrade = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .getLong(KEY_TIME_UPGRADE, 0L)
        // Both sides are in seconds: a stored 1,700,086,400 counts as premium until now / 1000
        // reaches it. With the default 0 this is always false.
        return System.currentTimeMillis() / 1000 < timeUpgrade
    }
}
