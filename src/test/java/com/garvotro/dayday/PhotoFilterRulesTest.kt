/*
 * Feeds known ARGB values through the editor's pixel filters and checks the exact results. Single
 * filters work on int arrays: offset, factor around 128, and tone curves. Named presets and
 * FilterGroup work on 1x1 and 2x1 bitmaps, which shows step order and whether the input bitmap is
 * written in place. Results are built with Color.argb/rgb, so each channel is compared exactly.
 */
package com.garvotro.dayday

import adjust.CurveFilter
import adjust.FactorFilter
import adjust.OffsetFilter
import android.graphics.Bitmap
import android.graphics.Color
import app.ui2.TimerExecutorHelper
import geometry.CurvePoint
import imaging.FilterGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The pixel arithmetic of the photo editor's filters and presets, on known pixel values. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoFilterRulesTest {

    /**
     * Reads the ints as x,y pairs. curve(50, 20, 200, 230) gives (50,20) and (200,230), and an odd
     * trailing value is dropped by the integer division.
     */
    private fun curve(vararg points: Int) = Array(points.size / 2) { CurvePoint(points[2 * it].toFloat(), points[2 * it + 1].toFloat()) }

    /**
     * apply writes into the array it gets, so the vararg is copied first and the copy is returned
     * as a list.
     */
    private fun filtered(filter: imaging.PixelFilter, vararg pixels: Int) = pixels.copyOf().also { filter.apply(it) }.toList()

    @Test
    fun offsetAddsToEachChannelClampedTo0To255AndKeepsAlpha() {
        val pixel = Color.argb(0x80, 250, 10, 128)
        // 250+30=280 clamps to 255, 10+30=40 and 128+30=158, while alpha 0x80 stays as it is.
        assertEquals(listOf(Color.argb(0x80, 255, 40, 158)), filtered(OffsetFilter().apply { offset = 30 }, pixel))
        // 250-30=220, 10-30 clamps to 0 and 128-30=98.
        assertEquals(listOf(Color.argb(0x80, 220, 0, 98)), filtered(OffsetFilter().apply { offset = -30 }, pixel))
    }

    @Test
    fun factorScalesEachChannelAround128ClampedTo0To255() {
        val pixel = Color.argb(0x40, 200, 50, 128)
        // 128+(200-128)*2=272 clamps to 255, and 128+(50-128)*2=-28 clamps to 0. A channel at 128
        // does not move.
        assertEquals(listOf(Color.argb(0x40, 255, 0, 128)), filtered(FactorFilter().apply { factor = 2f }, pixel))
        // 128+72*0.5=164 and 128-78*0.5=89.
        assertEquals(listOf(Color.argb(0x40, 164, 89, 128)), filtered(FactorFilter().apply { factor = 0.5f }, pixel))
    }

    @Test
    fun aCurveHoldsItsEndLevelsIsLinearBetweenTwoPointsAndClampsItsOvershoot() {
        val twoPoints = CurveFilter(curve(50, 20, 200, 230), null, null, null)
        // 10 lies below the first point and takes its level 20. 250 lies above the last point and
        // takes 230. 125 gives 20+(125-50)*210/150=125.
        assertEquals(listOf(Color.rgb(20, 125, 230)), filtered(twoPoints, Color.rgb(10, 125, 250)))
        // Through (100,0) and (140,255) the spline swings to about -101 at 60 and 377 at 190.
        val steep = CurveFilter(curve(0, 0, 100, 0, 140, 255, 255, 255), null, null, null)
        // The 60 and 190 channels clamp to 0 and 255. 120 lands at 126.
        assertEquals(listOf(Color.rgb(0, 126, 255)), filtered(steep, Color.rgb(60, 120, 190)))
        val blueOnly = CurveFilter(null, null, null, curve(0, 255, 255, 0))
        // Only blue is inverted, 3 to 252; alpha 7, red 1 and green 2 pass unchanged.
        assertEquals(listOf(Color.argb(7, 1, 2, 252)), filtered(blueOnly, Color.argb(7, 1, 2, 3)))
    }

    private fun preset(name: String, pixel: Int): Int {
        val photo = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).apply { setPixel(0, 0, pixel) }
        // The !! fails the test if the name is unknown.
        return TimerExecutorHelper.filterByName(name)!!.processFilter(photo).getPixel(0, 0)
    }

    @Test
    fun presetsRunTheAllChannelCurveBeforeTheChannelCurvesAndTheirStepsInOrder() {
        // Night whisper: all channels 174 -> 109, then green 109 -> 138.
        assertEquals(Color.rgb(0, 138, 255), preset("getNightWhisperFilter", Color.rgb(0, 174, 255)))
        // Lime stutter: the blue curve only, 165 -> 114.
        assertEquals(Color.rgb(165, 165, 114), preset("getLimeStutterFilter", Color.rgb(165, 165, 165)))
        // Blue mess: red curve 86 -> 34, then +30 on every channel (clamped), then factor 1.
        assertEquals(Color.rgb(64, 30, 255), preset("getBlueMessFilter", Color.rgb(86, 0, 250)))
        // Lookups by names that are not presets return null rather than a default filter.
        assertNull(TimerExecutorHelper.filterByName("orizinal"))
        assertNull(TimerExecutorHelper.filterByName("getUnknownFilter"))
    }

    @Test
    fun aGroupFiltersAMutableBitmapInPlaceAndLeavesAnImmutableOneUntouched() {
        val group = FilterGroup().apply { addFilter(OffsetFilter().apply { offset = 10 }) }
        val mutable = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(1, 2, 3)) }
        // For a mutable bitmap the group returns the very same object, already changed.
        assertSame(mutable, group.processFilter(mutable))
        assertEquals(Color.rgb(11, 12, 13), mutable.getPixel(1, 0))

        // A bitmap made from a colour array is immutable.
        val immutable = Bitmap.createBitmap(intArrayOf(Color.rgb(1, 2, 3), Color.rgb(1, 2, 3)), 2, 1, Bitmap.Config.ARGB_8888)
        val result = group.processFilter(immutable)
        // Here a new bitmap carries the result, and the source pixel stays at (1,2,3).
        assertNotSame(immutable, result)
        assertEquals(Color.rgb(11, 12, 13), result.getPixel(1, 0))
        assertEquals(Color.rgb(1, 2, 3), immutable.getPixel(1, 0))
    }
}
