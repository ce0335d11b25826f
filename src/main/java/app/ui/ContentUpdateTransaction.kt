/*
 * Overwrites the date, type, charge and hour fields of an existing ModelContents inside a Realm
 * transaction, reading charge and hour from their Ref holders when execute runs.
 */
package app.ui

import com.garvotro.dayday.model.ModelContents
import io.realm.Realm
import kotlin.jvm.internal.Ref

class ContentUpdateTransaction(
    private val mContents: ModelContents,
    private val getCharge: Ref.ObjectRef<String>,
    private val getHour: Ref.ObjectRef<String>,
    private val type: String,
    private val year: String,
    private val month: String,
    private val day: String
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        mContents?.contCharge = getCharge.element
        mContents?.contHour = getHour.element
        mContents?.contType = type
        mContents?.contYear = year
        mContents?.contMonth = month
        mContents?.contDay = day
        // Recomputed from the new year and month so that it stays consistent with them.
        mContents?.contYearMonth = """$year$month"""
    }
}
