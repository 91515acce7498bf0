/*
 * Builds the home screen, which shows today's panchang, fasting, holiday, horoscope and chogadiya
 * data, lists of upcoming events, notes, checklists and holidays, banners, a music list,
 * daily-status categories, the navigation drawer and a guided tutorial. onCreateView inflates
 * mainBinding, and onViewCreated then wires views, adapters and database observers and starts a
 * remote-config fetch. Its success or failure callback, or an offline start, runs
 * applyRemoteConfig, which places optional sections and schedules showTutorialStep. Each onResume
 * reloads the day's data into the activity-scoped HomeViewModel and observes its LiveData.
 * Purchase dialogs share purchaseDialog and billingHelper with the billing callbacks at the end of
 * the class.
 */
package com.bravalia.qualetec.home;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.CalendarApplication;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.e.a.d.repository.BannerRepository;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.facebook.FacebookSdk;
import com.google.android.material.navigation.NavigationView;
import com.privolio.banner_lib.custom_ui.slider.SliderIndicator;
import com.privolio.banner_lib.custom_ui.slider.SliderPagerAdapter;
import com.privolio.banner_lib.model.BannerData;
import com.privolio.banner_lib.model.BannerImages;
import com.qualetec.horoscope_lib.model.HoroscopeData;
import com.qualetec.horoscope_lib.model.HoroscopeResponse;
import com.f.horoscope.repo.HoroscopeRepository;
import com.bravalia.walkthrough.TutorialListener;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.TutorialHelper;
import com.bravalia.qualetec.ViewClickListener;
import com.bravalia.qualetec.CalendarDataManager;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.Constants;
import com.bravalia.qualetec.Utilis.DateUtils;
import com.bravalia.qualetec.Utilis.LocaleHelper;
import com.bravalia.qualetec.Utilis.LogUtil;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.RemoteConfigUtil;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.contest.ui.ParticipantsFragment;
import com.bravalia.qualetec.contest.ui.ContestListFragment;
import com.bravalia.qualetec.dailyshare.data.CategoryPostRepository;
import com.bravalia.qualetec.dailyshare.ui.category.CategoryAdapter;
import com.bravalia.qualetec.c.BillingManager;
import com.bravalia.qualetec.c.SkuDetailsCallback;
import com.bravalia.qualetec.c.BillingErrorCallback;
import com.bravalia.qualetec.c.PurchaseUpdateListener;
import com.bravalia.qualetec.c.PurchaseListener;
import com.bravalia.qualetec.mantra.MantraListAdapter;
import com.bravalia.qualetec.mantra.GodListFragment;
import com.bravalia.qualetec.ui.checklist.CheckListAdapter;
import com.bravalia.qualetec.ui.events.EventListAdapter;
import com.bravalia.qualetec.ui.notes.NotesAdapter;
import com.bravalia.qualetec.ui.holiday.HolidayAdapter;
import com.bravalia.qualetec.panchang.PanchangFragment;
import com.bravalia.qualetec.horoscope.RashiListActivity;
import com.bravalia.qualetec.horoscope.HoroscopeFragment;
import com.bravalia.qualetec.chogadiya.ChogadiyaFragment;
import com.bravalia.qualetec.festival.HolidayFragment;
import com.bravalia.qualetec.shubmuhurath.ShubMuhuruthFragment;
import com.bravalia.qualetec.ads.AdManager;
import com.bravalia.qualetec.ads.AdPrefs;
import com.bravalia.qualetec.inAppADs.adFree.HoroAdFreeActivity;
import com.bravalia.qualetec.inAppADs.adFree.RemoveAdsActivity;
import com.bravalia.qualetec.kundali.ui.dashboard.KundaliDashBoardActivity;
import com.bravalia.qualetec.language_selection.LanguageSelectionActivity;
import com.bravalia.qualetec.databinding.BannerSliderBinding;
import com.bravalia.qualetec.databinding.CategoriesBaseBinding;
import com.bravalia.qualetec.databinding.MainBaseBinding;
import com.bravalia.qualetec.databinding.DiscountDialogBinding;
import com.bravalia.qualetec.databinding.MusicGodListBinding;
import com.bravalia.qualetec.databinding.ActivityProBinding;
import com.bravalia.qualetec.pro.ProActivity;
import com.bravalia.qualetec.settings.SettingsActivity;
import com.bravalia.qualetec.translationHelp.TranslationHelpActivity;
import com.bravalia.qualetec.weather.WeatherActivity;
import com.lanritec.model.AppPromotionData;
import com.lanritec.model.PromotionResponseData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.Unit;

/**
 * Receives drawer menu selections, view clicks, banner link taps, rating results, remote-config
 * results, tutorial step results, category taps and billing results, so most of this class's
 * public methods are entry points called from outside.
 */
