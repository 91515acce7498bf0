/*
 * Shows a page of up to 10 posts as a full-screen, timed story sequence and lets the user step
 * through, pause and share them. onCreate first lists the share targets and reads the intent
 * extras, which decide the source: category data or a text tag. loadStories then asks
 * CategoryPostRepository for the page, and onPostsLoaded puts the rows into both stories and
 * postRows and starts the StoriesProgressView. Its onNext and onPrev callbacks move currentIndex
 * and load each image with Glide. The two direct share buttons first send a share-count update and
 * share only when it succeeds; sharing loads the image as a bitmap, adds a framed strip below it,
 * then hands it to Utils or to a share sheet, falling back to text.
 */
package com.bravalia.qualetec.dailyshare.ui

import android.content.ActivityNotFoundException
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bravalia.qualetec.BaseActivity
import com.bravalia.qualetec.R
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.dailyshare.data.CategoryPostRepository
import com.bravalia.qualetec.dailyshare.data.model.request.PostUpdateRequest
import com.bravalia.qualetec.dailyshare.data.model.response.Data
import com.bravalia.qualetec.dailyshare.data.model.response.PostRows
import com.bravalia.qualetec.dailyshare.data.model.response.Posts
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner
import com.bravalia.qualetec.panchang.ShareAppsAdapter
import java.util.Locale
import jp.shts.android.storiesprogressview.StoriesProgressView
import ads.AdMobHelper
import binding.BottomSheetShareBinding
import qb.EnlargeStatusBinding
import premium.PremiumStatus

/**
 * Also acts as the StoriesListener of its own StoriesProgressView, so the progress bar drives
 * currentIndex through onNext, onPrev and onComplete.
 */
class EnlargeStatusActivity : BaseActivity(), StoriesProgressView.StoriesListener {
    private lateinit var binding: EnlargeStatusBinding
    private var storyData: Data? = null
    /**
     * A press on the previous or next area held longer than this many milliseconds counts as a
     * pause, not a tap.
     */
    private val tapDelayMillis:Long = 500
    /**
     * Time of the last ACTION_DOWN, compared on ACTION_UP against tapDelayMillis.
     */
    private var lastTouchTime:Long = 0
    /**
     * Set only when the intent carries the text extra; loadStories then fetches posts by this tag.
     */
    private var categoryTag: String? = null
    private var interstitialAd: AdMobHelper? = null
    /**
     * Counts previous and next taps and is reset to 0 whenever an interstitial is shown.
     */
    private var adTapCount: Int = 0
    private var initialLoadPending = true
    private var titleView: TextView? = null
    /**
     * Filled once by buildShareTargets and passed to ShareAppsAdapter as the labels of the share
     * sheet.
     */
    private val shareTargets: MutableList<String> = ArrayList()
    /**
     * Rows shown as stories; indexed by currentIndex, so its size bounds onNext and onPrev.
     */
    private var stories:List<PostRows> = ArrayList<PostRows>().toList()

    //current story to show
    private var currentIndex: Int = 0

    //total number of stories
    private var totalStories: Int = 0
    /**
     * After a load it holds the same rows as stories, so buildUpdateRequest can use currentIndex
     * to find the shown post and change its counts in place.
     */
    private var postRows: java.util.ArrayList<PostRows>? = ArrayList()
    /**
     * Kept in a field so the listener passed to updatePost stays referenced by the activity.
     */
    private var updateListener: ResponseListner<PostRows>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        binding=EnlargeStatusBinding.inflate(layoutInflater)
        // Hides the status bar before the content view is set, so the layout is measured without
        // it.
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(binding.root)

        // Must run after setContentView, because the insets listener is attached to binding.root.
        configureWindow()

        interstitialAd = AdMobHelper(this)
        // The spinner stays up until the first story image starts loading or a story bound is
        // reached.
        binding.progressBar.visibility = View.VISIBLE


