/*
 * Drives MainActivity under Robolectric. One test clicks each page button in turn and checks which
 * single fragment is left visible. Signed out, it expects imageOne to start ActivityLogin and the
 * home page to keep three posts in order. The other test types into the two price fields and
 * expects only digits to remain, grouped by thousands.
 */
package com.garvotro.dayday

import android.os.Looper
import android.view.KeyCharacterMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** MainActivity, the other host: its page buttons and its price fields. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Runs pending main-looper work so clicks and loads finish before assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun thePagesSwitchBackAndForthSignedOutWithEachPostOnce() {
        wipe("UserMedia")
        for (i in 1..3) post("h$i", "someone", System.currentTimeMillis() - i * 1000L)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // single throws unless exactly one fragment is not hidden, so this also checks that the
        // previous page was hidden.
        fun shown() = main.supportFragmentManager.fragments.single { !it.isHidden }
        // buttonThree and buttonFour both lead to listPage, so the fourth button is expected to
        // reshow the same fragment.
        for ((button, page) in listOf(main.binding.buttonTwo to main.memoPage, main.binding.buttonThree to main.listPage,
                main.binding.buttonFour to main.listPage, main.binding.buttonOne to main.homePage)) {
            button.performClick()
            idle()
            assertSame(page, shown())
        }
        main.binding.imageOne.performClick()
        // Signed out, the image button starts the login screen instead of opening a page.
        assertEquals(ActivityLogin::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // h1 has the latest time (now-1000), so the expected order is newest first, with no
        // duplicates after all the switching.
        assertEquals(listOf("h1", "h2", "h3"), (main.homePage as FragmentHome).mediaList.map { it.docID })
    }

    @Test
    fun thePriceFieldsGroupTheirDigitsAndTakeNoLetters() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        for (field in listOf(main.binding.inputFirst, main.binding.inputSecond)) {
            // The letter and the dot are dropped. Digits 1234567 become "1,234,567".
            KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents("12a34.567".toCharArray()).forEach { field.dispatchKeyEvent(it) }
            assertEquals("1,234,567", field.text.toString())
        }
    }
}
