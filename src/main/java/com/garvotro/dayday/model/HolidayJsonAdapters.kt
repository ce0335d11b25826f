/*
 * Converts the holiday models to and from JSON with Moshi. Each reader loops over the object's
 * keys, matches them against a fixed option list, skips unknown keys and rejects a JSON null. Each
 * writer emits the same keys in a fixed order. HoliDate and HoliName are filled one field at a
 * time on a default instance, so an absent key keeps its default. MyHoliday collects its three
 * values first and throws if any is missing. MyHolidayJsonAdapter reads and writes its nested date
 * and name list through adapters from the same Moshi instance.
 */
package com.garvotro.dayday.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

// The JSON adapters Moshi's code generator writes for the @JsonClass(generateAdapter = true) holiday
// models (Moshi finds them by the name <Model>JsonAdapter). The build runs no annotation processor,
// so they are written out here as the generator would.

class HoliDateJsonAdapter(moshi: Moshi) : JsonAdapter<HoliDate>() {
    /**
     * selectName returns a name's index in this list, and fromJson uses that index as its case
     * number, so reordering the names without the when branches would store values in the wrong
     * fields.
     */
    private val options = JsonReader.Options.of("day", "month", "year")
    /**
     * The String adapter can return null for a JSON null, which is why every read below ends in an
     * elvis that throws.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java)

    override fun toString() = "GeneratedJsonAdapter(HoliDate)"

    override fun fromJson(reader: JsonReader): HoliDate {
        // Starting from the default instance means a missing key is not an error; for example,
        // {"day":"1","month":"5"} yields a HoliDate whose year keeps its default.
        val result = HoliDate()
        reader.beginObject()
        while (reader.hasNext()) {
            // For a key outside the options, selectName returns -1 and leaves the name unread, so
            // the else branch must consume both the name and its value before the loop continues.
            when (reader.selectName(options)) {
                0 -> result.day = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day", "day", reader)
                1 -> result.month = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("month", "month", reader)
                2 -> result.year = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("year", "year", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for whoever
        // called the adapter.
        reader.endObject()
        return result
    }

    override fun toJson(writer: JsonWriter, value: HoliDate?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        // Keys are always written as day, month, year, but fromJson accepts them in any order
        // because it dispatches by name.
        writer.beginObject()
        writer.name("day")
        stringAdapter.toJson(writer, value.day)
        writer.name("month")
        stringAdapter.toJson(writer, value.month)
        writer.name("year")
        stringAdapter.toJson(writer, value.year)
        writer.endObject()
    }
}

class HoliNameJsonAdapter(moshi: Moshi) : JsonAdapter<HoliName>() {
    /**
     * Index 0 maps to lang and 1 to text in the when below.
     */
    private val options = JsonReader.Options.of("lang", "text")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java)

    override fun toString() = "GeneratedJsonAdapter(HoliName)"

    override fun fromJson(reader: JsonReader): HoliName {
        // As with HoliDate, a missing lang or text keeps the default from HoliName().
        val result = HoliName()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> result.lang = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lang", "lang", reader)
                1 -> result.text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return result
    }

    override fun toJson(writer: JsonWriter, value: HoliName?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("lang")
        stringAdapter.toJson(writer, value.lang)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }
}

class MyHolidayJsonAdapter(moshi: Moshi) : JsonAdapter<MyHoliday>() {
    private val options = JsonReader.Options.of("date", "name", "holidayType")
    private val dateAdapter: JsonAdapter<HoliDate> = moshi.adapter(HoliDate::class.java)
    /**
     * Types.newParameterizedType builds the List<HoliName> type, so Moshi returns a list adapter
     * that reads a JSON array and converts each element with HoliName's adapter.
     */
    private val nameAdapter: JsonAdapter<kotlin.collections.List<HoliName>> =
        moshi.adapter(Types.newParameterizedType(kotlin.collections.List::class.java, HoliName::class.java))
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java)

    override fun toString() = "GeneratedJsonAdapter(MyHoliday)"

    override fun fromJson(reader: JsonReader): MyHoliday {
        // Values are held in nullable locals because MyHoliday takes all three in its constructor;
        // if a key repeats, the later value overwrites the earlier one.
        var date: HoliDate? = null
        var name: kotlin.collections.List<HoliName>? = null
        var holidayType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> date = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
                1 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> holidayType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("holidayType", "holidayType", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Unlike the two adapters above, a missing key fails here: an object holding only date and
        // name throws from missingProperty for holidayType.
        return MyHoliday(
            date ?: throw Util.missingProperty("date", "date", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            holidayType ?: throw Util.missingProperty("holidayType", "holidayType", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: MyHoliday?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("date")
        // The nested date is written as its own JSON object by dateAdapter, and the name list as a
        // JSON array.
        dateAdapter.toJson(writer, value.date)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("holidayType")
        stringAdapter.toJson(writer, value.holidayType)
        writer.endObject()
    }
}
