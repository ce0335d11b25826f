package com.garvotro.dayday

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import app.ui.AppUtils
import app.ui.SettingTextWatcher
import app.ui.TableDetailClickListener
import app.ui.binding.TableDetailBinding
import com.garvotro.dayday.model.ModelWorkTable
import java.time.LocalTime

/**
 * One work table: title, unit, hourly wage, working time (start, finish, break), the base price and
 * two extra rates, and its colour (ActivityColorDetail). In simple mode (nTimeType 0) the hours and the
 * prices are typed; in detail mode they follow from the times and the wage (recalculate).
 * TableDetailClickListener saves (0), deletes (4) or closes (5); SettingTextWatcher keeps the totals.
 * Extra "position" is the table's index in the stored list; without it a new table is made.
 */
class ActivitySettingTableDetail : AppCompatActivity() {

    companion object {
        @JvmField
        val classInit = 0

        const val EXTRA_POSITION = "position"
    }

    lateinit var binding: TableDetailBinding
    lateinit var currentTable: ModelWorkTable

    /** The hourly wage typed in etDefaultPrice. */
    @JvmField
    var enteredValue = 0

    /** 0 simple mode, else detail mode with detailNTimeType. */
    var nTimeType = 0
    var detailNTimeType = 1

    @JvmField
    var beginHour = 9
    @JvmField
    var beginMinute = 0
    @JvmField
    var finishHour = 18
    @JvmField
    var finishMinute = 0

    /** The table's colour resource. */
    var colorRes = R.color.color_fb_one

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TableDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val tables = AppUtils.getCourses(this)
        val position = intent.getIntExtra(EXTRA_POSITION, -1)
        currentTable = if (position in tables.indices) tables[position] else ModelWorkTable()
        showTable()

        binding.saveButton.setOnClickListener(TableDetailClickListener(this, 0))
        binding.colorButton.setOnClickListener(TableDetailClickListener(this, 1))
        binding.timeHeader.setOnClickListener(TableDetailClickListener(this, 2))
        binding.extraHeader.setOnClickListener(TableDetailClickListener(this, 3))
        binding.deleteButton.setOnClickListener(TableDetailClickListener(this, 4))
        binding.closeButton.setOnClickListener(TableDetailClickListener(this, 5))
        binding.simpleModeToggle.setOnClickListener(TableDetailClickListener(this, 6))
        binding.startTimeText.setOnClickListener(TableDetailClickListener(this, 7))
        binding.finishTimeText.setOnClickListener(TableDetailClickListener(this, 8))

