// The part of UserActionHandler (src/main/java/app/callbacks/UserActionHandler.kt) that is not in
// the build: case 0 (navigation back stack, a library branch R8 merged in), case 3 (nickname check
// through BackupSyncCallback; nothing constructs it and its CompletionCallback is not in the build)
// and the kotlin-reflect else branch. Cases 1, 2 (nickname save), 4 and 5 are in the build.
package app.callbacks
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.garvotro.dayday.FragmentMemo
import core.DeclarationDescriptor
import core.StaticHelpers
import resolve.TypeRefinement
import ui.CalendarManager
import app.ui2.CompletionCallback
    /**
     * Case 3 makes sure the user has a nickname. Any other case sets the like icon and text from
     * the snapshot's isLike flag.
     */
            3 -> {
                // An absent field counts as empty, like a stored empty nickname.
                if ((snapshot.get("userNickname")?.toString() ?: "") != "") {
                    val callback = owner as CompletionCallback
                    callback.onComplete()
                } else {
                    // Picks one value in 0..9999 with equal chance. For example, 42 gives the
                    // prefix followed by "42", with no zero padding.
                    val number = (0 until 10000).shuffled().first()
                    val nickname = "데이데이" + number
                    val userMap = hashMapOf("userNickname" to nickname, "userIntro" to "")

                    val firestore = holder as FirebaseFirestore

                    // Looks up users who already hold this nickname. The result, together with the
                    // map to write, goes to BackupSyncCallback.
                    val userQuery = firestore.collection("User")
                        .whereEqualTo("userNickname", nickname).get()

                    userQuery.addOnSuccessListener(SuccessCallbackListener2(25, BackupSyncCallback(
                        ref as Context,
                        firestore,
                        extra as FirebaseAuth,
                        userMap,
                        owner as CompletionCallback,
                        4,
                    )))
                }
            }

            0 -> {
                val entry = p1 as NavBackStackEntry
                val navigated = owner as Ref.BooleanRef
                // This is set before the entry is added, so the caller can tell the callback ran.
                navigated.element = true
                (holder as NavController).addEntryToBackStack(
                    ref as NavDestination,
                    extra as Bundle?,
                    entry,
                    emptyList()
                )
                any = Unit
            }



            else -> {
                (owner as? DeclarationDescriptor)?.let { TypeRefinement.refine(it) }
                // Unknown cases return null rather than Unit.
                any = null
            }
// end of the part not in the build
