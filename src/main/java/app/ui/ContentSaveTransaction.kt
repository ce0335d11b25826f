/*
 * Builds ModelContents records inside Realm write transactions and attaches each one to a user's
 * userContents list. ContentSaveTransaction stores a basic entry keyed by the yearMonthDay string.
 * WorkTableContentTransaction copies a ModelWorkTable template into a new entry keyed by the
 * current time. Both read charge and hour from their Ref.ObjectRef holders only when execute runs,
 * so callers can still fill or change those values after building the transaction.
 */
package app.ui

import com.garvotro.dayday.MainActivity
import com.garvotro.dayday.main.FragmentMainRenew
import com.garvotro.dayday.model.ModelContents
import com.garvotro.dayday.model.ModelUser
import com.garvotro.dayday.model.ModelWorkTable
import io.realm.Realm
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.Ref

class ContentSaveTransaction(
    private val activity: MainActivity,
    private val yearMonthDay : String,
    private val getCharge: Ref.ObjectRef<String>,
    private val getHour: Ref.ObjectRef<String>,
    private val type: String,
    private val year: String,
    private val month: String,
    private val day: String,
    private val user: ModelUser?
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        // Realm's createObject rejects a primary key that already exists, so a second save for the
        // same yearMonthDay fails instead of overwriting. ContentUpdateTransaction edits an
        // existing object instead.
        val mContents = activity.realm.createObject(ModelContents::class.java, yearMonthDay)
        mContents?.contCharge = getCharge.element
        mContents?.contHour = getHour.element
        mContents?.contType = type
        mContents?.contYear = year
        mContents?.contMonth = month
        mContents?.contDay = day
        // Year and month are joined with no separator, so the stored form depends on how callers
        // format the month.
        mContents?.contYearMonth = """$year$month"""
        // With a null user the object is still created, but it is not linked to any user.
        user?.userContents?.add(mContents)
    }
}

class WorkTableContentTransaction(
    private val f: FragmentMainRenew, private val getCharge: Ref.ObjectRef<String>, private val getHour: Ref.ObjectRef<String>, private val item: ModelWorkTable, private val year: Ref.ObjectRef<String>, private val month: Ref.ObjectRef<String>, private val day: Ref.ObjectRef<String>, private val position: Int?,
    private val user : ModelUser?
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        // The key is the current time in milliseconds as a decimal string, so each call needs a
        // distinct millisecond to avoid a key clash.
        val mContents = f.realm.createObject(ModelContents::class.java, System.currentTimeMillis().toString())


        mContents?.contCharge = getCharge.element
        mContents?.contHour = getHour.element
        mContents?.contType = item.type
        mContents?.contColor = item.color
        mContents?.contYear = year.element
        mContents?.contMonth = month.element
        mContents?.contDay = day.element
        mContents?.contYearMonth = """${year.element}${month.element}"""
        mContents?.contMemo = item.subTitle
        mContents?.contFixed = true
        mContents?.contUpdatedOne = true


        // 집중 컬럼값들
        mContents?.contTitle = item.title
        mContents?.contNPrice = item.nPrice
        mContents?.contExPrice = item.exPrice
        mContents?.contExPriceSec = item.exPriceSec
        mContents?.contNTime = item.nTime
        mContents?.contExTime = item.exTime
        mContents?.contExTimeSec = item.exTimeSec

        mContents?.contColorName = item.colorName
        mContents?.contUpdatedTwo = true



        // The zero-based position becomes one-based: position 0 stores 1, and a null position
        // stores null.
        mContents?.contNum = position?.plus(1)
        mContents?.contTimeType = item.nTimeType
        mContents?.contTimeDetail = item.nTimeDetail

        val sdf = SimpleDateFormat("dd/M/yyyy HH:mm:ss", Locale.getDefault())
        // Both times are parsed on the same fixed day in the default time zone, so only the time
        // of day differs; 9:00 and 18:00 give values 32,400,000 ms apart. An unparseable time
        // throws here, which aborts the transaction before the user link is added.
        val date1 = sdf.parse("1/1/2023 "+item.timeBegin.hour+":"+item.timeBegin.minute+":00")
        val date2 = sdf.parse("1/1/2023 "+item.timeFinish.hour+":"+item.timeFinish.minute+":00")

        mContents?.contTimeBegin = date1.time
        mContents?.contTimeFinish = date2.time
        mContents?.contTimeBreak = item.nTimeBreak
        mContents?.contDefaultPrice = item.defaultPrice


        user?.userContents?.add(mContents)
    }
}
