package app.typeref

import app.ui.TaxTableListToken
import com.garvotro.dayday.model.ModelTaxTable
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The saved tax tables are read back from their JSON through the token's captured type. */
@RunWith(RobolectricTestRunner::class)
class TypeCaptureTest {

    @Test
    fun taxTableTokenLoadsSavedTables() {
        val table = ModelTaxTable().apply { id = 7; title = "4 insurances"; percentage = 9.4F }
        val json = Gson().toJson(arrayListOf(table))

        val loaded: ArrayList<ModelTaxTable?> = Gson().fromJson(json, TaxTableListToken().type)

        assertEquals(java.util.ArrayList::class.java, TaxTableListToken().rawType)
        assertEquals(7L, loaded.single()!!.id)
        assertEquals(9.4F, loaded.single()!!.percentage)
    }

}
