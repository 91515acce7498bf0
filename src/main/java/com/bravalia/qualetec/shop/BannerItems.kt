package com.bravalia.qualetec.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bravalia.qualetec.R
import com.bumptech.glide.Glide

/**
 * One page of the shop banner slider: the banner image, and on a tap the banner's link, its type
 * (the first custom key: "kundaliPDF" or "shopURL"), that key's value and the banner id go to the
 * listener.
 */
class BannerItems : Fragment() {

    interface BannerClickListener {
        fun onBannerClick(url: String?, type: String?, id: String?, catId: String?)
    }

    private var image: String? = null
    private var title: String? = null
    private var link: String? = null
    private var key: String? = null
    private var value: String? = null
    private var bannerId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            image = it.getString(ARG_IMAGE)
            title = it.getString(ARG_TITLE)
            link = it.getString(ARG_LINK)
            key = it.getString(ARG_KEY)
            value = it.getString(ARG_VALUE)
            bannerId = it.getString(ARG_ID)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_slider_item, container, false)
        val imageView = view.findViewById<ImageView>(R.id.img)
        // The banner image carries its own text, so the title line and share icon stay hidden.
        view.findViewById<TextView>(R.id.bannerTitle).visibility = View.GONE
        view.findViewById<View>(R.id.imgShare).visibility = View.GONE
        imageView.contentDescription = title
        Glide.with(view.context).load(image).into(imageView)
        imageView.setOnClickListener { listener?.onBannerClick(link, key, value, bannerId) }
        return view
    }

    companion object {
        private const val ARG_IMAGE = "image"
        private const val ARG_TITLE = "title"
        private const val ARG_LINK = "link"
        private const val ARG_KEY = "key"
        private const val ARG_VALUE = "value"
        private const val ARG_ID = "id"

        /**
         * Shared by all pages, like the home banners' listener: the latest newInstance call sets it,
         * and it is not restored when a page is recreated from saved state.
         */
        private var listener: BannerClickListener? = null

        @JvmStatic
        fun newInstance(
            listener: BannerClickListener?,
            image: String?,
            title: String?,
            link: String?,
            key: String?,
            value: String?,
            id: String?
        ): BannerItems {
            Companion.listener = listener
            return BannerItems().apply {
                arguments = Bundle().apply {
                    putString(ARG_IMAGE, image)
                    putString(ARG_TITLE, title)
                    putString(ARG_LINK, link)
                    putString(ARG_KEY, key)
                    putString(ARG_VALUE, value)
                    putString(ARG_ID, id)
                }
            }
        }
    }
}
