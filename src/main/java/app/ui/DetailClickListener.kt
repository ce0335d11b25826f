/*
 * Handles taps on the detail screen; the fixed constructor value n picks the action. Values 0 to 6
 * open login, open the image or reply screen with the post's fields, close, hide the option frame,
 * open the spinner, or prompt login. Any other value posts a comment: it shows the progress
 * spinner, normalises line breaks, hides the keyboard and merges a comment document into
 * Firestore. The spinner is hidden and the input cleared only after that write succeeds.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.garvotro.dayday.ActivityDetail
import com.garvotro.dayday.ActivityImage
import com.garvotro.dayday.ActivityLogin
import com.garvotro.dayday.ActivityReply
import app.util.StringFormatter
import java.util.regex.Pattern

class DetailClickListener(val detail: ActivityDetail, val n: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (n) {
            0 -> {
                val intent = Intent(detail, ActivityLogin::class.java)
                intent.putExtra("from", 1004)
                detail.startActivity(intent)
            }
            1 -> {
                detail.run {
                    val intent = Intent(this, ActivityImage::class.java)
                    // The image screen gets the same five post fields as the reply screen plus
                    // "from". Each is read from the activity's current properties at tap time.
                    intent.putExtra("image", detail.image)
                    intent.putExtra("text", detail.text)
                    intent.putExtra("category", detail.category)
                    intent.putExtra("dateTime", detail.dateTime)
                    intent.putExtra("userId", detail.userId)
                    intent.putExtra("from", detail.from)
                    this.startActivity(intent)
                }
            }
            2 -> {
                detail.run {
                    val intent = Intent(this, ActivityReply::class.java)
                    intent.putExtra("image", detail.image)
                    intent.putExtra("text", detail.text)
                    intent.putExtra("category", detail.category)
                    intent.putExtra("dateTime", detail.dateTime)
                    intent.putExtra("userId", detail.userId)
                    this.startActivity(intent)
                }
            }
            3 -> detail.finish()
            4 -> detail.binding.frameDetailOption.visibility = View.GONE
            5 -> detail.binding.spinnerDetailActivity.performClick()
            6 -> {
                // Acts only when nobody is signed in, so a tap by a signed-in user does nothing
                // here.
                if (FirebaseAuth.getInstance().currentUser == null) {
                    detail.requestLogin()
                }
            }
            else -> {
                   val img = detail.image
                   val uid = detail.userId
                   // One millisecond timestamp string serves as the stored dateTime and as part of
                   // both the document id and repID. For uid "abc" at time 123 the document is
                   // "abc123", so ids differ per user only down to the millisecond.
                   val time = System.currentTimeMillis().toString()
                   val db = FirebaseFirestore.getInstance()
                   val auth = FirebaseAuth.getInstance()
                   detail.binding.spinKitDetail.visibility = View.VISIBLE
                   //   입력한 글자 뜯어보고, 엔터가 있으면 \n으로 바꾸기.
                   val editCommentText = detail.binding.editCommentDetail.text.toString()
                   // Collapses each run of carriage returns and newlines into a single newline.
                   // For example, "a\r\n\r\nb" is stored as "a\nb".
                   val pattern = Pattern.compile("[\r\n]+")
                   val commentText = pattern.matcher(editCommentText).replaceAll("\n")

                   val imm = detail.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                   // Falls back to a new View when nothing has focus, so currentFocus being null
                   // is never dereferenced.
                   imm.hideSoftInputFromWindow((detail.currentFocus ?: View(detail)).windowToken, 0)

                   val item = hashMapOf(
                           "dateTime" to time,
                           "userID" to auth.currentUser!!.uid,
                           "repID" to StringFormatter.concat(auth.currentUser!!.uid, time),
                           "userMediaID" to img,
                           "authorID" to uid,
                           "rep" to commentText,
                           "isBlock" to false)

                        // The comment is written to MediaInfo/rep/<image>/<uid+time> with merge.
                        // The success callback switches to the UI thread to hide the spinner and
                        // clear the input, then shows toast 10.
                        StringFormatter.watchTask(2, db.collection("MediaInfo").document("rep").collection(img).document(auth.currentUser!!.uid + time).set(item, SetOptions.merge()).addOnSuccessListener {
                            detail.runOnUiThread {
                                detail.binding.spinKitDetail.visibility = View.GONE
                                detail.binding.editCommentDetail.text.clear()
                            }


                            detail.sendToast(10)
                        })
            }
        }
    }
}
