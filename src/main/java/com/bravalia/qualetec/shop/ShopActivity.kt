/*
 * Builds the shop screen from two data sources and routes taps to other screens. onCreate sets up
 * everything in a fixed order. The featured list and ad view come first. Remote config must come
 * before setupBanners, which dereferences remoteConfig. Banners arrive through a ShopViewModel
 * LiveData observed in setupBannerSlider: each response becomes a BannerItems fragment in
 * bannerFragments, the list the pager adapter reads, and each click comes back through
 * bannerClickListener. Featured items arrive through an AffiliateViewModel callback and are
 * attached to featuredContainer; the loaded list is kept in affiliateList for the view-all
 * fragment.
 */
package com.bravalia.qualetec.shop

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdView
import com.privolio.banner_lib.custom_ui.slider.SliderIndicator
import com.bravalia.qualetec.BaseActivity
import com.bravalia.qualetec.CalendarShop
import com.bravalia.qualetec.R
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.qualetec.Utilis.RemoteConfigUtil
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.bakthi_store.data.AffiliateUIModel
import com.bravalia.qualetec.home.HelpDialog
import com.bravalia.qualetec.kundali_pdf_download.KundaliPDFPreBuy
import com.bravalia.qualetec.numerology.NumerologyActivity
import com.bravalia.qualetec.shop.banner.data.ShopBannerResponse
import java.io.Serializable
import java.util.Locale
import ads.AdMobHelper
import databinding.FeaturedListBinding
import databinding.ShopActivityBinding
import databinding.ShopBannerSliderBinding
import adapter.BannerPagerAdapter
import affiliate.AffiliateAdapter
import affiliate.AffiliateLoadCallback
import affiliate.AffiliateViewAllFragment
import affiliate.AffiliateViewModel
import premium.PremiumStatus

/**
 * Most nullable fields are dereferenced with !!, so the setup order in onCreate is what keeps them
 * non-null when they are read.
 */
class ShopActivity : BaseActivity() {
    
    /**
     * Assigned by setContentView in onCreate, and read by almost every method, so none of them may
     * run before that assignment.
     */
    private lateinit var binding: ShopActivityBinding
    
    // Ad-related properties
    private var adHelper: AdMobHelper? = null
    private var adView: AdView? = null
    private var adContainer: FrameLayout? = null
    /**
     * Once-only guard, because the global layout listener that triggers the ad load fires on every
     * layout pass.
     */
    private var adLoaded = false
    
    // Remote config
    private var remoteConfig: RemoteConfigUtil? = null
    /**
     * Passed to fechAndactivate in setupRemoteConfig.
     */
    private var remoteConfigCallback: RemoteConfigUtil.IRemoteConfigCallBack? = null
    
    // Shop binding
    private var bannerBinding: ShopBannerSliderBinding? = null
    private lateinit var shopViewModel: ShopViewModel

     /**
      * The pager adapter reads this same instance, so updates clear and refill it in place rather
      * than building a new list.
      */
     private val bannerFragments = ArrayList<Fragment>()
     /**
      * Created in initBannerClickListener, handed to every BannerItems.newInstance call and
      * exposed through getBannerClickListener.
      */
     private var bannerClickListener: BannerItems.BannerClickListener? = null
     /**
      * Stays null when banners are off or offline, which is why the click handler and onResume
      * reach it with ?.
      */
     private var bannerIndicator: SliderIndicator? = null

    // Featured
    private var featuredBinding: FeaturedListBinding? = null
    /**
     * Created with null items and filled through setItems only after a non-empty affiliate load.
     */
    private var featuredAdapter: AffiliateAdapter? = null
    private var featuredItemListener: AffiliateAdapter.ItemClickListener? = null
    
    // Other
    private var affiliateList: List<AffiliateUIModel>? = null
    private var affiliateViewModel: AffiliateViewModel? = null

    // ========================================================================
    // Helper Functions
    // ========================================================================

