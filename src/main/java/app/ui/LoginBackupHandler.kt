package app.ui

import app.callbacks.BackupSyncCallback
import app.util.StringFormatter
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Source
import com.google.gson.Gson
import com.garvotro.dayday.ActivityLogin
import com.garvotro.dayday.model.DataColors
import com.garvotro.dayday.model.DataComments
import com.garvotro.dayday.model.DataContents
import com.garvotro.dayday.model.DataTodo
import com.garvotro.dayday.model.ItemTodoList
import com.garvotro.dayday.model.ModelColorSetting
import com.garvotro.dayday.model.ModelComment
import com.garvotro.dayday.model.ModelContents
import com.garvotro.dayday.model.ModelTodo
import kotlin.jvm.internal.Ref
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Holds what each branch needs: resultRef.element is the map merged into Firestore by the upload
 * branch of mode 0 and by the other mode, and mode decides which result type invoke expects.
 */
class LoginBackupHandler(
    val firestore: FirebaseFirestore,
    val userId: String?,
    val resultRef: Ref.ObjectRef<HashMap<String, String>>,
    val activity: ActivityLogin,
    val mode: Int
) : Function1<Any?, Unit> {

    /**
     * Called with the success value of a Firestore task; the casts below fail at runtime if mode
     * and the actual result type disagree, for example mode 0 given a Void result.
     */
    override fun invoke(result: Any?) {
        when (mode) {
            0 -> {
                val doc = result as DocumentSnapshot
                // Both checks must pass. A missing document gives null data, and the condition
                // field is compared to the text "true", so a boolean true stored there does not
                // match and takes the upload branch.
                if (doc.data != null && doc["condition"] == "true") {
                    val imagesList = HashMap<String, Any?>()
                    val imagesListFire = HashMap<String, Any?>()

                    val timeStamp = firestore
                        .collection("User").document(userId.toString())
                    val time: Long = System.currentTimeMillis()
                    val date = Date(time)
                    // Formats the device clock, not server time, as year-month-day
                    // hour:minute:second text.
                    val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA)
                    val getTime: String = timeFormat.format(date)
                    timeStamp.update("lastLogin", getTime)
                        .addOnSuccessListener(CallbackDispatcher.handler5)
                        .addOnFailureListener(ErrorLogListener(7))

                    // Source.SERVER skips the local cache, so when offline this read fails rather
                    // than returning cached documents; success goes to SuccessCallbackListener
                    // wrapping MigrateDataAction in mode 0, and failure goes to
                    // LoginFailureListener.
                    firestore
                        .collection("BackUpData").document(userId.toString())
                        .collection("BackUp").get(Source.SERVER)
                        .addOnSuccessListener(SuccessCallbackListener(8, MigrateDataAction(activity, 0)))
                        .addOnFailureListener(LoginFailureListener(activity, 1))
                } else {
                    // No backup marked yet: upload the local Realm data
                    StringFormatter.logFailure(
                        6,
                        firestore.collection("User").document(userId.toString())
                            .set(resultRef.element, SetOptions.merge())
                            .addOnSuccessListener(CallbackDispatcher.handler4)
                    )

                    val time = FieldValue.serverTimestamp()

                    val timeStamp = hashMapOf("timestamp" to time)

                    val firebaseUser = activity.auth.currentUser

                    // This uid of the signed-in user shadows the constructor's userId, and every
                    // BackUpData path in this branch is built from it.
                    val userId: String? = firebaseUser?.uid
                    val modelContents =
                        activity.realm.where(ModelContents::class.java).findAll()

                    val modelComment =
                        activity.realm.where(ModelComment::class.java).findAll()

                    val modelTitle = ArrayList<String?>()
                    val modelTitleComment = ArrayList<String?>()

                    val modelTitleColor = ArrayList<String?>()
                    val images = HashMap<String?, String>()
                    val images4 = ArrayList<DataContents>()

                    // Sorting by contYearMonth makes modelTitle list its keys in ascending order,
                    // and the loop keeps each distinct value once; for example, records keyed M1,
                    // M1, M2 give [M1, M2].
                    val yearResults = activity.realm
                        .where(ModelContents::class.java).sort("contYearMonth")
                        .findAll()

                    for (thisContents in yearResults) {
                        if (!modelTitle.contains(thisContents.contYearMonth)) {
                            modelTitle.add(thisContents.contYearMonth)
                        }
                    }

                    // Each key's records are queried again from yearResults, copied into plain
                    // DataContents objects and serialized by Gson to one JSON array string. With
                    // the example above, images maps M1 to a two-element array and M2 to a
                    // one-element array; toString() turns a null key into the text "null" for the
                    // query.
                    for (yearMonth in modelTitle) {
                        val contentYearResult = yearResults.where()
                            .equalTo("contYearMonth", yearMonth.toString()).findAll()

                        contentYearResult.forEach { modelContents ->
                            val dataContents = DataContents()

                            // The copy is field by field, so any field left out here is absent
                            // from the backup.
                            dataContents.contDateTime = modelContents.contDateTime
                            dataContents.contYearMonth = modelContents.contYearMonth
                            dataContents.contYear = modelContents.contYear
                            dataContents.contMonth = modelContents.contMonth
                            dataContents.contDay = modelContents.contDay
                            dataContents.contCharge = modelContents.contCharge
                            dataContents.contHour = modelContents.contHour
                            dataContents.contType = modelContents.contType
                            dataContents.contFixed = modelContents.contFixed
                            dataContents.contChargeChanged = modelContents.contChargeChanged
                            dataContents.contComments = modelContents.contComments
                            dataContents.contMemo = modelContents.contMemo
                            dataContents.contTag = modelContents.contTag
                            dataContents.contColor = modelContents.contColor
                            dataContents.contColorName = modelContents.contColorName
                            dataContents.contUpdatedOne = modelContents.contUpdatedOne
                            dataContents.contUpdatedTwo = modelContents.contUpdatedTwo
                            dataContents.contTitle = modelContents.contTitle
                            dataContents.contNPrice = modelContents.contNPrice
                            dataContents.contExPrice = modelContents.contExPrice
                            dataContents.contExPriceSec = modelContents.contExPriceSec
                            dataContents.contNTime = modelContents.contNTime
                            dataContents.contExTime = modelContents.contExTime
                            dataContents.contExTimeSec = modelContents.contExTimeSec
                            dataContents.contNum = modelContents.contNum
                            dataContents.contTimeType = modelContents.contTimeType
                            dataContents.contTimeDetail = modelContents.contTimeDetail
                            dataContents.contTimeBegin = modelContents.contTimeBegin
                            dataContents.contTimeFinish = modelContents.contTimeFinish
                            dataContents.contTimeBreak = modelContents.contTimeBreak
                            dataContents.contDefaultPrice = modelContents.contDefaultPrice

                            images4.add(dataContents)
                        }

                        val gsonFire4 = Gson().toJson(images4)

                        images[yearMonth] = gsonFire4

                        // images4 is reused for every key, so clearing it is needed, or each later
                        // key would also hold all earlier records; Gson has already produced the
                        // string, so clearing does not change stored values.
                        images4.clear()
                    }

                    // Comments are grouped by comtDate the same way into images5, which sits in a
                    // Ref so that the same map can be handed to BackupSyncCallback instead of
                    // being written here.
                    val yearResultsComment = activity.realm
                        .where(ModelComment::class.java).sort("comtDate")
                        .findAll()

                    for (thisContents in yearResultsComment) {
                        if (!modelTitleComment.contains(thisContents.comtDate)) {
                            modelTitleComment.add(thisContents.comtDate)
                        }
                    }


                    val images5 = Ref.ObjectRef<HashMap<String?, String>>()
                    images5.element = HashMap()
                    val imagesList2 = ArrayList<DataComments>()

                    for (yearMonth in modelTitleComment) {
                        val contentYearResult = yearResultsComment.where()
                            .equalTo("comtDate", yearMonth.toString()).findAll()

                        contentYearResult.forEach { modelComment ->
                            val dataComments = DataComments()
                            // Appends the current millisecond clock value as text, so comtDateTime
                            // differs on each backup run while comDateTime keeps the stored value.
                            dataComments.comtDateTime =
                                modelComment.comDateTime + System.currentTimeMillis().toString()
                            dataComments.comDateTime = modelComment.comDateTime
                            dataComments.comText = modelComment.comText
                            dataComments.comYDM = modelComment.comYDM
                            dataComments.comtDate = modelComment.comtDate
                            dataComments.comTag = modelComment.comTag

                            imagesList2.add(dataComments)

                        }
                        val gsonFire = Gson().toJson(imagesList2)
                        images5.element[yearMonth] = gsonFire
                        // Same reuse rule as images4.
                        imagesList2.clear()
                    }

                    val imagesColor = HashMap<String?, String>()

                    val yearResultsColor =
                        activity.realm
                            .where(ModelColorSetting::class.java).findAll()

                    for (thisContents in yearResultsColor) {
                        if (!modelTitleColor.contains(thisContents.colorId)) {
                            modelTitleColor.add(thisContents.colorId)
                        }
                    }

                    // Colors are not grouped: each record becomes one JSON object keyed by
                    // colorId, so a later record with an equal colorId overwrites the earlier
                    // entry.
                    yearResultsColor.forEach { modelColorSetting ->
                        val dataColorSetting = DataColors()

                        dataColorSetting.color = modelColorSetting.color
                        dataColorSetting.colorId = modelColorSetting.colorId
                        dataColorSetting.colorTag = modelColorSetting.colorTag
                        dataColorSetting.colorTitle = modelColorSetting.colorTitle

                        val yearMonth = modelColorSetting.colorId

                        val gsonFire4 = Gson().toJson(dataColorSetting)

                        imagesColor[yearMonth] = gsonFire4
                    }


                    // Uses the same key and text value that the mode 0 check reads; the map is
                    // passed to BackupSyncCallback rather than written here.
                    val condition = Ref.ObjectRef<HashMap<String, String?>>()
                    condition.element = HashMap()
                    condition.element["condition"] = "true"

                    // Writes in this branch go through the default Firestore instance, not through
                    // the firestore field given to the constructor.
                    val backupStore = FirebaseFirestore.getInstance()

                    val todoTitleDate = ArrayList<String?>()

                    val imagesTodo = HashMap<String?, String?>()
                    val imagesList4 = ArrayList<DataTodo>()

                    val yearResultsTodo =
                        activity.realm
                            .where(ModelTodo::class.java).sort("todoYearMonth")
                            .findAll()

                    for (todoitem in yearResultsTodo) {
                        if (!todoTitleDate.contains(todoitem.todoYearMonthDay)) {
                            todoTitleDate.add(todoitem.todoYearMonthDay)
                        }
                    }

                    for (yearMonthDay in todoTitleDate) {
                        val todoYearResult = yearResultsTodo.where()
                            .equalTo("todoYearMonthDay", yearMonthDay.toString()).findAll()

                        todoYearResult.forEach { itemTodo ->
                            val dataTodoItem = DataTodo()

                            dataTodoItem.todoDateTime = itemTodo.todoDateTime
                            dataTodoItem.todoYearMonth = itemTodo.todoYearMonth
                            dataTodoItem.todoYearMonthDay = itemTodo.todoYearMonthDay
                            dataTodoItem.todoYear = itemTodo.todoYear
                            dataTodoItem.todoMonth = itemTodo.todoMonth
                            dataTodoItem.todoDay = itemTodo.todoDay
                            dataTodoItem.todoTitle = itemTodo.todoTitle


                            val todotodoListItem = ArrayList<ItemTodoList>()

                            itemTodo.todoTodo.forEach {
                                val todotodoList = ItemTodoList()

                                todotodoList.todoItemYearMonth = it.todoItemYearMonth
                                todotodoList.todoItemYearMonthDay = it.todoItemYearMonthDay
                                todotodoList.todoItemYear = it.todoItemYear
                                todotodoList.todoItemMonth = it.todoItemMonth
                                todotodoList.todoItemText = it.todoItemText
                                todotodoList.todoItemDay = it.todoItemDay
                                todotodoList.todoItemComplete = it.todoItemComplete
                                todotodoList.todoItemDelete = it.todoItemDelete
                                todotodoList.todoItemTag = it.todoItemTag

                                todotodoListItem.add(todotodoList)
                            }

                            val gsonFireTodoList = Gson().toJson(todotodoListItem)
                            dataTodoItem.todoTodoJson = gsonFireTodoList
                            dataTodoItem.todoMemo = itemTodo.todoMemo
                            dataTodoItem.todoTag = itemTodo.todoTag

                            imagesList4.add(dataTodoItem)
                        }

                        val gsonFire4 = Gson().toJson(imagesList4)

                        imagesTodo[yearMonthDay] = gsonFire4

                        // Same reuse rule as images4.
                        imagesList4.clear()
                    }


                    val userFireTodo = backupStore
                        .collection("BackUpData").document(userId.toString())
                        .collection("BackUp")

                    userFireTodo.document("todo")
                        .set(imagesTodo)
                        .addOnSuccessListener(CallbackDispatcher.handler6)
                        .addOnFailureListener(ErrorLogListener(3))


                    backupStore.collection("BackUpData").document(userId.toString())
                        .collection("BackUp").document("colorTag")
                        .set(imagesColor)
                        .addOnSuccessListener(CallbackDispatcher.handler7)
                        .addOnFailureListener(ErrorLogListener(4))

                    StringFormatter.logFailure(
                        5,
                        backupStore
                            .collection("BackUpData").document(userId.toString())
                            .collection("BackUp").document("contents")
                            .set(images, SetOptions.merge())
                            .addOnSuccessListener(SuccessCallbackListener(9,
                                BackupSyncCallback(
                                    backupStore,
                                    userId,
                                    images5,
                                    condition,
                                    activity,
                                    1
                                )
                            )
                            )
                    )
                }
            }
            else -> {
                // Any mode other than 0 expects the Void result of a finished write. It merges
                // resultRef.element into the BackUpData/{userId} document itself, using the
                // constructor's userId, and on success continues with MigrateDataAction in mode 1.
                result as Void?
                StringFormatter.logFailure(
                    9,
                    firestore.collection("BackUpData").document(userId.toString())
                        .set(resultRef.element, SetOptions.merge())
                        .addOnSuccessListener(SuccessCallbackListener(10, MigrateDataAction(activity, 1)))
                )
            }
        }
    }
}
