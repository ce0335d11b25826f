/*
 * Checks the login activity against Firebase Auth, Firestore and the local Realm. The first test
 * seeds Realm, signs in, and expects a backup document keyed by the user's uid. It then empties
 * Realm, signs the same user in again and expects the seeded values to come back. The second test
 * expects each link on the login screen to open ActivityWebView with the matching WebPage
 * document's text as its title and that document's URL loaded.
 */
package com.garvotro.dayday

import android.os.Looper
import android.widget.TextView
import com.garvotro.dayday.model.ModelComment
import com.garvotro.dayday.model.ModelContents
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sign-in with the backup: a first login uploads the local records, a later one restores them. */
@RunWith(RobolectricTestRunner::class)
class ActivityLoginTest {
    /**
     * JUnit makes a new instance for each test, so each test opens its own default Realm and uses
     * it on the test thread for both writes and reads.
     */
    private val realm = Realm.getDefaultInstance()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Signing out after each test means the next one starts with no current user.
     */
    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun aFirstLoginUploadsTheRecordsAndALaterOneRestoresThem() {
        // Clearing both tables first leaves exactly the two seeded records to upload and avoids a
        // primary-key clash with leftovers.
        realm.executeTransaction { r ->
            r.delete(ModelContents::class.java)
            r.delete(ModelComment::class.java)
            r.createObject(ModelContents::class.java, "2026315").apply {
                contYear = "2026"; contMonth = "3"; contDay = "15"; contYearMonth = "20263"; contCharge = "60,000"
            }
            r.createObject(ModelComment::class.java, "1700000000000").apply { comText = "backed up memo"; comtDate = "2026315" }
        }
        val first = signInThroughTheScreen("id-token-1001")
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val backUp = FirebaseFirestore.getInstance().collection("BackUpData").document(uid)
        // Reading result directly needs the get task to be complete already; on a pending task it
        // throws.
        assertTrue(backUp.get().result.exists())
        assertTrue(first.isFinishing)

        // The local copy is wiped so the values checked at the end can only come from the restore.
        realm.executeTransaction { r ->
            r.delete(ModelContents::class.java)
            r.delete(ModelComment::class.java)
        }
        FirebaseAuth.getInstance().signOut()
        // The same token signs in the same user, so the backup found is the one written by the
        // first login.
        signInThroughTheScreen("id-token-1001")

        assertEquals("60,000", realm.where(ModelContents::class.java).equalTo("contYearMonth", "20263").findFirst()!!.contCharge)
        assertEquals("backed up memo", realm.where(ModelComment::class.java).findFirst()!!.comText)
    }

    @Test
    fun theTwoLinksShowTheirDocumentsTitleAndPage() {
        db.collection("WebPage").document("p1").set(hashMapOf("text" to "이용약관", "url" to "https://example.com/terms"))
        db.collection("WebPage").document("p2").set(hashMapOf("text" to "개인정보처리방침", "url" to "https://example.com/privacy"))
        val login = Robolectric.buildActivity(ActivityLogin::class.java).setup().get()
        // linkOne is expected to show the p2 document and linkTwo the p1 document.
        for ((link, url) in listOf(login.binding.linkOneText to "https://example.com/privacy", login.binding.linkTwoText to "https://example.com/terms")) {
            link.performClick()
            // The recorded intent is passed to buildActivity, so the web view screen gets the
            // extras the login screen put.
            val page = Robolectric.buildActivity(ActivityWebView::class.java, shadowOf(login).nextStartedActivity).setup().get()
            idle()
            assertEquals(link.text, (page.binding.titleText as TextView).text)
            // The shadow web view records the last URL it was asked to load, without any network
            // access.
            assertEquals(url, shadowOf(page.binding.webView).lastLoadedUrl)
        }
    }
}
