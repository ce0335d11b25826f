/*
 * Brings results from the profile screen's asynchronous work back into ActivityProfileSetting
 * through one Function1 whose branch is fixed by kind. It always returns Unit.
 */
package app.ui

import android.app.Activity
import com.google.android.material.textfield.TextInputEditText
import com.garvotro.dayday.ActivityProfileSetting
import com.google.firebase.firestore.DocumentSnapshot
import kotlin.jvm.internal.Lambda

/**
 * kind 0 ignores its argument and closes the screen with RESULT_OK. Any other kind fills the
 * nickname and intro fields from a DocumentSnapshot.
 */
class ProfileSettingCallback(
    val setting: ActivityProfileSetting,
    val kind: Int,
) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                setting.setResult(Activity.RESULT_OK)
                setting.finish()
            }
            else -> {
                // A null argument, or one that is not a DocumentSnapshot, throws at this cast.
                val snapshot = p1 as DocumentSnapshot
                // A missing or null field becomes an empty string; any other value is shown
                // through its toString.
                val name =
                    snapshot.get("userNickname")?.toString() ?: ""
                val bio =
                    snapshot.get("userIntro")?.toString() ?: ""
                val binding = setting.binding
                val et = binding.nicknameInput as TextInputEditText
                et.setText(name)
                val binding2 = setting.binding
                val et2 = binding2.introInput as TextInputEditText
                et2.setText(bio)
            }
        }
        return Unit
    }
}
