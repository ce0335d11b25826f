package util

import app.ui.AppUtils

import android.content.Context
import app.ui.TaxTableListToken
import com.garvotro.dayday.model.ModelTaxTable
import com.google.gson.Gson
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Number helpers for the pay, hour and tax texts the dashboard reads from Realm records (amounts and
 * hours are stored as text, e.g. "12,000원", "8.5", "") and writes back to its views. Where a helper is
 * the same as one of AppUtils', it answers through AppUtils.
 */
object Utils {

    /**
     * The number in a stored amount or hour text: every character but the digits and the decimal
     * point is dropped (grouping commas, spaces, unit words), so "12,000원" gives "12000" and "8.5"
     * stays "8.5". Text with no digit at all ("", "null", "off") gives "0", so it always parses.
     */
    @JvmStatic
    fun digitsOnly(value: String): String {
        val number = value.replace("[^\\d.]".toRegex(), "")
        return if (number.any { it.isDigit() }) number else "0"
    }

    /**
     * A decimal number text: only digits are kept in each part and the parts are joined with one
     * point, so "1.2.3원" gives "1.23"; a leading point gets a "0" (".5" gives "0.5"). Text with no
     * digit gives "0".
     */
    @JvmStatic
    fun decimalOnly(value: String): String = AppUtils.parseNumericValue(value)

    /** The part before the first decimal point: "12000.0" gives "12000", "480" stays "480". */
    @JvmStatic
    fun integerPart(value: String): String = value.substringBefore(".")

    /**
     * A won amount with grouping commas and no fraction digits (half-even): "123456.0" gives
     * "123,456". Text that is not a number gives "".
     */
    @JvmStatic
    fun formatPrice(value: String): String = AppUtils.formatWithCommas(value)

    /**
     * An hour (or minute) total without a trailing ".0" and with at most two decimals, so "8.0"
     * gives "8", "7.5" stays "7.5" and "16.300001" gives "16.3". No grouping, so the result parses
     * back as a number.
     */
    @JvmStatic
    fun formatHours(value: String): String =
        DecimalFormat("0.##", DecimalFormatSymbols(Locale.US)).format(value.toDouble())

    /**
     * Minutes from start to end on a clock. An end before the start is on the next day, so
     * 22:00 to 06:00 gives 480; equal times give 0.
     */
    @JvmStatic
    fun minutesBetween(startHour: Int, startMinute: Int, endHour: Int, endMinute: Int): Long =
        AppUtils.getMinuteDifference(startHour, startMinute, endHour, endMinute)

    /**
     * The user's tax tables, stored by the tax settings as Gson JSON in the preferences
     * "user tax preferences" under "userTaxTable". Nothing stored gives an empty list.
     */
    @JvmStatic
    fun loadTaxTables(context: Context): ArrayList<ModelTaxTable> {
        val json = context.getSharedPreferences("user tax preferences", Context.MODE_PRIVATE)
            .getString("userTaxTable", null) ?: return ArrayList()
        val tables: ArrayList<ModelTaxTable?>? = Gson().fromJson(json, TaxTableListToken().type)
        return tables?.filterNotNullTo(ArrayList()) ?: ArrayList()
    }
}