    private fun lambda_loadBannerAd(activity: ShopActivity) {
        // The flag is set before loadBanner, so a layout pass that happens during loading does not
        // start a second request; adHelper, adView and adContainer must already be set by
        // setupAdView.
        if (!activity.adLoaded) {
            activity.adLoaded = true
            activity.adHelper!!.loadBanner(activity, activity.adView!!, activity.getString(R.string.banner_test_adId), activity.adContainer!!)
        }
    }

    private fun lambda_addViewToContainer(activity: ShopActivity, view: View) {
        // Clearing first means a repeated load replaces the featured view instead of stacking a
        // second copy.
        activity.binding.featuredContainer.removeAllViews()
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // These margins are raw pixels, not dp values passed through dpToPx.
        params.setMargins(0, 20, 0, 0)
        activity.binding.featuredContainer.addView(view, params)
    }

    // ========================================================================
    // Main Logic
    // ========================================================================

    private fun addViewOnUiThread(view: View) {
        val activity = this
        // Posts the container change to the main thread, whatever thread the caller is on.
        runOnUiThread {
            lambda_addViewToContainer(activity, view)
        }
    }

    private fun initBannerClickListener() {
        // Routing is by type. "kundaliPDF" opens KundaliPDFPreBuy with the id. "shopURL" with a
        // url containing "amazon" goes to Utils.redirectToAmazonApp, and any other non-empty url
        // opens CalendarShop. "shopURL" with a null or empty url does nothing. Every other type,
        // null included, shows the update dialog.
        bannerClickListener = object : BannerItems.BannerClickListener {
            override fun onBannerClick(url: String?, type: String?, id: String?, catId: String?) {
                Analytics.getInstance().logClickCatId(
                    7,
                    "fa_shop_banner_click",
                    catId,
                    "shop_activity"
                )
                // Auto-scroll is paused before navigating away; onResume calls scheduleResume on
                // the same indicator.
                bannerIndicator?.pauseAutoScroll()
                if (type == "kundaliPDF") {
                    val intent = Intent(this@ShopActivity, KundaliPDFPreBuy::class.java)
                    intent.putExtra("id", id)
                    startActivity(intent)
                } else if (type == "shopURL") {
                    if (!url.isNullOrEmpty() && url.contains("amazon"))
                        Utils.redirectToAmazonApp(url, this@ShopActivity)
                    else if (!url.isNullOrEmpty()) {
                        val intent2 = Intent(this@ShopActivity, CalendarShop::class.java)
                        intent2.putExtra("url", url)
                        startActivity(intent2)
                    }
                } else
                    showForceUpdateDialog()
            }
        }
    }

    private fun setupBanners() {
        initBannerClickListener()
        // Reads remoteConfig with !!, so setupRemoteConfig must have run first, as onCreate
        // arranges. When this check fails, no slider or observer is built and bannerIndicator
        // stays null.
        if (Utils.isOnline(this) && remoteConfig!!.getShopBannerStatus()) {
            Log.e("setBanners", "in2")
            if (Utils.isOnline(this)) {
                getShopViewModel().fetchShopBanners()
            }
            setupBannerSlider()
        } else
            binding.bannerContainer.visibility = View.GONE
    }

    private fun onBakthiShopClick(activity: ShopActivity, v: View) {
        // The language code is appended to the stored shop base url, lowercased, and the result is
        // trimmed. For example, base "S" with code "EN" gives "S?lang=en".
        val lang = Utils.getLanguageForServer(1)
        Analytics.getInstance().logClick(
            0,
            "fa_bhakti_shop_click",
            "shop_activity"
        )
        if (Utils.isOnline(activity)) {
            val shop_url = PreferenceUtills.getInstance(activity).getBakthiShopUrl()
            // The trim predicate strips every character at or below the space character from both
            // ends, control characters included.
            val shop_url2 = (shop_url + "?lang=" + lang.lowercase(Locale.getDefault())).trim { it <= ' ' }
            val intent = Intent(activity, CalendarShop::class.java)
            intent.putExtra("url", shop_url2)
            activity.startActivity(intent)
        } else
            Toast.makeText(activity, activity.getString(R.string.no_net_des), Toast.LENGTH_SHORT).show()
    }

    private fun onCalendarMenuClick(activity: ShopActivity, v: View) {
        // The whole action is constructing HelpDialog with this activity.
        HelpDialog(activity)
    }

