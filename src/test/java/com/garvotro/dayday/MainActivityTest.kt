package com.garvotro.dayday

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** MainActivity, the other host: its page buttons and its price field. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun thePageButtonsShowTheirPages() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        fun shown() = main.supportFragmentManager.findFragmentById(R.id.frame_layout)
        assertSame(main.homePage, shown())
        main.binding.buttonTwo.performClick()
        idle()
        assertSame(main.memoPage, shown())
        main.binding.buttonThree.performClick()
        idle()
        assertSame(main.listPage, shown())
        main.binding.buttonOne.performClick()
        idle()
        assertSame(main.homePage, shown())
    }

    @Test
    fun thePriceFieldGroupsItsDigits() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.inputFirst.setText("1234567")
        assertEquals("1,234,567", main.binding.inputFirst.text.toString())
    }
}
