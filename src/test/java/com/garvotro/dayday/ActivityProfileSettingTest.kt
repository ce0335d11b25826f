/*
 * Opens the profile-setting screen under Robolectric and checks what a save writes to the shared
 * Firestore User document. Each test first wipes User, UserMedia and BlockInfo, signs in, and
 * seeds the user's document with an old nickname, intro and email. The save helper fills both
 * inputs, clicks the save view and idles the main looper, so the Firestore reads and writes behind
 * the click finish before anything is asserted. The first test also starts from ActivityMy: it
 * checks the launch request and then hands the result back so the My page shows the new nickname.
 */
package com.garvotro.dayday

import android.app.Activity
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The community profile: saving a nickname and intro, the nickname rules, the block state. */
@RunWith(RobolectricTestRunner::class)
class ActivityProfileSettingTest {
    /**
     * The signed-in user's id, which keys the seeded User document and any BlockInfo document a
     * test adds; it is set in setUp because sign-in must run first.
     */
    private lateinit var uid: String

    @Before
    fun setUp() {
        wipe("User", "UserMedia", "BlockInfo")
        uid = signIn("profile-user")
        // The email is seeded only so the first test can show that a save leaves fields it does
        // not edit in place.
        db.collection("User").document(uid).set(hashMapOf("userNickname" to "옛이름", "userIntro" to "옛소개", "email" to "a@b.c"))
    }

    @After
    fun tearDown() = signOut()

    /**
     * The idle after setup lets the screen's load of the User document land before a test reads
     * the inputs.
     */
    private fun open() = Robolectric.buildActivity(ActivityProfileSetting::class.java).setup().get().also { idle() }

    private fun ActivityProfileSetting.save(nickname: String, intro: String = "소개") {
        binding.nicknameInput.setText(nickname)
        binding.introInput.setText(intro)
        binding.tvProfileSetting.performClick()
        idle()
    }

    @Test
    fun aNewNicknameIsSavedAndTheMyPageShowsIt() {
        val my = Robolectric.buildActivity(ActivityMy::class.java).setup().get()
        idle()
        my.binding.tvMyProfileSetting.performClick()
        // The request is kept so its intent can be returned through receiveResult at the end,
        // which stands for coming back to ActivityMy.
        val request = shadowOf(my).nextStartedActivityForResult
        assertEquals(ActivityProfileSetting::class.java.name, request.intent.component!!.className)

        val setting = open()
        assertEquals("옛이름", setting.binding.nicknameInput.text.toString())
        assertEquals("옛소개", setting.binding.introInput.text.toString())
        setting.save("새이름", "새소개")

        val user = doc("User/$uid")!!
        assertEquals("새이름", user["userNickname"])
        assertEquals("새소개", user["userIntro"])
        assertEquals("a@b.c", user["email"])
        assertTrue(setting.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(setting).resultCode)

        // Delivering RESULT_OK is what makes ActivityMy show the nickname again; the label is read
        // only after the idle lets its reload run.
        shadowOf(my).receiveResult(request.intent, Activity.RESULT_OK, null)
        idle()
        assertEquals("새이름", my.binding.tvNickname.text.toString())
    }

    @Test
    fun aNicknameAnotherUserHoldsIsRefused() {
        // A different uid already holds the requested nickname, so the uniqueness check finds a
        // clash and nothing is written.
        db.collection("User").document("other").set(hashMapOf("userNickname" to "남의이름"))
        val setting = open()
        setting.save("남의이름")
        assertEquals("사용중인 닉네임 입니다. 다른 닉네임을 입력해 주세요", setting.binding.nicknameLayout.error.toString())
        assertEquals("옛이름", doc("User/$uid")!!["userNickname"])
        assertFalse(setting.isFinishing)
    }

    @Test
    fun keepingTheOwnNicknameSavesTheIntro() {
        // The check must not count the user's own document as a clash; otherwise keeping the
        // nickname would block the intro change.
        val setting = open()
        setting.save("옛이름", "바뀐소개")
        assertEquals("바뀐소개", doc("User/$uid")!!["userIntro"])
        assertTrue(setting.isFinishing)
    }

    @Test
    fun aNicknameWithOtherCharactersIsRefused() {
        val setting = open()
        // The space and the exclamation mark fall outside the accepted characters, so the screen
        // refuses the nickname before any lookup or write.
        setting.save("이름 !")
        assertEquals("사용할 수 없는 사용자 이름 입니다", setting.binding.nicknameLayout.error.toString())
        assertEquals("옛이름", doc("User/$uid")!!["userNickname"])
    }

    @Test
    fun aUserBlockedFromProfileChangesCannotSave() {
        // A BlockInfo document for this uid with nick set to true changes the save view's text,
        // and clicking it writes nothing and leaves the screen open.
        db.collection("BlockInfo").document(uid).set(hashMapOf("nick" to true))
        val setting = open()
        assertEquals("프로필 변경이 차단되었습니다.", setting.binding.tvProfileSetting.text.toString())
        setting.save("새이름")
        assertEquals("옛이름", doc("User/$uid")!!["userNickname"])
        assertFalse(setting.isFinishing)
    }
}
