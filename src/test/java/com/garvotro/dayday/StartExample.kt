/*
 * Runs the app from its launcher activity and records where it lands. It repeatedly builds the
 * activity named by the pending intent and idles the looper. It then takes the next activity that
 * screen started, until none is started. The last screen's visible texts go to
 * target/start/screen.txt, and its decor view is drawn into target/start/screen.png; the texts are
 * also printed.
 */
package com.garvotro.dayday

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): does the host's part. Starts the manifest's launcher activity, follows the
 * activities it starts, and writes the reached screen's visible text and a PNG of it into target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartExample {

    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        // Asks the package manager for the launcher intent of this package.
        var intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
        var screen: Activity? = null
        while (intent != null) {
            // asSubclass throws if the named class is not an Activity.
            val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            // The intent is passed through, so each screen sees the extras its predecessor sent.
            screen = Robolectric.buildActivity(activityClass, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            intent = shadowOf(screen).nextStartedActivity
        }
        // The !! throws when the package has no launcher intent and the loop never ran.
        val root = screen!!.window.decorView
        val out = File("target/start").apply { mkdirs() }
        val lines = mutableListOf("screen: " + screen.javaClass.name)
        collectText(root, lines)
        File(out, "screen.txt").writeText(lines.joinToString("\n") + "\n")
        // Bitmap.createBitmap rejects a zero size, so an unlaid-out view still gets a 1x1 bitmap.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println(lines.joinToString("\n"))
    }

    /**
     * Walks depth-first in child order. A view that is not shown is skipped with its whole
     * subtree, and blank texts are dropped.
     */
    private fun collectText(view: View, lines: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) lines.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collectText(view.getChildAt(i), lines)
    }
}
