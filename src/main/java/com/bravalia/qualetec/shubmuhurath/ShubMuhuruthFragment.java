/*
 * Shows one month of Shubh Muhurat dates in four categories chosen by tabIndex: 0 vehicle, 1
 * property, 2 Gruha Pravesh, 3 marriage. The activity-scoped ShubMuhuruthViewModel delivers a
 * month as a list of per-category lists; the observer set in onViewCreated stores it in
 * muhuratList and calls refreshContent, which sends the current tab's rows to the adapter and
 * toggles the list against the empty text. onClick either moves the shared calendar by one month
 * and requests new data, or switches tab and share title. Sharing goes through ShareOprionDailog,
 * which calls back onShareTextclick or onShareImageClick. binding comes from onCreateView and must
 * exist before onViewCreated runs.
 */
package com.bravalia.qualetec.shubmuhurath;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.ShareOprionDailog;
import com.bravalia.qualetec.Utilis.UiUtils;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.ViewClickListener;
import com.bravalia.qualetec.databinding.ListScreenBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ShubMuhuruthFragment extends Fragment implements ViewClickListener, ShareOprionDailog.IShareOprionDailog {

    ListScreenBinding binding;
    Calendar calendar;

    ShubMuhuruthViewModel viewModel;
    ShubMuhuruthAdapter adapter;
    String[] months;
    /**
     * Holds one list per tab, indexed by tabIndex, and is replaced as a whole by each value from
     * the view model.
     */
    List<List<ShubMuhuruthBean>> muhuratList = new ArrayList<>();
    int tabIndex = 0;
    /**
     * Used as the first line of shared text and inside the share analytics event names.
     */
    String shareTitle = "Vehicle Muhuruth";
    /**
     * Updates the month and year headers from calendar, then copies the current tab's rows so that
     * inserting the placeholder leaves muhuratList untouched for sharing. For example, 15 rows
     * become 16 with the placeholder at index 10, while 10 rows are sent unchanged because no
     * index 10 exists. An empty tab leaves the adapter's earlier rows in place but hides the
     * RecyclerView and shows emptyText.
     */
    private void refreshContent() {
        binding.toolbarBinding.monthText.setText(months[calendar.get(Calendar.MONTH)]);
        binding.toolbarBinding.yearText.setText(Utils.getCurrentYear(calendar) + "");
        if (muhuratList != null)
            if (muhuratList.get(tabIndex).size() > 0) {
                List<ShubMuhuruthBean> rows = new ArrayList<>(muhuratList.get(tabIndex));
                // empty bean at position 10 is the slot the adapter shows an ad in
                if (rows.size() > 10)
                    rows.add(10, new ShubMuhuruthBean());
                // The adapter keeps its own copy of the list, placeholder included.
                adapter.updateList(rows);
            }
        if (muhuratList != null) {
            binding.recyclerView.setVisibility(muhuratList.get(tabIndex).size() > 0 ? View.VISIBLE:View.GONE);
            binding.emptyText.setVisibility(muhuratList.get(tabIndex).size() > 0 ? View.GONE:View.VISIBLE);
        }

    }

    @Override
    public void onShareTextclick() {
        StringBuilder nText = new StringBuilder();
        if (muhuratList!=null && muhuratList.get(tabIndex).size() > 0) {
            for (ShubMuhuruthBean muhuruthBean : muhuratList.get(tabIndex)) {
                nText.append(muhuruthBean.toString());
                nText.append("\n");
                nText.append("\n");
            }

        }

        if (nText.toString().equalsIgnoreCase(""))
            Utils.shareOnWhatsapp(requireActivity(), "", shareTitle +"\nNo Muhuruth\n", null, 1);
        else
            Utils.shareOnWhatsapp(requireActivity(), "", shareTitle + "\n" + nText + "\n", null, 1);
        Analytics.getInstance().logClick(R.id.iv_share, "fa_share_" + shareTitle + "_text");
        Analytics.getInstance().logClick(0, "fa_share_muhurat");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to the activity, so loaded data outlives this fragment's view.
        // The observer is tied to the view lifecycle, so delivery stops once the view is
        // destroyed.
        viewModel = new ViewModelProvider(requireActivity()).get(ShubMuhuruthViewModel.class);
        months = getResources().getStringArray(R.array.months);
        adapter = new ShubMuhuruthAdapter(null, getActivity());
        binding.toolbarBinding.titleText.setText(getString(R.string.shubhmuhurth));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        calendar = Calendar.getInstance();
        // Requests the current month. The posted value reaches the observer registered just below
        // once it is active.
        viewModel.loadMuhurat(calendar);

        viewModel.getMuhuratLiveData().observe(getViewLifecycleOwner(), holidayBeans -> {
            muhuratList = holidayBeans;
            refreshContent();
        });
    }

    /**
     * The selected tab's button is disabled and gets corner_border, while the other three stay
     * enabled with white_corner_border. Indices match those set in onClick.
     */
    private void updateTabButtons() {
        binding.includedBar.iconTwo.setEnabled(!(tabIndex == 1));
        binding.includedBar.iconFour.setEnabled(!(tabIndex == 3));
        binding.includedBar.iconOne.setEnabled(!(tabIndex == 0));
        binding.includedBar.iconThree.setEnabled(!(tabIndex == 2));

        binding.includedBar.iconTwo.setBackground(tabIndex == 1 ? getActivity().getDrawable(R.drawable.corner_border) : getActivity().getDrawable(R.drawable.white_corner_border));
        binding.includedBar.iconFour.setBackground(tabIndex == 3 ? getActivity().getDrawable(R.drawable.corner_border) : getActivity().getDrawable(R.drawable.white_corner_border));
        binding.includedBar.iconOne.setBackground(tabIndex == 0 ? getActivity().getDrawable(R.drawable.corner_border) : getActivity().getDrawable(R.drawable.white_corner_border));
        binding.includedBar.iconThree.setBackground(tabIndex == 2 ? getActivity().getDrawable(R.drawable.corner_border) : getActivity().getDrawable(R.drawable.white_corner_border));

    }

    @Override
    public void onClick(View view) {
        // data is only available for the years 2021 and 2022
        if (view.getId() == R.id.iv_prev) {
            // From January 2021, going back gives December 2020; the year 2020 fails the check, so
            // the month is added back and the screen stays on January 2021 with only an analytics
            // event. Inside the range, the new month is loaded and the observer refreshes it with
            // the current tab kept.
            calendar.add(Calendar.MONTH, -1);
            if (calendar.get(Calendar.YEAR) < 2021 || calendar.get(Calendar.YEAR) > 2022) {
                Analytics.getInstance().logClick(0, "fa_muhurat_old_year_needed");
                calendar.add(Calendar.MONTH, 1);
            } else
                viewModel.loadMuhurat(calendar);
        } else if (view.getId() == R.id.iv_next) {
            // The same guard applies going forward: December 2022 moves to January 2023, and that
            // move is undone.
            calendar.add(Calendar.MONTH, 1);
            if (calendar.get(Calendar.YEAR) < 2021 || calendar.get(Calendar.YEAR) > 2022) {
                Analytics.getInstance().logClick(0, "fa_muhurat_new_year_needed");
                calendar.add(Calendar.MONTH, -1);
            } else
                viewModel.loadMuhurat(calendar);
        } else if (view.getId() == R.id.iv_hom3) {
            Analytics.getInstance().logClick(0, "fa_griha_pravesh_muhurat_click");
            // Switching tab only re-filters the month already loaded; no new load is requested.
            tabIndex = 2;
            shareTitle = "Gruha Pravesh Muhuruth";
            refreshContent();
            updateTabButtons();
        } else if (view.getId() == R.id.iv_vehicle) {
            Analytics.getInstance().logClick(0, "fa_vehicle_muhurat_click");
            tabIndex = 0;
            shareTitle = "Vehicle Purchase Muhuruth";
            refreshContent();
            updateTabButtons();
        } else if (view.getId() == R.id.iv_marraige) {
            Analytics.getInstance().logClick(0, "fa_vivah_muhurat_click");
            tabIndex = 3;
            shareTitle = "marraige Muhuruth";
            refreshContent();
            updateTabButtons();

        } else if (view.getId() == R.id.iv_property) {
            Analytics.getInstance().logClick(0, "fa_property_muhurat_click");

            tabIndex = 1;
            shareTitle = "Property Purchase Muhuruth";
            refreshContent();
            updateTabButtons();
        } else if (view.getId() == R.id.iv_close) {
            requireActivity().getSupportFragmentManager().popBackStackImmediate();
        } else if (view.getId() == R.id.iv_share) {
            Analytics.getInstance().logClick(0, "fa_share_muhurat_click");

            // The dialog gets this fragment as its listener and answers through onShareTextclick
            // or onShareImageClick.
            new ShareOprionDailog(getActivity(), this);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shub_muhuruth, container, false);
        // Hands this fragment to the binding as its callback.
        binding.setCallback(this);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Logs the back event whenever the fragment is destroyed, whatever the cause.
        Analytics.getInstance().logClick(0, "fa_muhurat_back");
        super.onDestroy();
    }

    @Override
    public void onShareImageClick() {
        // Image sharing captures the current screen rather than building text from the data.
        UiUtils.takeScreenShotDisplayAndShare(requireActivity());
        Analytics.getInstance().logClick(R.id.iv_share, "fa_share_" + shareTitle + "_image");
        Analytics.getInstance().logClick(0, "fa_share_muhurat");
    }
}
