/*
 * Shows a paged list of posts for one category or tag, loads more as the user scrolls, and lets
 * the user share a post or open it full screen. onCreate picks the source from the launch intent
 * and requests offset 0, and the scroll listener requests each further offset. The response
 * callbacks hand results to PostsResponseHandler on the UI thread. The loading flag and
 * lastLoadItemCount are shared by the scroll listener, the callbacks and the handler, so a new
 * page is asked for only after the previous one finished or failed. The companion object exposes
 * private state to the helper classes in the other files.
 */
package com.bravalia.qualetec.dailyshare.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bravalia.qualetec.R
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.ads.AdManager
import com.bravalia.qualetec.dailyshare.data.CategoryPostRepository
import com.bravalia.qualetec.dailyshare.data.model.request.PostUpdateRequest
import com.bravalia.qualetec.dailyshare.data.model.response.Data
import com.bravalia.qualetec.dailyshare.data.model.response.PostRows
import com.bravalia.qualetec.dailyshare.data.model.response.Posts
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner
import com.bravalia.qualetec.dailyshare.ui.category.PostAdapter
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Locale

class CategoryDetailsPageActivity : AppCompatActivity() {

    private var category: Data? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: PostAdapter? = null

    private var progressBar: ProgressBar? = null
    private var emptyView: TextView? = null
    private var titleView: TextView? = null
    private var backButton: ImageView? = null

    /**
     * True while a page request is in flight; set by the scroll listener and cleared by
     * PostsResponseHandler or a failure callback.
     */
    private var loading = false
    /**
     * Adapter item count at the last paged request. A new request needs a larger count, so one
     * scroll position can't ask for the same offset twice; failures reset it to -1 so that offset
     * can be retried.
     */
    private var lastLoadItemCount = -1
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Set by PostActionListener.onItemClick before the full-screen viewer opens, and read back in
     * onActivityResult; selectedPost is lateinit, so a result arriving without an earlier item
     * click would throw.
     */
    private var selectedPosition: Int = 0
    private lateinit var selectedPost: PostRows
    lateinit var adSupport: AdManager
    /**
     * Non-null only when the page was opened for a tag; loadPosts then queries by tag instead of
     * by category.
     */
    private var currentTag: String? = null

    /**
     * Posts received so far in display order, including the blank row PostsResponseHandler inserts
     * at index 10; the adapter is handed this list after each response.
     */
    private val posts: ArrayList<PostRows>? = ArrayList<PostRows>()

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val childCount = layoutManager.childCount
            val itemCount = layoutManager.itemCount
            val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
            Log.e("counts", "$childCount : $itemCount : $pastVisibleItems")
            // Fires when nothing is loading, the list has grown since the last request, and the
            // last visible row reaches the end. Example: with 11 items, first visible position 6
            // and 5 children shown, 6 + 5 >= 11, so loadPosts(11) runs.
            if (!loading && itemCount > lastLoadItemCount && childCount + pastVisibleItems >= itemCount && pastVisibleItems >= 0) {
                loading = true
                lastLoadItemCount = itemCount
                loadPosts(itemCount)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_category_details_page)
        setTheme(R.style.AppTheme)
        adSupport = AdManager(this@CategoryDetailsPageActivity)
        progressBar = findViewById(R.id.progress)
        recyclerView = findViewById(R.id.rc_post)
        emptyView = findViewById(R.id.empty)
        titleView = findViewById(R.id.tv_category_details_title)
        backButton = findViewById(R.id.iv_back)
        backButton?.setOnClickListener { finish() }
        val context = applicationContext

        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView?.layoutManager = layoutManager
        registerForContextMenu(recyclerView)
        // Starts with an empty list; rows arrive only through PostsResponseHandler.
        adapter = PostAdapter().apply { setPosts(ArrayList<PostRows>()) }
        adapter?.setClickListener(PostActionListener(this@CategoryDetailsPageActivity))
        recyclerView?.adapter = adapter

        recyclerView?.addOnScrollListener(scrollListener)

