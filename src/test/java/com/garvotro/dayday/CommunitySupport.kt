/*
 * Provides top-level helpers for the community tests: access to Firestore, Auth and Storage,
 * draining the main looper, signing in and out, wiping collections, reading a document by its
 * slash path, and seeding posts and intents. Firestore tasks are read through result right after
 * an idle, so each helper relies on the work being done once the looper is drained. Data written
 * here stays across tests, which is why each test starts by wiping the collections it checks.
 */
package com.garvotro.dayday

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Steps of the community tests; the Firestore stand-in outlives each test.

val db: FirebaseFirestore get() = FirebaseFirestore.getInstance()

/**
 * Runs every task queued on the paused main looper, including the listener callbacks.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Storage uploads finish on their own thread. */
fun idleUntil(done: () -> Boolean) {
    // A five-second deadline; on timeout the loop returns without failing, and the caller's
    // assertions report the problem.
    val end = System.currentTimeMillis() + 5000
    while (true) {
        idle()
        if (done() || System.currentTimeMillis() > end) return
        // The short sleep gives the upload thread time to make progress between drains.
        Thread.sleep(5)
    }
}

fun signIn(token: String): String {
    // The token becomes a Google ID-token credential; currentUser!! fails if the sign-in has not
    // finished by the time the idle returns.
    FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(token, null))
    idle()
    return FirebaseAuth.getInstance().currentUser!!.uid
}

/** Signs in through ActivityLogin's Google button with the library's own signed-in account for [token]. */
fun signInThroughTheScreen(token: String): ActivityLogin {
    val login = Robolectric.buildActivity(ActivityLogin::class.java).setup().get()
    login.binding.googleLoginButton.performClick()
    val account = GoogleSignInAccount.zaa("1001", token, "user@example.com", "User", null, null, null, 0L, "1001", emptySet<Scope>())
    val result = Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
    // Answers the request the Google button started, so ActivityLogin runs its usual result
    // handling with a successful sign-in.
    shadowOf(login).receiveResult(shadowOf(login).nextStartedActivityForResult.intent, Activity.RESULT_OK, result)
    idle()
    return login
}

fun signOut() = FirebaseAuth.getInstance().signOut()

fun wipe(vararg collections: String) {
    // Each document in each named collection is deleted one by one; subcollections under those
    // documents, such as the reply ones, are not removed.
    for (c in collections) db.collection(c).get().result.forEach { db.collection(c).document(it.id).delete() }
}

/** "UserMedia/1" -> its fields, or null. */
fun doc(path: String): Map<String, Any>? {
    // Segments alternate between collection and document. "A/b" reads document b of A, and
    // "A/b/C/d" reads document d of C under A/b; a path with an odd number of segments fails on
    // s[i + 1].
    val s = path.split("/")
    var ref = db.collection(s[0]).document(s[1])
    for (i in 2 until s.size step 2) ref = ref.collection(s[i]).document(s[i + 1])
    return ref.get().result.data
}

fun storage(path: String) = FirebaseStorage.getInstance().reference.child(path)

fun storeFile(path: String, bytes: ByteArray) {
    val file = java.io.File.createTempFile("pic", ".png").apply { writeBytes(bytes) }
    storage(path).putFile(Uri.fromFile(file))
    // Polls until downloadUrl succeeds, which is when the uploaded object can be read.
    idleUntil { storage(path).downloadUrl.isSuccessful }
}

/**
 * Every extra is put as a String.
 */
fun intentOf(screen: Class<*>, vararg extras: Pair<String, String>) =
    Intent(RuntimeEnvironment.getApplication(), screen).apply { extras.forEach { putExtra(it.first, it.second) } }

/** A UserMedia post as UploadClickListener stores it once complete. */
fun post(id: String, uid: String, time: Long, category: String = "일반", success: Boolean = true) {
    // savedID is empty and mediaType is TEXT, matching how a text-only post is stored.
    db.collection("UserMedia").document(id).set(hashMapOf(
        "docID" to id, "userText" to "text $id", "userTitle" to "title $id", "category" to category,
        "dateTime" to time, "isSuccess" to success, "savedID" to "", "mediaType" to "TEXT", "userUID" to uid,
    ))
}

/** ActivityDetail's menu resets its spinner in onItemSelected: Robolectric's own spinner would refire endlessly. */
abstract class RealSpinnerTest {
    /**
     * The property is set once before the class and cleared after it, so other test classes keep
     * Robolectric's own spinner.
     */
    companion object {
        @org.junit.BeforeClass @JvmStatic
        fun realSpinner() { System.setProperty("robolectric.useRealSpinnerSelection", "true") }

        @org.junit.AfterClass @JvmStatic
        fun shadowSpinner() { System.clearProperty("robolectric.useRealSpinnerSelection") }
    }
}