    private fun onBackClick(activity: ShopActivity, v: View) {
        activity.onBackPressed()
    }

    private fun onNumerologyClick(activity: ShopActivity, v: View) {
        val intent = Intent(activity, NumerologyActivity::class.java)
        activity.startActivity(intent)
        Analytics.getInstance().logClick(
            0,
            "fa_shop_numerology",
            "shop_activity"
        )
    }

    private fun onKnowYouClick(activity: ShopActivity, v: View) {
        // Both "know" cards open AboutYouPreBuy; only the "target" extra differs, 0 here and 1 for
        // the rashi card.
        val intent = Intent(activity, AboutYouPreBuy::class.java)
        intent.putExtra("target", 0)
        activity.startActivity(intent)
        Analytics.getInstance().logClick(
            0,
            "fa_shop_know_you_click",
            "shop_activity"
        )
    }

    private fun onKnowRashiClick(activity: ShopActivity, v: View) {
        val intent = Intent(activity, AboutYouPreBuy::class.java)
        intent.putExtra("target", 1)
        activity.startActivity(intent)
        Analytics.getInstance().logClick(
            0,
            "fa_shop_know_rashi_click",
            "shop_activity"
        )
    }

    private fun onKundaliPdfClick(activity: ShopActivity, v: View) {
        val intent = Intent(activity, KundaliPDFPreBuy::class.java)
        // Sends "from" = "shop", whereas the banner route to the same screen sends an "id" extra
        // instead.
        intent.putExtra("from", "shop")
        activity.startActivity(intent)
        Analytics.getInstance().logClick(
            0,
            "fa_shop_kundali_pdf_click",
            "shop_activity"
        )
    }