        binding.etDefaultPrice.addTextChangedListener(SettingTextWatcher(this, 0))
        binding.etNTimeBreak.addTextChangedListener(SettingTextWatcher(this, 1))
        binding.firstInput.addTextChangedListener(SettingTextWatcher(this, 2))
        binding.secondInput.addTextChangedListener(SettingTextWatcher(this, 3))
        binding.etExMulti.addTextChangedListener(SettingTextWatcher(this, 4))
        binding.etExMultiSec.addTextChangedListener(SettingTextWatcher(this, 5))
        binding.etExTime.addTextChangedListener(SettingTextWatcher(this, 6))
        binding.firstAmountInput.addTextChangedListener(SettingTextWatcher(this, 7))
        binding.etExTimeSec.addTextChangedListener(SettingTextWatcher(this, 8))
        binding.etType.addTextChangedListener(SettingTextWatcher(this, 9))
        binding.secondAmountInput.addTextChangedListener(SettingTextWatcher(this, 10))
        binding.thirdAmountInput.addTextChangedListener(SettingTextWatcher(this, 11))
        binding.firstInputCopy.text = binding.firstInput.text
        binding.secondInputCopy.text = binding.secondInput.text
        binding.totalAmountText.text = AppUtils.formatWithCommas(
            (amount(binding.etNPrice) + amount(binding.etExPrice) + amount(binding.etExPriceSec)).toString()
        )
    }

    /** Fills the screen from currentTable (a new table starts 09:00 to 18:00 in simple mode). */
    private fun showTable() {
        val table = currentTable
        binding.etTitle.setText(table.title)
        binding.etSubTitle.setText(table.subTitle)
        binding.etType.setText(table.type)
        binding.etNPrice.setText(table.nPrice)
        binding.etNTime.setText(table.nTime)
        binding.etExPrice.setText(table.exPrice)
        binding.etExTime.setText(table.exTime)
        binding.etExMulti.setText(table.exMulti)
        binding.etExPriceSec.setText(table.exPriceSec)
        binding.etExTimeSec.setText(table.exTimeSec)
        binding.etExMultiSec.setText(table.exMultiSec)
        binding.etNTimeBreak.setText(if (table.nTimeBreak == 0) "" else table.nTimeBreak.toString())
        enteredValue = table.defaultPrice
        binding.etDefaultPrice.setText(if (table.defaultPrice == 0) "" else table.defaultPrice.toString())
        if (table.id != -2L) {
            beginHour = table.timeBegin.hour
            beginMinute = table.timeBegin.minute
            finishHour = table.timeFinish.hour
            finishMinute = table.timeFinish.minute
        } else {
            binding.deleteButton.visibility = View.GONE
        }
        binding.startTimeText.text = timeText(beginHour, beginMinute)
        binding.finishTimeText.text = timeText(finishHour, finishMinute)
        if (table.color != 0) colorRes = table.color
        binding.colorView.setBackgroundResource(colorRes)
        nTimeType = table.nTimeType
        if (nTimeType == 0) {
            binding.simpleModeToggle.open(false)
            binding.modeText.text = "간편설정"
        } else {
            detailNTimeType = nTimeType
            binding.simpleModeToggle.close(false)
            binding.modeText.text = "상세설정"
        }
    }

    private fun timeText(hour: Int, minute: Int): String {
        return LocalTime.of(hour, minute).toString()
    }

    private fun amount(field: EditText): Float {
        return AppUtils.removeUnitWords(field.text.toString()).toFloatOrNull() ?: 0f
    }

    /** Minutes from start to finish (a finish before the start is on the next day). */
    fun durationMinutes(): Long {
        return AppUtils.getMinuteDifference(beginHour, beginMinute, finishHour, finishMinute)
    }

    /** The working minutes: start to finish less the break. */
    fun nTimeDetail(): Long {
        val breakMinutes = binding.etNTimeBreak.text.toString().toLongOrNull() ?: 0L
        return durationMinutes() - breakMinutes
    }

    /**
     * Detail mode: the working hours from the times, the base price from hours and wage, and each
     * extra price from its hours, its rate and the wage. Simple mode leaves the typed values.
     */
    fun recalculate() {
        if (nTimeType == 0) return
        val hours = Math.round(nTimeDetail() / 60f * 100) / 100f
        binding.etNTime.setText(AppUtils.trimTrailingZero(hours.toString()))
        binding.etNPrice.setText(Math.round(hours * enteredValue).toString())
        binding.etExPrice.setText(extraPrice(binding.etExTime, binding.etExMulti))
        binding.etExPriceSec.setText(extraPrice(binding.etExTimeSec, binding.etExMultiSec))
    }

    private fun extraPrice(time: EditText, rate: EditText): String {
        val hours = time.text.toString().toFloatOrNull() ?: 0f
        val multiplier = rate.text.toString().toFloatOrNull() ?: 0f
        return Math.round(hours * multiplier * enteredValue).toString()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // ActivityColorDetail returns the picked colour resource.
        if (requestCode == 10121 && resultCode == RESULT_OK && data != null) {
            colorRes = data.getIntExtra("color", colorRes)
            binding.colorView.setBackgroundResource(colorRes)
        }
    }
}
