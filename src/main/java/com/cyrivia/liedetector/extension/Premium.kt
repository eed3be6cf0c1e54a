package com.cyrivia.liedetector.extension

import android.content.Context
import com.cyrivia.liedetector.screen.premium.BillingClientSetup

/**
 * True only while a premium bought through billing is still running.
 */
fun isPremiumUpgraded(context: Context): Boolean = BillingClientSetup.isUpgraded(context)

/**
 * Both forms compile to isPremiumUpgraded(Context), hence the JvmName.
 */
@JvmName("isPremiumUpgradedOf")
fun Context.isPremiumUpgraded(): Boolean = isPremiumUpgraded(this)
