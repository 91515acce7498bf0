/*
 * Shows a full-screen grid of featured shop items, passed in as a serialized list, with a back
 * button and a fixed title. The items are read once in onCreate. onCreateView shows them through
 * AffiliateAdapter in two columns. A tap goes to openItem, which checks that the device is online
 * and then opens the item in one of three ways, depending on its amazon flag and on whether a
 * shopping app is installed.
 */
package affiliate

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravalia.qualetec.CalendarShop
import com.bravalia.qualetec.R
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.bakthi_store.data.AffiliateUIModel

/**
 * All featured shop items in a two-column grid. The list comes in the arguments under "data" (a
 * Serializable list of AffiliateUIModel); a tap opens the item the way the featured row does.
 */
class AffiliateViewAllFragment : Fragment() {

    private var items: List<AffiliateUIModel> = emptyList()
    private var affiliateViewModel: AffiliateViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument, or one that is not a list, gives an empty grid. The element type is
        // not checked by the cast.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        items = (arguments?.getSerializable("data") as? List<AffiliateUIModel>) ?: emptyList()
        // The ViewModel is scoped to the activity, so every fragment of that activity gets the
        // same instance.
        affiliateViewModel = ViewModelProvider(requireActivity()).get(AffiliateViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_affiliate_view_all, container, false)
        view.findViewById<TextView>(R.id.tv_category_details_title).text = getString(R.string.view_all)
        view.findViewById<View>(R.id.add_profile).visibility = View.GONE
        view.findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        val recycler = view.findViewById<RecyclerView>(R.id.affiliate_recycler)
        recycler.layoutManager = GridLayoutManager(requireContext(), 2)
        // MATCH_PARENT as the width and 0 as the height make each card fill its column and keep
        // the layout's own height.
        recycler.adapter = AffiliateAdapter(items, requireContext(), { _, item -> openItem(item) },
            ViewGroup.LayoutParams.MATCH_PARENT, 0)
        return view
    }

    private fun openItem(item: AffiliateUIModel?) {
        // The fragment may be detached when the tap arrives. Then there is no activity to start
        // from, and the tap is dropped.
        val activity = activity ?: return
        if (item == null) return
        if (!Utils.isOnline(activity)) {
            Toast.makeText(activity, getString(R.string.no_net_des), Toast.LENGTH_SHORT).show()
            return
        }
        // A null flag counts as false, so such items take the shop-page path.
        if (item.amazon == true) {
            item.itemName?.let { Analytics.getInstance().logClick(76, it, "affiliate_view_all") }
            // If that package is installed, the link opens in the app and no click is sent to the
            // server. Otherwise the click is recorded and the link opens in CalendarShop with the
            // affiliate extra set.
            if (Utils.isPackageInstalled(activity, "in.amazon.mShop.android.shopping")) {
                item.link?.let { Utils.redirectToAmazonApp(it, activity) }
            } else {
                item._id?.let { affiliateViewModel?.trackClick(it) }
                item.link?.let {
                    startActivity(Intent(activity, CalendarShop::class.java)
                        .putExtra("affiliate", true)
                        .putExtra("url", it))
                }
            }
        } else {
            Analytics.getInstance().logClick(4, "fa_bhak_popular_click_all", "affiliate_view_all")
            // The stored shop base URL is joined with "categoryItems/" and the item id, then
            // trimmed, so a base B and id 42 give B + "categoryItems/42".
            val url = (PreferenceUtills.getInstance(activity).getBakthiShopUrl() + "categoryItems/" + item._id).trim()
            startActivity(Intent(activity, CalendarShop::class.java).putExtra("url", url))
        }
    }
}
