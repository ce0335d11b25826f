/*
 * Drives the new-post screen against Firestore and Storage, and checks the UserMedia document, the
 * uploaded bytes and the 11002 result. The pick helper writes the given bytes to a temporary PNG,
 * clicks the picker, checks that the picker request is ACTION_PICK, and answers it with that
 * file's Uri, which shows the preview. The Storage upload finishes on its own thread, so each send
 * is followed by idleUntil the screen finishes rather than a single idle. setUp wipes UserMedia
 * and BlockInfo, so single() sees only the current test's post and no leftover block applies.
 */
package com.garvotro.dayday

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The new-post screen: what a post writes to UserMedia and Storage, and the result it returns. */
@RunWith(RobolectricTestRunner::class)
class ActivityUploadTest {
    private lateinit var uid: String

    @Before
    fun setUp() {
        wipe("UserMedia", "BlockInfo")
        uid = signIn("upload-user")
    }

    @After
    fun tearDown() = signOut()

    private fun open(): ActivityUpload = Robolectric.buildActivity(ActivityUpload::class.java).setup().get().also { idle() }

    /** The gallery's answer to the picker (request 14124). */
    private fun pick(upload: ActivityUpload, bytes: ByteArray): Uri {
        // A real file on disk gives the screen a Uri whose bytes it can read and upload.
        val file = File.createTempFile("pic", ".png").apply { writeBytes(bytes) }
        val uri = Uri.fromFile(file)
        upload.binding.ivUploadPick.performClick()
        val picker = shadowOf(upload).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, picker.intent.action)
        shadowOf(upload).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        return uri
    }

    private fun userMedia() = db.collection("UserMedia").get().result.documents

    @Test
    fun postsWithAPictureAndReturnsTheReloadResult() {
        val upload = open()
        // Opening the category list and picking the info item sets the stored category; the
        // text-post test, which skips this, gets the default.
        upload.binding.categoryText.performClick()
        upload.binding.tvCategoryInfo.performClick()
        upload.binding.titleInput.setText("제목")
        upload.binding.userTextInput.setText("본문")
        val uri = pick(upload, byteArrayOf(1, 2, 3))
        assertEquals(View.VISIBLE, upload.binding.previewLayout.visibility)

        upload.binding.uploadButton.performClick()
        // This waits up to five seconds; if the screen has not finished by then, the assertions
        // below report the failure.
        idleUntil { upload.isFinishing }

        val post = userMedia().single().data!!
        assertEquals("정보", post["category"])
        assertEquals("제목", post["userTitle"])
        assertEquals("본문", post["userText"])
        assertEquals(uid, post["userUID"])
        assertEquals(true, post["isSuccess"])
        // mediaID is the picked file's name, and savedID (equal to docID) names the Storage object
        // under userMedia/.
        assertEquals(File(uri.path!!).name, post["mediaID"])
        assertEquals("image/png", post["mediaType"])
        assertEquals(post["docID"], post["savedID"])
        val stored = storage("userMedia/${post["savedID"]}").downloadUrl.result
        // Here the download Uri's path is read as a local file, so its bytes can be compared with
        // the ones picked.
        assertTrue(File(stored.path!!).readBytes().contentEquals(byteArrayOf(1, 2, 3)))
        assertEquals(11002, shadowOf(upload).resultCode)
    }

    @Test
    fun aDroppedPictureMakesATextPostUnderTheDefaultCategory() {
        val upload = open()
        assertFalse("no text, no send", upload.binding.uploadButton.hasOnClickListeners())
        upload.binding.userTextInput.setText("글만")
        pick(upload, byteArrayOf(9))
        // Deleting the thumbnail drops the picked image, so the post goes out as text only.
        upload.binding.ivThumbnailDelete.performClick()
        assertEquals(View.GONE, upload.binding.previewLayout.visibility)

        upload.binding.uploadButton.performClick()
        idleUntil { upload.isFinishing }

        val post = userMedia().single().data!!
        assertEquals("TEXT", post["mediaType"])
        // A text post has an empty savedID and mediaType TEXT, the same shape the shared post
        // helper seeds.
        assertEquals("", post["savedID"])
        assertEquals("일반", post["category"])
        assertEquals(true, post["isSuccess"])
        assertEquals(11002, shadowOf(upload).resultCode)
    }

    @Test
    fun aUserBlockedFromPostingCannotSend() {
        // BlockInfo with post set to true changes the send button's text, and no listener is
        // attached even though text has been typed.
        db.collection("BlockInfo").document(uid).set(hashMapOf("post" to true))
        val upload = open()
        upload.binding.userTextInput.setText("글")
        assertEquals("글쓰기 차단 상태 입니다.", upload.binding.uploadButton.text.toString())
        assertFalse(upload.binding.uploadButton.hasOnClickListeners())
    }
}
