/*
 * Handles clicks on ActivityUpload's controls, and the action code fixed at construction decides
 * what a click does. Action 0 submits a post: it hides the keyboard and builds a Firestore
 * document keyed by a timestamp plus a random number. It writes that document to UserMedia with
 * merge and, when a media URI is set, uploads the file to Firebase Storage under the same key
 * before setting isSuccess. The other codes close the activity, open an image picker, clear the
 * chosen media, fade in the category panel, or set a category label and call showCategoryLayout.
 * The activity's filePath and uriString fields are read by action 0 and emptied by action 4.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.bumptech.glide.Glide
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.firebase.storage.FirebaseStorage
import com.garvotro.dayday.ActivityUpload
import java.io.File

// Debug output is switched off in this build; the message is only built.
private fun uploadLog(text: String) {
}

/**
 * Each control gets its own instance with its own action. Any code outside 0 to 9 falls to the
 * else branch, which sets a default category label.
 */
class UploadClickListener(private val activity:ActivityUpload, private val action:Int)  : View.OnClickListener {
    override fun onClick(v: View) {
        when(action){
            0->{
                with(activity){
                    uploadLog("${auth.currentUser}      ${filePath}   ${uriString}     ${currentTimeStamp()}${File(filePath).name}    ${getMediaType(Uri.parse(uriString))}")
                    binding.uploadProgress.visibility = View.VISIBLE
                    val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        (this.currentFocus ?: View(this)).windowToken,
                        0
                    )
                    var currentUser = auth.currentUser
                    // These locals shadow the activity's uriString and filePath inside with, so
                    // later uses of those names in this branch read the locals.
                    val uriString = this.uriString
                    var currentDate2 = currentTimeStamp()
                    var mediaID = File(this.filePath).name
                    currentTimeStamp()
                    // rand is 0 to 999 inclusive. The same value is appended each time the
                    // document ID is rebuilt, so every write in this branch targets one document.
                    var rand = (0 until 1000).random()

                    var currentDate = 1556722800000L
                    uploadLog("uri ==  ${uriString}     ${timeAgo(currentDate)}")
                    var timeStamp: String
                    var filePath: String
                    if(uriString != ""){
                        // Since timeStamp is a String, currentDate2 + rand is string
                        // concatenation: "1700000000" and 42 give "170000000042". Text posts keep
                        // an empty savedID.
                        timeStamp = currentDate2 + rand
                        // Despite its name, filePath here holds the media type returned by
                        // getMediaType, and it is stored as mediaType. Text posts store "TEXT"
                        // instead.
                        filePath = this.getMediaType(Uri.parse(uriString))
                    }else {
                        filePath = "TEXT"
                        timeStamp = ""
                    }
                    var categoryText = ""
                    // Null or empty category text falls back to a default label.
                    if(binding.categoryText.text != null && binding.categoryText.text.toString() != "") categoryText = binding.categoryText.text.toString() else categoryText = "일반"
                    var userTextContent = binding.userTextInput.text.toString()
                    var userTitleContent = binding.titleInput.text.toString()

                    // For media posts, docID, savedID, the document key and the Storage object
                    // name all come from currentDate2 and rand, so they match. dateTime is device
                    // time, and edit_Time is filled in by the Firestore server. isSuccess starts
                    // false and is only flipped by the later updates.
                    val m: HashMap<String, Any> = hashMapOf(
                        "docID" to currentDate2+rand,
                        "userText" to userTextContent,
                        "userTitle" to userTitleContent,
                        "category" to categoryText,
                        "censored" to false,
                        "censoredID" to "",
                        "dateTime" to System.currentTimeMillis(),
                        "edit_Time" to FieldValue.serverTimestamp(),
                        "isEdited" to false,
                        "isSuccess" to false,
                        "mediaID" to mediaID,
                        "savedID" to timeStamp,
                        "mediaType" to filePath,
                        "private" to false,
                        "userUID" to currentUser?.uid.toString(),
                        "favCount" to "",
                        "repCount" to "",
                    )

                    val db = FirebaseFirestore.getInstance()
                    var storage = FirebaseStorage.getInstance()
                    var collectioName: String = "UserMedia"

                    // The Storage upload below starts right after this call returns, not from its
                    // success listener.
                    db.collection(collectioName).document(currentDate2.toString()+rand).set(m,
                        SetOptions.merge())
                        .addOnSuccessListener {
                            // Text-only posts are complete once the document is stored
                            if(uriString == ""){
                                // Only text posts are flagged here. Media posts get isSuccess
                                // after their download URL resolves. Text posts pass 25 and
                                // handler mode 0, media posts 26 and mode 1.
                                db.collection(collectioName).document(currentDate2.toString()+rand)
                                    .update("isSuccess",true)
                                    .addOnSuccessListener(SuccessCallbackListener(25, UploadResultHandler(this, 0)))
                                    .addOnFailureListener {e->
                                        uploadLog("Error saving post $e")
                                    }
                            }
                        }.addOnFailureListener{
                            Log.e("buah1","It doesnt contain image on Upload Function: ")
                        }

                    if(uriString != ""){
                        // The object is stored under userMedia/ plus timeStamp, the same string
                        // kept in savedID.
                        var user_profile_image_ref = storage.getReference().child("userMedia/" + timeStamp)
                        val uploadTask = user_profile_image_ref.putFile(Uri.parse(uriString))
                        uploadTask.addOnFailureListener {
                            Log.e("buah1","It doesnt contain image on Upload Function:  uploadImageToStorage")
                        }
                        uploadTask.addOnSuccessListener { taskSnapshot ->
                            taskSnapshot.storage.downloadUrl.addOnCompleteListener { task ->
                                if (task.isSuccessful) {
                                    // The download URL is used only as a success check and is not
                                    // written into the document.
                                    if (task.result != null) {
                                        var isSuccess = true
                                        db.collection(collectioName).document(currentDate2.toString()+rand)
                                            .update("isSuccess",isSuccess)
                                            .addOnSuccessListener(SuccessCallbackListener(26, UploadResultHandler(this, 1)))
                                            .addOnFailureListener {e->
                                                uploadLog("Error saving post $e")
                                            }
                                    } else {
                                        Log.e("buah1","it doesnt have a it have a download URL:  ${task.result}      null url for firebase storage")
                                    }
                                }
                            }
                        }
                    }
                }
            }
            1->{
                // Closes the screen without writing anything.
                activity.finish()
            }
            2->{
                with(activity){
                    binding.categoryText.setText("취미")
                    val categoryLayout = binding.layoutCategorySample
                    activity.showCategoryLayout(categoryLayout)
                }
            }
            3->{
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
                intent.type = "image/*"
                // Request code 14124 identifies this pick when the result returns to the activity.
                activity.startActivityForResult(intent, 14124)
            }
            4->{
                with(activity) {
                    // With uriString emptied, the next submit takes the text-only path and stores
                    // mediaType TEXT.
                    filePath = ""
                    uriString = ""
                    Glide.with(applicationContext).load("").into(binding.thumbnailImage)
                    binding.thumbnailContainer.visibility = View.GONE
                    binding.previewLayout.visibility = View.GONE
                }
            }
            5->{
                with(activity) {
                    val categoryLayout = binding.layoutCategorySample
                    val shortAnimTime = resources.getInteger(android.R.integer.config_shortAnimTime)
                    categoryLayout.apply {
                        // Starting from alpha 0 makes the panel fade in over the platform's short
                        // animation duration. setListener(null) drops any listener left by an
                        // earlier animation on this view.
                        alpha = 0f
                        visibility = View.VISIBLE
                        animate()
                            .alpha(1f)
                            .setDuration(shortAnimTime.toLong())
                            .setListener(null)
                    }
                }
            }
            // Unlike codes 2, 7, 8, 9 and the else branch, code 6 shows the layout without
            // changing categoryText.
            6->{
                with(activity){
                    val categoryLayout = binding.layoutCategorySample
                    activity.showCategoryLayout(categoryLayout)
                }
            }
            7->{
                with(activity){
                    binding.categoryText.setText("일반")
                    val categoryLayout = binding.layoutCategorySample
                    activity.showCategoryLayout(categoryLayout)
                }
            }
            8->{
                with(activity){
                    binding.categoryText.setText("질문답변")
                    val categoryLayout = binding.layoutCategorySample
                    activity.showCategoryLayout(categoryLayout)
                }
            }
            9->{
                with(activity){
                    binding.categoryText.setText("정보")
                    val categoryLayout = binding.layoutCategorySample
                    activity.showCategoryLayout(categoryLayout)
                }
            }
            else->{
                with(activity){
                    binding.categoryText.setText("일상")
                    val categoryLayout = binding.layoutCategorySample
                    activity.showCategoryLayout(categoryLayout)
                }
            }
        }



    }
}
