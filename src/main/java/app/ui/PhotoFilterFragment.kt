/*
 * Shows the photo filter list for ActivityPhotoEdit and prepares a scaled thumbnail of the
 * activity's original bitmap. onCreateView inflates the layout and builds the binding by hand.
 * onActivityCreated then re-encodes the original as JPEG, decodes a fresh bitmap from it, computes
 * a size, and posts ThumbnailBinder with that bitmap and this fragment. onDestroyView clears the
 * binding.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.FilterFragmentBinding
import com.garvotro.dayday.ActivityPhotoEdit
import com.garvotro.dayday.R
import kotlin.jvm.internal.Ref
import java.io.ByteArrayOutputStream

class PhotoFilterFragment : Fragment() {
    var photoActivity: ActivityPhotoEdit? = null
    var binding: FilterFragmentBinding? = null
    companion object {
        @JvmField
        val DEFAULT_FLAG = 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Requires the host to be ActivityPhotoEdit with originBitmap already set; otherwise the
        // cast or !! throws.
        photoActivity = context as ActivityPhotoEdit
        val oriImg = photoActivity!!.originBitmap!!
        val stream = ByteArrayOutputStream()
        oriImg.compress(
            Bitmap.CompressFormat.JPEG,
            100,
            stream
        )
        val byteArray: ByteArray = stream.toByteArray()

        // The Base64 encode and decode give back the same bytes, so thumbImg is a new bitmap
        // decoded from the quality-100 JPEG, separate from originBitmap.
        val base64 =
            Base64.encodeToString(byteArray, Base64.NO_WRAP)
        val decodedString = Base64.decode(base64, Base64.NO_WRAP)
        val thumbImg =
            Ref.ObjectRef<Bitmap>()

        thumbImg.element =
            BitmapFactory.decodeByteArray(
                decodedString,
                0,
                decodedString.size
            )
        val getDisplayW: Int =
            this.requireContext().resources.displayMetrics.widthPixels
        // Scale the thumbnail to the screen width, then to a quarter of that size
        val inter =
            getDisplayW.toFloat() / thumbImg.element!!.width
        // For example, a 1080-pixel-wide screen and a 2160 by 1440 bitmap give inter 0.5, wi 270
        // and hei 180.
        val wi = (thumbImg.element!!.width * inter) / 4
        val hei = (thumbImg.element!!.height * inter) / 4

        val context = this.requireContext()

        // A Handler built without a looper argument uses the current thread's looper, so
        // ThumbnailBinder runs on a later pass of this thread's message loop, after
        // onActivityCreated returns.
        Handler().post(
            ThumbnailBinder(
                thumbImg,
                wi.toFloat(),
                hei.toFloat(),
                this,
                context
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layoutView = inflater.inflate(R.layout.fragment_filter, container, false)

        val filterRecyclerView =
            ViewBindings.findChildViewById<RecyclerView>(layoutView, R.id.filter_recyclerView)

        if (filterRecyclerView == null) {
            val name = layoutView.resources.getResourceName(R.id.filter_recyclerView)

            throw NullPointerException(("Missing required view with ID: ").plus(name))
        } else {
            binding = FilterFragmentBinding(
                layoutView as RelativeLayout, filterRecyclerView, 11
            )

            return binding!!.getRoot()
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding once the view is destroyed keeps the fragment from holding the old
        // view tree.
        binding = null
    }
}
