package adapters

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bravalia.qualetec.kundali.ui.adapter.ReportPagerAdapter

/**
 * The "know your rashi" pages. Each entry of list is a report title, and the page for it is the
 * report page of the same title (as in the kundali report tabs).
 */
class RashiPagerAdapter(private val activity: AppCompatActivity) : FragmentStateAdapter(activity) {

    private var reports = ReportPagerAdapter(activity)

    private var nextId = 0L
    private var ids: List<Long> = emptyList()

    var list: List<String> = emptyList()
        set(value) {
            field = value
            // ReportPagerAdapter only appends titles, so a new list gets a fresh one.
            reports = ReportPagerAdapter(activity).apply { addFragmentNames(value) }
            ids = value.map { nextId++ }
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = list.size

    override fun createFragment(position: Int): Fragment = reports.createFragment(position)

    override fun getItemId(position: Int): Long = ids[position]

    override fun containsItem(itemId: Long): Boolean = itemId in ids
}
