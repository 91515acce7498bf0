/*
 * Shows a list of posts in a RecyclerView and inserts one native-ad row at adapter position 10
 * once there are more than 10 posts. setPosts stores the list and redraws every row. getItemCount,
 * getItemViewType and onBindViewHolder together map adapter positions to post indices by skipping
 * the ad slot. Each PostViewHolder binds text, a device-width image, a nested tag grid and an
 * options popup, and wires clicks to listener objects that reach the adapter's clickListener
 * through outer at click time. Image, tag and menu actions go to PostActionListener, while the
 * share buttons start a fade and hand a share code to RowAnimationListener.
 */
package com.bravalia.qualetec.dailyshare.ui.category

import android.graphics.Rect
import android.util.Log
import android.view.ContextMenu
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.CalendarApplication
import com.bumptech.glide.Glide
import com.bravalia.qualetec.R
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.festival.HolidayAdapter.AdViewHolder
import com.bravalia.qualetec.dailyshare.data.model.response.PostRows
import kotlin.math.roundToInt

class PostAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read at click time by the holder's listeners through outer, so a listener set after rows are
     * bound still gets events; while it is null, those clicks are dropped.
     */
    var clickListener: PostActionListener? = null
        private set
    /**
     * Null until setPosts is called. The caller's list is held by reference and not copied, so
     * later changes to it need a notify call to show.
     */
    private var posts: ArrayList<PostRows>? = null

    fun setClickListener(clickListner: PostActionListener) {
        this.clickListener = clickListner
    }

    /**
     * Replaces the whole data set and rebinds every visible row, because notifyDataSetChanged
     * carries no per-item change information.
     */
    fun setPosts(postdate: ArrayList<PostRows>) {
        this.posts = postdate
        notifyDataSetChanged()
    }

    /**
     * Return the size of your dataset (invoked by the layout manager)
     */
    override fun getItemCount(): Int {
        // A null or empty list gives 0 rows, which keeps onBindViewHolder's posts!! from running
        // on null. Above 10 posts one extra row holds the ad: 15 posts give 16 rows, while exactly
        // 10 posts give 10 rows and no ad.
        if (posts != null && !posts!!.isEmpty()) {
            return posts!!.size + (if (posts!!.size > 10) 1 else 0)
        }
        return 0
    }


    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PostViewHolder -> {
                // Positions after the ad slot shift back by one: position 11 reads post 10, and
                // with 15 posts the last row, position 15, reads index 14. Position 10 never gets
                // here because it is created as an ad holder.
                val index = if (position > 10) position - 1 else position
                if (!posts!!.isEmpty() && posts!!.size > index) {
                    Log.e("onBindViewHolder", "$position : ${posts!![index].name}")
                    holder.bind(posts!![index], index)
                }
            }
        }

    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // create a new view
        val holder = if (viewType == 0) {
            // View type 0, which is every position except 10, gets a post row. Any other type gets
            // the native ad layout and the festival package's ad holder, built with the
            // application context.
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.post_item, parent, false)
            PostViewHolder(v)
        } else {
            val v2: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.post_native_ad, parent, false)
            AdViewHolder(v2, CalendarApplication.getContext())
        }
        return holder
    }


    override fun getItemViewType(position: Int): Int {
        // Only position 10 is an ad slot. With 10 or fewer posts, getItemCount stops before it, so
        // every row is a post.
        return if (position == 10) 1 else 0
    }

    /**
     * One instance is rebound to many posts as rows scroll, so bind must reset every view it
     * touches. It is inner so that it can expose the enclosing adapter through outer.
     */
    inner class PostViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), View.OnCreateContextMenuListener {
        private val titleView = itemView.findViewById<TextView>(R.id.post_title)
        private val descriptionView = itemView.findViewById<TextView>(R.id.post_desc)
        private val tagsRecycler = itemView.findViewById<RecyclerView>(R.id.rc_tag)
        private val imageView = itemView.findViewById<ImageView>(R.id.post_image)
        private val whatsappCountView = itemView.findViewById<TextView>(R.id.count)
        private val facebookCountView = itemView.findViewById<TextView>(R.id.fb_count)
        private val optionsView = itemView.findViewById<TextView>(R.id.textViewOptions)

        /**
         * Lets listener classes outside the adapter reach the adapter's current clickListener when
         * a click happens.
         */
        val outer: PostAdapter
            get() = this@PostAdapter

        init {
            val marginLeft =
                CalendarApplication.getContext().resources.getDimension(R.dimen.margin_10dp)

            // Added once in init and not in bind, because holders are rebound many times and each
            // addItemDecoration call would stack another bottom gap.
            tagsRecycler.addItemDecoration(PostSpaceItemDecoration(marginLeft))

        }

        /**
         * position is the post index with the ad slot already removed, and every listener created
         * below reports that index back.
         */
        fun bind(rows: PostRows?, position: Int) {
            titleView.text = rows?.name
            descriptionView.text = Utils.removeHtmlTag(rows?.description)
            whatsappCountView.text = rows?.count?.whatsapp
            facebookCountView.text = rows?.count?.facebook
            // A fresh listener on each bind replaces the one from this holder's previous post, so
            // clicks report this row's post and index.
            itemView.findViewById<ImageView>(R.id.img_whatsapp)
                .setOnClickListener(
                    ShareClickListener(
                        0,
                        position,
                        this,
                        rows
                    )
                )

            itemView.findViewById<ImageView>(R.id.img_facebook)
                .setOnClickListener(
                    ShareClickListener(
                        1,
                        position,
                        this,
                        rows
                    )
                )



            // No image request is made when the post has no image; the view is cleared instead.
            if (rows?.image == null) {
                // Clearing also cancels any load still pending for this recycled view, so an
                // earlier post's picture cannot appear here.
                Glide.with(imageView.context).clear(imageView)
            }
            if (rows?.image != null) {
                var layoutParams =
                    imageView.layoutParams
                if (layoutParams != null) {
                    // The image spans the full device width, truncated to whole pixels.
                    layoutParams.width = Utils.getDeviceWidth().toInt()
                }
                if (layoutParams != null) {
                    // Height keeps a 1.77 width-to-height ratio: a width of 1080 gives 1080 / 1.77
                    // = 610.17, truncated to 610.
                    layoutParams.height = (layoutParams.width / 1.77f).toInt()
                }
                Log.d(
                    "GLIDEIMAGE",
                    "height" + layoutParams?.height + "width" + layoutParams?.width
                )
                if (layoutParams != null) {
                    // override makes Glide decode the bitmap at exactly the computed size.
                    // ImageLoadListener receives the same layout params and post.
                    Glide.with(imageView.context).asBitmap()
                        .override(
                            layoutParams.width,
                            layoutParams.height
                        )
                        .load(rows.image)
                        .listener(
                            ImageLoadListener(
                                this,
                                layoutParams,
                                rows
                            )
                        )
                        .into(imageView)
                }
            }

            imageView.setOnClickListener(
                ShareClickListener(
                    2,
                    position,
                    this,
                    rows
                )
            )

            // A new TagAdapter on each bind carries this post's tags. Its clicks go through
            // PostTagClickForwarder to the adapter's listener.
            val tagAdapter = TagAdapter(rows?.tags,
                PostTagClickForwarder(this)
            )
            // The column size passed to AutoFitGridLayoutManager is the size_48 dimension in
            // pixels, truncated to Int.
            tagsRecycler.layoutManager = tagsRecycler.resources?.let {
                AutoFitGridLayoutManager(
                    CalendarApplication.getContext(),
                    it.getDimension(R.dimen.size_48).toInt(), 0, false
                )
            }
            tagsRecycler.adapter = tagAdapter


            // A new popup, tied to this post and index, is built on every bind, and
            // DismissClickListener gets it for clicks on the options view.
            val popupMenu = PopupMenu(optionsView.context, optionsView)
            optionsView.setOnClickListener(DismissClickListener(popupMenu))
            popupMenu.inflate(R.menu.options_menu)
            popupMenu.setGravity(Gravity.END)
            // This later call sets the gravity that takes effect. END is resolved against the
            // layout direction, so the popup aligns to the anchor's end side in both left-to-right
            // and right-to-left layouts.
            popupMenu.setGravity(Gravity.END or Gravity.RELATIVE_LAYOUT_DIRECTION)
            // Menu choices go to PostMenuItemClickListener, which reports Facebook shares as 100
            // and WhatsApp shares as 200.
            popupMenu.setOnMenuItemClickListener(
                PostMenuItemClickListener(
                    this,
                    rows,
                    position
                )
            )
        }

        fun getImageView(): ImageView {
            return imageView
        }

        override fun onCreateContextMenu(
            menu: ContextMenu,
            v: View,
            menuInfo: ContextMenu.ContextMenuInfo?
        ) {
            // Both entries use group 0, order 0 and the clicked view's id as the item id, so only
            // their titles tell them apart.
            menu.setHeaderTitle("Select The Action")
            menu.add(0, v.id, 0, "Shar")
            menu.add(0, v.id, 0, "SMS")
        }


        // kind: 0 = WhatsApp share, 1 = Facebook share, 2 = image click
        inner class ShareClickListener(
            private val kind: Int,
            private val position: Int,
            private val holder: PostViewHolder,
            private val rows: PostRows?
        ) : View.OnClickListener {
            /**
             * Share kinds log two analytics events and fade the button from full to 20% opacity.
             * They then leave the share to RowAnimationListener with code 200 for WhatsApp or 100
             * for Facebook. The image kind reports straight to the adapter's listener.
             */
            override fun onClick(view: View) {
                when (kind) {
                    0 -> {
                        Analytics.getInstance().logClick(0, "fa_share_post_whatsapp")
                        Analytics.getInstance().logClick(0, "fa_share_daily_status")
                        val btn = view
                        val animation1 = AlphaAnimation(1.0f, 0.2f)
                        btn.startAnimation(animation1)
                        animation1.setAnimationListener(
                            RowAnimationListener(
                                holder,
                                rows,
                                position,
                                200
                            )
                        )

                    }
                    1 -> {
                        Analytics.getInstance().logClick(0, "fa_share_post_facebook")
                        Analytics.getInstance().logClick(0, "fa_share_daily_status")
                        val btn = view
                        val animation1 = AlphaAnimation(1.0f, 0.2f)
                        btn.startAnimation(animation1)
                        animation1.setAnimationListener(
                            RowAnimationListener(
                                holder,
                                rows,
                                position,
                                100
                            )
                        )
                    }
                    2 -> {
                        val clickListener = holder.outer.clickListener
                        clickListener?.onItemClick(holder.getImageView(), rows, position)
                    }
                    else -> {
                        // bind only creates kinds 0, 1 and 2, so this branch is reached only if a
                        // new kind is passed without a matching case.
                        throw NullPointerException()
                    }

                }
            }

        }
    }

    /**
     * Every tag gets the same spacing. Offsets are reset to zero and only the bottom gets the
     * spacing, rounded to whole pixels, so 27.5 px becomes 28.
     */
    class PostSpaceItemDecoration(private val spacing: Float) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val itemPosition = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
            outRect.set(0, 0, 0, 0)
            outRect.bottom = spacing.roundToInt()
        }
    }

    /**
     * position is always the post index without the ad slot. shareType from the options menu is
     * 100 for Facebook or 200 for WhatsApp.
     */
    interface PostActionListener {
        fun onItemClick(view: View, rows: PostRows?, position: Int)
        fun onTagClick(tag: String)
        fun onShareClick(rows: PostRows?, position: Int, shareType: Int)
    }

}