        if (intent != null) {
            val hasCategory = intent.hasExtra(INTENT_PARAM_CATEGORY)
            // A serialized category extra takes precedence, then a tag extra, and only then a
            // category built from the plain "type" and "name" extras.
            if (hasCategory && category == null) {
                category = intent.getSerializableExtra(INTENT_PARAM_CATEGORY) as Data?
                titleView?.text = category?.name
            } else if (intent?.hasExtra(INTENT_PARAM_TAG) ?: false) {
                currentTag = intent.getStringExtra(INTENT_PARAM_TAG)
                titleView?.text =currentTag
            } else if (intent.extras != null) {
                // Builds a category from the extras and takes the server language from
                // Utils.getLanguageForServer(0), so loadPosts has the guid and language it
                // requires.
                category = Data()
                category?.guid = intent.extras!!.getString("type")
                category?.name = intent.extras!!.getString("name")
                category?.language = Utils.getLanguageForServer(0)
                titleView?.text = category?.name
            }

        }

        // If no branch above set category or currentTag, loadPosts sends no request.
        loadPosts(0)

        Utils.preventCapture(this)

    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context with LocaleHelper so resources load in the persisted app
        // language.
        super.attachBaseContext(LocaleHelper.onAttach(newBase!!))
    }

    override fun onDestroy() {
        // Logs a back-click event on every destroy, whatever caused it.
        Analytics.getInstance().logClick(0, DAILY_STATUS_BACK_CLICK_ID)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // AdManager.loadAds runs on each resume, not only the first.
        adSupport.loadAds()
    }

    private fun loadPosts(offset: Int) {
        // Offsets past the first page skip the extra row inserted after the first page
        val page = if (offset > CATEGORY_LIMIT) offset - 1 else offset
        if (category != null) {
            // A category request needs both a language and a guid; if either is null, no request
            // is made.
            if (category?.language != null) {
                category?.guid?.let {
                    CategoryPostRepository.getCategoryPostRepository()?.getPosts(
                    CategoryPostsCallback(this, page), it, page, CATEGORY_LIMIT, category?.language, DESC
                ) }
            }
        } else if (currentTag != null) {
            // Tag queries use the persisted app language in upper case and a callback that handles
            // results the same way as the category one.
            CategoryPostRepository.getCategoryPostRepository()?.getPostByTag(
                SilentCategoryPostsCallback(this, page), page, CATEGORY_LIMIT, currentTag!!,
                LocaleHelper.getPersistedData(this).uppercase(Locale.ROOT))
        }
    }

   /**
    * When the stored post at position has the same guid, its Facebook or WhatsApp share count is
    * raised by one; for example, a Facebook count of "4" becomes "5". Any other share type, or a
    * guid mismatch, leaves the counts alone. Both cases send the stored post's count and guid.
    * position must be a valid index into posts.
    */
   private fun createUpdateRequest(position: Int, postRows: PostRows, shareType: Int): PostUpdateRequest {
        val updatePostPara: PostUpdateRequest
        if (posts?.get(position)?.guid.equals(postRows.guid, ignoreCase = false)) {
            if (shareType == FACEBOOK_SHARE_TYPE) {
                //local update
                val facebookCount = posts?.get(position)?.count?.facebook
                if (facebookCount != null) {
                    val sharedCount = facebookCount.toInt() + 1
                    posts?.get(position)?.count?.facebook = sharedCount.toString()
                }
            } else if (shareType == WHATSAPP_SHARE_TYPE) {
                //local update
                val whatsappCount = posts?.get(position)?.count?.whatsapp
                if (whatsappCount != null) {
                    val sharedCount = whatsappCount.toInt() + 1
                    posts?.get(position)?.count?.whatsapp = sharedCount.toString()
                }
            } else {
                Log.e("in", "else")
            }

            updatePostPara = PostUpdateRequest(posts?.get(position)?.count, posts?.get(position)?.guid)
        } else {
            updatePostPara = PostUpdateRequest(posts?.get(position)?.count, posts?.get(position)?.guid)
        }
        return updatePostPara
    }


    /**
     * Shares the post's name and description as text, to WhatsApp for WHATSAPP_SHARE_TYPE and to
     * Facebook for every other value.
     */
    private fun shareTextOnly(shareType: Int, rows: PostRows) {
        if (shareType == WHATSAPP_SHARE_TYPE) {
            Utils.shareOnWhatsapp(
                this,
                rows.guid,
                rows.name + "\n\n" + rows.description + "\n\n",
                null,0
            )
        } else {
            Utils.shareOnFacebook(this, rows.name + "\n\n" + rows.description + "\n\n", null)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("requestCode", "in")
        Log.e("requestCode", requestCode.toString())
        if (requestCode == FULL_SCREEN_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            Log.e("requestCode", "ok")
            // A result without a share type yields DEFAULT_SHARE_TYPE, which matches neither share
            // branch, so the counts go out unchanged.
            var shareType = data!!.getIntExtra(SHARE_TYPE_KEY, DEFAULT_SHARE_TYPE)
            Log.e("updatePost", "in")
            // Uses the post and position saved by onItemClick before the viewer opened.
            val updateRequest = createUpdateRequest(selectedPosition, selectedPost, shareType)
            CategoryPostRepository.getCategoryPostRepository()!!.updatePost(
                PostUpdateCallback(this),
                updateRequest
            )
        }
    }

    companion object {
        const val DEFAULT_SHARE_TYPE = 0
        /**
         * Share type codes compared by createUpdateRequest, shareTextOnly and ShareBitmapTarget.
         */
        private const val FACEBOOK_SHARE_TYPE = 100
        internal const val WHATSAPP_SHARE_TYPE = 200
        /**
         * Request code matched in onActivityResult for results from the full-screen viewer.
         */
        internal const val FULL_SCREEN_ACTIVITY_REQUEST_CODE = 12333

        /**
         * Page size sent with every request, and also the list size at which PostsResponseHandler
         * inserts its blank row.
         */
        internal const val CATEGORY_LIMIT: Int = 10
        internal const val DESC: String = "DESC"
        internal const val DAILY_STATUS_TAG_CLICK_ID: String = "fa_daily_status_tag_click"
        internal const val DAILY_STATUS_IMAGE_CLICK_ID: String = "fa_daily_status_image_click"
        internal const val URI_LIST_DATA: String = "URI_LIST_DATA"
        internal const val IMAGE_FULL_SCREEN_CURRENT_POS: String = "IMAGE_FULL_SCREEN_CURRENT_POS"
        internal const val INTENT_PARAM_CATEGORY: String = "param_category"
        internal const val INTENT_PARAM_TAG: String = "param_tag"
        internal const val DAILY_STATUS_BACK_CLICK_ID: String = "fa_daily_status_back_click"
        internal const val SHARE_TYPE_KEY: String = "shareType"
        /**
         * Index at which PostsResponseHandler inserts the blank row.
         */
        internal const val POST_LIST_SIZE: Int = 10

        /**
         * These accessors let the helper classes in other files read and change the activity's
         * private state.
         */
        internal fun getPosts(activity: CategoryDetailsPageActivity): ArrayList<PostRows>? {
            return activity.posts
        }

        internal fun getProgressBar(activity: CategoryDetailsPageActivity): ProgressBar? {
            return activity.progressBar
        }

        internal fun getCurrentTag(activity: CategoryDetailsPageActivity): String? {
            return activity.currentTag
        }

        internal fun getAdapter(activity: CategoryDetailsPageActivity): PostAdapter? {
            return activity.adapter
        }

        internal fun setSelectedPosition(activity: CategoryDetailsPageActivity, selectedPosition: Int) {
            activity.selectedPosition = selectedPosition
        }

        internal fun setLoading(activity: CategoryDetailsPageActivity, loading: Boolean) {
            activity.loading = loading
        }

        internal fun setSelectedPost(activity: CategoryDetailsPageActivity, rows: PostRows) {
            activity.selectedPost = rows
        }

        private fun hideProgress(activity: CategoryDetailsPageActivity) {
            activity.progressBar?.visibility = View.GONE
        }

        internal fun showEmptyState(activity: CategoryDetailsPageActivity) {
            // Shown only when nothing has been loaded; the message depends on whether
            // Utils.isOnline reports a connection.
            if (getPosts(activity) == null || getPosts(activity)!!.size == 0) {
                activity.emptyView?.visibility = View.VISIBLE
                activity.emptyView!!.text = activity.getString(if (Utils.isOnline(activity)) R.string.empty_post else R.string.no_net_des)
            }
        }

        /**
         * Passes position on as the share type. ShareBitmapTarget supplies its position field
         * here, and that field holds the share type given to loadImageAndShare.
         */
        internal fun shareFallback(activity: CategoryDetailsPageActivity, position: Int, rows: PostRows) {
            activity.shareTextOnly(position, rows)
        }

        /**
         * Shows the progress bar and loads the post image as a bitmap through Glide;
         * ShareBitmapTarget shares it once it arrives or fails. A post without an image is shared
         * as text right away.
         */
        internal fun loadImageAndShare(activity: CategoryDetailsPageActivity, rows: PostRows, shareType: Int) {
            if (!TextUtils.isEmpty(rows.image)) {
                activity.progressBar?.visibility = View.VISIBLE
                val requestBuilder = Glide.with(activity)
                    .asBitmap()
                    .load(rows.image)

                requestBuilder.into(ShareBitmapTarget(activity, shareType, rows))
            } else {
                activity.shareTextOnly(shareType, rows)
            }
        }

        internal fun createUpdateRequestFor(
            activity: CategoryDetailsPageActivity,
            position: Int,
            rows: PostRows,
            shareType: Int
        ): PostUpdateRequest {
            return activity.createUpdateRequest(position, rows, shareType)
        }

        /**
         * Lets PostUpdateCallback trigger a reload even though loadPosts is private.
         */
        private fun loadPostsPage(activity: CategoryDetailsPageActivity, offset: Int) {
            activity.loadPosts(offset)
        }
    }


    /**
     * Receives category page results. The weak reference lets the activity be collected while a
     * request is pending, and results that arrive after that are dropped.
     */
    private class CategoryPostsCallback internal constructor(
        activity: CategoryDetailsPageActivity,
        position: Int
    ) : ResponseListner<Posts>() {
        private val  weakRef = WeakReference<CategoryDetailsPageActivity>(activity)


        override fun onSuccess(`object`: Posts) {
            val weakActivity = weakRef.get() ?: return
            // Switches to the UI thread, since the handler changes views and the adapter.
            weakActivity.runOnUiThread(PostsResponseHandler(weakActivity, `object` as Posts?))
        }

        override fun onFailure(tr: Throwable) {
            val weakActivity = weakRef.get() ?: return

            // The empty state appears only if nothing was loaded before; otherwise the list
            // already on screen stays.
            if (getPosts(weakActivity) == null || getPosts(weakActivity)!!.isEmpty()) {
                hideProgress(weakActivity)
                showEmptyState(weakActivity)
            } else {
                hideProgress(weakActivity)
            }
            // Resetting to -1 lets the next scroll request the same offset again.
            weakActivity.lastLoadItemCount = -1
            setLoading(weakActivity, false)
        }
    }

    /**
     * Receives tag page results; its handling matches CategoryPostsCallback.
     */
    private class SilentCategoryPostsCallback internal constructor(
        activity: CategoryDetailsPageActivity,
        position: Int
    ) : ResponseListner<Posts>() {
        private val weakRef = WeakReference<CategoryDetailsPageActivity>(activity)


        override fun onSuccess(`object`: Posts) {
            val weakActivity = weakRef.get() ?: return
            weakActivity.runOnUiThread(PostsResponseHandler(weakActivity, `object` as Posts?))
        }

        override fun onFailure(tr: Throwable) {
            val weakActivity = weakRef.get() ?: return
            if (getPosts(weakActivity) == null || getPosts(weakActivity)!!.isEmpty()) {
                hideProgress(weakActivity)
                showEmptyState(weakActivity)
            } else {
                hideProgress(weakActivity)
            }
            weakActivity.lastLoadItemCount = -1
            setLoading(weakActivity, false)
        }
    }

    /**
     * Receives the result of the share-count update sent from onActivityResult.
     */
    private class PostUpdateCallback internal constructor(activity: CategoryDetailsPageActivity) :
        ResponseListner<PostRows>() {
        private val  weakRef = WeakReference<CategoryDetailsPageActivity>(activity)

        override fun onSuccess(`object`: PostRows) {
            val rows = `object` as PostRows?
            val weakActivity = weakRef.get() ?: return

            if (rows != null) {
               // On tag pages only, a successful update requests offset 0 again; category pages
               // are not reloaded.
               getCurrentTag(weakActivity)?.let {
                   loadPostsPage(weakActivity,0)
               }
                Log.d("update post", "success")
            } else {
                Log.d("update post", "failure")
            }

        }

        override fun onFailure(tr: Throwable) {
            Log.d("update post", "failure")
        }
    }
}
