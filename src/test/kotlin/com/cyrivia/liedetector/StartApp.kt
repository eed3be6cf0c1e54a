package com.cyrivia.liedetector

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The host's part only: starts the app from the launcher activity that the manifest names, lets it run
 * its start-up (starting each screen the app asks for, as Android would), and prints the screen it
 * reached with that screen's visible texts. Run: see README.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Runs the androidx.startup initializers, which Robolectric does not start on its own.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screen: Activity? = null
        // Follows each screen the previous one started and stops at the first screen that starts
        // none.
        while (intent != null) {
            // Only explicit intents can be followed; an intent without a component fails the !!.
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            screen = Robolectric.buildActivity(cls, intent).setup().get()
            // Ten seconds of looper time lets work posted with a delay run before the test checks
            // what was started.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            // Takes the intent off the queue; null when the screen started nothing.
            intent = shadowOf(screen).nextStartedActivity
        }
        println("Screen: " + screen!!.javaClass.name)
        texts(screen.window.decorView).forEach { println("  " + it) }
    }

    private fun texts(view: View): List<String> = when {
        // Hidden views are skipped with all their children, and blank texts are left out.
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
