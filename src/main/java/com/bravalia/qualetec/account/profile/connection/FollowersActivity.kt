/*
 * Shows a list of follow entries passed in the launching intent, with a title that also comes from
 * the intent. onCreate inflates the data-bound layout, styles the window, and wires the
 * RecyclerView and back button before it reads the extras. If a list arrives, it goes into the
 * adapter and the list layout is shown. If the extra is missing, the no-data text is shown
 * instead. The progress bar is hidden on both paths.
 */
package com.bravalia.qualetec.account.profile.connection

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravalia.qualetec.BaseActivity
import com.bravalia.qualetec.R
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.account.rest.user.ResponseFollow
import qb.ActivityFollowersBinding

class FollowersActivity : BaseActivity() {
    lateinit var binding: ActivityFollowersBinding
    lateinit var followersAdapter: FollowersAdapter

    private fun setupWindow() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ::applyInsets)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.black)
    }

    // Keeps the view clear of the status and navigation bars.
    private fun applyInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val top = bars.top
        val bottom = bars.bottom
        // The cast assumes the root's parent uses margin layout params. The top and bottom margins
        // equal the bar sizes, so insets of 24 and 48 px give margins of 24 and 48.
        val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(0, top, 0, bottom)
        v.layoutParams = layoutParams
        return insets
    }

    private fun setupViews() {
        // The adapter starts with no list, and onCreate fills it through updateList. An item click
        // only logs the full name.
        followersAdapter = FollowersAdapter(null) { data, _ ->
            Log.e("onItemClicked ", data.fullName ?: "")
        }
        binding.rvFollowers.layoutManager = LinearLayoutManager(this)
        binding.rvFollowers.adapter = followersAdapter
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned here, before setupWindow and setupViews, because both read it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_followers)
        setupWindow();
        setupViews()
        // This is null when no "datalist" extra was sent. An empty list is not null, so it takes
        // the first branch: the list layout shows with no rows and the no-data text stays hidden.
        val data = intent.getSerializableExtra("datalist") as List<ResponseFollow>?
        binding.tvTitle.text = intent.getStringExtra("title")
        if (data != null) {
            Log.e("ollowersActivity", "in " + data.size)
            // Index 0 is read only after the list is known to be non-empty, and the null check
            // makes the !! below hold.
            if (data.isNotEmpty() && data[0].userName != null)
                Log.e("ollowersActivity", data[0].userName!!)
            binding.layoutFollowers.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
            binding.tvNoData.visibility = View.GONE
            followersAdapter.updateList(data)
        } else {
            binding.layoutFollowers.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            binding.tvNoData.visibility = View.VISIBLE
        }
    }

}
