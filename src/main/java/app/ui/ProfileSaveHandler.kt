/*
 * Runs after the signed-in user's document is fetched and decides whether to save the profile. It
 * checks the field text against validator, compares the stored nickname with nicknameRef, then
 * checks lengths. Only if all pass does it merge userData into the user's "User" document, handing
 * success to ProfileSettingCallback through SuccessCallbackListener kind 22. Rejections set an
 * error on the nickname layout, except the length check, which stops silently.
 */
package app.ui

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.SetOptions
import com.garvotro.dayday.ActivityProfileSetting
import kotlin.jvm.internal.Ref

/** 입력한 닉네임을 검사하고, 다른 사용자가 쓰지 않으며 길이 제한 안이면 프로필을 저장한다. */
class ProfileSaveHandler(
    private val setting: ActivityProfileSetting,
    private val validator: Regex,
    private val snapshot: QuerySnapshot,
    private val nicknameRef: Ref.ObjectRef<String>,
    private val introRef: Ref.ObjectRef<String>,
    private val firestore: FirebaseFirestore,
    private val auth: FirebaseAuth,
    private val userData: java.util.HashMap<String, Any?>,
) : (DocumentSnapshot?) -> Unit {
    override fun invoke(p1: DocumentSnapshot?) {
        val nickNm = (setting.binding.nicknameInput as TextInputEditText).text.toString()
        // containsMatchIn passes when the pattern matches any part of the text, not necessarily
        // the whole.
        if (validator.containsMatchIn(nickNm)) {
            var changed = false
            // Short-circuit: when the query result is empty the document is never read, so p1!!
            // can throw only when there is at least one result.
            if (snapshot.documents.size == 0 || p1!!["userNickname"] == nicknameRef.element) {
                changed = false
            } else {
                changed = true
                (setting.binding.nicknameLayout as TextInputLayout).error = "사용중인 닉네임 입니다. 다른 닉네임을 입력해 주세요"
            }
            if (!changed) {
                // Lengths come from the shared holders, not the field text read above. A
                // 10-character nickname with a 100-character intro passes; 11 or 101 stops without
                // a message.
                if (nicknameRef.element!!.length < 11&&introRef.element!!.length<101) {
                    // SetOptions.merge writes only the keys in userData and leaves the document's
                    // other fields as they are.
                    firestore.collection("User").document(auth.currentUser!!.uid)
                        .set(userData, SetOptions.merge()).addOnSuccessListener(
                            SuccessCallbackListener(22,ProfileSettingCallback(setting,0))
                        )
                }
            }
        } else {
            (setting.binding.nicknameLayout as TextInputLayout).error = "사용할 수 없는 사용자 이름 입니다"
        }
    }

}
