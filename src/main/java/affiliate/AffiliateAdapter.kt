/*
 * Shows featured shop items in a RecyclerView, each as a card built from affiliate_item, with its
 * name, optional price and optional image. The adapter keeps its own copy of the items, and
 * setItems replaces that copy and redraws every card. Card size is fixed when each view is
 * created. A tap looks up the item at the holder's current position and passes it to the listener.
 */
package affiliate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravalia.qualetec.R
import com.bravalia.qualetec.bakthi_store.data.AffiliateUIModel
import com.bumptech.glide.Glide

/**
 * Featured shop items as cards of a fixed size in pixels (width and height as given; 0 keeps the
 * layout's own size). A tap reports the position and the item.
 */
class AffiliateAdapter(
    items: List<AffiliateUIModel>?,
    private val context: Context,
    private val listener: ItemClickListener?,
    private val itemWidth: Int,
    private val itemHeight: Int
) : RecyclerView.Adapter<AffiliateAdapter.ItemHolder>() {

    fun interface ItemClickListener {
        fun onItemClick(position: Int, item: AffiliateUIModel?)
    }

    /**
     * The adapter's own list: later changes to the caller's list do not reach it, and a null list
     * counts as empty.
     */
    private val items = ArrayList<AffiliateUIModel>()

    init {
        items?.let { this.items.addAll(it) }
    }

    fun setItems(newItems: List<AffiliateUIModel>?) {
        items.clear()
        newItems?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    fun getItems(): List<AffiliateUIModel> = items

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.affiliate_item, parent, false)
        // A 0 keeps the layout's size. The view-all grid passes MATCH_PARENT and 0, so each card
        // fills its column width and keeps the layout height.
        view.layoutParams = view.layoutParams.apply {
            if (itemWidth != 0) width = itemWidth
            if (itemHeight != 0) height = itemHeight
        }
        return ItemHolder(view)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = items[position]
        holder.name.text = item.itemName
        holder.price.text = item.price
        // A null or empty price hides its row, so a name-only card does not show an empty line.
        holder.price.visibility = if (item.price.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!item.image.isNullOrEmpty()) {
            Glide.with(context).load(item.image).into(holder.image)
        } else {
            // Clearing first stops an image that is still loading for this recycled holder from
            // landing on it after the image is blanked.
            Glide.with(context).clear(holder.image)
            holder.image.setImageDrawable(null)
        }
        holder.itemView.setOnClickListener {
            // The position is read at tap time, so it stays right after items move. It is
            // NO_POSITION once the item is removed, and then the tap is ignored.
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) listener?.onItemClick(index, items[index])
        }
    }

    override fun getItemCount(): Int = items.size

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.affiliate_image)
        val name: TextView = view.findViewById(R.id.affiliate_name)
        val price: TextView = view.findViewById(R.id.affiliate_price)
    }
}
