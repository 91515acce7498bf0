/*
 * Supplies a ViewPager2 with one report page per title string, building each page's fragment from
 * the title at that position. Titles are appended with addFragmentNames and the two profiles are
 * stored with setProfiles, and createFragment reads both, so titles must be present before the
 * pager asks for pages and both profiles set before any match page is built. Each title is
 * compared in turn against string resources resolved through the activity, and the first equal one
 * picks the fragment class. Match report pages receive both profiles as arguments built by
 * BasematchProfileFragment.newInstance, while the other pages get no profile data from this
 * adapter.
 */
package com.bravalia.qualetec.kundali.ui.adapter

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bravalia.qualetec.R
import com.bravalia.qualetec.kundali.data.local.models.Profile
import com.bravalia.qualetec.kundali.ui.aboutprofile.fragments.AscendentReportFragment
import com.bravalia.qualetec.kundali.ui.aboutprofile.fragments.NumericTableFragment
import com.bravalia.qualetec.kundali.ui.horosocopedosha.fragments.KalaSarpaDoshaFragment
import com.bravalia.qualetec.kundali.ui.horosocopedosha.fragments.MangalikaFragment
import com.bravalia.qualetec.kundali.ui.horosocopedosha.fragments.PitraDoshaFragment
import com.bravalia.qualetec.kundali.ui.horosocopedosha.fragments.SadhesatiCurrentStatusFragment
import com.bravalia.qualetec.kundali.ui.horosocopedosha.fragments.SadhesatiLifeDetails
import com.bravalia.qualetec.kundali.ui.matchprofile.fragments.AshtakootFragment
import com.bravalia.qualetec.kundali.ui.matchprofile.fragments.BasematchProfileFragment
import com.bravalia.qualetec.kundali.ui.matchprofile.fragments.BirthDetailsFragment
import com.bravalia.qualetec.kundali.ui.matchprofile.fragments.CustomMatchFragment
import com.bravalia.qualetec.kundali.ui.matchprofile.fragments.MatchAstroFragment
import com.bravalia.qualetec.kundali.ui.matchprofile.fragments.MatchDashKootFragment
import com.bravalia.qualetec.kundali.ui.matchprofile.fragments.MatchDetailsFragment
import com.bravalia.qualetec.kundali.ui.matchprofile.fragments.MatchMakingFragment
import com.bravalia.qualetec.kundali.ui.matchprofile.fragments.MatchMangalikFragment
import com.bravalia.qualetec.kundali.ui.matchprofile.fragments.MatchPercentageFragment
import com.bravalia.qualetec.kundali.ui.matchprofile.fragments.ObstructionsFragment
import com.bravalia.qualetec.kundali.ui.matchprofile.fragments.PapaSamayamFragment
import com.bravalia.qualetec.kundali.ui.matchprofile.fragments.PartnerReportFragment
import com.bravalia.qualetec.kundali.ui.matchprofile.fragments.SimpleReportFragment
import com.bravalia.qualetec.kundali.ui.suggestion.fragments.BasicGemSuggestionFragment
import com.bravalia.qualetec.kundali.ui.suggestion.fragments.PoojaSuggestionFragment
import com.bravalia.qualetec.kundali.ui.suggestion.fragments.RudrakshaSuggestionFragment
import com.bravalia.qualetec.kundali.ui.suggestion.fragments.SadhesatiSuggestionFragment

/**
 * The activity serves both as the FragmentStateAdapter host and as the source of the string
 * resources that titles are matched against.
 */
