package com.garvotro.dayday

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.CallbackWrapper
import app.ui.MediaListLambda
import app.ui.ProfileLoadHandler
import app.ui.ProfileSettingCallback
import app.ui.ProfileSettingClickListener
import app.ui.SuccessCallbackListener
import app.ui.binding.ProfileSettingBinding
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlin.jvm.internal.Ref

/**
 * The community profile of the signed-in user: nickname and intro, filled from User/<uid>
 * (ProfileSettingCallback 1). The save button is wired by MediaListLambda (type 1) unless nickname
 * changes are blocked; saving checks the nickname (ProfileLoadHandler, ProfileSaveHandler) and
 * closes with RESULT_OK (ProfileSettingCallback 0).
 */
class ActivityProfileSetting : AppCompatActivity() {

    companion object {
        @JvmField
        val classInit = 0

        @JvmField
        val defaultValue = 0

        /**
         * The nickname must be Hangul syllables, Latin letters or digits (the pattern is this
         * screen's; the first commit keeps only its use).
         */
        @JvmField
        val nicknamePattern = Regex("^[가-힣a-zA-Z0-9]+$")
    }

    lateinit var binding: ProfileSettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProfileSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivProfileBack.setOnClickListener(ProfileSettingClickListener(this, 0))

        val user = FirebaseAuth.getInstance().currentUser ?: return
        val firestore = FirebaseFirestore.getInstance()
        firestore.collection("User").document(user.uid).get()
            .addOnSuccessListener(SuccessCallbackListener(20, ProfileSettingCallback(this, 1)))
        firestore.collection("BlockInfo").document(user.uid).get()
            .addOnSuccessListener(
                SuccessCallbackListener(20, MediaListLambda(Ref.BooleanRef(), 103, CallbackWrapper(this, 1)))
            )
    }

    /**
     * Saves the typed nickname and intro: the users holding that nickname are read first, then
     * ProfileLoadHandler and ProfileSaveHandler decide and write User/<uid>.
     */
    fun handleProfileAction() {
        val firestore = FirebaseFirestore.getInstance()
        val auth = FirebaseAuth.getInstance()
        binding.nicknameLayout.error = null
        val nicknameRef = Ref.ObjectRef<String>()
        nicknameRef.element = binding.nicknameInput.text.toString()
        val introRef = Ref.ObjectRef<String>()
        introRef.element = binding.introInput.text.toString()
        val userData = hashMapOf<String, Any?>(
            "userNickname" to nicknameRef.element,
            "userIntro" to introRef.element,
        )
        firestore.collection("User").whereEqualTo("userNickname", nicknameRef.element).get()
            .addOnSuccessListener(
                SuccessCallbackListener(
                    19,
                    ProfileLoadHandler(firestore, auth, this, nicknamePattern, nicknameRef, introRef, userData)
                )
            )
    }
}
