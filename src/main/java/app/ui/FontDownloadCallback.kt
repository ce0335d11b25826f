/*
 * Records the size reported for a font download request into the font model and a shared length
 * holder.
 */
package app.ui

import com.garvotro.dayday.model.Font
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.jvm.internal.Ref

class FontDownloadCallback(val font: Font, val contentLength: Ref.LongRef) : Callback {


    override fun onFailure(call: Call, e: IOException) {
        val error = "onFailure  $call  $e"
        font.totalProgress = 0
        font.isDownloadable = false
    }

    override fun onResponse(call: Call, response: Response){
        contentLength.element = response.header("Content-Length")!!.toLong()
        // Only files over 150000 bytes count as downloadable; a length of 120000 gives false.
        font.isDownloadable = contentLength.element > 150000
        font.totalProgress = contentLength.element
    }
}
