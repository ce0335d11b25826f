/*
 * Tests the two Firestore reads in AppUtils under Robolectric. Each test signs in with a Google
 * credential first and signs out afterwards. Firestore and Auth deliver their results through the
 * main looper, so every write or fetch is followed by idle() before anything is asserted.
 * fetchUserData is run once with no User document and once with both the User and UserInfo
 * documents present. fetchBlockInfo is checked to hand back the stored flags together with the
 * code it was given.
 */
package app.ui

import android.os.Looper
import app.callbacks.Callback
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The user and block records the community screens read through AppUtils. */
@RunWith(RobolectricTestRunner::class)
class AppUtilsFirestoreTest {
    private val db = FirebaseFirestore.getInstance()
    private lateinit var uid: String

    /**
     * Runs everything queued on the main looper. Without it the Auth and Firestore callbacks would
     * not yet have run when the next line reads their results.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun signIn() {
        // The sign-in only finishes during the idle() that follows, so the currentUser!! below
        // throws if it did not succeed.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("token-of-" + javaClass.name, null))
        idle()
        uid = FirebaseAuth.getInstance().currentUser!!.uid
    }

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun fetchUserDataReadsTheUserThenItsInfo() {
        var received: UserEntity? = null
        val callback = object : Callback {
            override fun onCallbackReceived(user: UserEntity) { received = user }
        }
        // The delete comes first so the first fetch always meets a missing User document, whatever
        // an earlier run left behind.
        db.collection("User").document(uid).delete()
        idle()
        AppUtils.fetchUserData(RuntimeEnvironment.getApplication(), callback)
        idle()
        // A missing User document must not invoke the callback at all, not even with an empty
        // entity.
        assertNull("no User document, no callback", received)

        db.collection("User").document(uid).set(hashMapOf("email" to "a@b.c", "uid" to uid, "displayName" to "Kim"))
        // Both documents are written before a single idle(). A non-null userInfo afterwards shows
        // that the second read, of UserInfo, also happened.
        db.collection("UserInfo").document(uid).set(hashMapOf("userNickname" to "kim"))
        idle()
        AppUtils.fetchUserData(RuntimeEnvironment.getApplication(), callback)
        idle()
        assertEquals("a@b.c", received!!.email)
        assertEquals(uid, received!!.uid)
        assertEquals("Kim", received!!.displayName)
        assertTrue(received!!.userInfo != null)
    }

    @Test
    fun fetchBlockInfoPassesTheRecordAndTheCodeBack() {
        db.collection("BlockInfo").document(uid).set(hashMapOf("nick" to true, "post" to false, "rep" to true))
        idle()
        var code = -1
        var block: UserBlockEntity? = null
        // The 7 carries no meaning. It only checks that the code comes back unchanged alongside
        // the record.
        AppUtils.fetchBlockInfo(7, object : EntryListener {
            override fun onFetchedBlock(block0: UserBlockEntity, code0: Int) { block = block0; code = code0 }
        })
        idle()
        assertEquals(7, code)
        // Matches the stored map: nick and rep are true, post is false.
        assertTrue(block!!.nick && block!!.rep && !block!!.post)
    }
}
