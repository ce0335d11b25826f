/*
 * Handles clicks on the table-detail settings screen, with the branch chosen by the action code
 * given at construction. Action 0 copies the form fields and the activity's time and color state
 * into a ModelWorkTable, inserts or replaces it in the list from AppUtils.getCourses, and writes
 * the whole list back as JSON under "courses". Action 4 removes the matching table the same way
 * and returns the removed index to the caller. The remaining codes toggle the two expandable
 * sections, switch simple/detailed mode, open the color screen, close the activity, or show a
 * 24-hour time picker whose confirmation goes to TimeSetClickListener. An id of -2 marks a table
 * that has not been saved yet.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import anim.ExpandTransition
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.google.gson.Gson
import com.garvotro.dayday.ActivityColorDetail
import com.garvotro.dayday.ActivitySettingTableDetail
import com.garvotro.dayday.model.ModelWorkTable
import transition.TransitionUtil
import java.time.LocalTime

/**
 * action selects one branch in onClick. Codes 0–7 have their own branches, and any other value
 * opens the finish-time picker.
 */
class TableDetailClickListener (private val activity: ActivitySettingTableDetail, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when(action) {
            // 입력값으로 테이블 저장
            0 -> {
                // 기존 모델 or 신규 모델에 UI 변경사항 반영하여 가져오기
                val currentTable: ModelWorkTable = if (activity.currentTable.id == -2L) ModelWorkTable() else activity.currentTable

                // An id of -2 builds a fresh ModelWorkTable. Otherwise the activity's own instance
                // is changed in place. Text fields are stored as typed.
                currentTable.title = activity.binding.etTitle.text.toString()
                currentTable.subTitle = activity.binding.etSubTitle.text.toString()
                currentTable.nPrice = activity.binding.etNPrice.text.toString()
                currentTable.nTime = activity.binding.etNTime.text.toString()
                currentTable.type = activity.binding.etType.text.toString()
                currentTable.exPrice = activity.binding.etExPrice.text.toString()
                currentTable.exTime = activity.binding.etExTime.text.toString()
                currentTable.exMulti = activity.binding.etExMulti.text.toString()
                currentTable.exPriceSec = activity.binding.etExPriceSec.text.toString()
                currentTable.exTimeSec = activity.binding.etExTimeSec.text.toString()
                currentTable.exMultiSec = activity.binding.etExMultiSec.text.toString()
                currentTable.nTimeType = activity.nTimeType
                // Unit words are stripped first. A remainder that is not a whole number, like "1.5",
                // stores 0, as SettingTextWatcher counts it.
                currentTable.defaultPrice = AppUtils.removeUnitWords(activity.binding.etDefaultPrice.text.toString()).toIntOrNull() ?: 0
                currentTable.nTimeDetail = activity.nTimeDetail()
                // LocalTime.of throws for an hour outside 0–23 or a minute outside 0–59, so the
                // activity's stored values must stay in range. Seconds are always zero.
                currentTable.timeBegin = LocalTime.of(activity.beginHour, activity.beginMinute, 0)
                currentTable.timeFinish = LocalTime.of(activity.finishHour, activity.finishMinute, 0)
                // An empty field, or text that is not a whole number, stores 0.
                currentTable.nTimeBreak = activity.binding.etNTimeBreak.text.toString().toIntOrNull() ?: 0

                // colorRes is the picked color resource id. Its entry name is saved along with a
                // color id looked up from that name. contUpdatedTwo marks the table as already in
                // this name-based form, so the conversion loop below skips it.
                val colorName = activity.resources.getResourceEntryName(activity.colorRes)
                currentTable.colorName = colorName
                currentTable.contUpdatedTwo = true
                currentTable.color = AppUtils.getColorIdByName(activity, colorName)

                // 현재 테이블 리스트화
                var position = 0
                var isExistInList = false
                // The list is reloaded from storage and matched by id. When nothing matches,
                // position stays 0 and isExistInList stays false.
                val tables = AppUtils.getCourses(activity)
                for ((pos, table) in tables.withIndex()) {
                    if (table.id == currentTable.id) {
                        isExistInList = true
                        position = pos

                        break
                    }
                }

                // 기존 테이블 or 신규 테이블
                if (isExistInList && currentTable.id != -2L) {
                    // Replacing by index keeps the table's place in the list.
                    tables[position] = currentTable
                } else {
                    // A new table gets the current epoch milliseconds as its id in place of -2. A
                    // set id that is not found in the stored list is also replaced, and the table
                    // is appended.
                    currentTable.id = System.currentTimeMillis()
                    tables.add(currentTable)
                }

                // 테이블 저장
                val sharedPreferences = activity.getSharedPreferences("shared preferences", Context.MODE_PRIVATE)
                val shared = sharedPreferences.edit()
                val gson = Gson()
                // Before saving, each table not yet converted has its color rebuilt. The name "a"
                // followed by its stored color number is looked up as a color resource, and the id
                // and entry name found are stored. For example, a stored color of 3 is looked up
                // as "a3".
                tables.forEach { table ->
                    if (!table.contUpdatedTwo) {
                        var colorRes = table.color
                        val tablePrefix = "a"
                        // Each unconverted table needs a matching "a"-prefixed color resource.
                        // getIdentifier returns 0 when none exists, and getResourceEntryName
                        // throws for 0.
                        colorRes = activity.resources.getIdentifier("$tablePrefix$colorRes", "color", activity.packageName)
                        val entryName = activity.resources.getResourceEntryName(colorRes)
                        table.color = activity.resources.getIdentifier(entryName, "color", activity.packageName)
                        table.colorName = entryName
                        table.contUpdatedTwo = true
                    }
                }
                // The serialized list replaces the previous "courses" value as a whole. apply
                // commits in memory at once and writes to disk asynchronously.
                shared.putString("courses", gson.toJson(tables))
                shared.apply()

                // 호출한 화면에 결과 전달
                activity.setResult(Activity.RESULT_OK)
                // 액티비티 닫기
                activity.finishAfterTransition()
            }

            // 색상 선택화면
            1 -> {
                // The picked color comes back to the activity as a result tagged with request code
                // 10121.
                val intent = Intent(activity, ActivityColorDetail::class.java)
                activity.startActivityForResult(intent, 10121)
            }

            // 시간설정 펼침화면
            2 -> {
                // The section is toggled with animation, and TransitionUtil then animates its
                // container. The arrow rotation is read from the new state: 180° when open, 0°
                // when closed.
                if (activity.binding.expandableTime.isExpanded()) {
                    activity.binding.expandableTime.setExpanded(false, true)
                } else {
                    activity.binding.expandableTime.setExpanded(true, true)
                }
                TransitionUtil.apply(activity.binding.timeContainer, ExpandTransition())
                val rotation = if (activity.binding.expandableTime.isExpanded()) 180f else 0f
                activity.binding.arrowTime.rotation = rotation
            }

            // 추가시급 펼침화면
            3 -> {
                // Same toggle as action 2, applied to the extra-pay section and its arrow.
                if (activity.binding.expandableExtra.isExpanded()) {
                    activity.binding.expandableExtra.setExpanded(false, true)
                } else {
                    activity.binding.expandableExtra.setExpanded(true, true)
                }
                TransitionUtil.apply(activity.binding.extraContainer, ExpandTransition())

                val rotation = if (activity.binding.expandableExtra.isExpanded()) 180f else 0f
                activity.binding.arrowExtra.rotation = rotation
            }

            // 삭제
            4 -> {
                // The activity's current table is matched against the freshly loaded list by id.
                val currentTable = activity.currentTable
                var position = 0
                var isExistInList = false
                val tables = AppUtils.getCourses(activity)
                for ((pos, table) in tables.withIndex()) {
                    if (table.id == currentTable.id) {
                        isExistInList = true
                        position = pos

                        break
                    }
                }

                // Only a saved table still present in the list is removed. Otherwise the list is
                // left unchanged, but the steps below still save it and set the result.
                if (isExistInList && currentTable.id != -2L) {
                    tables.removeAt(position)
                } else {
                    activity.finishAfterTransition()
                }

                val sharedPreferences = activity.getSharedPreferences("shared preferences", Context.MODE_PRIVATE)
                val shared = sharedPreferences.edit()
                val gson = Gson()
                shared.putString("courses", gson.toJson(tables))
                shared.apply()

                // 삭제 상황임을 알림
                val deleteIntent = Intent().apply {
                    // removePosition holds the removed index, or 0 when nothing matched.
                    putExtra("removePosition", position)
                }

                activity.setResult(Activity.RESULT_OK, deleteIntent)
                activity.finishAfterTransition()
            }

            // Closes without saving and without setting a result.
            5 -> {
                // 액티비티 닫기
                activity.finishAfterTransition()
            }

            // 상세/간편설정
            6 -> {
                // If the toggle is open, it is closed, the label shows "상세설정" and detailNTimeType
                // is restored. If it is closed, it opens, the label shows "간편설정" and nTimeType
                // becomes 0.
                activity.nTimeType = if (activity.binding.simpleModeToggle.isOpened()) {
                    activity.binding.simpleModeToggle.close(true)
                    activity.binding.modeText.text = "상세설정"

                    activity.detailNTimeType
                } else {
                    activity.binding.simpleModeToggle.open(true)
                    activity.binding.modeText.text = "간편설정"

                    0
                }

                // With nothing focused, a new unattached View is used so the hide call still has a
                // view to take a window token from.
                val currentFocus = activity.currentFocus ?: View(activity)
                val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
            }

            // 시작시간 타이머
            7 -> {
                // Opens at the stored begin time in 24-hour format. The begin picker passes 1 to
                // TimeSetClickListener, and the finish picker passes 0.
                val timePicker = MaterialTimePicker.Builder()
                    .setTimeFormat(TimeFormat.CLOCK_24H)
                    .setHour(activity.beginHour)
                    .setMinute(activity.beginMinute)
                    .setTitleText("근무 시작")
                    .build()
                timePicker.show(activity.supportFragmentManager, "Sdf")
                // The listener is attached after show and runs only when the positive button is
                // pressed.
                timePicker.addOnPositiveButtonClickListener(TimeSetClickListener(activity, timePicker, 1))
            }

            else -> {
                // Reached for code 8 and any other unlisted code. Opens at the stored finish time.
                val timePicker = MaterialTimePicker.Builder()
                    .setTimeFormat(TimeFormat.CLOCK_24H)
                    .setHour(activity.finishHour)
                    .setMinute(activity.finishMinute)
                    .setTitleText("근무 종료")
                    .build()
                timePicker.show(activity.supportFragmentManager, "Sdf")
                timePicker.addOnPositiveButtonClickListener(TimeSetClickListener(activity, timePicker, 0))
            }
        }
    }
}
