/*
 * Shows a list of MusicModel rows and reports play and download taps to a MusicActionListener by
 * adapter position. Position 10 has its own view type and holds a native ad. Three pieces of
 * shared state drive each bind. playingSongId highlights the matching row. downloadingModel and
 * progress decide which row shows a spinner or a progress bar. playingPosition names the row that
 * updateProgress refreshes by itself. setMusicList resets playingPosition, and clearDownloading
 * ends the download display at the next rebind.
 */
package com.bravalia.qualetec.mantra

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.CalendarApplication
import com.bravalia.qualetec.R
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.databinding.MantraItemLayoutBinding
import com.bravalia.qualetec.festival.HolidayAdapter
import com.lanmevo.mantra.data.entity.MusicModel

class MusicAdapter(list: List<MusicModel>?, onClickListener: MusicActionListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listener: MusicActionListener

    /**
     * Null until setMusicList is called; getItemCount counts null and an empty list alike as 0.
     */
    private var musicList: List<MusicModel>? = null
    private var downloadingModel: MusicModel? = null
    /**
     * Compared with each row's music_id, not its id.
     */
    private var playingSongId: String = ""
    /**
     * Latest value from updateProgress: 0 shows the spinner view, and any value above 0 shows
     * progressView filled to that value.
     */
    private var progress: Int = 0
    /**
     * -1 means no row is known yet. In that case updateProgress redraws the whole list, and the
     * first bind of the downloading row sets this field.
     */
    private var playingPosition: Int = -1

    init {
        this.listener = onClickListener
    }

    fun setMusicList(list: List<MusicModel>?) {
        playingPosition = -1
        musicList = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (musicList != null && musicList?.isNotEmpty() == true) {musicList!!.size} else 0
    }

    // Position 10 holds a native ad
    override fun getItemViewType(position: Int): Int {
        // With 15 items, position 10 is type 1 and every other position is type 0.
        return if (position == 10) {
            1
        } else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MusicViewHolder) {
            // Only MusicViewHolder rows read the list; the ad holder is not bound here.
            val musicModel = musicList!![position]
            holder.musicItenBinding.title.text = musicModel.title
            holder.musicItenBinding.author.text = musicModel.author

            // Both click listeners capture position at bind time.
            holder.musicItenBinding.lyRoot.setOnClickListener {
                listener.onPlayClick(position)
                Analytics.getInstance().logClick(R.id.ly_root,"music_play")
            }
            holder.musicItenBinding.ivDownload.setOnClickListener {
                // Recording the tapped row lets updateProgress refresh only this row.
                playingPosition = position
                listener.onDownloadClick(position)
                Analytics.getInstance().logClick(R.id.iv_download,"download_click")
            }
            when {
                musicModel.download_status -> {
                    holder.musicItenBinding.progressView.visibility = View.GONE
                    holder.musicItenBinding.progress.visibility = View.GONE
                    holder.musicItenBinding.ivDownload.visibility = View.GONE
                }
                downloadingModel != null && musicModel.id == downloadingModel!!.id -> {
                    if (playingPosition == -1) {
                        playingPosition = position
                    }
                    holder.musicItenBinding.ivDownload.visibility = View.GONE

                    // Progress 0 shows the spinner. Progress 40 shows progressView at 40, with the
                    // animated setProgress overload.
                    if (progress > 0) {
                        holder.musicItenBinding.progressView.visibility = View.VISIBLE
                        holder.musicItenBinding.progress.visibility = View.GONE
                        holder.musicItenBinding.progressView.setProgress(progress, true)
                    }else {
                        holder.musicItenBinding.progressView.visibility = View.GONE
                        holder.musicItenBinding.progress.visibility = View.VISIBLE
                    }
                }
                else -> {
                    holder.musicItenBinding.progressView.visibility = View.GONE
                    holder.musicItenBinding.progress.visibility = View.GONE
                    holder.musicItenBinding.ivDownload.visibility = View.VISIBLE
                }
            }

            // The playing row gets a weird_green background and a white icon tint; every other row
            // gets secondBg and colorPrimary.
            if (playingSongId == musicModel.music_id) {
                holder.musicItenBinding.itemBackground.setBackgroundResource(R.color.weird_green)
            } else {
                holder.musicItenBinding.itemBackground.setBackgroundResource(R.color.secondBg)
            }
            val color = if(playingSongId == musicModel.music_id) R.color.white else R.color.colorPrimary
            // The tint is applied with PorterDuff MULTIPLY, using colours resolved through the
            // application instance rather than the row's context.
            holder.musicItenBinding.ivDownload.setColorFilter(
                ContextCompat.getColor(
                    CalendarApplication.getInstance(),
                    color
                ), android.graphics.PorterDuff.Mode.MULTIPLY
            )

        }
    }

    fun setPlayingSongId(playingSongId: String) {
        this.playingSongId = playingSongId
        // A full refresh is needed because both the previously highlighted row and the new one
        // change.
        notifyDataSetChanged()
    }

    fun setPlayingPosition(position: Int) {
        // Does not notify the adapter; the value is used by the next updateProgress call.
        playingPosition = position
    }

    fun clearDownloading(model: MusicModel?) {
        // The model argument is not read. Nothing is notified, so visible rows keep their progress
        // display until they are rebound.
        downloadingModel = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            MusicViewHolder(
                MantraItemLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else {
            // viewType 1, which is position 10, inflates post_native_ad into
            // HolidayAdapter.AdViewHolder.
            val view: View =
                LayoutInflater.from(parent.context).inflate(R.layout.post_native_ad, parent, false)
            HolidayAdapter.AdViewHolder(view, CalendarApplication.getInstance())
        }
    }

    fun updateProgress(progress: Int, musicModel: MusicModel) {
        // Stores the progress value and the model, then refreshes only playingPosition when it is
        // known and the whole list otherwise.
        this.progress = progress
        this.downloadingModel = musicModel
        if (playingPosition != -1) {
            notifyItemChanged(playingPosition)
        }else {
            notifyDataSetChanged()
        }
    }


    class MusicViewHolder(val musicItenBinding: MantraItemLayoutBinding) :
            RecyclerView.ViewHolder(musicItenBinding.root)

    interface MusicActionListener {
        fun onPlayClick(position: Int)
        fun onDownloadClick(position: Int)
    }
}
