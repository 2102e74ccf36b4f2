package landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.flexsave.fismobile.R
import com.zenrador.fismobile.activity.ActivityLogin

/**
 * One page of the landing carousel: shows the landing image number [imageIndex] that the login
 * activity loaded from the assets.
 */
class CarouselContentFragment : Fragment() {

    /** Index of the image to show; kept in the arguments so it survives recreation. */
    var imageIndex: Int
        get() = arguments?.getInt(KEY_IMAGE_INDEX) ?: 0
        set(value) {
            arguments = (arguments ?: Bundle()).apply { putInt(KEY_IMAGE_INDEX, value) }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_landing_background_item, container, false) as ViewGroup
        val image = ImageView(requireContext()).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        root.addView(image, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val images = (activity as? ActivityLogin)?.landingImages.orEmpty()
        image.setImageDrawable(images.getOrNull(imageIndex))
        return root
    }

    private companion object {
        const val KEY_IMAGE_INDEX = "imageIndex"
    }
}