class ReportPagerAdapter(private val fragmentActivity: AppCompatActivity) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Both profiles start null, and every match branch below needs both to be non-null, otherwise
     * it falls through to the fallback page.
     */
    private var maleProfile: Profile? = null
    private var femaleProfile: Profile? = null

    /**
     * Page titles in pager order, where position n shows fragmentNames[n]; this class only appends
     * to the list and never removes from it.
     */
    private val fragmentNames = ArrayList<String>()

    /**
     * The title at position is matched by string equality against resolved resources, and a
     * position outside the list throws IndexOutOfBoundsException. Example: with titles [kalasarpa
     * text, match_birth_details text] and no profiles set, position 1 matches the birth details
     * branch, fails its profile check and ends at the final return, yielding
     * KalaSarpaDoshaFragment.
     */
    override fun createFragment(position: Int): Fragment {
        // Branch conditions run top to bottom and stop at the first match, so if two resources
        // resolve to the same text the earlier branch wins.
        when (fragmentNames[position]) {
            fragmentActivity.getString(R.string.kalasarpa) -> {
                return KalaSarpaDoshaFragment()
            }
            fragmentActivity.getString(R.string.sadhesati_current_status) -> {
                return SadhesatiCurrentStatusFragment()
            }
            fragmentActivity.getString(R.string.sadhesati_life_details) -> {
                return SadhesatiLifeDetails()
            }
            fragmentActivity.getString(R.string.pitra_dosha_report) -> {
                // These pages get an empty Bundle, so their arguments are non-null but carry no
                // values.
                return PitraDoshaFragment().apply {
                    arguments = Bundle()
                }
            }
            fragmentActivity.getString(R.string.puja_suggestion) -> {
                return PoojaSuggestionFragment().apply { arguments = Bundle() }
            }
            fragmentActivity.getString(R.string.basic_gem_suggestion) -> {
                return BasicGemSuggestionFragment().apply { arguments = Bundle() }
            }
            fragmentActivity.getString(R.string.rudraksha_suggestion) -> {
                return RudrakshaSuggestionFragment().apply { arguments = Bundle() }
            }
            fragmentActivity.getString(R.string.sadhesati_remedies) -> {
                return SadhesatiSuggestionFragment().apply { arguments = Bundle() }
            }
            fragmentActivity.getString(R.string.general_ascendant_report) -> {
                return AscendentReportFragment()
            }
            fragmentActivity.getString(R.string.numero_table) -> {
                return NumericTableFragment()
            }
            // Match profile reports
            fragmentActivity.getString(R.string.match_birth_details) -> {
                // The fields are mutable properties, so Kotlin cannot smart-cast them after this
                // check; that is why the lines below read them again with !!.
                if (maleProfile != null && femaleProfile != null) {
                    return BirthDetailsFragment().apply {
                        // The result of newInstance is used directly as this page's arguments, so
                        // every match page reads the same two profiles from the same kind of
                        // Bundle.
                        this.arguments = BasematchProfileFragment.newInstance(maleProfile!!, femaleProfile!!)
                    }
                }
            }
            fragmentActivity.getString(R.string.match_ashtakoot_points) -> {
                if (maleProfile != null && femaleProfile != null) {
                    return AshtakootFragment().apply {
                        this.arguments = BasematchProfileFragment.newInstance(maleProfile!!, femaleProfile!!)
                    }
                }
            }
            fragmentActivity.getString(R.string.match_obstructions) -> {
                if (maleProfile != null && femaleProfile != null) {
                    return ObstructionsFragment().apply {
                        this.arguments = BasematchProfileFragment.newInstance(maleProfile!!, femaleProfile!!)
                    }
                }
            }
            fragmentActivity.getString(R.string.match_astro_details) -> {
                if (maleProfile != null && femaleProfile != null) {
                    return MatchAstroFragment().apply {
                        this.arguments = BasematchProfileFragment.newInstance(maleProfile!!, femaleProfile!!)
                    }
                }
            }
            fragmentActivity.getString(R.string.match_manglik_report) -> {
                if (maleProfile != null && femaleProfile != null) {
                    return MatchMangalikFragment().apply {
                        this.arguments = BasematchProfileFragment.newInstance(maleProfile!!, femaleProfile!!)
                    }
                }
            }
            fragmentActivity.getString(R.string.match_making_report) -> {
                if (maleProfile != null && femaleProfile != null) {
                    return MatchMakingFragment().apply {
                        this.arguments = BasematchProfileFragment.newInstance(maleProfile!!, femaleProfile!!)
                    }
                }
            }
            fragmentActivity.getString(R.string.match_simple_report) -> {
                if (maleProfile != null && femaleProfile != null) {
                    return SimpleReportFragment().apply {
                        this.arguments = BasematchProfileFragment.newInstance(maleProfile!!, femaleProfile!!)
                    }
                }
            }
            fragmentActivity.getString(R.string.match_making_detailed_report) -> {
                if (maleProfile != null && femaleProfile != null) {
                    return MatchDetailsFragment().apply {
                        this.arguments = BasematchProfileFragment.newInstance(maleProfile!!, femaleProfile!!)
                    }
                }
            }
            fragmentActivity.getString(R.string.match_dashakoot_points) -> {
                if (maleProfile != null && femaleProfile != null) {
                    return MatchDashKootFragment().apply {
                        this.arguments = BasematchProfileFragment.newInstance(maleProfile!!, femaleProfile!!)
                    }
                }
            }
            fragmentActivity.getString(R.string.partner_report) -> {
                if (maleProfile != null && femaleProfile != null) {
                    return PartnerReportFragment().apply {
                        this.arguments = BasematchProfileFragment.newInstance(maleProfile!!, femaleProfile!!)
                    }
                }
            }
            fragmentActivity.getString(R.string.custom_match_profiles) -> {
                if (maleProfile != null && femaleProfile != null) {
                    return CustomMatchFragment().apply {
                        this.arguments = BasematchProfileFragment.newInstance(maleProfile!!, femaleProfile!!)
                    }
                }
            }
            fragmentActivity.getString(R.string.papasamyam_details) -> {
                if (maleProfile != null && femaleProfile != null) {
                    return PapaSamayamFragment().apply {
                        this.arguments = BasematchProfileFragment.newInstance(maleProfile!!, femaleProfile!!)
                    }
                }
            }
            fragmentActivity.getString(R.string.match_percentage) -> {
                if (maleProfile != null && femaleProfile != null) {
                    return MatchPercentageFragment().apply {
                        this.arguments = BasematchProfileFragment.newInstance(maleProfile!!, femaleProfile!!)
                    }
                }
            }
            else -> {
                // Any title that matches none of the resources above, including an unknown one,
                // gets MangalikaFragment rather than an error.
                return MangalikaFragment()
            }
        }
        // A match report page without both profiles falls back to the kalasarpa page
        return KalaSarpaDoshaFragment()
    }

    /**
     * The pager shows exactly as many pages as titles added, so it shows none until
     * addFragmentNames has run.
     */
    override fun getItemCount(): Int {
        return fragmentNames.size
    }

    /**
     * Appends without checking for duplicates, so calling it twice with the same list doubles the
     * pages, each built on its own.
     */
    fun addFragmentNames(fragmentName: List<String>) {
        this.fragmentNames.addAll(fragmentName)
    }

    /**
     * Either value may be null, and the new values reach only fragments created after this call;
     * pages already built keep the arguments they were given.
     */
    fun setProfiles(maleProfile: Profile?, femaleProfile: Profile?) {
        this.maleProfile = maleProfile
        this.femaleProfile = femaleProfile
    }
}