public class HomeFragment extends Fragment implements NavigationView.OnNavigationItemSelectedListener,
        ViewClickListener,
        View.OnClickListener,
        BannerFragment.BannerLinkListener,
        com.androidsx.rateme.OnRatingCustomListener,
        MantraListAdapter.ItemListener,
        RemoteConfigUtil.IRemoteConfigCallBack,
        TutorialListener,
        CategoryAdapter.OnCategoryClickListener,
        SkuDetailsCallback,
        BillingErrorCallback,
        PurchaseUpdateListener,
        PurchaseListener {

    /**
     * Fallback rashi index that onResume uses when the stored zodiac sign is not below 12.
     */
    public static final int defaultIndex = 0;
    /**
     * Filled from R.array.rashi in onViewCreated. onHoroscopeFetched reads it at rashiIndex, so it
     * needs at least as many entries as rashiIndex can reach.
     */
    public String[] rashiNames;
    private CheckListAdapter checklistAdapter;
    /**
     * Set in onResume from the stored zodiac sign. Any stored value below 12 is used as is, and
     * anything else becomes defaultIndex. It indexes rashiNames, the horoscope list and
     * Constants.horoscope.rashiDrawables alike.
     */
    int rashiIndex;
    /**
     * Copied from remote config in applyRemoteConfig and false until then. openKundaliScreen uses
     * it to choose between the pro path and the reward-ad path.
     */
    private boolean kundaliStatus;
    /**
     * Copied from remote config in applyRemoteConfig. While it is false, the tutorial and
     * post-tutorial handlers never attach the offer observers to dayInfo, and the festive sale
     * menu item stays hidden.
     */
    private boolean discountStatus;
    private RemoteConfigUtil remoteConfigUtil;
    /**
     * Set in onViewCreated. When true, tutorialRunnable reloads chogadiya data each tick and
     * onResume observes it. When false, the runnable hides the chogadiya card and its drawer entry
     * instead.
     */
    boolean tutorialEnabled = false;
    HomeViewModel homeViewModel;
    MainBaseBinding mainBinding;
    BannerSliderBinding bannerBinding;
    private NotesAdapter notesAdapter;
    private EventListAdapter eventsAdapter;
    private HolidayAdapter holidayAdapter;
    ImageView promotionIcon;
    Button installButton;
    MusicGodListBinding musicBinding;
    CategoriesBaseBinding categoriesBinding;
    private MantraListAdapter godListAdapter;
    CategoryAdapter dailyStatusAdapter;
    String iconUrl;
    TutorialHelper tutorialHelper;
    ProgressDialog loadingDialog;
    View headerView;
    TextView promotionTitle, promotionDesc;
    LinearLayout removeAdLayout, removeHoroAdLayout, translationLayout, proLayout;
    /**
     * Runs tutorialRunnable. onPause and onStop remove its callbacks so that the one-second loop
     * stops while the screen is not active.
     */
    Handler handler = new Handler();
    String siblingAppPackage = "com.bravalia.hindicalenders";
    String gujaratiAppPackage = "com.panchang.gujaraticalender";
    /**
     * Started by a direct run() in onResume. It then re-posts itself every 1000 ms in both
     * branches, so the loop keeps going until handler.removeCallbacks is called.
     */
    Runnable tutorialRunnable = new Runnable() {
        @Override
        public void run() {
            // refresh chogadiya data every second
            if (tutorialEnabled) {
                homeViewModel.loadChogadiyaData();
            } else {
                // The views are hidden again on every tick, so the card and drawer entry stay gone
                // even if something else makes them visible.
                mainBinding.contentLayout.cardBinding.cardView.setVisibility(View.GONE);
                headerView.findViewById(R.id.ly_chogadia).setVisibility(View.GONE);
            }
            handler.postDelayed(this, 1000);

        }
    };
    /**
     * Set once in onViewCreated. The horoscope request in onResume uses this date, so it is the
     * day the view was created rather than the day of the resume.
     */
    Calendar today;
    /**
     * Null until the banner observer receives a non-empty list. onResume and onLinkClick check for
     * null before resuming or pausing auto-scroll.
     */
    private SliderIndicator sliderIndicator;
    /**
     * Holds whichever dialog was built most recently: the pro upsell from the festival tutorial
     * step or the festival offer dialog. Every billing callback dismisses it, so it must already
     * exist when those callbacks arrive.
     */
    private AlertDialog purchaseDialog;
    /**
     * Recreated each time one of the purchase dialogs is built. Its queries report back to this
     * fragment through the billing interfaces it implements.
     */
    private BillingManager billingHelper;

    public HomeFragment() {
        new Handler();
    }

    /**
     * Shows the tutorial tooltip for the step stored in tutorialHelper. Each tooltip's key
     * (calendar, horoscope, dailystatus, events, music) is the same string that
     * onTutorialStepSelected handles, and that method advances or saves the step. It is static and
     * takes the fragment, so it can run from the delayed post in applyRemoteConfig.
     */
    public static void showTutorialStep(HomeFragment homeFragment) {
        // The whole tutorial is skipped, and any loading dialog closed, while IsValidTutorialDate
        // returns true.
        if (!PreferenceUtills.getInstance(homeFragment.requireContext()).IsValidTutorialDate()) {
            switch (homeFragment.tutorialHelper.getCurrentStep()) {
                // Step 1 starts a chain run by onTutorialStepSelected: calendar leads to shub,
                // shub leads to festival, and festival saves step 2.
                case 1:
                    // tutorial calender step 1
                    homeFragment.showTutorialTooltip(
                            homeFragment.mainBinding.contentLayout.nakshatraBinding.imageFirst,
                            R.string.calender_desc,
                            R.string.calender,
                            "calendar",50,0
                    );
                    break;

                case 2:
                    // tutorial todays horoscope step 2
                    homeFragment.showTutorialTooltip(
                            homeFragment.mainBinding.contentLayout.karanBinding.rashiContentText,
                            R.string.horoscope_desc,
                            R.string.horoscope,
                            "horoscope",70, 500
                    );
                    break;

                // Step 3 needs the daily-status list to have a laid-out child. When it has none,
                // no tooltip appears, but the step still moves on to 4 below.
                case 3:
                    // tutorial daily status
                    if (!homeFragment.remoteConfigUtil.getDailystatusStatus()) {
                        homeFragment.dismissLoading();
                    }
                    if (homeFragment.categoriesBinding.rvCategories.getChildCount() > 0) {
                        homeFragment.showTutorialTooltip(
                                homeFragment.categoriesBinding.rvCategories.getChildAt(0),
                                R.string.daily_status_desc,
                                R.string.daily_status,
                                "dailystatus",60, 500
                        );
                    } else {
                        homeFragment.dismissLoading();
                    }
                    // Saved whether or not the tooltip was shown, so an empty list never stalls
                    // the tutorial at step 3.
                    homeFragment.tutorialHelper.saveStep(4);
                    break;

                case 4:
                    // tutorial events
                    homeFragment.showTutorialTooltip(
                            homeFragment.mainBinding.contentLayout.tithiBinding.tvTitle,
                            R.string.events,
                            R.string.events_desc,
                            "events",80, 500
                    );
                    break;

                // Step 5 follows the same rule as step 3, using the first music card. When the
                // list is empty the step still moves on to 6.
                case 5:
                    // tutorial music
                    Log.e("rvGodlist", "in");
                    if (!homeFragment.remoteConfigUtil.getMusicStatus()) {
                        homeFragment.dismissLoading();
                    }
                    if (homeFragment.musicBinding.rvGodList.getChildCount() > 0) {
                        homeFragment.showTutorialTooltip(
                                homeFragment.musicBinding.rvGodList.getChildAt(0),
                                R.string.music_desc,
                                R.string.music,
                                "music",60, 500
                        );
                    } else {
                        homeFragment.dismissLoading();
                    }
                    homeFragment.tutorialHelper.saveStep(6);

                    break;

                case 6:
                    // Step 6 retries the music tooltip and then the daily-status tooltip for
                    // whichever was skipped earlier. The executed flag keeps it to one tooltip per
                    // call, with music first.
                    boolean executed = false;
                    if (homeFragment.remoteConfigUtil.getMusicStatus() && !homeFragment.tutorialHelper.isShown("music") && homeFragment.musicBinding.rvGodList.getChildCount() > 0) {
                        homeFragment.showTutorialTooltip(
                                homeFragment.musicBinding.rvGodList.getChildAt(0),
                                R.string.music_desc,
                                R.string.music,
                                "music",60, 500
                        );
                        executed = true;
                    }

                    // When this branch is not taken, for example because the music tooltip was
                    // just shown, the loading dialog is dismissed here instead.
                    if (!executed && homeFragment.remoteConfigUtil.getDailystatusStatus() && !homeFragment.tutorialHelper.isShown("dailystatus") && homeFragment.categoriesBinding.rvCategories.getChildCount() > 0) {
                        homeFragment.showTutorialTooltip(
                                homeFragment.categoriesBinding.rvCategories.getChildAt(0),
                                R.string.daily_status_desc,
                                R.string.daily_status,
                                "dailystatus",60, 500
                        );
                    } else {
                        homeFragment.dismissLoading();
                    }

                    // Step 7 is saved only once both keys are recorded as shown. Until then each
                    // later call repeats step 6.
                    if (homeFragment.tutorialHelper.isShown("music") && homeFragment.tutorialHelper.isShown("dailystatus")) {
                        // Tutorial completed
                        homeFragment.tutorialHelper.saveStep(7);
                    }
                    break;
                // Step 7 and above land here. dismissLoading then attaches the post-tutorial offer
                // observer when discountStatus is on.
                default:
                    homeFragment.dismissLoading();
                    break;
            }
        } else {
            homeFragment.dismissLoading();
        }
    }

    /**
     * Fills the horoscope card with the rashi name, a cleaned description and the sign image
     * loaded through Glide.
     */
    private void setHoroscopeContent(String rashiName, String desc, Drawable drawable) {
        mainBinding.contentLayout.karanBinding.rashiNameText.setText(rashiName);
        // Replaces each literal backslash-n pair with a space and drops double quotes. For
        // example, `"Good day\nahead"` becomes `Good day ahead`.
        mainBinding.contentLayout.karanBinding.rashiContentText.setText(desc.replace("\\n", " ").replace("\"", ""));
        Glide.with(this).asDrawable().load(drawable)
                .into(mainBinding.contentLayout.karanBinding.signImage);
    }

    /**
     * Applies remote-config flags to the screen. It adds the banner slider, menu promotion,
     * daily-status and music sections, the contest icon, the weather and festive sale menu items
     * and update prompts. It is called from both remote-config callbacks and directly when
     * offline, then schedules showTutorialStep after 5 seconds.
     */
    private void applyRemoteConfig() {
        Log.e("whithRemoteConfigUpdate", "in");
        Log.e("setBanners", "in");
        if (remoteConfigUtil.getBannerStatus()) {
            Log.e("setBanners", "in2");
            Log.e("setupBannerSlider", "in");
            // The banner layout is inflated without a parent and then added to layout5 by hand, so
            // the view appears only when the banner flag is on.
            bannerBinding = DataBindingUtil.inflate(LayoutInflater.from(FacebookSdk.getApplicationContext()), R.layout.layout_banner_slider, null, false);
            mainBinding.contentLayout.layout5.addView(bannerBinding.getRoot());

            // The observer is bound to the view lifecycle, so it stops when the view is destroyed.
            // A null or empty list leaves the empty state untouched.
            homeViewModel.banners.observe(getViewLifecycleOwner(), bannerData -> {
                if (bannerData != null && bannerData.size() > 0) {
                    bannerBinding.bannerContent.setVisibility(View.VISIBLE);
                    bannerBinding.emptyState.setVisibility(View.GONE);

                    ArrayList<Fragment> list = new ArrayList<>();
                    // Each banner adds one page per non-empty image slot. For example, banners
                    // with images {1,3} and {2} give 3 pages, and the indicator below gets a page
                    // count of 3.
                    for (BannerData banner : bannerData) {
                        BannerImages images = banner.image;
                        if (images != null) {
                            if (images.getImage1() != null && !"".equals(images.getImage1())) {
                                list.add(BannerFragment.newInstance(this, images.getImage1(), banner.title, banner.description, banner.link, banner.issharable));
                            }
                            if (images.getImage2() != null && !"".equals(images.getImage2())) {
                                list.add(BannerFragment.newInstance(this, images.getImage2(), banner.title, banner.description, banner.link, banner.issharable));
                            }
                            if (images.getImage3() != null && !"".equals(images.getImage3())) {
                                list.add(BannerFragment.newInstance(this, images.getImage3(), banner.title, banner.description, banner.link, banner.issharable));
                            }
                        }
                    }
                    // The pager adapter uses the activity's fragment manager, not this fragment's
                    // child manager, to host the BannerFragment pages.
                    SliderPagerAdapter sliderPagerAdapter = new SliderPagerAdapter(requireActivity().getSupportFragmentManager(), list);
                    bannerBinding.viewPager.setAdapter(sliderPagerAdapter);
                    int size = list.size();
                    int endPosition = size;
                    sliderIndicator = new SliderIndicator(FacebookSdk.getApplicationContext(), bannerBinding.indicatorContainer, bannerBinding.viewPager);
                    sliderIndicator.setPageCount(endPosition);
                    sliderIndicator.setup();
                    Log.e("bannerslide", "in : " + endPosition + " : ");
                } else {
                    Log.e("setupBannerSlider", "null");
                }
            });

            // The banner request is sent only when online and reports back to a callback holding
            // homeViewModel, whose banners LiveData is observed above. Offline, the slider keeps
            // whatever state it already has.
            if (Utils.isOnline(requireContext())) {
                Context context = CalendarApplication.getAppContext();
                String languageForServer = Utils.getLanguageForServer(0);
                LogUtil.debug("homeviewmodel", "req for banner api");
                Log.e("fetchBannerData", languageForServer + " : com.bravalia.qualetec");
                BannerRepository.getInstance().loadBanners(context, languageForServer, "", "com.bravalia.qualetec", new BannerCallback(homeViewModel));
            }
        }

        // The promotion card in the drawer header starts hidden. onMenuPromotionFetched, observed
        // in onResume, shows it again when a promotion is available.
        if (headerView != null && headerView.findViewById(R.id.cv_menuPramosion) != null) {
            headerView.findViewById(R.id.cv_menuPramosion).setVisibility(View.GONE);
        }
        // Promotions are requested only for users who are online and not ad-free.
        if (Utils.isOnline(requireContext()) && !AdPrefs.getInstance(requireContext()).isAdFree()) {
            if (homeViewModel != null) {
                Log.e("homeviewmodel", "request for menu promotion data..");
                CalendarDataManager.getInstance().loadPramotions(homeViewModel);
            }
        } else {
            if (headerView != null && headerView.findViewById(R.id.cv_menuPramosion) != null) {
                headerView.findViewById(R.id.cv_menuPramosion).setVisibility(View.GONE);
            }
        }

        if (remoteConfigUtil.getDailystatusStatus()) {
            Log.e("remoteConfigUtil", "getDailystatusStatus");
            // Placement depends on install age. From 13 install days on, the section with the
            // strictly higher engagement count goes to the upper slot and ties go to the lower
            // slot. Before that, a remote position of 1 means upper.
            if (Utils.numberOfInstalledDates() >= 13) {
                if (PreferenceUtills.getInstance(requireContext()).getUserEngageMentCount("dailyStatuslayout") > PreferenceUtills.getInstance(requireContext()).getUserEngageMentCount("musicLayout")) {
                    addToUpperSlot(categoriesBinding.getRoot());
                } else {
                    addToLowerSlot(categoriesBinding.getRoot());
                }
            } else {
                if (remoteConfigUtil.getCategoryPOsition() == 1) {
                    addToUpperSlot(categoriesBinding.getRoot());
                } else {
                    addToLowerSlot(categoriesBinding.getRoot());
                }
            }

            Log.e("getCategories", "1");
            if (remoteConfigUtil.getDailystatusStatus()) {
                Log.e("getCategories", "2");
                CategoryPostRepository.Companion.getCategoryPostRepository().getCategories(new CategoriesCallback(this), Utils.getLanguageForServer(0));
            }
        }

        // The contest shortcut in the moon card follows the remote contest flag.
        if (remoteConfigUtil.getContestStatus()) {
            mainBinding.contentLayout.moonBinding.secondIcon.setVisibility(View.VISIBLE);
        } else {
            mainBinding.contentLayout.moonBinding.secondIcon.setVisibility(View.GONE);
        }

        // The weather menu item, hidden in onViewCreated, becomes visible only when the remote
        // weather flag is set.
        boolean isWeatherEnable = remoteConfigUtil.getWeatherStatus();
        Menu menu = mainBinding.navView.getMenu();
        MenuItem menuItem = menu.findItem(R.id.weather);
        menuItem.setVisible(isWeatherEnable);

        boolean isUpdate = remoteConfigUtil.getAppUpdateStatus();
        int type = remoteConfigUtil.getAppUpdateType();
        // Update type 1 shows a collapsible banner, gated by the stored update date. Type 0 shows
        // a dialog that can't be cancelled, with no date gate.
        if (isUpdate && type == 1 && PreferenceUtills.getInstance(requireContext()).IsAppUpdateDate()) {
            // The running version is fixed at 236 here. For example, a remote current version of
            // 240 passes the check and the prompt is shown, while 236 or lower shows nothing.
            int currentVersion = 236;
            Log.e("getAppUpdateStatus", "in: 91.236");
            if (currentVersion < remoteConfigUtil.getAppCurrentVersion()) {
                Log.e("getAppUpdateStatus", "UPDATE_AVAILABLE");
                mainBinding.contentLayout.banner.setVisibility(View.VISIBLE);
                mainBinding.contentLayout.banner.setRightAction(new RefreshHomeAction(this));
                mainBinding.contentLayout.banner.setLeftAction(new ReloadHomeAction(this));
            }
        } else if (isUpdate && type == 0) {
            int currentVersion = 236;
            if (currentVersion < remoteConfigUtil.getAppCurrentVersion()) {
                // Dialog for update type 0. setCancelable(false) leaves only the Update and Later
                // buttons to close it.
                new AlertDialog.Builder(requireContext())
                        .setMessage(getString(R.string.app_update_info))
                        .setPositiveButton(getString(R.string.update), new UpdateClickListener(this))
                        .setNegativeButton(getString(R.string.later), DismissClickListener.INSTANCE)
                        .setCancelable(false)
                        .create().show();
            }
        }
        // update music layout
        if (remoteConfigUtil.getMusicStatus()) {
            // The music section uses the same placement rule as daily status, with the engagement
            // counts compared the other way round.
            if (Utils.numberOfInstalledDates() >= 13) {
                if (PreferenceUtills.getInstance(requireContext()).getUserEngageMentCount("musicLayout") > PreferenceUtills.getInstance(requireContext()).getUserEngageMentCount("dailyStatuslayout")) {
                    addToUpperSlot(musicBinding.getRoot());
                } else {
                    addToLowerSlot(musicBinding.getRoot());
                }
            } else {
                if (remoteConfigUtil.getMusicPOsition() == 1) {
                    addToUpperSlot(musicBinding.getRoot());
                } else {
                    addToLowerSlot(musicBinding.getRoot());
                }
            }
            // godlist
            Log.e("getGodList", "in");
            if (remoteConfigUtil.getMusicStatus()) {
                // Submits the god list to godListAdapter when it is non-empty. Like the banner
                // observer, it is tied to the view lifecycle.
                homeViewModel.gods.observe(getViewLifecycleOwner(), gods -> {
                    Log.e("getGodList", "observe");
                    if (gods != null && gods.size() > 0) {
                        Log.e("getGodList", "if");
                        musicBinding.emptyView.setVisibility(View.VISIBLE);
                        godListAdapter.submitList(gods);
                    } else {
                        Log.e("getGodList", "else");
                        musicBinding.emptyView.setVisibility(View.GONE);
                    }
                });
            }
        }

        // Both flags are read here, so openKundaliScreen and the discount checks see the remote
        // values only after this method has run.
        kundaliStatus = remoteConfigUtil.getKundaliStatus();
        discountStatus = remoteConfigUtil.getDiscountStatus();
        if (discountStatus) {
            // Day data is requested only when online and the discount flag is on.
            // ToastFailureCallback receives the view model and the current context.
            if (Utils.isOnline(requireContext())) {
                Context context = getContext();
                CalendarDataManager.getInstance().loadCurrentData(new ToastFailureCallback(homeViewModel, context));
            }
        }

        Menu navMenu = mainBinding.navView.getMenu();
        MenuItem festivleSale = navMenu.findItem(R.id.festive_sale);
        // The festive sale menu item appears only while discountStatus is true.
        festivleSale.setVisible(discountStatus);

        // The tutorial starts 5000 ms after config is applied. The isAdded check skips it if the
        // fragment has been removed in the meantime.
        int delayMillis = 5000;
        new Handler().postDelayed(
                () -> {
                    if (isAdded()) showTutorialStep(this);
                },
                delayMillis
        );
    }

    /**
     * Observer for homeViewModel.horoscope, registered in onResume. It hides the progress bar and
     * then fills the card from the response, or shows an offline or no-data message.
     */
    public void onHoroscopeFetched(@Nullable HoroscopeResponse horoscopeResponse) {
        LogUtil.debug("home_activity", "in horoscope observer..");

        mainBinding.contentLayout.karanBinding.progressBar.setVisibility(View.GONE);
        if (horoscopeResponse != null) {
            List<HoroscopeData> horoscopeList;
            // The English list is used only when the activity's package name differs from the
            // hard-coded id and the server language is "en". Every other case uses the main list.
            if (!requireActivity().getPackageName().equals("com.bravalia.qualetec") && Utils.getLanguageForServer(1).equalsIgnoreCase("en")) {
                horoscopeList = horoscopeResponse.en_list;
            } else {
                horoscopeList = horoscopeResponse.list;
            }
            // Nothing is shown when the list is shorter than rashiIndex + 1. For example, with
            // rashiIndex 3 a list of 12 shows entry 3 with rashiNames[3] and rashiDrawables[3].
            if (horoscopeList.size() > rashiIndex) {
                String desc = horoscopeList.get(rashiIndex).rashiDescription.replace("\\n", " ");
                String rashiName = rashiNames[rashiIndex];
                setHoroscopeContent(rashiName, desc, ContextCompat.getDrawable(requireContext(), Constants.horoscope.rashiDrawables[rashiIndex]));
            }
        } else {
            // A null response shows the no-network text when offline and the no-data text when
            // online, with the stored sign's name and image in both cases.
            if (!Utils.isOnline(requireContext())) {
                setHoroscopeContent(rashiNames[rashiIndex], getString(R.string.no_net_des), ContextCompat.getDrawable(requireContext(), Constants.horoscope.rashiDrawables[rashiIndex]));
            } else {
                setHoroscopeContent(rashiNames[rashiIndex], getString(R.string.no_horoscope_data), ContextCompat.getDrawable(requireContext(), Constants.horoscope.rashiDrawables[rashiIndex]));
            }
        }
    }

    /**
     * Observer for homeViewModel.getPromotion(), registered in onResume. It shows the drawer
     * promotion card when a promotion object exists and the device is online, and hides it
     * otherwise.
     */
    public void onMenuPromotionFetched(@Nullable PromotionResponseData promotionResponseData) {
        LogUtil.debug("home_activity", "menu promotion data fetched");

        AppPromotionData appToPromoteObject = null;
        // A null response hides the card and leaves appToPromoteObject null, so the visibility
        // check below fails as well.
        if (promotionResponseData == null) {
            if (headerView != null)
                headerView.findViewById(R.id.cv_menuPramosion).setVisibility(View.GONE);
        } else {
            appToPromoteObject = promotionResponseData.getAppToPromoteObject();
        }

        if (appToPromoteObject != null && Utils.isOnline(requireContext())) {

            if (headerView != null) headerView.findViewById(R.id.cv_menuPramosion).setVisibility(View.VISIBLE);
            promotionTitle.setText(appToPromoteObject.getTitle());
            promotionDesc.setText(appToPromoteObject.getDescription());
            installButton.setText(getString(R.string.install));
            iconUrl = appToPromoteObject.getIconURL();
            // The icon is cached on disk and loaded with GIF animation turned off, so animated
            // icons show a still frame.
            Glide.with(requireContext()).load(iconUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE).into(promotionIcon);
            // The install button is given a fresh listener holding the current promotion object
            // each time data arrives.
            installButton.setOnClickListener(new PromotionInstallClickListener(this, appToPromoteObject));
        } else {
            headerView.findViewById(R.id.cv_menuPramosion).setVisibility(View.GONE);
        }
    }

    /**
     * Collapses the update banner and stores today's date, which IsAppUpdateDate later reads
     * before the type 1 banner can appear again. It returns a Kotlin Unit, as null, so that
     * Kotlin-style callbacks can call it.
     */
    public @Nullable
    @SuppressWarnings("unused")
    Unit dismissUpdateBanner() {
        mainBinding.contentLayout.banner.startCollapse();
        saveAppUpdateDate();
        return null;
    }

    /**
     * Same as dismissUpdateBanner, but it also sends the user to the store update screen before
     * saving the date.
     */
    public @Nullable
    @SuppressWarnings("unused")
    Unit startUpdate() {
        mainBinding.contentLayout.banner.startCollapse();
        Utils.openUpdate(requireActivity());
        saveAppUpdateDate();
        return null;
    }

    /**
     * Handles a drawer menu selection. A first if-chain covers content items and a second covers
     * login and logout. Every path ends by closing the drawer and returning true, so the selection
     * always counts as handled.
     */
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        if (id == R.id.nav_share) {
            Analytics.getInstance().logClick(id, "fa_share_menu");
            Utils.shareApp(requireContext());
        } else if (id == R.id.nav_rate) {
            Analytics.getInstance().logClick(R.id.rate, "fa_rate_menu_click");
            Analytics.getInstance().logClick(R.id.rate, "fa_total_rate_click");
            // The rating result comes back to this fragment, which is the OnRatingCustomListener,
            // through onPlayStoreRating.
            Utils.rateLauncher(requireActivity(), requireActivity().getSupportFragmentManager(), this);

        } else if (id == R.id.nav_more) {
            Analytics.getInstance().logClick(id, "fa_menu_moreapps");
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(remoteConfigUtil.getMoreAppLink()));
            startActivity(intent);
        } else if (id == R.id.nav_setting) {
            Analytics.getInstance().logClick(id, "fa_menu_settings_click");
            Intent intent = new Intent(requireActivity(), SettingsActivity.class);
            startActivity(intent);
        } else if (id == R.id.nav_contactUs) {
            Analytics.getInstance().logClick(id, "fa_menu_feedback");
            Utils.ContactsUs(requireActivity());
        } else if (id == R.id.nav_fb) {
            Analytics.getInstance().logClick(id, "fa_menu_like_facebook_page");
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                    Constants.I_FB_LINKS.get("en")));
            startActivity(intent);
        } else if (id == R.id.kundali) {
            ((HomeActivity) requireActivity()).updateMenuSelection(4);
            openKundaliScreen();
        } else if (id == R.id.festive_sale) {
            if (Utils.isOnline(requireContext())) {
                // The activity is the lifecycle owner here, so the observer outlives this
                // fragment's view. Offline, only a toast is shown.
                homeViewModel.dayInfo.observe(requireActivity(), new NoOfferObserver(this));
            } else {
                Toast.makeText(getContext(), getResources().getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.weather) {
            Analytics.getInstance().logClick(0, "fa_menu_weather_click");
            if (Utils.isOnline(requireContext())) {
                Intent weatherIntent;
                // Pro accounts open the weather screen. Everyone else gets the pro upsell screen.
                if (PreferenceUtills.getInstance(requireContext()).IsProAccount()) {
                    weatherIntent = new Intent(requireActivity(), WeatherActivity.class);
                } else {
                    Analytics.getInstance().logClick(0, "fa_weather_pro_popup_open");
                    weatherIntent = new Intent(requireActivity(), ProActivity.class);
                }
                startActivity(weatherIntent);
            } else {
                Toast.makeText(FacebookSdk.getApplicationContext(), getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
            }
        }
        // The cast assumes the host is HomeActivity. It is repeated for every activity call in
        // this class.
        HomeActivity activity = (HomeActivity) requireActivity();
        if (id == R.id.nav_login) {
            Analytics.getInstance().logClick(0, "fa_menu_login_clicked");
            // Login is delegated to the activity, with a refresh callback for after sign-in.
            activity.signIn(new HomeRefreshCallback(activity), "null");
        } else if (id == R.id.nav_logout) {
            Analytics.getInstance().logClick(0, "fa_menu_logout_clicked");
            // Logout asks for confirmation first. Only the Yes button calls onLogoutConfirmed on
            // the activity.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(activity.getResources().getString(R.string.logout));
            builder.setMessage(activity.getResources().getString(R.string.logout_confirm));
            builder.setPositiveButton(activity.getResources().getString(R.string.yes),
                    (dialog, which) -> activity.onLogoutConfirmed(dialog, which));
            builder.setNegativeButton(activity.getResources().getString(R.string.no), LogoutCancelListener.instance);
            final AlertDialog alert = builder.create();
            if (!activity.isFinishing()) {
                alert.show();
            }
            alert.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
            alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        }
        // Runs for every menu item, including those that open another screen.
        mainBinding.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Routes a banner link. The order of checks matters: "whatsapp" and "contest" are matched
     * without regard to case and before the case-sensitive screen names, so a link containing both
     * "whatsapp" and "Calendar" goes to WhatsApp. Empty or null links are ignored.
     */
    @Override
    public void onLinkClick(String link, String title) {
        LogUtil.error("home_activity", "link:" + link);
        if (link != null && !"".equals(link)) {
            if (link.toLowerCase().contains("whatsapp")) {
                Utils.shareViaWhatsApp(requireContext(), Uri.parse(link));
            } else if (link.toLowerCase().contains("contest")) {
                // Contest links need at least three ';'-separated parts. For example,
                // "contest;42;Quiz" gives id "42" and title "Quiz".
                String contestId = link.split(";")[1];
                String contestTitle = link.split(";")[2];
                if (Utils.isOnline(requireContext())) {
                    Fragment fragment = new ParticipantsFragment();
                    final Bundle args = new Bundle();
                    args.putString("id", contestId);
                    args.putString("title", contestTitle);
                    fragment.setArguments(args);
                    ((HomeActivity) requireActivity()).switchFragment(fragment, "REPLACE_MODE");
                } else {
                    Toast.makeText(FacebookSdk.getApplicationContext(), getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
                }
            } else if (link.contains("Panchang")) {
                ((HomeActivity) requireActivity()).switchFragment(new PanchangFragment(), "REPLACE_MODE");
            } else if (link.contains("ShubMuhuruth")) {
                // These targets simulate taps on home-screen views, so they follow the same click
                // handlers as a manual tap.
                mainBinding.contentLayout.nakshatraBinding.layoutSecond.performClick();
            } else if (link.contains("Holiday")) {
                mainBinding.contentLayout.nakshatraBinding.layoutThird.performClick();
            } else if (link.contains("Calendar")) {
                mainBinding.contentLayout.nakshatraBinding.layoutFirst.performClick();
            } else if (link.contains("Horoscope")) {
                mainBinding.contentLayout.karanBinding.secondLayout.performClick();
            } else if (link.contains("Chogadiya")) {
                mainBinding.contentLayout.cardBinding.linearLayout.performClick();
            } else {
                // Any other link is passed to Utils.gotoLinks.
                Utils.gotoLinks(requireContext(), link);
            }

            // Every handled link pauses auto-scroll. onResume later calls scheduleResume.
            if (sliderIndicator != null) {
                sliderIndicator.pauseAutoScroll();
            }
        }
    }

    /**
     * Called with the key of a tutorial tooltip. It either shows the next tooltip in a chain or
     * saves the next step number for showTutorialStep, and on some keys it starts discount
     * observers or first-run setup.
     */
    public void onTutorialStepSelected(String item) {
        switch (item) {
            // calendar and shub only move to the next tooltip with no delay. They don't save a
            // step, so showTutorialStep still reports step 1 until festival is reached.
            case "calendar":
                showTutorialTooltip(
                        mainBinding.contentLayout.nakshatraBinding.imageSecond,
                        R.string.shubhmuhurth_desc,
                        R.string.shubhmuhurth,
                        "shub",50, 0
                );
                Analytics.getInstance().logClick(0, "fa_tutorial_calendar");
                break;
            case "shub":
                showTutorialTooltip(
                        mainBinding.contentLayout.nakshatraBinding.imageThird,
                        R.string.holiday_desc,
                        R.string.holiday,
                        "festival",50, 0
                );
                Analytics.getInstance().logClick(1, "fa_tutorial_muhurat");
                break;
            case "festival":
                // The festival step ends the first chain by showing the pro upsell dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                ActivityProBinding binding = ActivityProBinding.inflate(getLayoutInflater());

                builder.setView(binding.getRoot());
                // The binding's handler is this fragment. onClick handles iv_back, tv_restore and
                // tv_purchase, each of which acts on purchaseDialog and billingHelper.
                binding.setHandler(this);
                purchaseDialog = builder.create();
                purchaseDialog.show();

                billingHelper = new BillingManager(getContext());
                // Closing the upsell by any route logs the quit and, when the discount flag is on,
                // opens the festival offer dialog, which then replaces purchaseDialog.
                purchaseDialog.setOnDismissListener(
                        dialog -> {
                            Analytics.getInstance().logClick(1, "fa_upsale_quit");
                            if (discountStatus) {
                                showFestivalOfferDialog();
                            }
                        }
                );

                // Step 2 makes the next showTutorialStep call show the horoscope tooltip.
                tutorialHelper.saveStep(2);
                Analytics.getInstance().logClick(2, "fa_tutorial_festivals");

                // First-run setup runs once: it schedules the reminders, stores the install date
                // as yyyy-MM-dd and clears the first-run flag.
                if (PreferenceUtills.getInstance(requireActivity()).IsFirst()) {
                    Log.e("application", "in alaram");

                    Utils.setAlaram();
                    Utils.setAlaramToday();
                    PreferenceUtills.getInstance(requireActivity()).setStringPreference("instalDate", Utils.getStringByCalendar(Calendar.getInstance(), "yyyy-MM-dd"));
                    PreferenceUtills.getInstance(requireActivity()).setIsFirst(false);
                }
                break;
            case "horoscope":
                // tutorial todays horoscope ad logic
                if (discountStatus) {
                    // The horoscope, dailystatus, notes and music keys attach a different dayInfo
                    // observer when discountStatus is true, using the fragment as lifecycle owner.
                    homeViewModel.dayInfo.observe(this, new OfferStateObserver(this));
                }
                tutorialHelper.saveStep(3);
                Analytics.getInstance().logClick(3, "horoscope");
                break;
            case "dailystatus":
                // tutorial daily status ad logic
                if (tutorialHelper.getCurrentStep() == 3 && discountStatus) {
                    // Only the first pass, while the step is still 3, triggers the observer. A
                    // repeat from step 6 just saves 4 and logs.
                    homeViewModel.dayInfo.observe(this, new NullCheckObserver(this));
                }
                tutorialHelper.saveStep(4);
                Analytics.getInstance().logClick(4, "dailystatus");
                break;
            // events chains directly to the notes tooltip after a 1000 ms delay. notes then saves
            // step 5.
            case "events":
                showTutorialTooltip(
                        mainBinding.contentLayout.sunBinding.tvTitle,
                        R.string.notes_desc,
                        R.string.notes,
                        "notes",70, 1000
                );
                Analytics.getInstance().logClick(5, "events");
                break;
            case "notes":
                // tutorial notes ad logic
                if (discountStatus) {
                    homeViewModel.dayInfo.observe(this, new ResponseObserver(this));
                }
                tutorialHelper.saveStep(5);
                Analytics.getInstance().logClick(6, "notes");
                break;
            case "music": {
                // tutorial music ad logic
                Analytics.getInstance().logClick(7, "music");
                // Only the first pass, while the step is still 5, triggers the observer. A repeat
                // from step 6 does not.
                if (tutorialHelper.getCurrentStep() == 5 && discountStatus) {
                    homeViewModel.dayInfo.observe(this, new SubscriptionStateObserver(this));
                }
                tutorialHelper.saveStep(6);
                break;
            }
        }
    }

    /**
     * Opens the kundali dashboard or a gate in front of it. When kundaliStatus is on, access
     * depends on being online and pro. When it is off, it depends on being ad-free, a stored date
     * check, or a reward-ad prompt. Every path that doesn't open the dashboard calls
     * restoreMenuSelection, undoing the updateMenuSelection(4) done by callers.
     */
    public void openKundaliScreen() {
        if (kundaliStatus) {
            if (Utils.isOnline(requireContext())) {
                if (PreferenceUtills.getInstance(requireContext()).IsProAccount()) {
                    Intent intent = new Intent(requireContext(), KundaliDashBoardActivity.class);
                    startActivity(intent);
                } else {
                    Analytics.getInstance().logClick(0, "fa_kundali_pro_popup_open");
                    Intent intent = new Intent(requireActivity(), ProActivity.class);
                    startActivity(intent);
                    ((HomeActivity) requireActivity()).restoreMenuSelection();
                }
            } else {
                ((HomeActivity) requireActivity()).restoreMenuSelection();
                Toast.makeText(FacebookSdk.getApplicationContext(), getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
            }
        } else {
            // open kundali screen.
            if (AdPrefs.getInstance(getContext()).isAdFree()) {
                // Ad-free users open the dashboard directly.
                Intent intent = new Intent(requireContext(), KundaliDashBoardActivity.class);
                startActivity(intent);
            } else if (PreferenceUtills.getInstance(getContext()).IsValidKundaliDate()) {
                Intent intent = new Intent(requireActivity(), ProActivity.class);
                startActivity(intent);
                ((HomeActivity) requireActivity()).restoreMenuSelection();
            } else {
                // The reward prompt can't be cancelled. Its Yes listener receives the activity and
                // its No listener is a shared instance.
                if (Utils.isOnline(FacebookSdk.getApplicationContext())) {
                    HomeActivity activity = ((HomeActivity) requireActivity());
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle(activity.getResources().getString(R.string.kundali));
                    builder.setMessage(activity.getResources().getString(R.string.rewardMessageKundali));
                    builder.setPositiveButton(activity.getResources().getString(R.string.lbl_yes), new KundaliAdPlayClickListener(activity));
                    builder.setNegativeButton(activity.getResources().getString(R.string.lbl_no), KundaliAdCancelListener.instance);
                    builder.setCancelable(false);
                    final AlertDialog alert = builder.create();
                    if (!activity.isFinishing()) {
                        alert.show();
                    }
                    alert.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
                } else {
                    ((HomeActivity) requireActivity()).restoreMenuSelection();
                    Toast.makeText(FacebookSdk.getApplicationContext(), getResources().getString(R.string.no_net_des), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Acknowledges the first purchase in the list and closes the dialog. The list must hold at
     * least one purchase. Any further purchases are not acknowledged here.
     */
    @Override
    public void onDetailsResponse(BillingResult billingResult, List<Purchase> list) {
        Purchase purchase = list.get(0);
        billingHelper.acknowledgePurchase(purchase, this);
        purchaseDialog.dismiss();
        purchaseDialog.dismiss();
    }

    /**
     * Dispatches clicks from the home layout, the drawer header and the purchase dialog by view
     * id. Most branches return early, and ids not listed do nothing.
     */
    @Override
    public void onClick(View v) {
        // Calendar access goes through the activity's permission request, which also moves the
        // menu selection to item 1.
        if (v.getId() == R.id.calendar_layout) {
            ((HomeActivity) requireActivity()).requestCalendarPermission();
            ((HomeActivity) requireActivity()).updateMenuSelection(1);
            return;
        } else if (v.getId() == R.id.holiday_layout) {
            Analytics.getInstance().logClick(R.id.holidays, "fa_festival_home_click");
            ((HomeActivity) requireActivity()).switchFragment(new HolidayFragment(1), "REPLACE_MODE");
            return;
        } else if (v.getId() == R.id.shubhmuhurth_layout) {
            Analytics.getInstance().logClick(R.id.shubhmuhurth, "fa_muhurat_home_click");
            ((HomeActivity) requireActivity()).switchFragment(new ShubMuhuruthFragment(), "REPLACE_MODE");
            return;
        } else if (v.getId() == R.id.ly_horoscope) {
            Analytics.getInstance().logClick(0, "fa_today_horoscope_click");
            if (Utils.isOnline(requireContext())) {
                // The horoscope opens directly for ad-free users, horoscope-ad-free users, or
                // while IsValidDate holds. Otherwise a reward-ad prompt is shown when online, and
                // a toast when offline.
                if (AdPrefs.getInstance(requireContext()).isAdFree() || AdPrefs.getInstance(requireContext()).isHoroAdFree() || PreferenceUtills.getInstance(requireContext()).IsValidDate()) {
                    Analytics.getInstance().logClick(0, "fa_today_horoscope_before_ad_click");
                    ((HomeActivity) requireActivity()).switchFragment(new HoroscopeFragment(), "REPLACE_MODE");
                } else {
                    if (Utils.isOnline(FacebookSdk.getApplicationContext())) {
                        HomeActivity activity = ((HomeActivity) requireActivity());
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setTitle(activity.getResources().getString(R.string.horoscope));
                        builder.setMessage(activity.getResources().getString(R.string.rewardMessage));
                        builder.setPositiveButton(activity.getResources().getString(R.string.yes), new HoroscopeAdPlayClickListener(activity));
                        builder.setNegativeButton(activity.getResources().getString(R.string.no), HoroscopeAdCancelListener.instance);
                        final AlertDialog alert = builder.create();
                        if (!activity.isFinishing()) {
                            alert.show();
                        }
                        alert.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
                        alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
                    } else {
                        Toast.makeText(FacebookSdk.getApplicationContext(), getResources().getString(R.string.no_net_des), Toast.LENGTH_LONG).show();
                    }
                }
            } else {
                Toast.makeText(getContext(), getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
            }
            return;
        } else if (v.getId() == R.id.ly_panchang) {
            Analytics.getInstance().logClick(0, "fa_today_panchang_click");
            ((HomeActivity) requireActivity()).switchFragment(new PanchangFragment(), "REPLACE_MODE");
            return;
        } else if (v.getId() == R.id.ly_remove_horo_ad) {
            Analytics.getInstance().logClick(R.id.ly_remove_horo_ad, "fa_menu_horoscope_ad_free_click");
            Intent intent = new Intent(requireContext(), HoroAdFreeActivity.class);
            startActivity(intent);
            mainBinding.drawerLayout.closeDrawer(GravityCompat.START);
            return;

        } else if (v.getId() == R.id.ly_remove_ad) {
            Analytics.getInstance().logClick(R.id.ly_remove_ad, "fa_menu_app_ad_free_click");
            Intent intent = new Intent(requireContext(), RemoveAdsActivity.class);
            startActivity(intent);
            mainBinding.drawerLayout.closeDrawer(GravityCompat.START);
            return;

        } else if (v.getId() == R.id.ly_translation) {
            Analytics.getInstance().logClick(R.id.ly_translation, "translation_help");
            Intent intent = new Intent(requireContext(), TranslationHelpActivity.class);
            startActivity(intent);
            mainBinding.drawerLayout.closeDrawer(GravityCompat.START);
            return;

        } else if (v.getId() == R.id.ly_pro) {
            Analytics.getInstance().logClick(R.id.ly_pro, "fa_menu_get_pro_click");
            Intent intent = new Intent(requireContext(), ProActivity.class);
            startActivity(intent);
            mainBinding.drawerLayout.closeDrawer(GravityCompat.START);
            return;

        } else if (v.getId() == R.id.share) {
            Analytics.getInstance().logClick(R.id.share, "fa_share_menu");
            Utils.shareApp(requireContext());
        } else if (v.getId() == R.id.tv_lang) {
//            lang
            Analytics.getInstance().logClick(R.id.tv_lang, "fa_home_language_select_click");
            startActivity(new Intent(requireContext(), LanguageSelectionActivity.class).putExtra("status", false));
            return;
        } else if (v.getId() == R.id.contest) {
//            contest
            if (Utils.isOnline(requireContext())) {
                Analytics.getInstance().logClick(R.id.contest, "fa_home_contest_click");
            } else {
                Analytics.getInstance().logClick(R.id.contest, "fa_contest_offline_click");
            }
            ((HomeActivity) requireActivity()).switchFragment(new ContestListFragment(), "REPLACE_MODE");

            return;
        } else if (v.getId() == R.id.rate) {
//            rate
            Analytics.getInstance().logClick(R.id.rate, "fa_rate_toolbar_click");
            Analytics.getInstance().logClick(R.id.rate, "fa_total_rate_click");
            Utils.rateLauncher(requireActivity(), requireActivity().getSupportFragmentManager(), this);

            return;
        } else if (v.getId() == R.id.iv_menu) {
            mainBinding.drawerLayout.openDrawer(GravityCompat.START);
            return;
        } else if (v.getId() == R.id.tv_changeRashi) {
            Analytics.getInstance().logClick(0, "fa_rashi_selected_home");
            // Opens the rashi picker with request code 1233.
            startActivityForResult(new Intent(requireContext(), RashiListActivity.class), 1233);
            return;

        } else if (v.getId() == R.id.ly_chogadia) {
            // The drawer's chogadiya entry also closes the drawer. The home card's entry
            // (ly_chogadiya) does not.
            Analytics.getInstance().logClick(0, "fa_menu_chogadiya_click");
            ((HomeActivity) requireActivity()).switchFragment(new ChogadiyaFragment(), "REPLACE_MODE");
            mainBinding.drawerLayout.closeDrawer(GravityCompat.START);
            return;
        } else if (v.getId() == R.id.ly_chogadiya) {
            Analytics.getInstance().logClick(0, "fa_chogadiya_home_click");
            ((HomeActivity) requireActivity()).switchFragment(new ChogadiyaFragment(), "REPLACE_MODE");
        } else if (v.getId() == R.id.ly_rate_us) {
//            rate
            Analytics.getInstance().logClick(R.id.rate, "fa_rate_layout_click");
            Analytics.getInstance().logClick(R.id.rate, "fa_total_rate_click");
            Utils.rateLauncher(requireActivity(), requireActivity().getSupportFragmentManager(), this);
            return;
        } else if (v.getId() == R.id.iv_back) {
            // The back button on the upsell dialog only dismisses it. The dismiss listener set in
            // onTutorialStepSelected still runs.
            purchaseDialog.dismiss();
            return;
        } else if (v.getId() == R.id.tv_restore) {
            Analytics.getInstance().logClick(1, "fa_upsale_restore");
            if (!Utils.isOnline(FacebookSdk.getApplicationContext())) {
                Toast.makeText(FacebookSdk.getApplicationContext(), getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
            } else {
                // The restore query reports back through onPurchaseDetails, where either pro key
                // activates pro.
                billingHelper.queryPurchaseDetails("inapp", this, this);
                purchaseDialog.dismiss();
            }
            purchaseDialog.dismiss();
            return;
        } else if (v.getId() == R.id.tv_purchase) {
            Analytics.getInstance().logClick(1, "fa_upsale_purchase");
            if (!Utils.isOnline(FacebookSdk.getApplicationContext())) {
                Toast.makeText(FacebookSdk.getApplicationContext(), getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
            } else {
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add(getString(R.string.festival_key_pro));
                // The purchase query asks for the festival pro key. onPurchasesUpdatedResponse
                // then launches the billing flow for the first returned SKU.
                billingHelper.queryPurchases("inapp", this, this, arrayList);
                purchaseDialog.dismiss();
            }
            purchaseDialog.dismiss();
            return;
        } else if (v.getId() == R.id.kundali_layout) {
            Analytics.getInstance().logClick(0, "fa_home_kundali_pro_button_click");
            ((HomeActivity) requireActivity()).updateMenuSelection(4);
            openKundaliScreen();
            return;
        } else if (v.getId() == R.id.tv_viewAllGodList) {
            ((HomeActivity) requireActivity()).updateMenuSelection(3);
            ((HomeActivity) requireActivity()).switchFragment(new GodListFragment(), "REPLACE_MODE");
            return;
        }
    }

    /**
     * Stops the chogadiya loop and closes any loading dialog so that neither stays active while
     * the screen is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(tutorialRunnable);
        dismissLoading();
    }

    /**
     * Reloads the day's panchang, fasting, holiday and horoscope data into the shared view model
     * and observes each result with this fragment as lifecycle owner. It also restarts the
     * one-second loop, resolves rashiIndex, updates drawer upsell entries and resumes the banner
     * slider.
     */
    @Override
    public void onResume() {
        super.onResume();
        // initiate menu promotion
        homeViewModel.getPromotion().observe(this, this::onMenuPromotionFetched);

        // initiate panchang
        homeViewModel.loadPanchang(Calendar.getInstance());
        // Panchang, fasting and holiday each start a load and attach an observer that receives
        // this fragment.
        homeViewModel.getPanchang().observe(this, new PanchangObserver(this));

        // initiate fasting data
        homeViewModel.loadFastingData();
        homeViewModel.getFasting().observe(this, new FastingObserver(this));

        // initiate holiday
        homeViewModel.loadHolidayData();
        homeViewModel.getHoliday().observe(this, new HolidayObserver(this));

        // initiate horoscope
        homeViewModel.horoscope.observe(this, this::onHoroscopeFetched);

        // Chogadiya colours are observed only when tutorialEnabled is set, matching the loop's
        // reload branch.
        if (tutorialEnabled) {
            homeViewModel.getChogadiya().observe(this, new ChogadiaColorObserver(this));
        }
        // A direct run() makes the first tick happen now, and later ticks follow every 1000 ms.
        tutorialRunnable.run();

        // Offline, the horoscope card shows the no-network text until onHoroscopeFetched replaces
        // it.
        if (!Utils.isOnline(requireContext())) {
            mainBinding.contentLayout.karanBinding.rashiContentText.setText(getString(R.string.no_net_des));
        }

        // rashiIndex is resolved here, before the horoscope request below, so that
        // onHoroscopeFetched indexes the right sign.
        if (PreferenceUtills.getInstance(requireContext()).getUserZodaicSign() < 12) {
            rashiIndex = PreferenceUtills.getInstance(requireContext()).getUserZodaicSign();
        } else {
            rashiIndex = defaultIndex;
        }

        // The card title shows today's date in "dd MMMM yyyy" form after the localised heading.
        mainBinding.contentLayout.karanBinding.horodateText.setText(getString(R.string.today_horoscope) + " (" + Utils.getStringByCalendar(Calendar.getInstance(), "dd MMMM yyyy") + ")");

        Context context = CalendarApplication.getAppContext();
        String languageForServer = Utils.getLanguageForServer(0);
        // The request date uses the "dd-MM-yyyy" pattern with the "en" locale argument. The result
        // goes to HoroscopeCallback, which holds homeViewModel.
        String horoscopeDate = Utils.getStringByCalendar(today, "dd-MM-yyyy", "en");
        LogUtil.debug("homeviewmodel", "horo daily date " + horoscopeDate);
        HoroscopeRepository.getInstance().fetchDaily(
                context,
                "",
                "com.bravalia.qualetec",
                languageForServer,
                horoscopeDate,
                new HoroscopeCallback(homeViewModel));

        // Pro accounts hide the remove-ads, horoscope ad-free and pro entries in the drawer.
        if (PreferenceUtills.getInstance(requireContext()).IsProAccount()) {
            removeAdLayout.setVisibility(View.GONE);
            removeHoroAdLayout.setVisibility(View.GONE);
            proLayout.setVisibility(View.GONE);
        } else {
            // Non-pro users see both ad-free entries hidden when already ad-free or on first
            // launch. Only the horoscope entry is hidden when horoscope-ad-free, and both are
            // shown otherwise.
            if (removeAdLayout != null && removeHoroAdLayout != null) {
                if (AdPrefs.getInstance(requireContext()).isAdFree() || AdPrefs.getInstance(requireContext()).isFirstLaunch()) {
                    removeAdLayout.setVisibility(View.GONE);
                    removeHoroAdLayout.setVisibility(View.GONE);
                } else {
                    if (AdPrefs.getInstance(requireContext()).isHoroAdFree()) {
                        removeHoroAdLayout.setVisibility(View.GONE);
                        removeAdLayout.setVisibility(View.VISIBLE);
                    } else {
                        removeAdLayout.setVisibility(View.VISIBLE);
                        removeHoroAdLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // Re-checked on every resume, so the rate card stays hidden once the store rating has been
        // recorded.
        updateRateVisibility();

        if (sliderIndicator != null) {
            sliderIndicator.scheduleResume();
        }

        // Re-enables the four "view all" links. Their click listeners are set in onViewCreated.
        mainBinding.contentLayout.headerBinding.title.setEnabled(true);
        mainBinding.contentLayout.sunBinding.viewMore.setEnabled(true);
        mainBinding.contentLayout.tithiBinding.viewMore.setEnabled(true);
        mainBinding.contentLayout.yogaBinding.viewMore.setEnabled(true);
    }

    /**
     * Does the same cleanup as onPause, so the loop and dialog are stopped on both lifecycle
     * paths.
     */
    @Override
    public void onStop() {
        super.onStop();
        handler.removeCallbacks(tutorialRunnable);
        dismissLoading();
    }

    /**
     * Wires the screen once the view exists. It needs mainBinding from onCreateView for the drawer
     * header and content views. The view model is scoped to the activity, so it is shared with the
     * host and other fragments. The method ends by fetching remote config, or applying it directly
     * when offline, and loading a native ad into layout3.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // base resources
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        // The tutorial helper is given this fragment as TutorialListener, and tooltip keys come
        // back through onTutorialStepSelected.
        remoteConfigUtil = new RemoteConfigUtil();
        tutorialHelper = new TutorialHelper(requireActivity(), this);
        // The music and category sections are inflated detached here. applyRemoteConfig later
        // attaches them to layout4 or layout1.
        musicBinding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.music_god_list_layout_main, null, false);
        musicBinding.setClickListener(this);
        godListAdapter = new MantraListAdapter(null, requireActivity(), this);
        LinearLayoutManager gridLayoutManager1 = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        musicBinding.rvGodList.setLayoutManager(gridLayoutManager1);
        musicBinding.rvGodList.setAdapter(godListAdapter);
        // categories
        categoriesBinding = DataBindingUtil.inflate(LayoutInflater.from(requireActivity()), R.layout.categories, null, false);
        LinearLayoutManager gridLayoutManagerCatagary = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        dailyStatusAdapter = new CategoryAdapter();
        categoriesBinding.tvTitle.setText(getString(R.string.daily_status));
        categoriesBinding.rvCategories.setLayoutManager(gridLayoutManagerCatagary);
        categoriesBinding.rvCategories.setAdapter(dailyStatusAdapter);
        dailyStatusAdapter.setClickListener(this);
        // menu headers
        headerView = mainBinding.navView.getHeaderView(0);
        // Drawer header views are looked up once and kept in fields for onResume and
        // onMenuPromotionFetched.
        headerView.findViewById(R.id.ly_chogadia).setOnClickListener(this);
        promotionTitle = headerView.findViewById(R.id.tv_name);
        promotionDesc = headerView.findViewById(R.id.tv_des);
        installButton = headerView.findViewById(R.id.bt_install);
        removeAdLayout = headerView.findViewById(R.id.ly_remove_ad);
        removeAdLayout.setOnClickListener(this);
        removeHoroAdLayout = headerView.findViewById(R.id.ly_remove_horo_ad);
        removeHoroAdLayout.setOnClickListener(this);
        translationLayout = headerView.findViewById(R.id.ly_translation);
        translationLayout.setOnClickListener(this);
        proLayout = headerView.findViewById(R.id.ly_pro);
        proLayout.setOnClickListener(this);
        promotionIcon = headerView.findViewById(R.id.iv_image);
        mainBinding.navView.setNavigationItemSelectedListener(this);

        today = Calendar.getInstance();
        String currentLanguageCode = LocaleHelper.getPersistedData(requireContext());
        // tutorialEnabled becomes true for the persisted language codes "gu" and "hi" or when
        // either package comparison matches.
        if (currentLanguageCode.equals("gu") || currentLanguageCode.equals("hi") || "com.bravalia.qualetec".equals(siblingAppPackage) || "com.bravalia.qualetec".equals(gujaratiAppPackage)) {
            tutorialEnabled = true;
        }

        // The drawer listener receives this fragment.
        mainBinding.drawerLayout.addDrawerListener(new DrawerOpenListener(this));
        rashiNames = getResources().getStringArray(R.array.rashi);
        // The music layout ad counter is reset to 0 each time the view is created.
        PreferenceUtills.getInstance(requireActivity()).setUserEngagementCount("musicLayoutAdCount", 0);

        // The loading dialog can't be cancelled, so it closes only through dismissLoading, which
        // the tutorial and lifecycle paths call.
        loadingDialog = new ProgressDialog(requireContext());
        loadingDialog.setMessage(getString(R.string.loading));
        loadingDialog.setCancelable(false);
        // The weather item starts hidden, and applyRemoteConfig makes it visible only when the
        // remote flag allows.
        Menu menu = mainBinding.navView.getMenu();
        MenuItem menuItem = menu.findItem(R.id.weather);
        menuItem.setVisible(false);

        Log.e("initObservableNEHC", "in");
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        // Card width for the horizontal lists is the screen width minus four times 16 dp. For
        // example, if dpToPx(16) returns 48, a 1080-pixel screen gives 1080 − 192 = 888.
        int width = screenWidth - Utils.dpToPx(16) * 4;
        // Each of the four database queries starts at the beginning of today and is observed with
        // the view lifecycle owner. Every emission rebuilds that list's adapter.
        CalendarApplication.getDatabase().eventDao()
                .getEventsFrom(DateUtils.getResetToStartTime(Calendar.getInstance()))
                .observe(getViewLifecycleOwner(), eventList -> {
            Log.e("initObservableNEHC", "getEvents " + eventList.size());
            // A null adapter marks the first emission, so the snap helper is attached only once. A
            // second SnapHelper on the same RecyclerView would throw IllegalStateException.
            if (eventsAdapter == null) {
                new androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(mainBinding.contentLayout.tithiBinding.eventList);
            }
            // The fixed width is passed only when there is more than one item. A single item or an
            // empty list gets 0.
            eventsAdapter = new EventListAdapter(
                    requireContext(),
                    eventList,
                    eventList.size() > 1 ? width : 0
            );
            mainBinding.contentLayout.tithiBinding.eventList.setAdapter(eventsAdapter);
            // The card view is made visible only when the event list is empty. The notes,
            // checklist and holiday observers below follow the same pattern.
            mainBinding.contentLayout.tithiBinding.cardView.setVisibility(eventList.isEmpty() ? View.VISIBLE : View.GONE);
        });
        CalendarApplication.getDatabase().notesDao()
                .getNotesFrom(DateUtils.getResetToStartTime(Calendar.getInstance()))
                .observe(getViewLifecycleOwner(), notesList -> {
            if (notesAdapter == null) {
                new androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(mainBinding.contentLayout.sunBinding.rvHoliday);
            }
            notesAdapter = new NotesAdapter(
                    requireContext(),
                    notesList,
                    notesList.size() > 1 ? width : 0
            );
            mainBinding.contentLayout.sunBinding.rvHoliday.setAdapter(notesAdapter);
            mainBinding.contentLayout.sunBinding.cvEmpty.setVisibility(notesList.isEmpty() ? View.VISIBLE : View.GONE);
        });
        CalendarApplication.getDatabase().checkListDao()
                .getCheckListsFrom(DateUtils.getResetToStartTime(Calendar.getInstance()))
                .observe(getViewLifecycleOwner(), checklist -> {
            if (checklistAdapter == null) {
                new androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(mainBinding.contentLayout.headerBinding.checkList);
            }
            checklistAdapter = new CheckListAdapter(
                    requireContext(),
                    checklist,
                    checklist.size() > 1 ? width : 0
            );
            mainBinding.contentLayout.headerBinding.checkList.setAdapter(checklistAdapter);
            mainBinding.contentLayout.headerBinding.cardView.setVisibility(checklist.isEmpty() ? View.VISIBLE : View.GONE);
        });
        CalendarApplication.getDatabase().holidayDao()
                .getHolidaysFrom(DateUtils.getResetToStartTime(Calendar.getInstance()))
                .observe(getViewLifecycleOwner(), holidayList -> {
            if (holidayAdapter == null) {
                new androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(mainBinding.contentLayout.yogaBinding.rvHoliday);
            }
            holidayAdapter = new HolidayAdapter(
                    requireContext(),
                    holidayList,
                    holidayList.size() > 1 ? width : 0
            );
            mainBinding.contentLayout.yogaBinding.rvHoliday.setAdapter(holidayAdapter);
            mainBinding.contentLayout.yogaBinding.emptyCard.setVisibility(holidayList.isEmpty() ? View.VISIBLE : View.GONE);
        });
        // Each "view all" link gets its own listener holding this fragment.
        mainBinding.contentLayout.sunBinding.viewMore.setOnClickListener(new NotesViewAllClickListener(this));
        mainBinding.contentLayout.headerBinding.title.setOnClickListener(new ChecklistViewAllClickListener(this));
        mainBinding.contentLayout.tithiBinding.viewMore.setOnClickListener(new EventsViewAllClickListener(this));
        mainBinding.contentLayout.yogaBinding.viewMore.setOnClickListener(new ViewAllHolidaysClickListener(this));
        // Online, applyRemoteConfig runs later from remote_config_updated or remote_config_failed.
        // Offline, it runs now without a fetch.
        if (Utils.isOnline(requireContext())) {
            remoteConfigUtil.fechAndactivate(requireActivity(), this);
        } else {
            applyRemoteConfig();
        }

        // The loading dialog is shown while either the daily-status or the music tooltip is still
        // unseen. The tutorial steps then dismiss it.
        if (!tutorialHelper.isShown("dailystatus") || !tutorialHelper.isShown("music")) {
            showLoading();
        }

        AdManager adManager = new AdManager(requireActivity());
        adManager.loadNativeAd(mainBinding.contentLayout.layout3, requireActivity());
    }

    /**
     * Closes the loading dialog if it is showing. Once the tutorial has reached step 7 and
     * discountStatus is on, it also attaches the post-tutorial dayInfo observer, so every call
     * after that point adds one.
     */
    private void dismissLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        if (tutorialHelper.getCurrentStep() >= 7 && discountStatus) {
            homeViewModel.dayInfo.observe(this, new ProfileStateObserver(this));
        }
    }

    /**
     * Marks the user as ad-free and pro, closes the purchase dialog and starts HomeActivity again
     * so the screen rebuilds with the new flags.
     */
    private void activatePro() {
        AdPrefs.getInstance(getContext()).setAdFree(true);
        PreferenceUtills.getInstance(getContext()).setIsProAccount(true);
        Intent intent = new Intent(getContext(), HomeActivity.class);
        purchaseDialog.dismiss();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * The lower slot (layout1) holds one section at a time. removeAllViews means a later add
     * replaces an earlier one, for example when music and daily status both land here.
     */
    private void addToLowerSlot(View view) {
        mainBinding.contentLayout.layout1.removeAllViews();
        mainBinding.contentLayout.layout1.addView(view);
    }

    /**
     * The upper slot (layout4) follows the same one-view rule as addToLowerSlot.
     */
    private void addToUpperSlot(View view) {
        mainBinding.contentLayout.layout4.removeAllViews();
        mainBinding.contentLayout.layout4.addView(view);
    }

    /**
     * Scrolls the target into view and, after delayMillis, shows the overlay through
     * tutorialHelper with the given texts, key and offset, then closes the loading dialog. tutKey
     * is what later comes back to onTutorialStepSelected.
     */
    private void showTutorialTooltip(View targetView, int descRes, int titleRes, String tutKey, int Offset, int delayMillis) {
        // A positive delay shows the loading dialog while waiting. A delay of 0 still posts the
        // overlay to the handler instead of showing it at once.
        if (delayMillis > 0) {
            showLoading();
        }

        Utils.scrollToView(mainBinding.contentLayout.scrollView, targetView);
        new Handler().postDelayed(() -> {
            FragmentActivity activity = getActivity();
            // If the fragment has left its activity before the delay ends, no overlay is shown,
            // but dismissLoading still runs.
            if (activity != null) {
                tutorialHelper.showOverlay(
                        activity,
                        targetView,
                        descRes,
                        titleRes,
                        tutKey, Offset
                );
            }
            dismissLoading();
        }, delayMillis);
    }

    /**
     * Stores today's date as yyyy-MM-dd for the update-prompt date check.
     */
    private void saveAppUpdateDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        PreferenceUtills.getInstance(requireContext()).setappUpdateDate(dateFormat.format(new Date()));
    }

    /**
     * Hides the rate card once the store rating click has been recorded, and shows it otherwise.
     */
    private void updateRateVisibility() {
        mainBinding.contentLayout.includedItem.rootLayout.setVisibility(
                PreferenceUtills.getInstance(requireContext()).IsplaystoreRateClick() ?
                        View.GONE : View.VISIBLE
        );
    }

    /**
     * Builds the non-cancellable festival offer dialog. It replaces purchaseDialog and
     * billingHelper, fills its price texts through a dayInfo observer, and starts a festival pro
     * purchase when either price text is tapped.
     */
    private void showFestivalOfferDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        DiscountDialogBinding binding = DiscountDialogBinding.inflate(getLayoutInflater());

        builder.setView(binding.getRoot());
        builder.setCancelable(false);
        purchaseDialog = builder.create();
        purchaseDialog.show();

        billingHelper = new BillingManager(getContext());
        // The close icon is the only way to close this dialog without buying, since
        // setCancelable(false) blocks back presses and outside taps.
        binding.imageClose.setOnClickListener(v -> {
            purchaseDialog.dismiss();
            Analytics.getInstance().logClick(1, "fa_festival_offer_quit");
        });

        // The activity is the lifecycle owner here, and DateRangeObserver gets the dialog binding
        // to fill.
        homeViewModel.dayInfo.observe(requireActivity(), new DateRangeObserver(this, binding));
        // Tapping the price and tapping the discount text both run the same purchase query for the
        // festival pro key.
        binding.textPrice.setOnClickListener(v -> {
            Analytics.getInstance().logClick(1, "fa_festival_offer_purchase");
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add(getString(R.string.festival_key_pro));
            billingHelper.queryPurchases(
                    "inapp",
                    HomeFragment.this,
                    HomeFragment.this,
                    arrayList
            );
        });
        binding.textDiscount.setOnClickListener(v -> {
            Analytics.getInstance().logClick(1, "fa_festival_offer_purchase");
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add(getString(R.string.festival_key_pro));
            billingHelper.queryPurchases(
                    "inapp",
                    HomeFragment.this,
                    HomeFragment.this,
                    arrayList
            );
        });
    }

    /**
     * Called after a store rating. It stores the flag and hides the rate card right away.
     */
    @Override
    public void onPlayStoreRating() {
        PreferenceUtills.getInstance(requireContext()).playstoreRateClick(true);
        updateRateVisibility();
    }

    /**
     * A completed purchase activates pro.
     */
    @Override
    public void onDetailsResult(Purchase purchase, BillingResult billingResult) {
        activatePro();
        purchaseDialog.dismiss();
    }

    /**
     * Billing failure shows a fixed toast and closes the purchase dialog.
     */
    @Override
    public void onFailure() {
        Toast.makeText(FacebookSdk.getApplicationContext(), "Purchase Failed", Toast.LENGTH_SHORT).show();
        purchaseDialog.dismiss();
    }

    /**
     * Shows the loading dialog only when it exists, is not already showing, and the activity is
     * not finishing.
     */
    public void showLoading() {
        if (loadingDialog != null && !loadingDialog.isShowing() && !requireActivity().isFinishing()) {
            loadingDialog.show();
        }
    }

    /**
     * Result of the restore query. Only "inapp" results are handled, and other types leave the
     * dialog open.
     */
    @Override
    public void onPurchaseDetails(String skuType, Purchase.PurchasesResult purchasesResult) {
        if (skuType.equals("inapp")) {
            // Either the regular or the festival pro key is enough to activate pro. When neither
            // is present, the no-pro toast is shown.
            if (Utils.isInPurchaseList(purchasesResult, getString(R.string.key_pro)) ||
                    Utils.isInPurchaseList(purchasesResult, getString(R.string.festival_key_pro))) {
                activatePro();
            } else {
                Toast.makeText(FacebookSdk.getApplicationContext(), getString(R.string.no_pro), Toast.LENGTH_SHORT).show();
            }
            purchaseDialog.dismiss();
        }
    }

    /**
     * Shows the billing error text and closes the dialog.
     */
    @Override
    public void onBillingError(String skuType, String error) {
        Toast.makeText(FacebookSdk.getApplicationContext(), error, Toast.LENGTH_SHORT).show();
        purchaseDialog.dismiss();
    }

    /**
     * Shows the disconnect message and closes the dialog.
     */
    @Override
    public void onDisconnected(String s) {
        Toast.makeText(FacebookSdk.getApplicationContext(), s, Toast.LENGTH_SHORT).show();
        purchaseDialog.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the main layout and sets this fragment as its UI state. onViewCreated depends on
     * mainBinding being set here.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        mainBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false);
        mainBinding.setUiState(this);
        return mainBinding.getRoot();
    }

    /**
     * Applies config even when the fetch fails, so the screen is still built.
     */
    @Override
    public void remote_config_failed() {
        applyRemoteConfig();
        Log.e("remote_config_failed", "failed");
    }

    /**
     * Applies the freshly activated remote-config values.
     */
    @Override
    public void remote_config_updated() {
        Log.e("remote_config_updated", "update");
        applyRemoteConfig();
    }

    /**
     * Shows a generic error toast and closes the purchase dialog.
     */
    @Override
    public void onPurchaseError(BillingResult billingResult) {
        Toast.makeText(getContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
        purchaseDialog.dismiss();
    }

    /**
     * Launches the billing flow for the first SKU returned, so the list must be non-empty. The
     * purchase dialog is closed while the flow runs.
     */
    @Override
    public void onPurchasesUpdatedResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        billingHelper.launchBillingFlow(getActivity(), skuDetailsList.get(0), this);
        purchaseDialog.dismiss();
    }
}
