package app.ui

import com.garvotro.dayday.model.Font
import java.io.IOException
import kotlin.jvm.internal.Ref

class FontDownloadCallback(val font: Font, val contentLength: Ref.LongRef) {


    fun onFailure(call: sk.i_2, e: IOException) {
        val error = "onFailure  $call  $e"
        font.totalProgress = 0
        font.isDownloadable = false
    }

    fun onResponse(call: sk.i_2, response: ok.e0_2){
        // Throws if the header is absent or not a number.
        contentLength.element = ok.e0_2.d(response, "Content-Length")!!.toLong()
        // Only sizes above 150000 bytes count: 150000 gives false, 150001 gives true.
        font.isDownloadable = contentLength.element > 150000
        font.totalProgress = contentLength.element
    }
}
