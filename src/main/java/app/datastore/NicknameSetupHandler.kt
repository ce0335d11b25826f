package app.datastore

import android.content.Intent
import android.view.View

import app.callbacks.UserActionHandler
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.garvotro.dayday.ActivityCommunity
import com.garvotro.dayday.ActivityDetail
import com.garvotro.dayday.FragmentMemo
import com.garvotro.dayday.MainActivity

import kotlin.jvm.internal.Lambda

import app.ui.DetailFinishCallback as DetailCallback
import navigation.MediaTaskListener
import util.TaskListeners

import listeners.SuccessListener

/**
 * One function object whose branch picks the behaviour, so target, secondary and payload mean
 * something different in each branch and are cast on use.
 *
 * The app's branches 3 (post delete from ActivityDetail) and 4 (community entry from FragmentMemo)
 * are in the build. Branch 5 (community entry from MainActivity) is too. The library branches are
 * in src/pending/java/app/datastore/NicknameSetupHandler.kt.
 */
class NicknameSetupHandler(
    val target: Any?,
    val secondary: Any?,
    val payload: Any?,
    val branch: Int,
) : Lambda<Any?>(1), (Any?) -> Any?, OnSuccessListener<DocumentSnapshot> {
    override fun invoke(p1: Any?): Any? {
        return when (branch) {
            3 -> {
                val detail = target as ActivityDetail
                val mediaId = secondary as String
                val callback = DetailCallback(detail)
                val view = payload as View
                val storageRoot = FirebaseStorage.getInstance().reference
                val firestore = FirebaseFirestore.getInstance()
                FirebaseAuth.getInstance()
                val mediaRef = firestore.collection("UserMedia").document(mediaId)
                // Deletes the UserMedia document; MediaTaskListener handles the success result.
                val task = mediaRef.delete()
                val listener = MediaTaskListener(storageRoot, mediaId, callback, view, detail, 3)
                TaskListeners.attach(26, task.addOnSuccessListener(SuccessListener(21, listener)))
                Unit
            }
            4, 5 -> {
                handleUserSnapshot(p1 as DocumentSnapshot)
                Unit
            }

            else -> throw UnsupportedOperationException("NicknameSetupHandler branch $branch is not in the build")
        }
    }

    /**
     * FragmentMemo attaches the handler itself to the read of the signed-in user's User document.
     */
    override fun onSuccess(snapshot: DocumentSnapshot) {
        invoke(snapshot)
    }

    fun handleUserSnapshot(snapshot: DocumentSnapshot) {
        when (branch) {
            4 -> {
                // A non-empty nickname means the profile is already set up, so the community
                // screen opens directly. A missing nickname counts as empty.
                if ((snapshot.get("userNickname")?.toString() ?: "") != "") {
                    val memoFragment = target as FragmentMemo

                    val intent = Intent(memoFragment.context, ActivityCommunity::class.java).apply {
                        // With CLEAR_TOP, an ActivityCommunity already in the task is brought
                        // forward and the activities above it are finished, so no second copy is
                        // stacked.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }

                    memoFragment.startActivity(intent)

                } else {

                    // Candidate nickname is the fixed prefix plus a random number from 0 to 9999,
                    // for example the prefix followed by 42. It can collide, so a query checks for
                    // an existing user with that nickname, and NicknameTaskListener (mode 1) acts
                    // on the answer.
                    val nicknameString = ("데이데이" + (0 until 10000).toList().random())
                    val user = hashMapOf(
                        "userNickname" to nicknameString,
                        "userIntro" to ""
                    )

                    (secondary as FirebaseFirestore).collection("User")
                        .whereEqualTo("userNickname", nicknameString)
                        .get()
                        .addOnSuccessListener(
                            SuccessListener(7, UserActionHandler(
                                target as FragmentMemo,
                                secondary,
                                payload as FirebaseAuth,
                                user,
                                1,
                            )),
                        )
                }
            }
            else -> {
                // Same flow as branch 4, started from MainActivity instead of FragmentMemo.
                if ((snapshot.get("userNickname")?.toString() ?: "") != "") {
                    val mainActivity = target as MainActivity

                    val intent = Intent(mainActivity, ActivityCommunity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }

                    mainActivity.startActivity(intent)

                } else {

                    // As in branch 4, the collision check result goes to NicknameTaskListener,
                    // here in mode 2.
                    val nicknameString = ("데이데이" + (0 until 10000).toList().random())
                    val user = hashMapOf(
                        "userNickname" to nicknameString,
                        "userIntro" to ""
                    )

                    (secondary as FirebaseFirestore).collection("User")
                        .whereEqualTo("userNickname", nicknameString)
                        .get()
                        .addOnSuccessListener(
                            SuccessListener(14, UserActionHandler(
                                target as MainActivity,
                                secondary,
                                payload as FirebaseAuth,
                                user,
                                2,
                            )),
                        )
                }
            }
        }
    }
}
