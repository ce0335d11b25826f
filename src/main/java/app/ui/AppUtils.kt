package app.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.callbacks.Callback
import kotlin.math.roundToInt
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.garvotro.dayday.R
import com.garvotro.dayday.model.ModelWorkTable
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.google.android.material.snackbar.Snackbar
import androidx.core.view.ViewCompat
import com.google.gson.Gson

object AppUtils {

    private var screenWidth = 0

    /**
     * The "0" prefix depends on the raw first character, before unit words are removed: ".5원"
     * becomes "0.5", but " .5" becomes ".5" because its first character is a space.
     */
    fun withLeadingZero(input: String): String {
        // An empty input is returned unchanged and is never passed to removeUnitWords.
        input.length.takeIf { it > 0 }?.let { length ->
            val firstNumber = input[0]
            val removedUnitWords = removeUnitWords(input)
            return if (firstNumber != '.') {
                removedUnitWords
            } else {
                "0$removedUnitWords"
            }
        }
        return input
    }

    /**
     * Throws NumberFormatException for non-numeric text. "3.0" becomes "3"; "3.50" is returned
     * exactly as given.
     */
    fun trimTrailingZero(value: String): String {
        val numericValue = value.toFloat()
        return if (numericValue % 1 == 0f) {
            numericValue.toInt().toString()
        } else {
            value
        }
    }