    private fun setupFeaturedList() {
        val activity = this
        // Listener is created before the adapter, because the adapter receives it in its
        // constructor.
        featuredItemListener = AffiliateAdapter.ItemClickListener { position, item ->
            onFeaturedItemClick(activity, position, item)
        }
        // Inflated with no parent; it is placed on screen only when loadAffiliateItems gets a
        // non-empty list, so this must run before that call.
        featuredBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.featured_list_layout_main, null, false)
        // Card size is given in dp and converted; at density 2.0 this gives 302 by 560 pixels.
        val width2 = dpToPx(151)
        val height2 = dpToPx(280)
        featuredAdapter = AffiliateAdapter(null, this, featuredItemListener, width2, height2)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        featuredBinding!!.featuredRecycler.layoutManager = layoutManager
        featuredBinding!!.featuredRecycler.adapter = featuredAdapter
        featuredBinding!!.viewAllButton.setOnClickListener { view, ->
            onViewAllClick(activity, view)
        }
    }

    /**
     * Offline, only a toast is shown. Items flagged amazon either go to CalendarShop with the
     * affiliate flag or are handed to Utils.redirectToAmazonApp, depending on whether the package
     * is installed. Every other item opens a category page built from the stored shop url.
     */
    private fun onFeaturedItemClick(activity: ShopActivity, position: Int, item: AffiliateUIModel?) {
        if (Utils.isOnline(activity)) {
            if (item != null && item.amazon == true) {
                Analytics.getInstance().logClick(
                    5,
                    "fa_amz_popular_home_item_click_sh",
                    "shop_activity"
                )
                item.itemName?.let {
                    Analytics.getInstance().logClick(
                        76,
                        it,
                        "shop_activity"
                    )
                }
                // Without the app installed, the click is recorded by id and the link opens in
                // CalendarShop with the affiliate flag set.
                if (!Utils.isPackageInstalled(activity, "in.amazon.mShop.android.shopping") && !Utils.isPackageInstalled(activity, "in.amazon.mShop.android.shopping")) {
                    val uid = item._id?.let { it } ?: ""
                    // trackClick runs only when _id is non-null, so the id it receives is always
                    // that real id.
                    item._id?.let { affiliateViewModel!!.trackClick(uid) }
                    item.link?.let {
                        val intent = Intent(activity, CalendarShop::class.java)
                        intent.putExtra("affiliate", true)
                        intent.putExtra("url", item.link)
                        activity.startActivity(intent)
                    }
                } else
                    item.link?.let { Utils.redirectToAmazonApp(item.link, activity) }
            } else {
                Analytics.getInstance().logClick(
                    4,
                    "fa_bhak_popular_click_sh",
                    "shop_activity"
                )
                var shop_url = PreferenceUtills.getInstance(activity).getBakthiShopUrl()
                // URL is base + "categoryItems/" + _id, then trimmed; base "B/" with id "42" gives
                // "B/categoryItems/42".
                shop_url += "categoryItems/"
                shop_url += item!!._id
                shop_url = shop_url.trim { it <= ' ' }
                val intent = Intent(activity, CalendarShop::class.java)
                intent.putExtra("url", shop_url)
                activity.startActivity(intent)
            }
        } else
            Toast.makeText(activity, activity.getString(R.string.no_net_des), Toast.LENGTH_SHORT).show()
    }

    private fun onViewAllClick(activity: ShopActivity, v: View) {
        if (Utils.isOnline(activity)) {
            if (activity.affiliateList != null) {
                // The analytics label depends on the stored affiliate preference, not on the type
                // of the items in the list.
                if (PreferenceUtills.getInstance(activity).getAmazonAffiliate())
                    Analytics.getInstance().logClick(
                        5,
                        "fa_amz_popular_viewall_click_sh",
                        "shop_activity"
                    )
                else
                    Analytics.getInstance().logClick(
                        4,
                        "fa_popular_viewall_sh",
                        "shop_activity"
                    )
                val bundle2 = Bundle()
                // The only list stored here comes from onLoaded as an ArrayList, which satisfies
                // this Serializable cast.
                bundle2.putSerializable("data", activity.affiliateList as Serializable)
                val affiliateViewAllFragment = AffiliateViewAllFragment()
                affiliateViewAllFragment.arguments = bundle2
                // Replacing main_container with a back-stack entry lets the back button return to
                // the shop content.
                activity.supportFragmentManager.beginTransaction()
                    .replace(R.id.main_container, affiliateViewAllFragment)
                    .addToBackStack(null)
                    .commit()
            }
        } else
            Toast.makeText(activity, activity.getString(R.string.no_net_des), Toast.LENGTH_SHORT).show()
    }

    private fun setupBannerSlider() {
        bannerBinding = null
        // Inflated detached; the observer attaches its root to bannerContainer only once a
        // non-empty banner list arrives.
        bannerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_shop_banner_slider, null, false)
        bannerBinding!!.bannerLayout.visibility = View.VISIBLE
        bannerBinding!!.bannerPlaceholder.visibility = View.GONE
        // Adapter is built over bannerFragments while the list may still be empty; the observer
        // fills it and notifies.
        val adapter = BannerPagerAdapter(supportFragmentManager, bannerFragments)
        bannerBinding!!.bannerPager.adapter = adapter
        bannerIndicator = SliderIndicator(
            this,
            bannerBinding!!.indicatorLayout,
            bannerBinding!!.bannerPager
        )
        // Runs on each LiveData emission while the activity is at least started, because it is
        // observed with the activity as lifecycle owner. A null or empty list hides the banner
        // container.
        val observer1 = Observer<List<ShopBannerResponse>?> { bannerResponseList ->
            if (bannerResponseList != null && bannerResponseList.isNotEmpty()) {
                binding.bannerContainer.visibility = View.VISIBLE
                if (bannerFragments.size >= 0)
                    bannerFragments.clear()
                // The slider root is removed before being added again, so later emissions do not
                // add a view that already has a parent.
                binding.bannerContainer.removeAllViews()
                binding.bannerContainer.addView(bannerBinding?.root)
                for (i in bannerResponseList.indices) {
                    val listItem = bannerResponseList[i]
                    if (listItem == null)
                        continue
                    // Responses without an image are skipped, so 5 responses with one missing
                    // image give 4 fragments.
                    if (listItem.image == null)
                        continue
                    bannerFragments.add(
                        BannerItems.newInstance(
                            bannerClickListener,
                            listItem.image,
                            listItem.title,
                            listItem.link,
                            listItem.customKeyValuePairs?.firstOrNull()?.key,
                            listItem.customKeyValuePairs?.firstOrNull()?.value,
                            listItem._id
                        )
                    )
                }
                // The adapter pages through bannerFragments itself, so the refilled list only
                // needs a change notification.
                adapter.notifyDataSetChanged()
                // The indicator gets the fragment count, so 4 banners give 4.
                val indicatorLength = bannerFragments.size
                bannerIndicator!!.setPageCount(indicatorLength)
                // Called after setPageCount, so setup works with the new count.
                bannerIndicator!!.setup()
                adapter.notifyDataSetChanged()
            } else
                binding.bannerContainer.visibility = View.GONE
        }
        getShopViewModel().getShopBanners().observe(this, observer1)
    }

    private fun showForceUpdateDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(this.getString(R.string.force_update_text))
        val activity = this
        builder.setPositiveButton(this.getString(R.string.update)) { dialog, which ->
            onUpdateClick(activity, dialog, which)
        }
        builder.setNegativeButton(this.getString(R.string.later)) { dialog, which ->
            onLaterClick(dialog, which)
        }
        // Not cancelable, so the dialog closes only through one of its two buttons.
        builder.setCancelable(false)
        val alertDialog = builder.create()
        // Skips showing once the activity is finishing.
        if (!isFinishing)
            alertDialog.show()
    }

    private fun onUpdateClick(activity: ShopActivity, dialog: DialogInterface, which: Int) {
        Utils.openUpdate(activity)
        dialog.dismiss()
    }

    private fun onLaterClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun dpToPx(dp: Int): Int {
        // applyDimension multiplies by display density and toInt truncates; 151 dp at density
        // 2.625 is 396.375, giving 396.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            resources.displayMetrics
        ).toInt()
    }

    private fun setupWindowInsets() {
        // Margins come from the insets listener; the window flag lets the status and navigation
        // bar colors set below take effect.
        val rootView = binding.root
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
            applyWindowInsets(v, insets)
        }
        val currentWindow = this.window
        currentWindow.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        currentWindow.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
        val wind = getWindow()
        wind.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        wind.navigationBarColor = androidx.core.content.ContextCompat.getColor(this, R.color.black)
    }

    private fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarsInsets = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars())
        val top = systemBarsInsets.top
        val bottom = systemBarsInsets.bottom
        // The cast needs the root's layout params to support margins. System bar insets of 63 top
        // and 126 bottom give margins (0, 63, 0, 126).
        val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(0, top, 0, bottom)
        v.layoutParams = layoutParams
        // Returns the insets unchanged, so child views still receive them.
        return insets
    }

    private fun loadAffiliateItems() {
        if (Utils.isOnline(this)) {
            // Needs affiliateViewModel from onCreate and featuredBinding from setupFeaturedList;
            // errors, offline state and empty results all hide the featured root.
            affiliateViewModel!!.fetchAffiliates(object : AffiliateLoadCallback {
                override fun onError(message: String?) {
                    featuredBinding?.featuredRoot?.visibility = View.GONE
                }

                override fun onLoaded(affiliateList: ArrayList<AffiliateUIModel>?) {
                    if (affiliateList != null && affiliateList.size > 0) {
                        // The label and the analytics event depend only on the first item's amazon
                        // flag.
                        featuredBinding?.amazonLabel?.visibility = View.VISIBLE
                        if (affiliateList[0]?.amazon == true) {
                            Analytics.getInstance().logClick(
                                5,
                                "fa_amz_popular_launch_sh",
                                "shop_activity"
                            )
                        } else {
                            featuredBinding?.amazonLabel?.visibility = View.GONE
                            Analytics.getInstance().logClick(
                                4,
                                "fa_bhakti_popular_launch_sh",
                                "shop_activity"
                            )
                        }
                        featuredBinding?.featuredRoot?.visibility = View.VISIBLE
                        featuredAdapter?.setItems(affiliateList)
                        // Attaches the featured view only now, after the adapter has its items.
                        addViewOnUiThread(featuredBinding!!.root)
                        this@ShopActivity.setAffiliateList(affiliateList)
                    } else
                        featuredBinding?.featuredRoot?.visibility = View.GONE
                }
            })
        } else
            featuredBinding?.featuredRoot?.visibility = View.GONE
    }

    private fun setupRemoteConfig() {
        // remoteConfig is created even offline, because setupBanners reads it with !!; only the
        // fetch depends on connectivity.
        remoteConfig = RemoteConfigUtil()
        remoteConfigCallback = RemoteConfigCallback()
        if (Utils.isOnline(this))
            remoteConfig!!.fechAndactivate(this, remoteConfigCallback)
    }

    fun getBannerClickListener(): BannerItems.BannerClickListener? {
        return bannerClickListener
    }

    fun setupAdView() {
        // The AdView is always added to the container; premium users get the whole ad root hidden
        // instead.
        adContainer = binding.adLayout.adContainer
        adView = AdView(this)
        adContainer!!.addView(adView)
        if (!PremiumStatus.getInstance(this).isPremium()) {
            adHelper = AdMobHelper(this)
            val activity = this
            // The listener is never removed; adLoaded turns every call after the first into a
            // no-op.
            adContainer!!.viewTreeObserver.addOnGlobalLayoutListener {
                lambda_loadBannerAd(activity)
            }
        } else
            binding.adLayout.adRoot.visibility = View.GONE
    }

    fun setupClickListeners() {
        // Each card delegates to its own handler.
        val activity = this
        binding.backButton.setOnClickListener { view ->
            onBackClick(activity, view)
        }
        binding.numerologyCard.setOnClickListener { view ->
            onNumerologyClick(activity, view)
        }
        binding.knowYouCard.setOnClickListener { view ->
            onKnowYouClick(activity, view)
        }
        binding.knowRashiCard.setOnClickListener { view ->
            onKnowRashiClick(activity, view)
        }
        binding.kundaliPdfCard.setOnClickListener { view ->
            onKundaliPdfClick(activity, view)
        }
        binding.bhaktiShopCard.setOnClickListener { view ->
            onBakthiShopClick(activity, view)
        }
        binding.helpButton.setOnClickListener { view ->
            onCalendarMenuClick(activity, view)
        }
    }

    // ========================================================================
    // Activity Lifecycle
    // ========================================================================

    override fun attachBaseContext(newBase: Context) {
        // The base context goes through LocaleHelper.onAttach before super, so resources resolve
        // from the context it returns.
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setupFeaturedList precedes loadAffiliateItems, and setupRemoteConfig precedes
        // setupBanners, because the later calls dereference what the earlier ones create.
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop)
        
        // Initialize ViewModels
        setShopViewModel(ViewModelProvider(this).get(ShopViewModel::class.java))
        affiliateViewModel = ViewModelProvider(this).get(AffiliateViewModel::class.java)
        
        // Setup components
        setupFeaturedList()
        setupWindowInsets()
        setupClickListeners()
        setupAdView()
        setupRemoteConfig()
        setupBanners()
        loadAffiliateItems()
    }

    override fun onResume() {
        super.onResume()
        // Counterpart to pauseAutoScroll in the banner click handler; it does nothing when no
        // slider was built.
        bannerIndicator?.scheduleResume()
    }

    // ========================================================================
    // Getters
    // ========================================================================

    fun getFeaturedBinding(): FeaturedListBinding? = featuredBinding
    fun getBannerBinding(): ShopBannerSliderBinding? = bannerBinding
    fun getBannerFragments(): ArrayList<Fragment> = bannerFragments
    /**
     * shopViewModel is lateinit, so calling this before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    fun getShopViewModel(): ShopViewModel = shopViewModel
    fun setShopViewModel(value: ShopViewModel) { shopViewModel = value }
    fun setAffiliateList(value: List<AffiliateUIModel>?) { affiliateList = value }
    
    // ========================================================================
    // Inner Classes
    // ========================================================================
    
    class RemoteConfigCallback : RemoteConfigUtil.IRemoteConfigCallBack {
        override fun remote_config_updated() {}
        override fun remote_config_failed() {}
    }
}
