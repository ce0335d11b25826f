/*
 * Turns a Google account into a Firebase session and passes it on to the backup check. onCreate
 * opens the default Realm and FirebaseAuth and builds a Google client that asks for an ID token
 * and the email. A result under signInRequestCode is unwrapped in onActivityResult and goes to
 * signInToFirebase, which records userId and a profile map before reading the BackUpData document.
 */
package com.garvotro.dayday

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ui.LoginBackupHandler
import app.ui.LoginClickListener
import app.ui.LoginFailureListener
import app.ui.SuccessCallbackListener
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import io.realm.Realm
import kotlin.jvm.internal.Ref
import views.LoginBinding

/**
 * Google sign-in, then the backup check: the Google button (LoginClickListener 0) opens the sign-in
 * screen; its result signs in to Firebase, and LoginBackupHandler 0 reads the user's backup marker
 * BackUpData/{uid}: with a marker the cloud backup is restored into Realm (MigrateDataAction 0),
 * without one the local Realm data is uploaded. The two links (LoginClickListener 1, 2) open the
 * legal pages.
 */
class ActivityLogin : AppCompatActivity() {

    companion object {
        @JvmField
        val CLASS_INIT = 0

        @JvmField
        val classInit = 0

        @JvmField
        val DEFAULT_CODE = 0
    }

    lateinit var binding: LoginBinding
    lateinit var googleSignInClient: GoogleSignInClient
    lateinit var realm: Realm
    lateinit var auth: FirebaseAuth
    /**
     * Null until Firebase sign-in succeeds; it then holds the signed-in uid.
     */
    var userId: String? = null

    /**
     * onActivityResult acts only on results carrying this code.
     */
    @JvmField
    val signInRequestCode = 9001

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        realm = Realm.getDefaultInstance()
        auth = FirebaseAuth.getInstance()

        // signInToFirebase turns the ID token into a Firebase credential; without requestIdToken,
        // account.idToken would be null.
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(this, options)

        binding.googleLoginButton.setOnClickListener(LoginClickListener(this, 0))
        binding.linkOneText.setOnClickListener(LoginClickListener(this, 1))
        binding.linkTwoText.setOnClickListener(LoginClickListener(this, 2))
    }

    @Deprecated("LoginClickListener starts the sign-in with startActivityForResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with other codes only reach super.
        if (requestCode == signInRequestCode) {
            try {
                // getResult throws ApiException when the sign-in was cancelled or failed, and the
                // catch below handles it.
                val account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
                signInToFirebase(account)
            } catch (e: ApiException) {
                // Sign-in cancelled or failed: the login screen stays open.
                binding.loadingLayout.visibility = View.GONE
            }
        }
    }

    private fun signInToFirebase(account: GoogleSignInAccount) {
        // The loading layout stays up on success; only the failure paths shown here hide it.
        binding.loadingLayout.visibility = View.VISIBLE
        val credential = GoogleAuthProvider.getCredential(account.idToken, null)
        // Listeners registered with the activity are removed when it stops, so they do not run
        // against a stopped screen.
        auth.signInWithCredential(credential)
            .addOnSuccessListener(this) { result ->
                val uid = result.user!!.uid
                userId = uid
                // The user's profile, written to User/{uid} when the local data is uploaded.
                val profile = Ref.ObjectRef<HashMap<String, String>>()
                profile.element = hashMapOf(
                    "uid" to uid,
                    "email" to account.email.toString(),
                    "displayName" to account.displayName.toString(),
                    "userNickname" to "",
                    "userIntro" to "",
                )
                val firestore = FirebaseFirestore.getInstance()
                // The read result goes to LoginBackupHandler, and a failed read goes to case 0 of
                // LoginFailureListener.
                firestore.collection("BackUpData").document(uid).get()
                    .addOnSuccessListener(SuccessCallbackListener(7, LoginBackupHandler(firestore, uid, profile, this, 0)))
                    .addOnFailureListener(LoginFailureListener(this, 0))
            }
            .addOnFailureListener(this) { binding.loadingLayout.visibility = View.GONE }
    }
}