    /**
     * A month is counted as 30 days. For example, 90 minutes ago gives "1시간 전". A since value in
     * the future makes seconds negative, which gives "방금 전".
     */
    fun timeAgo(since: Long): String {

        val seconds =  (System.currentTimeMillis() - since)/1000
        val minutes = seconds / 60
        val hour = minutes / 60
        val day = hour / 24
        val month = day / 30

        return when {
            seconds < 60 -> "방금 전"
            minutes < 60 -> "${minutes}분 전"
            hour < 24 -> "${hour}시간 전"
            day < 30 -> "${day}일 전"
            month < 12 -> "${month}달 전"
            else -> "오래 전"
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun currentTimeStamp(): String {
        val time = System.currentTimeMillis()
        val date = Date(time)
        // Uses 24-hour time with six digits, so 14:05:09 becomes "140509".
        return SimpleDateFormat("HHmmss", Locale.KOREA).format(date)
    }

    fun fetchBlockInfo(uid: Int, blockListener: EntryListener) {
        val db = FirebaseFirestore.getInstance()
        val auth = FirebaseAuth.getInstance()
        // If no user is signed in, nothing is read and the listener is never called.
        auth.currentUser?.let { user ->
            var blockInfo: UserBlockEntity? = null
            db.collection("BlockInfo").document(user.uid)
                    .get()
                    .addOnSuccessListener {
                        blockInfo = it.toObject(UserBlockEntity::class.java)
                        // The listener runs only when the document exists and maps to
                        // UserBlockEntity. The uid argument is passed back unchanged.
                        blockInfo?.let { block ->
                            blockListener.onFetchedBlock(block, uid)
                        }
                    }
        }
    }

    fun logMessage(tag: String?, text: String) {
        // Intentionally produces no output.
    }


    fun getUserTaxTables(mContext: Context): ArrayList<Int> {
        val sharedPreferences = mContext.getSharedPreferences("user tax preferences", Context.MODE_PRIVATE)
        val gson = Gson()
        val json = sharedPreferences.getString("userTaxTable", null)

        // A missing key or an empty stored list gives a new empty list.
        return json?.let {
            gson.fromJson<ArrayList<Int>>(json, TaxTableListToken().type).let { taxTables -> if (taxTables.isEmpty()) ArrayList() else taxTables }
        } ?: ArrayList()
    }

    fun removeUnitWords(string: String): String {
        // Empty input gives "0". Input made only of unit words gives "", for example "원". "1,200원"
        // becomes "1200", and "off" becomes "0".
        if (!(string.isNotEmpty())) return "0"
        return string
            .replace("공수","")
            .replace(" ","")
            .replace("입력하기","")
            .replace("입력하세요","")
            .replace(",","")
            .replace("원","")
            .replace("완료","")
            .replace("터치","")
            .replace("시간","")
            .replace("off","0")
    }

    fun styleSnackbar(snackbar: Snackbar, context: Context) {
        val snackbarView = snackbar.view
        // Throws ClassCastException if the snackbar view's params are not MarginLayoutParams.
        val sbLayoutParams = snackbarView.layoutParams as ViewGroup.MarginLayoutParams
        // These margins are in pixels: 100 on the left and right, 150 at the bottom.
        sbLayoutParams.setMargins(100, 0, 100, 150)
        snackbarView.layoutParams = sbLayoutParams
        snackbarView.background = context.getDrawable(R.drawable.snackbar_bg)
        ViewCompat.setElevation(snackbarView, 6f)
    }


    fun getScreenWidth(context: Context?): Int {
        // Returns -1 when there is no context.
        if (context == null) return -1
        val width = screenWidth
        // A value of 0 means not measured yet. The first non-zero width is cached and returned on
        // later calls without asking the display again.
        if (0 == width) {
            val displayMetrics = DisplayMetrics()
            (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
            screenWidth = displayMetrics.widthPixels
        }
        return screenWidth
    }

    fun getFirstOpenCheck(context: FragmentActivity): Long {
        val preferences = context.getSharedPreferences("PREFERENCE_FIRST_OPEN", Context.MODE_PRIVATE)
        // Returns 0 when nothing has been stored.
        return preferences.getLong("checkFirstOpen",0)

    }


    fun getSavedTheme(activity: Activity): Int {
        val preferences = activity.getSharedPreferences("CHECK_THEME", Context.MODE_PRIVATE)
        // Returns 0 when no theme has been saved.
        return preferences.getInt("theme", 0)
    }

    fun getCourses(mContext: Context): ArrayList<ModelWorkTable> {

        val sharedPreferences = mContext.getSharedPreferences("shared preferences", Context.MODE_PRIVATE)
        val gson = Gson()
        val json = sharedPreferences.getString("courses", null)
        // Without stored JSON, an empty list is returned.
        var tempworktable = ArrayList<ModelWorkTable>()
        json?.let {
            tempworktable = gson.fromJson<ArrayList<ModelWorkTable>>(json, WorkTableListType().type).also {
                it.forEach { pData ->
                    if (!pData.contUpdatedTwo && pData.colorName == "") {
                        // If "a<color>" does not exist, getIdentifier returns 0 and
                        // getResourceEntryName throws Resources.NotFoundException.
                        val colorName: String = mContext.resources.getResourceEntryName(mContext.resources.getIdentifier("a" + pData.color, "color", mContext.packageName))
                        pData.color = mContext.resources.getIdentifier(colorName, "color",mContext.packageName)
                        pData.colorName = colorName
                        pData.contUpdatedTwo = true
                    }
                    // The id is resolved from the stored name on every load, because resource ids
                    // can change between builds while names stay the same. These changes apply
                    // only to the returned list; nothing is saved here.
                    pData.color = mContext.resources.getIdentifier(pData.colorName, "color",mContext.packageName)
                }
            }
            if(tempworktable.isEmpty() || tempworktable.size < 0) tempworktable = ArrayList()

        }
        return tempworktable
    }

    fun parseNumericValue(value: String): String {
        // Only digits are kept in each part, and the parts are joined with a single dot. "1.2.3원"
        // becomes "1.23", and ".5" becomes "0.5".
        return value.split(".")
            .let { viewText ->
                if (viewText.size > 1) {
                    var output = "" + viewText[0].replace("[^\\d.]".toRegex(),"") + "."
                    viewText.forEachIndexed { index, s ->
                        if (index >= 1) output += s.replace("[^\\d.]".toRegex(),"")
                    }
                    output
                } else viewText[0].replace("[^\\d.]".toRegex(),"")
            }
            .let { workedDouble ->
                logMessage(null, "22222 value = $workedDouble")
                var result = "0"
                // Text with no digits gives "0".
                if (workedDouble.isNotEmpty()) {
                    result = if (workedDouble[0] != '.') removeUnitWords(workedDouble)
                    else "0" + removeUnitWords(workedDouble)
                }
                logMessage(null, "33333 value = $result")
                return result
            }

    }

    fun parseRoundedFloat(value: String): String {
        return value.split(".").let { viewText ->
            if (viewText.size > 1) {
                // Non-digits are stripped only from the fraction parts. The integer part depends
                // on removeUnitWords, so "1,5.2" becomes 15.2, and other characters make toFloat
                // throw.
                var output = "" + viewText[0] + "."
                viewText.forEachIndexed { index, s ->
                    if (index >= 1) output = output + s.replace("[^\\d.]".toRegex(),"")
                }
                output
            } else viewText[0].replace("[^\\d.]".toRegex(),"")
        }.let { workedDouble ->
            logMessage(null, "22222 value = $workedDouble")
            // Empty text is returned as "", unlike parseNumericValue, which returns "0".
            if (workedDouble.isNotEmpty()) {
                val floatValue =  if (workedDouble[0] != '.') removeUnitWords(workedDouble).toFloat() else ("0" + removeUnitWords(workedDouble)).toFloat()
                return floatValue.roundToInt().toString()
            }
            return workedDouble
        }
    }

    fun getColorIdByName(mContext:Context, name: String?): Int {
        // Returns 0 when no color resource has that name.
        return mContext.resources.getIdentifier(name, "color", mContext.packageName)
    }

    fun getColorIdByValue(mContext:Context, value: Int): Int {
        return mContext.resources.getIdentifier("a$value", "color", mContext.packageName)
    }

    @SuppressLint("SimpleDateFormat", "SetTextI18n")
    fun getMinuteDifference(startHour: Int, startMin: Int, endHour: Int, endMin: Int): Long {
        val date1: Date
        var date2: Date
        val format = SimpleDateFormat("dd/M/yyyy HH:mm:ss", Locale.getDefault())

        return format.run {
            date1 = parse("1/1/2023 $startHour:$startMin:00")!!
            date2 = parse("1/1/2023 $endHour:$endMin:00")!!

            // An end time earlier than the start is moved to the next day, so the span crosses
            // midnight.
            if ((date1.time - date2.time) / (1000 * 60) * -1 < 0) date2 = parse("2/1/2023 $endHour:$endMin:00")!!

            ((date1.time - date2.time) / 1000 /60) * -1
        }
    }

    fun isOverOneDay(since: Long): Boolean {

        val seconds =  (System.currentTimeMillis() - since)/1000
        val minutes = seconds / 60
        val hour = minutes / 60
        val day = hour / 24

        logMessage(null, "min = $minutes ,  day = $day")
        // Because day is truncated, this needs at least 48 hours: 47 hours gives day = 1, which
        // returns false.
        return day.toInt() > 1
    }

    fun fetchUserData(mContext: Context, listener: Callback) {
        val favoriteAuth = FirebaseAuth.getInstance()

        val firestore = FirebaseFirestore.getInstance()
        // Throws if no user is signed in.
        firestore.collection("User").document(favoriteAuth.currentUser!!.uid).get().addOnSuccessListener {
            val user = UserEntity()
            // The callback never runs if the User document is missing. Only email, uid and
            // displayName are copied.
            it.toObject(UserEntity::class.java)?.let { record ->
                user.email = record.email
                user.uid = record.uid
                user.displayName = record.displayName
                //read user info
                firestore.collection("UserInfo").document(favoriteAuth.currentUser!!.uid).get().addOnSuccessListener { document ->
                    document.toObject(UserInfo::class.java)?.let { info ->
                        user.userInfo = info
                    }
                    // This runs even when UserInfo is missing; userInfo is then left unset.
                    listener.onCallbackReceived(user)
                }
            }
        }
    }

    fun formatWithCommas(input: String): String {
        return try {
            // 문자열을 double로 변환 후 포맷
            val number = input.replace(",", "").toDouble()
            // There are no fraction digits, so "1234567.8" becomes "1,234,568". Empty or
            // non-numeric input gives "".
            val formatter = DecimalFormat("#,###")
            formatter.format(number)
        } catch (e: NumberFormatException) {
            ""
        }
    }

    val storagePermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    fun shouldShowBackupPrompt(activity: Activity): Boolean {
        val userId = FirebaseAuth.getInstance().currentUser?.uid
        var checkBackup = false
        // A signed-out user always gets the prompt.
        if (userId == null) {
            checkBackup = true
        } else {
            val preferences = activity.getSharedPreferences("PREFERENCE_NAME", Context.MODE_PRIVATE)
            logMessage(null, "Utils false   " + preferences.getBoolean("CheckDataBackUp", false))
            // For a signed-in user, this is false unless the flag was stored as true.
            checkBackup = preferences.getBoolean("CheckDataBackUp", false)
        }
        return checkBackup
    }
}