        // readIntentExtras must run before loadStories, since the request path depends on whether
        // storyData or categoryTag was set.
        buildShareTargets()
        readIntentExtras()
        loadStories(currentIndex)
        // Called here while stories is still empty, so it only disables the share, previous and
        // next controls; onPostsLoaded calls it again once rows arrive.
        updateStoryViews()
        setupClickListeners()
    }
    private fun loadStories(i:Int) {
        // The page index passed on to the repository; onCreate passes currentIndex, which is 0 at
        // start.
        var i:Int =i
        // An index above 10 is lowered by one, e.g. 11 becomes 10, while 0 to 10 pass unchanged.
        if(i > 10)
            i = i - 1
        // Category data wins over a tag; if neither was set by readIntentExtras, no request is
        // made and the controls stay disabled.
        if (storyData != null) {
            loadCategoryPosts(i)
        } else if (categoryTag != null) {
            loadPostsByTag(i)
        }
    }

    private fun setupClickListeners() {
        val touchListener = object : View.OnTouchListener {
            // Returning false on ACTION_DOWN lets the view go on handling the press; returning
            // true on ACTION_UP stops the click listener from running.
            override fun onTouch(view: View?, motionEvent: MotionEvent): Boolean {
                when (motionEvent.action) {
                    MotionEvent.ACTION_DOWN -> {
                        lastTouchTime = System.currentTimeMillis()
                        // Pauses the story timer for as long as the finger is down.
                        binding.storiesView!!.pause()
                        return false
                    }
                    MotionEvent.ACTION_UP -> {
                        val now = System.currentTimeMillis()
                        binding.storiesView!!.resume()
                        // Press at 1000 ms and release at 1700 ms: 700 > 500 gives true, the event
                        // is consumed and no skip happens; a release at 1300 ms gives false and
                        // the click skips or reverses.
                        return tapDelayMillis < now - lastTouchTime
                    }
                }
                return false
            }
        }
        binding.closeButton.setOnClickListener {
            // Logs how far the user got, using currentIndex as the value.
            Analytics.getInstance().logClickCatId(0, "daily_status_click_max", currentIndex.toString(), "enlarged_status")
            finish()
        }
        binding.prevButton.setOnClickListener {

            // reverse() makes the progress view call onPrev, which loads the earlier image.
            binding.storiesView.reverse()
            showInterstitialIfDue()
        }
        binding.prevButton.setOnTouchListener(touchListener)
        binding.nextButton.setOnClickListener {
            // skip() makes the progress view call onNext, which loads the next image or stops at
            // the last one.
            binding.storiesView.skip()
            showInterstitialIfDue()
        }
        binding.nextButton.setOnTouchListener(touchListener)
        binding.whatsappButton.setOnClickListener {
            // getOrNull gives null when no story exists at currentIndex, and updatePostShareCount
            // then does nothing.
            val m=stories.getOrNull(currentIndex)
            // The share itself starts only in the update's onSuccess callback.
            updatePostShareCount(m, currentIndex, ShareTypeKeys.ids.whatsappId());
            // Pausing keeps the timer from moving to the next story while the share flow is open;
            // onResume resumes it.
            binding.storiesView.pause()
        }
        binding.facebookButton.setOnClickListener {
            val m=stories.getOrNull(currentIndex)
            updatePostShareCount(m, currentIndex, ShareTypeKeys.ids.facebookId());
            binding.storiesView.pause()
        }
        binding.shareImageButton.setOnClickListener {
            // Indexed directly; updateStoryViews enables this button only when stories is not
            // empty.
            val m=stories[currentIndex]
            shareStatusWithImage(m, ShareTypeKeys.ids.imageId())
            binding.storiesView.pause()
        }

    }

    /**
     * Builds the share bottom sheet for an already framed bitmap; each label tapped logs its own
     * analytics event with categoryId and calls Utils.shareToAppsDailyStatus with an app name.
     */
    private fun showShareSheet(bitmap: Bitmap, description: String, categoryId: String) {
        val dialog: BottomSheetDialog = BottomSheetDialog(this)

        val binding: BottomSheetShareBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.panchang_share_bottom_sheet,
            null,
            false
        )
        binding.title.setText(getString(R.string.daily_status))
        // Four share targets per row.
        val gridLayoutManager = GridLayoutManager(this, 4)
        val adapter = ShareAppsAdapter(
            this,
            { appName ->
                when (appName) {
                    "Whatsapp" -> {
                        Analytics.getInstance().logClickCatId(
                            0,
                            "fa_daily_whatsapp_share",
                            categoryId,
                            "enlarged_status"
                        )
                        // trimIndent drops the blank first and last lines and the common
                        // five-space indent, so the text is empty lines followed by the
                        // R.string.panchang text.
                        var shareTxt = "" + "\n     " + "\n     " + "\n     "
                        shareTxt += getString(R.string.panchang) + "\n     "

                        Utils.shareToAppsDailyStatus(
                            this@EnlargeStatusActivity,
                            bitmap,
                            shareTxt.trimIndent(),
                            "     " + "\n     " + "\n     ",
                            "Whatsapp",
                            storyData,
                            description
                        )
                    }

                    "Facebook" -> {
                        Analytics.getInstance().logClickCatId(
                            0,
                            "fa_daily_facebook_share",
                            categoryId,
                            "enlarged_status"
                        )
                        var shareTxt = "" + "\n     " + "\n     " + "\n     "
                        shareTxt += getString(R.string.panchang) + "\n     "

                        Utils.shareToAppsDailyStatus(
                            this@EnlargeStatusActivity,
                            bitmap,
                            shareTxt.trimIndent(),
                            "     " + "\n     " + "\n     ",
                            "Facebook",
                            storyData,
                            description
                        )
                    }

                    "Instagram" -> {
                        Analytics.getInstance().logClickCatId(
                            0,
                            "fa_daily_instagram_share",
                            categoryId,
                            "enlarged_status"
                        )
                        var shareTxt = "" + "\n     " + "\n     " + "\n     "
                        shareTxt += getString(R.string.panchang) + "\n     "

                        Utils.shareToAppsDailyStatus(
                            this@EnlargeStatusActivity,
                            bitmap,
                            shareTxt.trimIndent(),
                            "     " + "\n     " + "\n     ",
                            "Instagram",
                            storyData,
                            description
                        )
                    }

                    "Koo" -> {
                        Analytics.getInstance().logClickCatId(
                            0,
                            "fa_daily_koo_share",
                            categoryId,
                            "enlarged_status"
                        )
                        var shareTxt = "" + "\n     " + "\n     " + "\n     "
                        shareTxt += getString(R.string.panchang) + "\n     "

                        Utils.shareToAppsDailyStatus(
                            this@EnlargeStatusActivity,
                            bitmap,
                            shareTxt.trimIndent(),
                            "     " + "\n     " + "\n     ",
                            "Koo",
                            storyData,
                            description
                        )
                    }

                    "Telegram" -> {
                        Analytics.getInstance().logClickCatId(
                            0,
                            "fa_daily_telegram_share",
                            categoryId,
                            "enlarged_status"
                        )
                        var shareTxt = "" + "\n     " + "\n     " + "\n     "
                        shareTxt += getString(R.string.panchang) + "\n     "

                        Utils.shareToAppsDailyStatus(
                            this@EnlargeStatusActivity,
                            bitmap,
                            shareTxt.trimIndent(),
                            "     " + "\n     " + "\n     ",
                            "Telegram",
                            storyData,
                            description
                        )
                    }

                    "ShareChat" -> {
                        Analytics.getInstance().logClickCatId(
                            0,
                            "fa_daily_sharechat_share",
                            categoryId,
                            "enlarged_status"
                        )
                        var shareTxt = "" + "\n     " + "\n     " + "\n     "
                        shareTxt += getString(R.string.panchang) + "\n     "

                        Utils.shareToAppsDailyStatus(
                            this@EnlargeStatusActivity,
                            bitmap,
                            shareTxt.trimIndent(),
                            "     " + "\n     " + "\n     ",
                            "ShareChat",
                            storyData,
                            description
                        )
                    }

                    "Whatsapp Status" -> {
                        Analytics.getInstance().logClickCatId(
                            0,
                            "fa_daily_whatstapp_status",
                            categoryId,
                            "enlarged_status"
                        )
                        var shareTxt = "" + "\n     " + "\n     " + "\n     "
                        shareTxt += getString(R.string.panchang) + "\n     "

                        Utils.shareToAppsDailyStatus(
                            this@EnlargeStatusActivity,
                            bitmap,
                            shareTxt.trimIndent(),
                            "     " + "\n     " + "\n     ",
                            "Whatsapp",
                            storyData,
                            description
                        )
                    }

                    "Facebook Story" -> {
                        Analytics.getInstance().logClickCatId(
                            0,
                            "fa_daily_facebook_story",
                            categoryId,
                            "enlarged_status"
                        )
                        var shareTxt = "" + "\n     " + "\n     " + "\n     "
                        shareTxt += getString(R.string.panchang) + "\n     "

                        Utils.shareToAppsDailyStatus(
                            this@EnlargeStatusActivity,
                            bitmap,
                            shareTxt.trimIndent(),
                            "     " + "\n     " + "\n     ",
                            "Facebook",
                            storyData,
                            description
                        )
                    }

                    "Instagram Story" -> {
                        Analytics.getInstance().logClickCatId(
                            0,
                            "fa_daily_instagram_story",
                            categoryId,
                            "enlarged_status"
                        )
                        var shareTxt = "" + "\n     " + "\n     " + "\n     "
                        shareTxt += getString(R.string.panchang) + "\n     "

                        Utils.shareToAppsDailyStatus(
                            this@EnlargeStatusActivity,
                            bitmap,
                            shareTxt.trimIndent(),
                            "     " + "\n     " + "\n     ",
                            "Instagram",
                            storyData,
                            description
                        )
                    }

                    "Kutumb" -> {
                        var shareTxt = "" + "\n     " + "\n     " + "\n     "
                        shareTxt += getString(R.string.panchang) + "\n     "
                        Analytics.getInstance()
                            .logClickCatId(0, "fa_daily_kutumb_share", categoryId,"enlarged_status")

                        Utils.shareToAppsDailyStatus(
                            this@EnlargeStatusActivity,
                            bitmap,
                            shareTxt.trimIndent(),
                            "     " + "\n     " + "\n     ",
                            "Kutumb",
                            storyData,
                            description
                        )
                    }

                    "Others" -> {
                        Analytics.getInstance()
                            .logClickCatId(0, "fa_daily_other_share", categoryId,"enlarged_status")

                        // This label shares the bitmap through Utils.shareLink, not
                        // shareToAppsDailyStatus.
                        Utils.shareLink(this@EnlargeStatusActivity, getString(R.string.panchang), bitmap)
                    }
                }
                // Runs after every label, including one no branch matches, so a tap always closes
                // the sheet.
                dialog.dismiss()
            },
            shareTargets
        )
        binding.appsList.setLayoutManager(gridLayoutManager)
        binding.appsList.setAdapter(adapter)
        // The sheet's own close button only dismisses the dialog; it shares nothing.
        binding.closeButton.setOnClickListener(View.OnClickListener { view: View? -> dialog.dismiss() })

        dialog.setContentView(binding.getRoot())
        dialog.show()
    }

    /**
     * Labels are added in a fixed order, two for some installed packages and one for others, and
     * the matching strings in showShareSheet must stay identical.
     */
    private fun buildShareTargets() {
        if (Utils.isPackageInstalled(this, "com.whatsapp")) {
            shareTargets.add("Whatsapp")
            shareTargets.add("Whatsapp Status")
        }

        if (Utils.isPackageInstalled(this, "com.facebook.katana")) {
            shareTargets.add("Facebook")
            shareTargets.add("Facebook Story")
        }

        if (Utils.isPackageInstalled(this, "com.instagram.android")) {
            shareTargets.add("Instagram")
            shareTargets.add("Instagram Story")
        }

        if (Utils.isPackageInstalled(this, "org.telegram.messenger")) {
            shareTargets.add("Telegram")
        }

        if (Utils.isPackageInstalled(this, "in.mohalla.sharechat")) {
            shareTargets.add("ShareChat")
        }

        if (Utils.isPackageInstalled(this, "com.koo.app")) {
            shareTargets.add("Koo")
        }

        if (Utils.isPackageInstalled(this, "com.kutumb.android")) {
            shareTargets.add("Kutumb")
        }

        // Added whatever is installed, so the sheet is never empty.
        shareTargets.add("Others")
    }

    /**
     * Returns the request for the post at index i, first adding one to its share count in postRows
     * when that row's guid matches m.
     */
    private fun buildUpdateRequest(
        i: Int,
        m: PostRows,
        id: Int
    ): PostUpdateRequest {

        // A guid mismatch leaves counts unchanged and sends the row's current values.
        if (postRows?.get(i)?.guid.equals(m.guid)) {
            if (id == ShareTypeKeys.ids.facebookId()) {
                val facebook = postRows?.get(i)?.count?.facebook
                if (facebook != null) {
                    // Counts are held as strings and must parse as Int; for example "7" becomes
                    // "8" and is stored back as a string.
                    val shareCount = facebook.toInt() + 1
                    postRows?.get(i)?.count?.facebook = shareCount.toString()
                }
            } else if (id == ShareTypeKeys.ids.whatsappId()) {
                val whatsapp = postRows?.get(i)?.count?.whatsapp
                if (whatsapp != null) {
                    val shareCount = whatsapp.toInt() + 1
                    postRows?.get(i)?.count?.whatsapp = shareCount.toString()
                }
            } else {
                // Any share type other than the two counted ones changes no count but still
                // returns a request.
                Log.e("in", "else")
            }
        } else {
            return PostUpdateRequest(postRows?.get(i)?.count, postRows?.get(i)?.guid)
        }

        return PostUpdateRequest(postRows?.get(i)?.count, postRows?.get(i)?.guid)
    }

    /**
     * Starts the progress view with one 5000 ms segment per story and enables the controls, or
     * dims them to 0.3 alpha when nothing is loaded.
     */
    private fun updateStoryViews() {
        //if we have items to show, set up the stories view
        if (stories.isNotEmpty()) {
            binding.storiesView.setStoriesCount(stories.size)
            binding.storiesView.setStoryDuration(5000L)
            // Registers this activity, so the view's callbacks drive currentIndex and the image
            // shown.
            binding.storiesView.setStoriesListener(this)
            binding.storiesView.startStories()


            binding.shareImageButton.setEnabled(true)
            binding.shareImageButton.setAlpha(1f)
            binding.nextContainer.setEnabled(true)
            binding.nextContainer.setAlpha(1f)
            binding.prevContainer.setEnabled(true)
            binding.prevContainer.setAlpha(1f)

            // Loads the image for currentIndex, which is not reset when new rows arrive; the image
            // must not be null.
            loadStoryImage(stories[currentIndex].image!!)
        } else {
            binding.shareImageButton.setEnabled(false)
            binding.shareImageButton.setAlpha(0.3f)
            binding.prevContainer.setEnabled(false)
            binding.prevContainer.setAlpha(0.3f)
            binding.nextContainer.setEnabled(false)
            binding.nextContainer.setAlpha(0.3f)
        }
    }

    private fun configureWindow() {
        // Sets the root view's top and bottom margins to the system bar sizes, so content is not
        // drawn under those bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, OnApplyWindowInsetsListener { v: View, insets: WindowInsetsCompat ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val mlp = v.getLayoutParams() as MarginLayoutParams
            mlp.setMargins(0, systemBars.top, 0, systemBars.bottom)
            v.setLayoutParams(mlp)
            insets
        })
        
        val window = getWindow()
        // This flag must be set for setStatusBarColor and setNavigationBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary))
        val win = getWindow()
        win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        win.setNavigationBarColor(ContextCompat.getColor(this, R.color.black))
    }

    /**
     * Reads the source of posts, in priority order: a serialized Data extra, then a text tag, then
     * separate screenNumber, name and language extras that are built into a new Data.
     */
    private fun readIntentExtras() {
        if (intent != null) {
            if (intent.hasExtra(ShareTypeKeys.ids.dataKey()) && storyData == null) {
                // Used only while storyData is still null; once set, a later call goes to the
                // other branches.
                storyData = intent.getSerializableExtra(ShareTypeKeys.ids.dataKey()) as Data?
                titleView?.setText(storyData?.name)
            } else if (intent.hasExtra(ShareTypeKeys.ids.textKey()) == true) {
                categoryTag = intent.getStringExtra(ShareTypeKeys.ids.textKey())
                titleView?.setText(categoryTag)
            } else if (intent.extras != null) {
                // The screenNumber extra becomes the guid used as the category id in
                // loadCategoryPosts.
                storyData = Data()
                storyData?.guid = intent.extras!!.getString("screenNumber")
                storyData?.name = intent.extras!!.getString("name")
                storyData?.language = intent.extras!!.getString("language")

                titleView?.setText(storyData?.name)
            }
        }
    }


    private fun loadCategoryPosts(i:Int) {
        // Cleared at the start, even when language or guid is missing and no request is sent.
        initialLoadPending = false
        // No request is made unless both language and guid are set. Pages hold 10 posts, newest
        // first.
        if (storyData?.language != null) {
            val id = storyData?.guid
            if (id != null) {
                CategoryPostRepository.getCategoryPostRepository()?.getPosts(object : ResponseListner<Posts>() {
                    // A failure is only logged; stories stays empty and the controls stay
                    // disabled.
                    override fun onFailure(e: Throwable) {
                        Log.e("getAllPosts_cat", "failure")
                    }

                    override fun onSuccess(data: Posts) {
                        Log.e("getAllPosts_cat", "success")

                        onPostsLoaded(data)
                    }
                }, id, i, 10, storyData?.language, "DESC")
            }
        }
    }

    /**
     * Fetches a page of 10 posts for categoryTag in the persisted app language; a null tag sends
     * nothing.
     */
    private fun loadPostsByTag(i:Int) {
        initialLoadPending = false
        categoryTag?.let {
            CategoryPostRepository.getCategoryPostRepository()?.getPostByTag(object : ResponseListner<Posts>() {
                // A failure is ignored, so the screen stays in its empty state.
                override fun onFailure(e: Throwable) {
                }

                override fun onSuccess(data: Posts) {
                    onPostsLoaded(data)
                }
            },i, 10,
                it, LocaleHelper.getPersistedData(this)
                    .uppercase(
                        Locale.ROOT
                    )
            )
        }
    }

    /**
     * Replaces the loaded rows and restarts the story view, switching to the UI thread first
     * because the repository callback may arrive on another thread.
     */
    private fun onPostsLoaded(data: Posts?) {
        
        runOnUiThread {
            // A null response or null data does nothing.
            data?.data?.let { posts ->
                postRows?.clear()
                // postRows is cleared first, so a new page replaces the old rows.
                posts.rows?.let { postRows?.addAll(it) }
                if (postRows != null) {

                    // stories and postRows now hold the same rows in the same order, which
                    // buildUpdateRequest relies on.
                    stories = posts.rows!!
                    // count arrives as a string and is parsed to Int.
                    totalStories = posts.count!!.toInt()
                    updateStoryViews()
                }
            }
        }
    }

    /**
     * Called on each previous or next tap; when the count reaches Utils.getFullAdCount() for a
     * non-premium user, it resets and shows an interstitial.
     */
    fun showInterstitialIfDue() {
        adTapCount++
        if (adTapCount == Utils.getFullAdCount() && !PremiumStatus.getInstance(this).isPremium()) {
            adTapCount = 0
            interstitialAd?.show(this, InterstitialCallback())
        }
    }

    override fun onNext() {
        // With 3 stories and currentIndex 2, 3 >= 3 only hides the spinner; the view then calls
        // onComplete.
        if ((currentIndex + 1) >= stories.size) {
            
            binding.progressBar.visibility = View.GONE

        } else {
            binding.progressBar.visibility = View.VISIBLE


            // Pre-increment moves currentIndex before indexing, so the next story's image loads;
            // its image must not be null.
            loadStoryImage(stories[++currentIndex].image!!)
        }
    }

    override fun onPrev() {
        // At index 0 there is nothing earlier, so only the spinner is hidden.
        if ((currentIndex - 1) < 0) {
            
            binding.progressBar.visibility = View.GONE
        } else {
            binding.progressBar.visibility = View.VISIBLE


            // Pre-decrement moves currentIndex back before indexing.
            loadStoryImage(stories[--currentIndex].image!!)
        }
    }

    /**
     * Called by the progress view after the last segment ends, so the screen closes.
     */
    override fun onComplete() {
        finish()
    }

    private fun loadStoryImage(url: String) {
        // Glide refuses to start a load for a destroyed activity, so the load is skipped once the
        // activity is closing.
        if (!isDestroyed && !isFinishing) {
            Glide.with(this).load(url).into(binding.storyImage)
            // Hidden as soon as the load is started, not when the image has arrived.
            binding.progressBar.visibility = View.GONE
        }
    }


    override fun onDestroy() {
        // Logs the index reached when the screen goes away.
        Analytics.getInstance().logClickCatId(0, "daily_status_click_max", currentIndex.toString(), "enlarged_status")
        // Releases the progress view before the activity is torn down.
        binding.storiesView.destroy()
        super.onDestroy()
    }

    
    override fun onResume() {
        super.onResume()
        // Resumes the timer paused by a share button or a long press when the user comes back.
        binding.storiesView.resume()
    }

    /**
     * Loads the post image as a bitmap and shares it by type, or shares name and description as
     * text when there is no image.
     */
    private fun shareStatusWithImage(m: PostRows, id: Int) {
        if (!TextUtils.isEmpty(m.image)) {
            
            // Hidden again by ShareImageTarget on success, error or fallback.
            binding.progressBar.visibility = View.VISIBLE

            Glide.with(this).asBitmap().load(m.image).into(ShareImageTarget(id, m, this));
        } else {
            sharePostText(id, m)
        }
    }

    /**
     * Receives the loaded bitmap for one share and routes it by id; it keeps the activity to reach
     * its binding, storyData and helpers.
     */
    class ShareImageTarget internal constructor(
        private val id: Int,
        private val m: PostRows,
        private val activity: EnlargeStatusActivity
    ) : CustomTarget<Bitmap>() {
        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?
        ) {
            try {
                // Logs both the per-app event and the general share event under the post's
                // category guid.
                if (id == ShareTypeKeys.ids.whatsappId()) {
                    Analytics.getInstance()
                        .logClickCatId(0, "fa_share_post_whatsapp", m.categoryGuid,"enlarged_status")
                    Analytics.getInstance()
                        .logClickCatId(0, "fa_share_daily_status", m.categoryGuid,"enlarged_status")

                    val bitmap = activity.addFrameToBitmap(resource)
                    // trimIndent removes the leading and trailing whitespace around the
                    // R.string.panchang text.
                    val shareTxt: String = ("" + activity.getString(R.string.panchang)).trimIndent()


                    Utils.shareToAppsDailyStatus(
                        activity,
                        bitmap,
                        shareTxt,
                        "",
                        "Whatsapp",
                        activity.storyData,
                        m.description
                    )
                } else if (id == ShareTypeKeys.ids.facebookId()) {
                    Analytics.getInstance()
                        .logClickCatId(0, "fa_share_post_facebook", m.categoryGuid,"enlarged_status")
                    Analytics.getInstance()
                        .logClickCatId(0, "fa_share_daily_status", m.categoryGuid,"enlarged_status")

                    val bitmap = activity.addFrameToBitmap(resource)
                    val shareTxt: String = (" " + activity.getString(R.string.panchang)).trimIndent()
                    
                    
                    
                    Utils.shareToAppsDailyStatus(
                        activity,
                        bitmap,
                        shareTxt,
                        "",
                        "Facebook",
                        activity.storyData,
                        m.description
                    )
                } else if (id == ShareTypeKeys.ids.imageId()) {
                    // The image share shows the share sheet; a null description or category guid
                    // throws and goes to the fallback below.
                    val bitmap = activity.addFrameToBitmap(resource)
                    activity.showShareSheet(bitmap, m.description!!, m.categoryGuid!!)
                }
                
                // An id that matches none of the three branches just hides the spinner.
                activity.binding.progressBar.visibility = View.GONE

            } catch (e: ActivityNotFoundException) {
                activity.binding.progressBar.visibility = View.GONE
            } catch (e: Exception) {
                activity.binding.progressBar.visibility = View.GONE
                // Any other failure, such as a null field or a frame error, falls back to a text
                // share.
                activity.sharePostText(id, m)
            }
        }

        /**
         * A failed image load also falls back to a text share.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {
            activity.binding.progressBar.visibility = View.GONE
            activity.sharePostText(id, m)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }

    /**
     * Adds a 25-pixel white strip with a centered frame image below the given bitmap and returns a
     * new, taller bitmap.
     */
    fun addFrameToBitmap(firstImage: Bitmap): Bitmap {
        val frame = BitmapFactory.decodeResource(
            resources,
            R.drawable.bharth_bottom_frame
        )

        val paint = Paint()
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL

        val width = firstImage.width

        val height = 25

        // Fits the frame to the strip height while keeping its aspect ratio: a 200x50 frame gives
        // scale 0.5 and becomes 100x25.
        val scale = height / frame.height.toDouble()

        val scaledHeight = frame.height * scale
        val scaledWidth = frame.width * scale

        val resultBitmap = Bitmap.createBitmap(
            firstImage.width,
            height,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(resultBitmap)

        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)

        val scaledFrame =
            scaleBitmap(frame, scaledWidth.toInt(), scaledHeight.toInt()); // Set the desired width and height for the scaled frame.

        // For a 1080-pixel-wide image and a 100-pixel frame, xPos is (1080 - 100) / 2 = 490 and
        // yPos is 0; a frame wider than the image gets a negative x and is cut off on both sides.
        val xPos = (resultBitmap.width - scaledFrame.width) / 2f
        val yPos = (resultBitmap.height - scaledFrame.height) / 2f


        canvas.drawBitmap(scaledFrame, xPos, yPos, null)

        scaleBitmap(frame, firstImage.width, height)

        // The result has the image's width and its height plus 25, with the strip drawn right
        // under the image.
        val lastImage = Bitmap.createBitmap(
            firstImage.width,
            firstImage.height + resultBitmap.height,
            Bitmap.Config.ARGB_8888
        )

        val canvas2 = Canvas(lastImage)
        canvas2.drawBitmap(firstImage, 0f, 0f, null)
        canvas2.drawBitmap(resultBitmap, 0f, firstImage.height.toFloat(), null)

        return lastImage
    }

    /**
     * Passing false as the filter gives nearest-neighbour scaling, without smoothing.
     */
    fun scaleBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap {
        return Bitmap.createScaledBitmap(bitmap, width, height, false)
    }


    /**
     * Fallback share without an image: the whatsappId type goes to Utils.shareOnWhatsapp with the
     * post guid, and any other type, the image type included, goes to Utils.shareOnFacebook.
     */
    private fun sharePostText(id: Int, m: PostRows) {
        if (id == ShareTypeKeys.ids.whatsappId()) {
            Utils.shareOnWhatsapp(
                this,
                m.guid,
                """${m.name}

${m.description}

""",
                null,
                0
            )
        } else {
            Utils.shareOnFacebook(
                this,
                """${m.name}

${m.description}

""",
                null
            )
        }
    }

    /**
     * Sends the share-count update for the post at index i and starts the share only when the
     * server accepts it; a null post, for example an empty list, does nothing.
     */
    fun updatePostShareCount(m: PostRows?, i: Int, id: Int) {
        if (m != null) {
            // Built before the call, so the count in postRows is raised even when the update later
            // fails.
            val req = buildUpdateRequest(i, m, id)

            updateListener = object : ResponseListner<PostRows>() {
                override fun onFailure(e: Throwable) {
                    // On failure nothing is shared and the timer stays paused until onResume.
                    Log.d("update post", "failure")
                }

                override fun onSuccess(response: PostRows) {
                    Log.d("update post", "success")
                    // This shares m, the story that was showing when the user tapped. A failed
                    // update shares nothing, because sharing starts only here.
                    shareStatusWithImage(m, id)
                }
            }
            updateListener?.let {
                // Throws if the repository is null, because of the non-null assertion.
                CategoryPostRepository.getCategoryPostRepository()!!.updatePost(it, req)
            }
        }
    }
}
