/*
 * Takes a query result, then fetches the signed-in user's document from "User". That document
 * goes, through SuccessCallbackListener kind 21, to a ProfileSaveHandler built with this same
 * query result and the shared nickname, intro and userData holders. A null result throws at p1!!,
 * and so does a missing signed-in user at currentUser!!.
 */
package app.ui

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import com.garvotro.dayday.ActivityProfileSetting
import kotlin.jvm.internal.Ref

class ProfileLoadHandler(
    private val firestore: FirebaseFirestore,
    private val auth: FirebaseAuth,
    private val setting: ActivityProfileSetting,
    private val validator: Regex,
    private val nicknameRef: Ref.ObjectRef<String>,
    private val introRef: Ref.ObjectRef<String>,
    private val userData: java.util.HashMap<String, Any?>,
) : (QuerySnapshot?) -> Unit {
    override fun invoke(p1: QuerySnapshot?) {
        val result = p1!!
        if (result.documents.size != 0) {
            result.documents[0]["userNickname"].toString()
        }
        firestore.collection("User").document(auth.currentUser!!.uid).get().addOnSuccessListener(SuccessCallbackListener(21,ProfileSaveHandler(setting, validator, result, nicknameRef, introRef, firestore, auth, userData)))
    }

}
