package com.bravalia.qualetec.home;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.CalendarApplication;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dana.socialevent.beens.ResponseEventAttendingStatus;
import com.dana.socialevent.beens.socialEventResponse.RequstBodyAttendingStatus;
import com.dana.socialevent.beens.socialEventResponse.SocialEventResponeBeen;
import com.facebook.FacebookSdk;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.privolio.banner_lib.custom_ui.slider.SliderIndicator;
import com.privolio.banner_lib.model.BannerData;
import com.qualetec.horoscope_lib.model.HoroscopeData;
import com.bravalia.qualetec.CalendarShop;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.Constants;
import com.bravalia.qualetec.Utilis.LocaleHelper;
import com.bravalia.qualetec.Utilis.LogUtil;
import com.bravalia.qualetec.Utilis.PanchangUtils;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.RemoteConfigUtil;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.account.login.LoginActivity;
import com.bravalia.qualetec.account.profile.ProfileFragment;
import com.bravalia.qualetec.account.profile.createProfile.CreateProfileViewModel;
import com.bravalia.qualetec.account.rest.user.UserBeeen;
import com.bravalia.qualetec.articlefeature.main.data.Articles;
import com.bravalia.qualetec.bakthi_store.data.AffiliateUIModel;
import com.bravalia.qualetec.bakthi_store.promotion.data.Root;
import com.bravalia.qualetec.calendar.CalendarListener;
import com.bravalia.qualetec.calendar.CalendarSelectionListener;
import com.bravalia.qualetec.calendar.FastingDaysBean;
import com.bravalia.qualetec.calendar.HolidaysDaysBean;
import com.bravalia.qualetec.calendar.WeekViewFragment;
import com.bravalia.qualetec.dailyshare.data.CategoryPostRepository;
import com.bravalia.qualetec.dailyshare.data.model.response.Categories;
import com.bravalia.qualetec.dailyshare.data.model.response.Data;
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner;
import com.bravalia.qualetec.dailyshare.ui.EnlargeStatusActivity;
import com.bravalia.qualetec.dailyshare.ui.ShareTypeKeys;
import com.bravalia.qualetec.discount.DiscountResponse;
import com.bravalia.qualetec.festival_feature.festivallist.data.Festival;
import com.bravalia.qualetec.horoscope.RashiListActivity;
import com.bravalia.qualetec.kundali_pdf_download.KundaliPDFDownloadFragment;
import com.bravalia.qualetec.kundali_pdf_download.KundaliPDFPreBuy;
import com.bravalia.qualetec.language_selection.LanguageSelectionActivity;
import com.bravalia.qualetec.mantra.GodAdapter;
import com.bravalia.qualetec.mantra.MantraActivity;
import com.bravalia.qualetec.panchang.PanchangBeen;
import com.bravalia.qualetec.panchang.PanchangFragment;
import com.bravalia.qualetec.panchang_API.PanchangIconCallback;
import com.bravalia.qualetec.panchang_API.PanchangResultCallback;
import com.bravalia.qualetec.pramotions.ExitPramotionDialog;
import com.bravalia.qualetec.pramotions.PromotionDialog;
import com.bravalia.qualetec.questionaire.data.PersonalDataClass;
import com.bravalia.qualetec.receivers.NetworkStateReceiver;
import com.bravalia.qualetec.search.SearchActivity;
import com.bravalia.qualetec.settings.SettingsActivity;
import com.bravalia.qualetec.shop.ShopActivity;
import com.bravalia.qualetec.socialEvent.CreateSocialEventActivity;
import com.bravalia.qualetec.socialEvent.EventDetailActivity;
import com.bravalia.qualetec.socialEvent.eventlisting.SocialEventAdapter;
import com.bravalia.qualetec.subsription.SubsriptionActivity;
import com.bravalia.qualetec.translationHelp.TranslationHelpActivity;
import com.bravalia.qualetec.ui.checklist.ChecklistFragment;
import com.bravalia.qualetec.ui.events.EventsFragment;
import com.bravalia.qualetec.ui.holiday.HolidayFragment;
import com.bravalia.qualetec.ui.notes.NotesFragment;
import com.bravalia.qualetec.weather.WeatherActivity;
import com.bravalia.qualetec.widget_utils.WidgetBottomSheetTutorial;
import com.lanritec.model.AppPromotionData;
import com.lanritec.model.PromotionResponseData;
import com.lanmevo.mantra.data.entity.GodModel;

import ads.AdMobHelper;

import affiliate.AffiliateAdapter;
import affiliate.AffiliateLoadCallback;
import affiliate.AffiliateViewAllFragment;
import affiliate.AffiliateViewModel;

import appreview.BillingTask;
import appreview.BillingTaskProvider;
import appreview.ProductResult;

import articledetail.ArticleSingleFragment;

import articlelist.ArticlesAdapter;

import articles.ArticlesFragment;

import bakthipromotion.BakthiPromotionCallback;
import bakthipromotion.BakthiPromotionDialog;
import bakthipromotion.BakthiPromotionViewModel;

import banner.BannerPagerAdapter;

import billing.BillingListener;
import billing.BillingManager;
import billing.PurchaseListener;
import billing.PurchaseResultListener;
import billing.SkuListener;

import bindings.BakthiListBinding;
import bindings.BannerSliderBinding;
import bindings.CategoriesLayoutBinding;
import bindings.DiscountDialogBinding;
import bindings.FragmentMainBinding;
import bindings.MusicGodListBinding;
import bindings.SocialEventBinding;

import calendardata.CalendarViewModel;

import calendarmodel.CalendarDay;

import chogadiya.ChogadiyaFragment;
import chogadiya.ChogadiyaModel;

import contest.ContestDetailFragment;
import contest.ContestFragment;

import dailystatus.CategoryAdapter;
import dailystatus.DailyStatusAdapter;

import dateformat.DateFormatHelper;

import festivaldetail.FestivalDetailFragment;

import festivallist.FastingDaysCallback;
import festivallist.FestivalListFragment;
import festivallist.HolidaysCallback;

import flags.FeatureFlags;

import horoscopeui.HoroscopeFragment;
import horoscopeui.RashiAdapter;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Unit;

import muhurth.MuhurthFragment;

import premium.PremiumStatus;

import profilerequest.CreateProfileRequest;

import rating.RateCallback;

import socialapi.ApiCallbacks;

import tasks.TaskResult;

import tutorial.DismissListener;
import tutorial.SocialEventCache;
import tutorial.TutorialManager;

import tutorialevents.TutorialListener;

public class MainFragment extends Fragment implements NavigationView.OnNavigationItemSelectedListener, DismissListener,
          View.OnClickListener, ArticlesAdapter.Listener, SocialEventAdapter.ItemListener, AdMobHelper.Listener {

     /**
      * Taken from the activity's ViewModelProvider in initViews, so it is shared with HomeActivity
      * and any other fragment asking the same provider. clearReferences sets it to null, so
      * nothing here may touch it after onDestroy.
      */
     HomeViewModel homeViewModel;
     /**
      * Fragment-scoped and created only in setupBannerPager, where it supplies today's festivals
      * for the banner pager.
      */
     CalendarViewModel calendarViewModel;
     /**
      * Inflated in onCreateView; every section of the home screen is reached through
      * binding.content, and the drawer through binding.drawerLayout and binding.navigationView.
      */
     FragmentMainBinding binding;
     /**
      * Holds whichever discount dialog showDiscountDialog built last; the billing callbacks,
      * activatePro, onDiscountClose and the iv_back click all dismiss through this field, so they
      * expect showDiscountDialog to have run first.
      */
     private AlertDialog dialog;
     private final String logTag = "home_activity";

     //Popup view entities
     ImageView promoIcon;
     /**
      * These three drawer promo views are looked up inside promoMenuView in initViews and filled
      * by showMenuPromotion; clearReferences nulls them.
      */
     Button installButton;
     TextView promoTitleText, promoDescriptionText;
     /**
      * Re-inflated on every setupBannerSlider call, including each onResume while banners are
      * enabled, so code that keeps an older bannerBinding reference sees a detached layout.
      */
     BannerSliderBinding bannerBinding;
     /**
      * Nothing in this fragment creates this dialog; clearReferences only cleans and drops it when
      * it is present.
      */
     private ExitPramotionDialog exitPromotionDialog;
     /**
      * Loaded from R.array.rashi in initViews and indexed by rashiIndex, which loadHoroscope keeps
      * in the range 0 to 11.
      */
     public String[] rashiNames;
     /**
      * These section bindings are inflated with a null parent in initViews and attached later into
      * containers of binding.content by the add*View helpers.
      */
     MusicGodListBinding godBinding;
     CategoriesLayoutBinding categoriesBinding;
     BakthiListBinding bakthiBinding;
     PromotionDialog promotionDialog;
     /**
      * Decided once per view creation by checkRegionalUser; refreshChogadiya and observeChogadiya
      * only fetch and show chogadiya data when it is true.
      */
     boolean isRegionalUser = false;
     private SocialEventAdapter socialEventAdapter;
     SocialEventBinding socialEventBinding;
     Articles articles;
     ArticlesAdapter articlesAdapter;

     // Refreshes the chogadiya section every second while it is scheduled
     Runnable tutorialTickRunnable = new Runnable() {
          @Override
          public void run() {
               refreshChogadiya();
               // The null check ends the one-second loop for good once releaseListeners has set
               // handler to null; until then the runnable keeps re-posting itself after each
               // refresh.
               if (handler != null) {
                    handler.postDelayed(tutorialTickRunnable, 1000L);
               }
          }
     };
     /**
      * Posted 100 ms after remote config is ready, or after a tap on the first bottom tab, to show
      * whichever tutorial step TutorialManager currently holds.
      */
     Runnable tutorialStepRunnable = () -> showNextTutorial();
     /**
      * Keeps the last delayed displayTutorial call from showTutorial so releaseListeners can
      * remove it before the handler is dropped.
      */
     Runnable tutorialRunnable;
     /**
      * Set from the latest affiliate load and handed, serialized, to AffiliateViewAllFragment;
      * while it is still null the view-all button does nothing.
      */
     List<AffiliateUIModel> affiliateList;
     private AffiliateAdapter bakthiAdapter;
     /**
      * checkRegionalUser compares both of these strings with the app's package string; a match
      * marks the user as regional.
      */
     String primaryPackage = "com.bravalia.hindicalenders", secondaryPackage = "com.panchang.gujaraticalender";
     boolean menuClickPending = false;
     Boolean imageSet = Boolean.FALSE;
     /**
      * Created lazily on the first setHoroscope call through setupRashiList; onRashiRefresh calls
      * notifyDataSetChanged on it, so a refresh request must not arrive before the first horoscope
      * result.
      */
     RashiAdapter rashiAdapter = null;
     /**
      * Registered on the activity by registerNetworkReceiver and unregistered there before a
      * replacement and in onDestroy.
      */
     NetworkStateReceiver networkReceiver;
     private AdMobHelper adHelper = null;

     /**
      * Labels the home section the user opened last; click handlers such as onClick, onGodClick
      * and onDailyStatusClick write featureType.
      */
     private enum FeatureType {
          CALENDAR,
          HOLIDAY,
          FESTIVAL,
          MUHURTH,
          HOROSCOPE,
          PANCHANG,
          ARTICLE,
          GODLIST,
          DAILYSTATUS,
          GODCLICK
     }

     private FeatureType featureType = FeatureType.CALENDAR;
     /**
      * Holds the tutorial step counter; the steps used in this code run from 1 to 7, where 7 means
      * the chain is finished. It receives tutorialListener through a WeakReference, so the
      * listener field must stay referenced for callbacks to arrive.
      */
     TutorialManager tutorialManager;
     ImageView verifiedBadge, vipBadge, profileImage;
     TextView firstNameText, guestNameText, userNameText;
     /**
      * Kept so the drawer listener can load the same promo icon again each time its callback
      * fires.
      */
     private String promoIconUrl;
     /**
      * A view taken from binding.navigationView in initViews; the promo card, profile row,
      * chogadiya row and drawer shortcuts are all found inside it by id.
      */
     View promoMenuView;
     /**
      * Created lazily by checkSubscription and reused on later calls; releaseListeners releases
      * it.
      */
     private BillingManager billingManager;
     /**
      * Created in initViews; its flags are read before the fetch completes (in onViewCreated) and
      * again in onRemoteConfigReady, so early reads see whatever values RemoteConfigUtil returns
      * before fetching.
      */
     private RemoteConfigUtil remoteConfig;
     LinearLayout navProfileLayout, vipLayout, proLayout, bakthiShopLayout, helpLayout;
     /**
      * Copied from remote config in onRemoteConfigReady; it stays false until then, so tutorial
      * callbacks that run earlier add no discount observer.
      */
     private boolean discountEnabled;
     private boolean inAppPopupEnabled = false;
     /**
      * Ensures dismissProgress registers the post-tutorial discount observer at most once for this
      * fragment instance.
      */
     private boolean tutorialDiscountObserved = false;
     private GodAdapter godAdapter;
     /**
      * Captured in onAttach so skuListener can still show a toast without calling requireContext.
      */
     Context contextReference;
     private CategoryAdapter categoryAdapter;
     /**
      * Pages built from remote banners by onBannersLoaded; onFestivalsLoaded puts them ahead of
      * the festival pages in the pager.
      */
     List<Fragment> bannerFragments = new ArrayList<>();
     private DailyStatusAdapter dailyStatusAdapter;
     /**
      * Replaced on every setupWeekView call; the old fragment's views are removed and it is
      * destroyed first.
      */
     WeekViewFragment weekView;
     List<Festival> festivals = new ArrayList<>();
     /**
      * Created in setupBannerPager; onResume restarts its auto-scroll and a banner click stops it.
      */
     private SliderIndicator sliderIndicator;
     /**
      * Main-looper handler shared by the tutorial runnables and the chogadiya tick.
      * releaseListeners sets it to null, and every post in this class checks for null first, which
      * is what stops delayed work after destruction.
      */
     Handler handler;
     /**
      * Non-cancelable loading dialog shown while a delayed tutorial is pending; dismissProgress
      * closes it on pause, stop and tutorial display.
      */
     ProgressDialog progressDialog;
     /**
      * Set once in initViews; loadHoroscope formats it as the request date, so the horoscope date
      * stays the day the view was built.
      */
     Calendar calendar;
     /**
      * Zodiac index 0 to 11, chosen in loadHoroscope from the stored sign; it selects both the
      * rashi name and the drawable.
      */
     int rashiIndex;
     GodModel selectedGod;
     Data dailyStatusData;
     AffiliateViewModel affiliateViewModel;
     BakthiPromotionViewModel bakthiPromotionViewModel;
     /**
      * These listener fields are assigned in setupListeners, which onViewCreated runs before
      * initViews hands them to adapters and TutorialManager; releaseListeners nulls them on
      * destroy.
      */
     CalendarListener calendarListener;
     BannerFragment.ClickListener bannerClickListener;
     RateCallback rateCallback;
     GodAdapter.GodClickListener godClickListener;
     AffiliateAdapter.ItemClickListener bakthiClickListener;
     RemoteConfigUtil.IRemoteConfigCallBack remoteConfigCallback;
     TutorialListener tutorialListener;
     CategoryAdapter.CategoryClickListener categoryClickListener;
     DailyStatusAdapter.StatusClickListener dailyStatusClickListener;

     /**
      * Default billing listener; it shows messages with the application context from FacebookSdk,
      * so it works even when the fragment is detached.
      */
     BillingListener billingListener = new BillingListener() {
          @Override
          public void onPurchaseConsumed(String consumedPurchaseToken, String message) {
               if (null != message) {
                    Toast.makeText(FacebookSdk.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
               }
          }

          @Override
          public void onError(String message) {
               if (null != message) {
                    Toast.makeText(FacebookSdk.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
               }
          }
     };

     /**
      * Drives a pro purchase: onSkuDetailsLoaded starts the purchase, onPurchasesUpdated hands the
      * purchase to handlePurchase, which acknowledges it through purchaseListener. Every callback
      * also dismisses the discount dialog held in dialog.
      */
     SkuListener skuListener = new SkuListener() {
          @Override
          public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
               // Only the first purchase in the returned list is acknowledged.
               handlePurchase(purchases.get(0));
               dialog.dismiss();
          }

          @Override
          public void onFailure(BillingResult billingResult) {
               Toast.makeText(contextReference, "Something went wrong", Toast.LENGTH_SHORT).show();
               dialog.dismiss();
          }

          @Override
          public void onSkuDetailsLoaded(BillingResult billingResult, List<SkuDetails> skuDetails) {
               // Launches the flow for the first SkuDetails and passes this listener so the
               // resulting purchase update arrives back in onPurchasesUpdated.
               billingManager.launchPurchase(getActivity(), skuDetails.get(0), this);
               dialog.dismiss();
          }
     };

     /**
      * Receives the acknowledgement result; success turns pro on through activatePro, which also
      * restarts HomeActivity.
      */
     PurchaseListener purchaseListener = new PurchaseListener() {
          @Override
          public void onPurchaseAcknowledged(Purchase purchase, BillingResult billingResult) {
               activatePro();
               dialog.dismiss();
          }

          @Override
          public void onPurchaseFailed() {
               Toast.makeText(FacebookSdk.getApplicationContext(), "Purchase Failed", Toast.LENGTH_SHORT).show();
               dialog.dismiss();
          }
     };

     PurchaseResultListener inAppPurchaseListener = new PurchaseResultListener() {
          @Override
          public void onPurchasesQueried(String type, List<Purchase> purchases) {
               // Only in-app queries are handled here; pro is granted when either the key_pro or
               // the festival_key_pro product string appears among the purchases, otherwise a
               // no-pro toast is shown.
               if (type.equals("inapp")) {
                    if (!Utils.isInPurchaseList(purchases, getString(R.string.key_pro))
                         && !Utils.isInPurchaseList(purchases, getString(R.string.festival_key_pro))) {
                         Toast.makeText(FacebookSdk.getApplicationContext(), getString(R.string.no_pro), Toast.LENGTH_SHORT).show();
                    } else {
                         activatePro();
                    }
                    // The dialog is dismissed only when it is showing, for both outcomes.
                    if (dialog.isShowing()) {
                         dialog.dismiss();
                    }
               }
          }
     };

     /**
      * Used by checkSubscription; when the subscription query finds no matching subscription in
      * the returned list, the account is downgraded through deactivatePro.
      */
     PurchaseResultListener subsPurchaseListener = new PurchaseResultListener() {
          @Override
          public void onPurchasesQueried(String type, List<Purchase> purchases) {
               // Queries of other types are ignored, and a matching subscription leaves the pro
               // flags as they are.
               if (type.equals("subs") && !Utils.isInSubscriptionPurchaseList(purchases)) {
                    deactivatePro();
               }
          }
     };

     /**
      * Fills the discount dialog from the server response. Dates are parsed, shifted by the device
      * zone's offset at each instant, then formatted in the Asia/Kolkata zone. The offer image
      * comes from the first entry of response.getFile().
      */
     private void bindDiscountDialog(DiscountDialogBinding dialogBinding, DiscountResponse response) {
          dialogBinding.titleText.setText(response.getTitle());
          dialogBinding.descriptionText.setText(response.getDescription());

          // Each date gets the offset valid at its own instant, so a daylight-saving change
          // between start and end gives them different shifts.
          TimeZone timeZone = TimeZone.getDefault();
          Date startDate = Utils.getDateByCalendarNew(response.getStartDate());
          Date endDate = Utils.getDateByCalendarNew(response.getEndDate());
          double timezoneOffsetForStart = timeZone.getOffset(startDate.getTime());
          double timezoneOffsetForEnd = timeZone.getOffset(endDate.getTime());

          // A zone offset is at most about fourteen hours, roughly 50,400,000 ms, so the cast to
          // int cannot overflow. Example: a device zone of UTC+05:30 gives 19,800,000 ms added to
          // both dates.
          int timezoneOffsetInMillis1 = (int) timezoneOffsetForStart;
          int timezoneOffsetInMillis2 = (int) timezoneOffsetForEnd;
          startDate.setTime(startDate.getTime() + timezoneOffsetInMillis1);
          endDate.setTime(endDate.getTime() + timezoneOffsetInMillis2);

          // Two-digit year with English digits; the fixed zone makes the formatted day independent
          // of the device zone apart from the shift added above.
          SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("dd-MM-yy", Locale.ENGLISH);
          simpleDateFormat3.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
          String startDateString = simpleDateFormat3.format(startDate);
          String endDateString = simpleDateFormat3.format(endDate);

          dialogBinding.startDateText.setText(getResources().getString(R.string.startdate).concat(startDateString));
          dialogBinding.endDateText.setText(getResources().getString(R.string.endDate).concat(endDateString));
          Glide.with(requireActivity()).j().load(response.getFile().get(0).getUrl()).into(dialogBinding.offerImage);
     }

     /**
      * Maps the current tutorial step to a stored full-ad count, count = 9 - step for steps 3 to
      * 6. Example: step 4 stores 5, step 6 stores 3; steps 1, 2 and 7 leave the stored count
      * unchanged. It runs at the end of initViews.
      */
     private void updateFullAdCount() {
          if (!isAdded() || getActivity() == null) {
               return;
          }
          if (tutorialManager != null) {
               if (tutorialManager.getStep() == 3) {
                    PreferenceUtills.getInstance(requireContext()).setFullAdCount(6);
               } else if (tutorialManager.getStep() == 4) {
                    PreferenceUtills.getInstance(requireContext()).setFullAdCount(5);
               } else if (tutorialManager.getStep() == 5) {
                    PreferenceUtills.getInstance(requireContext()).setFullAdCount(4);
               } else if (tutorialManager.getStep() == 6) {
                    PreferenceUtills.getInstance(requireContext()).setFullAdCount(3);
               }
          }
     }

     /**
      * Non-pro users are sent to the subscription screen and the dialog closes; for pro users the
      * tap does nothing and the dialog stays open.
      */
     private void onDiscountBuyClick(View ignored) {
          if (!PreferenceUtills.getInstance(requireContext()).IsProAccount()) {
               Intent intent = new Intent(requireActivity(), SubsriptionActivity.class);
               startActivity(intent);
               dialog.dismiss();
          }
     }

     /**
      * Routes through runOnUiThread so the view can be attached whichever thread delivers the
      * affiliate result; it is skipped once the fragment is detached.
      */
     private void showBakthiList(View view) {
          if (getActivity() != null && isAdded()) {
               requireActivity().runOnUiThread(() -> addBakthiView(view));
          }
     }

     /**
      * Same behaviour as the buy button: only non-pro users leave for the subscription screen.
      */
     private void onDiscountImageClick(View ignored) {
          if (!PreferenceUtills.getInstance(requireContext()).IsProAccount()) {
               Intent intent = new Intent(requireActivity(), SubsriptionActivity.class);
               startActivity(intent);
               dialog.dismiss();
          }
     }

     /**
      * When banners are enabled, builds the slider and its observer first and then requests
      * banners if online; the result reaches onBannersLoaded through homeViewModel.banners. When
      * disabled, the banner container is hidden.
      */
     private void setupBanners() {
          if (remoteConfig.getBannerStatus()) {
               Log.e("setBanners","in2");
               setupBannerSlider();

               // Offline starts get no fetch, but the observer set up just above still receives
               // any banner list the view model already holds.
               if (getActivity() != null && isAdded() && Utils.isOnline(requireActivity())) {
                    homeViewModel.fetchBanners(CalendarApplication.getAppContext(), Utils.getLanguageForServer(0), "com.bravalia.qualetec");
               }
          } else {
               binding.content.bannerContainer.setVisibility(View.GONE);
          }
     }

     /**
      * Shows chogadiya only when exactly two entries arrive, binding them as first and second; any
      * other size or null leaves the section as it was.
      */
     private void onChogadiyaLoaded(ArrayList<ChogadiyaModel> arrayList) {
          // The section and the drawer's ly_chogadia row are made visible together, and both date
          // labels show today's date in the persisted language.
          if (arrayList != null && arrayList.size() == 2) {
               binding.content.chogadiya.chogadiyaLayout.setVisibility(View.VISIBLE);
               promoMenuView.findViewById(R.id.ly_chogadia).setVisibility(View.VISIBLE);
               binding.setFirstChogadiya(arrayList.get(0));
               binding.setSecondChogadiya(arrayList.get(1));
               binding.content.chogadiya.firstDateText.setText(Utils.getStringByCalendar(Calendar.getInstance(), "dd MMM yyyy", LocaleHelper.getPersistedData(getContext())));
               binding.content.chogadiya.secondDateText.setText(Utils.getStringByCalendar(Calendar.getInstance(), "dd MMM yyyy", LocaleHelper.getPersistedData(getContext())));
               binding.content.chogadiya.chogadiyaLayout.setOnClickListener(new ChogadiyaClickListener(this));
          }
     }

     private void showCategories() {
          showCategoriesView(categoriesBinding.getRoot());
     }

     /**
      * A null result or blank date is treated as no data: the description becomes a no-data
      * message when online or a no-network message when offline. Either way the current rashiIndex
      * picks the name and drawable.
      */
     private void onHoroscopeLoaded(HoroscopeData horoscopeData) {
          LogUtil.debug(logTag, "in horoscope observer..");
          binding.content.horoscope.progressBar.setVisibility(View.GONE);
          Drawable drawable;

          if (horoscopeData == null || horoscopeData.date.equals("")) {
               String content = Utils.isOnline(requireActivity()) ? getString(R.string.no_horoscope_data) : getString(R.string.no_net_des);
               drawable = ContextCompat.getDrawable(requireActivity(), Constants.horoscope.rashiDrawables[rashiIndex]);
               setHoroscope(rashiNames[rashiIndex], content, drawable);
          } else {
               // Replaces the two-character sequence backslash-n, not real line breaks, with
               // spaces; setHoroscope repeats that and also strips double quotes.
               String description = horoscopeData.rashiDescription.replace("\\n", " ");
               drawable = ContextCompat.getDrawable(requireActivity(), Constants.horoscope.rashiDrawables[rashiIndex]);
               setHoroscope(rashiNames[rashiIndex], description, drawable);
          }
          binding.content.horoscope.progressBar.setVisibility(View.GONE);
     }

     /**
      * The fetch callback only handles failure by closing the progress dialog; successful data
      * arrives through the getFastingDays observer registered below.
      */
     private void loadFastingDays() {

          homeViewModel.fetchFastingDays(new FastingDaysCallback() {
               @Override
               public void onSuccess(List<FastingDaysBean> data) {
               }

               @Override
               public void onFail(Throwable throwable) {
                    if (getActivity() != null && isAdded()) {
                         dismissProgress();
                    }
               }
          });

          // Observed with the fragment itself as owner, so the observer lives until the fragment
          // is destroyed rather than until its view is; loadHomeData calls this on every resume.
          homeViewModel.getFastingDays().observe(this, this::onFastingDaysLoaded);
     }

     /**
      * Binds the day's panchang: the title gains today's date, and tithi and nakshatra are each
      * split at the first "upto" into a main label and an end-time label. Festival and holiday
      * counts beyond the first show as a "+N More" link.
      */
     private void onPanchangLoaded(PanchangBeen panchangBeen) {
          final String[] title = {getString(R.string.panchang)};
          // The title is built in a one-element array and then written into panchangBeen itself,
          // so the binding shows it as the panchang's date text.
          title[0] += " (" + Utils.getStringByCalendar(Calendar.getInstance(), "dd MMMM yyyy", LocaleHelper.getPersistedData(requireActivity())) + ")";
          if (panchangBeen != null) {
               panchangBeen.setDate(title[0]);
               binding.setPanchang(panchangBeen);
               if (panchangBeen.getTithi() != null) {
                    // Multiple tithi entries are joined with ", " before splitting. Example:
                    // ["Dwitiya upto 10:15 PM", "Tritiya"] gives "Dwitiya upto" and "10:15 PM,
                    // Tritiya".
                    String fullText = String.join(", ", panchangBeen.getTithi());

                    if (fullText.contains("upto")) {
                         // The limit of 2 splits only at the first "upto"; any later "upto" stays
                         // in the second part.
                         String[] parts = fullText.split("upto", 2);

                         String firstPart = parts[0].trim() + " upto";
                         // A text ending in "upto" yields an empty second part, because split
                         // keeps the empty trailing piece when a limit is given.
                         String secondPart = parts.length > 1 ? parts[1].trim() : "";

                         binding.content.panchang.tithiText.setText(firstPart);
                         binding.content.panchang.tithiEndText.setText(secondPart);
                    } else {
                         binding.content.panchang.tithiText.setText(fullText);
                         binding.content.panchang.tithiEndText.setVisibility(View.GONE);
                    }
               }
               if (panchangBeen.getNakshatra() != null) {
                    String fullText = String.join(", ", panchangBeen.getNakshatra());

                    if (fullText.contains("upto")) {
                         String[] parts = fullText.split("upto", 2);

                         String firstPart = parts[0].trim() + " upto";
                         String secondPart = parts.length > 1 ? parts[1].trim() : "";

                         binding.content.panchang.nakshatraText.setText(firstPart);
                         binding.content.panchang.nakshatraEndText.setText(secondPart);
                    } else {
                         binding.content.panchang.nakshatraText.setText(fullText);
                         binding.content.panchang.nakshatraEndText.setVisibility(View.GONE);
                    }
               }

               // Example: three festivals show "+2More"; one or none hides the link. The click
               // listener is attached either way.
               if (panchangBeen.getFestivals() != null && panchangBeen.getFestivals().size() > 1) {
                    binding.content.panchang.festivalMoreText.setText("+" + (panchangBeen.getFestivals().size() - 1) + "More");
               } else {
                    binding.content.panchang.festivalMoreLayout.setVisibility(View.GONE);
               }
               binding.content.panchang.festivalMoreLayout.setOnClickListener(new OpenSecondaryClickListener(this));
               if (panchangBeen.getHolidays_list() != null && panchangBeen.getHolidays_list().size() > 1) {
                    binding.content.panchang.holidayMoreText.setText("+" + (panchangBeen.getHolidays_list().size() - 1) + "More");
               } else {
                    binding.content.panchang.holidayMoreLayout.setVisibility(View.GONE);
               }
               binding.content.panchang.holidayMoreLayout.setOnClickListener(new OpenPrimaryClickListener(this));

               binding.content.panchang.subscriptionLayout.setOnClickListener(new SubscriptionClickListener(this));
               binding.content.panchang.shareLayout.setOnClickListener(new PanchangShareClickListener(this));

               // Uses the two-argument getStringByCalendar, unlike the title above, which passes
               // the persisted language.
               binding.content.panchang.dateText.setText(Utils.getStringByCalendar(Calendar.getInstance(), "dd MMMM, yyyy EEEE"));
               // Loads the panchang icon for today and then matches the side column's height to
               // the main block.
               setupPanchangIcon();
          }
     }

     private void showGodList() {
          showMusicView(godBinding.getRoot());
     }

     /**
      * Called for each value the discount LiveData delivers after the tutorial chain ends; each
      * active value opens a new dialog.
      */
     private void onDiscountAfterTutorial(DiscountResponse value) {
          if (value.getActive()) showDiscountDialog();
     }

     /**
      * Same pattern as loadFastingDays: success data comes from the getHolidays observer, and a
      * failure only closes the progress dialog when still attached.
      */
     private void loadHolidays() {
          homeViewModel.fetchHolidays(new HolidaysCallback() {
               @Override
               public void onSuccess(List<List<HolidaysDaysBean>> data) {

               }

               @Override
               public void onFail(Throwable throwable) {
                    if (getActivity() == null || !isAdded()) {
                         return;
                    }
                    dismissProgress();
               }
          });

          homeViewModel.getHolidays().observe(this, this::onHolidaysLoaded);
     }

     /**
      * Builds a non-cancelable discount dialog, stores it in dialog and shows it before its
      * content is bound.
      */
     private void showDiscountDialog() {
          AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
          DiscountDialogBinding dialogBinding =
               DiscountDialogBinding.inflate(getLayoutInflater());
          builder.setView(dialogBinding.getRoot());
          builder.setCancelable(false);
          // Replaces the reference to any earlier dialog, so later dismiss calls only reach this
          // newest one.
          dialog = builder.create();
          dialog.show();
          dialogBinding.closeButton.setOnClickListener(this::onDiscountClose);
          // LiveData delivers its latest value to a new active observer, so when the discount is
          // already loaded the dialog is filled at once; the activity is the owner, so this
          // observer outlives the dialog and the fragment.
          homeViewModel.discount.observe(requireActivity(), response -> {
               bindDiscountDialog(dialogBinding, response);
          });
          dialogBinding.buyButton.setOnClickListener(this::onDiscountBuyClick);
          dialogBinding.offerImage.setOnClickListener(this::onDiscountImageClick);
     }

     /**
      * Shows the god strip only for a non-empty list; null or empty hides the container.
      */
     private void onGodListLoaded(List<GodModel> datumList) {
          Log.e("getGodList", "observe");

          if (datumList != null && datumList.size() > 0) {
               Log.e("getGodList", "if");
               godBinding.container.setVisibility(View.VISIBLE);
               godAdapter.setItems(datumList);
          } else {
               Log.e("getGodList", "else");
               godBinding.container.setVisibility(View.GONE);
          }
     }

     /**
      * Only in the landing-calendar-grid mode: the first bottom-navigation item gets a listener
      * that, once tutorial 2 is done, posts the next tutorial step 100 ms later.
      */
     private void setupCalendarTabTutorial() {
          if (remoteConfig.getLandingCalendarGrid()) {
               ((HomeActivity) requireActivity()).binding.bottomNavigation.getMenu().getItem(0).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                         if (PreferenceUtills.getInstance(requireContext()).isTutorial2Done()) {
                              if (handler != null) {
                                   handler.postDelayed(tutorialStepRunnable, 100);
                              }
                         }
                         // Returning false leaves the tap unconsumed, so the bottom navigation's
                         // normal handling still runs after the tutorial is scheduled.
                         return false;
                    }
               });
          }

     }

     /**
      * A null result hides both the article list and its header; otherwise the adapter gets the
      * new list and a full redraw.
      */
     private void onArticlesLoaded(Articles data) {
          if (data != null) {
               binding.content.articles.container.setVisibility(View.VISIBLE);
               this.articles = data;
               articlesAdapter.setItems(data.data);
               articlesAdapter.notifyDataSetChanged();
          } else {
               binding.content.articles.container.setVisibility(View.GONE);
               binding.content.articlesHeader.setVisibility(View.GONE);
          }
     }

     /**
      * Creates the rashi list on the first call, then writes the name and the cleaned description;
      * the drawable argument is not applied here.
      */
     private void setHoroscope(String rashi, String description, Drawable drawable) {
          if (rashiAdapter == null) {
               setupRashiList();
          }
          binding.content.horoscope.rashiNameText.setText(rashi);
          // Removes literal backslash-n pairs and every double quote. Example: the text
          // "Good\nday" with a backslash-n pair becomes "Good day".
          binding.content.horoscope.descriptionText.setText(description.replace("\\n", " ").replace("\"", ""));
     }

     /**
      * Starts the in-app review flow only when the info request succeeded; a failed request ends
      * silently.
      */
     private void onReviewRequested(BillingTask billingTask, TaskResult taskResult) {
          if (taskResult.isSuccessful()) {
               ProductResult productResult = (ProductResult) taskResult.getResult();
               billingTask.launchFlow(requireActivity(), productResult).addOnCompleteListener(result -> onReviewFlowComplete(result));
          }
     }

     /**
      * The persisted language codes "gu" and "hi" mark a regional user, and so does either package
      * field matching the app's package string.
      */
     private void checkRegionalUser() {
          String language_code = LocaleHelper.getPersistedData(requireActivity());
          // getPersistedData must not return null here, because equals is called on its result.
          if (language_code.equals("gu") || language_code.equals("hi")) {
               isRegionalUser = true;
          } else if ("com.bravalia.qualetec".equals(primaryPackage) || "com.bravalia.qualetec".equals(secondaryPackage)) {
               isRegionalUser = true;
          }
     }

     /**
      * Completion handler for the review flow; its result is not used.
      */
     private static void onReviewFlowComplete(TaskResult result) {
     }

     /**
      * Creates the listener objects that initViews later passes to adapters and TutorialManager,
      * and wires the shop buttons. It must run before initViews.
      */
     private void setupListeners() {
          binding.content.shop.topShopButton.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                    Analytics.getInstance().logClick(0, "fa_home_shop_click_top", "main_screen");
                    Intent intent = new Intent(requireActivity(), ShopActivity.class);
                    requireActivity().startActivity(intent);
               }
          });
          binding.content.shopButton.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                    Analytics.getInstance().logClick(0, "fa_home_shop_click", "main_screen");
                    Intent intent = new Intent(requireActivity(), ShopActivity.class);
                    requireActivity().startActivity(intent);
               }
          });
          // Any day tap in the week strip leaves the home screen for the calendar tab (index 1);
          // the day, position and event arguments are ignored.
          calendarListener = new CalendarListener() {
               @Override
               public void onDayClick(View view, CalendarDay calendarDay, int position, int event, int selectedPosition) {
                    ((HomeActivity) requireActivity()).closeOpenFragments();
                    ((HomeActivity) requireActivity()).showCalendar();
                    ((HomeActivity) requireActivity()).selectBottomTab(1);
               }

               @Override
               public void onLabelClick(String dsType) {

               }

          };
          // When the feature flag is off, every social-event entry point on the home screen is
          // hidden.
          if (!FeatureFlags.enabled) {
               binding.content.shop.socialEventShortcut.setVisibility(View.GONE);
               binding.content.shop.socialEventLabel.setVisibility(View.GONE);
               binding.content.socialEventCreate.container.setVisibility(View.GONE);
          }
          // Dispatches a banner tap by its url and type. The discount_offer and festival checks
          // are separate ifs, so after them the whatsapp, contest and keyword chain below still
          // runs for the same tap.
          bannerClickListener = new BannerFragment.ClickListener() {
               @Override
               public void onBannerClick(String url, String type) {
                    LogUtil.error(logTag, "link:" + url);
                    // Blank or null links do nothing, and the slider keeps auto-scrolling.
                    if (url != null && !"".equals(url)) {
                         // The first checks compare lower-cased text, while the keyword checks
                         // further down (Panchang, Holiday and the rest) are case-sensitive.
                         if (url.toLowerCase().contains("discount_offer")) {
                              if (Utils.isOnline(requireContext())) {
                                   Analytics.getInstance().logClick(0, "fa_kundali_pdf_home_buy_click", "main_screen");
                                   Intent intent = new Intent(requireActivity(), KundaliPDFDownloadFragment.class);
                                   requireContext().startActivity(intent);
                              } else {
                                   Toast.makeText(getContext(), getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
                              }
                         }
                         // Festival banners built by onFestivalsLoaded carry the festival id in
                         // url and "festival" in type, so the id is what FestivalDetailFragment
                         // receives.
                         if (type.toLowerCase().contains("festival")) {
                              if (Utils.isOnline(getContext())) {
                                   Bundle bundle = new Bundle();
                                   Fragment fragment = new FestivalDetailFragment();
                                   bundle.putString("dataKey", url);
                                   fragment.setArguments(bundle);
                                   ((HomeActivity) requireActivity()).replaceFragment(fragment, "REPLACE_MODE");

                              } else {
                                   Toast.makeText(getContext(), getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
                              }
                         }
                         // Links containing "whatsapp" go to WhatsApp sharing and skip the keyword
                         // chain.
                         if (url.toLowerCase().contains("whatsapp")) {
                              Utils.shareViaWhatsApp(requireActivity(), Uri.parse(url));
                         } else if (url.toLowerCase().contains("contest")) {
                              // Contest links are ";"-separated and need at least three parts.
                              // Example: "contest;42;Quiz" passes id "42" and title "Quiz"; a link
                              // with fewer parts does nothing.
                              String arrContestString[] = url.split(";");
                              if (arrContestString.length > 2) {
                                   String param1 = url.split(";")[1];
                                   String param2 = url.split(";")[2];
                                   if (Utils.isOnline(requireActivity())) {
                                        Fragment fragment = new ContestDetailFragment();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("id", param1);
                                        bundle.putString("title", param2);
                                        fragment.setArguments(bundle);
                                        ((HomeActivity) requireActivity()).replaceFragment(fragment, "REPLACE_MODE");
                                   } else {
                                        Toast.makeText(FacebookSdk.getApplicationContext(), getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
                                   }
                              }
                         } else {
                              // Keyword links reuse the home tiles by simulating taps on their
                              // views, so they follow the same routing as onClick.
                              if (url.contains("Panchang")) {
                                   Fragment fragment = new PanchangFragment();
                                   ((HomeActivity) requireActivity()).replaceFragment(fragment, "REPLACE_MODE");
                                   ((HomeActivity) requireActivity()).onFeatureOpened();
                              } else if (url.contains("ShubMuhuruth")) {
                                   binding.content.features.shubhMuhurthLayout.performClick();

                              } else if (url.contains("Holiday")) {
                                   binding.content.features.holidayLayout.performClick();
                              } else if (url.contains("Calendar")) {
                                   // calendar links have no action here

                              } else if (url.contains("Horoscope")) {
                                   binding.content.horoscope.rashiContentLayout.performClick();

                              } else if (url.contains("Chogadiya")) {
                                   binding.content.chogadiya.chogadiyaLayout.performClick();

                              } else {
                                   // Any link matching none of the keywords opens the in-app shop
                                   // when type contains "bharatshop", and otherwise goes through
                                   // Utils.gotoLinks.
                                   if (type.toLowerCase().contains("bharatshop")) {
                                        if (Utils.isOnline(requireContext())) {
                                             Intent intent = new Intent(requireContext(), CalendarShop.class);
                                             if (!url.equals("")) {
                                                  intent.putExtra("url", url);
                                             }
                                             requireActivity().startActivity(intent);
                                        } else {
                                             Toast.makeText(requireContext(), getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
                                        }
                                   } else {
                                        Utils.gotoLinks(requireActivity(), url);
                                   }
                              }
                         }
                         // Auto-scroll stops after any non-blank tap; onResume starts it again.
                         if (sliderIndicator != null) {
                              sliderIndicator.stopAutoScroll();
                         }

                    }

               }
          };
          rateCallback = this::onRateClick;
          bakthiClickListener = this::onAffiliateClick;
          godClickListener = this::onGodClick;
          // Success and failure both post onRemoteConfigReady to the main thread, so the home
          // sections are always built, using whatever values remoteConfig holds at that moment.
          remoteConfigCallback = new RemoteConfigUtil.IRemoteConfigCallBack() {
               @Override
               public void remote_config_failed() {
                    // Posting keeps the UI work on the main looper whichever thread calls this
                    // callback.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                         @Override
                         public void run() {
                              onRemoteConfigReady();
                         }
                    });
                    Log.e("remote_config_failed", "failed");
               }

               @Override
               public void remote_config_updated() {
                    Log.e("remote_config_updated", "update");
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                         @Override
                         public void run() {
                              onRemoteConfigReady();
                         }
                    });
               }
          };
          tutorialListener = this::onTutorialAction;
          categoryClickListener = this::onCategoryClick;
          dailyStatusClickListener = this::onDailyStatusClick;
     }

     /**
      * Used by the festive-sale menu item: an active discount opens the dialog, an inactive one
      * shows a toast. Each menu tap adds another activity-owned observer.
      */
     private void onFestiveSaleDiscount(DiscountResponse value) {
          if (value.getActive()) showDiscountDialog();
          else {
               Toast toast = Toast.makeText(getContext(), "No offer at this time!", Toast.LENGTH_SHORT);
               toast.show();
          }
     }

     /**
      * The drawer callback a reloads the promo icon from promoIconUrl into promoIcon each time it
      * fires; the other callbacks do nothing.
      */
     private void setupDrawerListener() {
          binding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
               @Override
               public void a(View drawerView) {

                    // promoIconUrl may still be null before showMenuPromotion runs; the image
                    // request is still made with it.
                    RequestBuilder requestBuilder = (RequestBuilder) Glide.with(requireActivity()).load(promoIconUrl).diskCacheStrategy(DiskCacheStrategy.a);
                    ((RequestBuilder) requestBuilder.j()).into(promoIcon);
               }

               @Override
               public void b(View drawerView) {

               }

               @Override
               public void onDrawerStateChanged(int newState) {
               }

               @Override
               public void onDrawerSlide(View drawerView, float slideOffset) {

               }

          });
     }

     /**
      * Clears the container first so repeated affiliate loads, such as after a reconnect, never
      * stack a second copy of the list.
      */
     private void addBakthiView(View views) {
          binding.content.bakthiContainer.removeAllViews();
          LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
          // setMargins takes raw pixels, so these 28 and 30 px margins look different on screens
          // of different density.
          layoutParams.setMargins(28, 30, 0, 0);
          binding.content.bakthiContainer.addView(views, layoutParams);
     }

     private void observeMenuPromotion() {
          homeViewModel.getMenuPromotion().observe(this, menuResponseData -> {
               onMenuPromotionLoaded(menuResponseData);
          });
     }

     private void onFastingDaysLoaded(FastingDaysBean fastingDaysDataModel) {
          LogUtil.error(logTag, "fasting data fetched");
          binding.setFastingDays(fastingDaysDataModel);
     }

     /**
      * The adapter starts with the empty data of a fresh Articles object; observeArticles later
      * replaces it with loaded items.
      */
     private void setupArticles() {
          articles = new Articles();
          LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false);
          binding.content.articles.recycler.setLayoutManager(layoutManager);
          // The fragment is the adapter's listener, so article taps arrive in onArticleClick.
          articlesAdapter = new ArticlesAdapter(articles.data, this);
          binding.content.articles.recycler.setAdapter(articlesAdapter);
          binding.content.articles.viewAllButton.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                    if (Utils.isOnline(getContext())) {
                         ((HomeActivity) requireActivity()).replaceFragment(new ArticlesFragment(), "REPLACE_MODE");
                         ((HomeActivity) requireActivity()).onFeatureOpened();
                    } else
                         Toast.makeText(requireContext(), getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
               }
          });
     }

     /**
      * Marks the user as premium in both stores, closes the dialog and restarts HomeActivity so
      * every screen re-reads the pro state.
      */
     private void activatePro() {

          PremiumStatus.getInstance(getContext()).setPremium(Boolean.TRUE);
          PreferenceUtills.getInstance(getContext()).setIsProAccount(Boolean.TRUE);
          Intent intent = new Intent(getContext(), HomeActivity.class);
          // isShowing is called on dialog directly, so this path expects a discount dialog to have
          // been created earlier.
          if (dialog.isShowing()) {
               dialog.dismiss();
          }
          // The second setFlags call replaces the first, so the intent ends up with CLEAR_TOP
          // only.
          intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
          intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          startActivity(intent);
     }

     private void onHolidaysLoaded(HolidaysDaysBean holidaysDaysBean) {
          LogUtil.error(logTag, "holiday data fetched");
          binding.setHolidays(holidaysDaysBean);
     }

     private void measureScreen() {
          getContext().getResources();
          int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
          int paddingValue = Utils.dpToPx(16);
     }

     /**
      * The first rating tap starts the in-app review flow and clears the first-review flag; every
      * later tap opens the store page instead. The store click is recorded in both cases.
      */
     private void onRateClick() {
          PreferenceUtills.getInstance(requireActivity()).playstoreRateClick(true);
          // The flag is cleared right after the review request starts, so a failed review request
          // still counts as the first review.
          if (PreferenceUtills.getInstance(requireActivity()).isFirstReview()) {
               startReview();
               PreferenceUtills.getInstance(requireActivity()).setIsFirstReview(false);
          } else {
               openPlayStore();
          }
          onRatingHandled();
     }

     private void showMusicView(View view) {
          requireActivity().runOnUiThread(() -> addMusicView(view));
     }

     /**
      * Online only. Items flagged through getAmazon open the shopping app when its package is
      * installed and the in-app shop otherwise; unflagged items open a category page of the in-app
      * shop.
      */
     private void onAffiliateClick(int index, AffiliateUIModel affiliateModel) {
          if (Utils.isOnline(requireContext())) {
               // A null model, or one whose getAmazon is null or false, takes the unflagged branch
               // below, which reads get_id from the model.
               if (affiliateModel != null && affiliateModel.getAmazon() != null && affiliateModel.getAmazon()) {
                    Analytics.getInstance().logClick(5, "fa_amz_popular_home_item_click", "main_screen");
                    if (affiliateModel.getItemName() != null) {
                         Analytics.getInstance().logClick(76, affiliateModel.getItemName(), "main_screen");
                    }
                    // Click tracking through affiliateViewModel happens only on the fallback path,
                    // not when the external app handles the link.
                    if (Utils.isPackageInstalled(requireContext(), "in.amazon.mShop.android.shopping") || Utils.isPackageInstalled(requireContext(), "in.amazon.mShop.android.shopping")) {
                         if (affiliateModel.getLink() != null) {
                              Utils.redirectToAmazonApp(affiliateModel.getLink(), requireActivity());
                         }
                    } else {
                         if (affiliateModel.get_id() != null) {
                              affiliateViewModel.trackClick(affiliateModel.get_id());
                         }
                         if (affiliateModel.getLink() != null) {
                              Intent i = new Intent(requireActivity(), CalendarShop.class);
                              i.putExtra("affiliate", true);
                              i.putExtra("url", affiliateModel.getLink());
                              startActivity(i);
                         }
                    }
               } else {
                    Analytics.getInstance().logClick(4, "fa_bhak_popular_click", "main_screen");
                    // The page url is plain concatenation. Example: a stored shop base of "B/" and
                    // id "abc" give "B/categoryItems/abc", trimmed of surrounding spaces.
                    String mainurl = PreferenceUtills.getInstance(requireContext()).getBakthiShopUrl() + "categoryItems/";
                    String objectUrl = mainurl + affiliateModel.get_id().toString();
                    String url = objectUrl.trim();
                    Intent i = new Intent(requireActivity(), CalendarShop.class);
                    i.putExtra("url", url);

                    startActivity(i);
               }
          } else {
               Toast.makeText(requireContext(), getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
          }

     }

     private void showCategoriesView(View view) {
          requireActivity().runOnUiThread(() -> addCategoriesView(view));
     }

     /**
      * Records the tapped god, logs an online or offline event, bumps two engagement counters and
      * opens MantraActivity with the god as an extra.
      */
     private void onGodClick(int position, GodModel godModel) {
          selectedGod = godModel;
          featureType = FeatureType.GODCLICK;
          if (Utils.isOnline(requireActivity())) {
               Analytics.getInstance().logClickCatId(0, "fa_music_catergory_click_online", godModel.getGodName(), "main_screen");
          } else {
               Analytics.getInstance().logClickCatId(0, "fa_music_catergory_click_offline", godModel.getGodName(), "main_screen");
          }
          // musicLayoutAdCount is reset to 0 in initViews, so it counts god taps since this
          // fragment's views were built, while musicLayout keeps growing across sessions.
          PreferenceUtills.getInstance(requireActivity()).setUserEngagementCount("musicLayout", (PreferenceUtills.getInstance(requireActivity()).getUserEngageMentCount("musicLayout") + 1));
          PreferenceUtills.getInstance(requireActivity()).setUserEngagementCount("musicLayoutAdCount", (PreferenceUtills.getInstance(requireActivity()).getUserEngageMentCount("musicLayoutAdCount") + 1));
          if (selectedGod != null) {
               startActivity(new Intent(requireActivity(), MantraActivity.class).putExtra("god", selectedGod));
          }
     }

     /**
      * The fetch callback only closes the progress dialog on failure; the panchang itself reaches
      * onPanchangLoaded through observePanchang.
      */
     private void loadPanchang() {

          homeViewModel.fetchPanchang(Calendar.getInstance(), new PanchangResultCallback() {
               @Override
               public void onSuccess(PanchangBeen panchangBeen) {

               }

               @Override
               public void onFail(Throwable throwable) {
                    if (getActivity() == null || !isAdded()) {
                         return;
                    }
                    dismissProgress();
               }
          });
          observePanchang();
     }

     private void onDiscountAfterHoroscope(DiscountResponse value) {
          if (value.getActive()) showDiscountDialog();
     }

     /**
      * The icon comes back as a drawable resource id for today; an icon failure is ignored and
      * leaves the previous image.
      */
     private void setupPanchangIcon() {
          PanchangUtils.setPanchangIcon(Calendar.getInstance(), new PanchangIconCallback() {
               @Override
               public void onIconLoaded(int i) {

                    binding.content.panchang.panchangIcon.setImageDrawable(ContextCompat.getDrawable(requireActivity(), i));
               }

               @Override
               public void onFail(Throwable throwable) {

               }
          });

          // Posting delays the height copy until after the next layout pass; reading mainLayout's
          // height immediately could give 0 before the view has been measured.
          binding.content.panchang.mainLayout.post(this::matchPanchangHeight);
     }

     private void onDiscountAfterPanchangShare(DiscountResponse value) {
          if (value.getActive()) showDiscountDialog();
     }

     /**
      * Logged-in users with an id get their names and badges; everyone else gets a guest label, or
      * the name saved in the stored personal data.
      */
     private void updateProfileHeader() {
          UserBeeen userBeen = Utils.getUserBeen();
          if (PreferenceUtills.getInstance(requireContext()).isLogin() && userBeen.getUserId() != null) {
               guestNameText.setVisibility(View.GONE);
               userNameText.setText(userBeen.getUserName());
               firstNameText.setText(userBeen.getFirstName());
               // A verified VIP shows only the VIP badge and row; in that branch the profile image
               // is not loaded.
               if (userBeen.getIsVerified() && userBeen.getVipUser()) {
                    verifiedBadge.setVisibility(View.GONE);
                    vipBadge.setVisibility(View.VISIBLE);
                    vipLayout.setVisibility(View.VISIBLE);
               } else {
                    if (userBeen.getIsVerified()) {
                         verifiedBadge.setVisibility(View.VISIBLE);
                    } else {
                         verifiedBadge.setVisibility(View.GONE);
                    }

                    // Only users who are not both verified and VIP get their profile picture
                    // loaded into the header.
                    if (userBeen.getImageURL() != null) {
                         RequestBuilder profileRequest = (RequestBuilder) Glide.with(this).load(userBeen.getImageURL()).d();
                         profileRequest.into(profileImage);
                    }
                    if (userBeen.getVipUser()) {
                         vipLayout.setVisibility(View.VISIBLE);
                         vipBadge.setVisibility(View.GONE);
                    } else {
                         vipLayout.setVisibility(View.GONE);
                    }

               }
          } else {

               // Personal data is stored as JSON and parsed with Gson; a blank or missing name
               // leaves the guest label as it already was.
               if (PreferenceUtills.getInstance(requireContext()).getPersonalData() != null) {
                    Gson gson = new Gson();
                    PersonalDataClass pdc = gson.fromJson(PreferenceUtills.getInstance(requireContext()).getPersonalData(), PersonalDataClass.class);
                    if (pdc.getName() != null && !pdc.getName().equals("")) {
                         guestNameText.setVisibility(View.VISIBLE);

                         guestNameText.setText(pdc.getName());
                    }
               } else {
                    guestNameText.setVisibility(View.VISIBLE);
                    guestNameText.setText(R.string.guest);
               }
          }

     }

     /**
      * Receives the tag of each finished tutorial and starts the next one or advances the step.
      * Chain: calendar to shub to festival (step 2), horoscope to dailystatus (step 3),
      * panchang_share (step 4), fabbutton (step 5), fab_social_event (step 6); showNextTutorial
      * then moves 6 to 7.
      */
     private void onTutorialAction(String actionTag) {
          switch (actionTag) {
               // Calendar tutorial done: highlights the shubh muhurth tile 200 ms later with a 50
               // px margin, tagged "shub".
               case "calendar":
                    showTutorial(binding.content.features.shubhMuhurthIcon, R.string.shubhmuhurth_desc,
                         R.string.shubhmuhurth, "shub",50,200);
                    Analytics.getInstance().logClick(0, "fa_tutorial_calendar", "main_screen");
                    break;
               // Muhurth tutorial done: highlights the holiday tile next, tagged "festival", which
               // completes the step-1 chain.
               case "shub":
                    showTutorial(binding.content.features.holidayIcon, R.string.holiday_desc,
                         R.string.holiday, "festival",50,200);
                    Analytics.getInstance().logClick(1, "fa_tutorial_muhurat", "main_screen");
                    break;
               // The horoscope tag does not change the step; step 3 is set only when the
               // daily-status tutorial that follows reports back.
               case "horoscope":
                    Analytics.getInstance().logClick(3, "fa_tutorial_horoscope", "main_screen");
                    // The daily-status tutorial needs the feature enabled and at least one
                    // category view already laid out; otherwise the pending progress dialog is
                    // closed and the step stays at 2.
                    if (remoteConfig.getDailystatusStatus() && categoriesBinding.recycler.getChildCount() > 0) {
                         showTutorial(categoriesBinding.recycler.getChildAt(0), R.string.daily_status_desc,
                              R.string.daily_status, "dailystatus",60,500);
                    } else {

                         dismissProgress();

                    }
                    // Registered with the activity as owner, so the discount dialog can appear
                    // whenever the discount value is active.
                    if (discountEnabled) {
                         if (getActivity() != null && isAdded()) {
                              homeViewModel.discount.observe(requireActivity(), response -> onDiscountAfterHoroscope(response));
                         }
                    }
                    showBakthiPromotion();
                    break;
               // The discount dialog after the share tutorial appears only when the step is still
               // 3 at this moment; the step then moves to 4.
               case "panchang_share":

                    if (tutorialManager.getStep() == 3) {
                         if (discountEnabled) {
                              if (getActivity() != null && isAdded()) {
                                   homeViewModel.discount.observe(requireActivity(), response -> onDiscountAfterPanchangShare(response));
                              }
                         }
                    }
                    Analytics.getInstance().logClick(4, "fa_tutorial_panchang_share", "main_screen");
                    // Only the step moves here; the next tutorial waits for a later
                    // showNextTutorial call.
                    tutorialManager.setStep(4);
                    break;
               case "fabbutton":
                    Analytics.getInstance().logClick(4, "fa_tutorial_fab_menu", "main_screen");
                    tutorialManager.setStep(5);
                    break;
               case "fab_social_event":
                    Analytics.getInstance().logClick(4, "fa_tutorial_fab_social_event", "main_screen");

                    tutorialManager.setStep(6);
                    break;


               // End of the step-1 chain: shows the upsell, schedules alarms on older platforms,
               // moves to step 2 and checks for a promotion.
               case "festival":
                    showUpsell();
                    // Alarms are scheduled from here only below Android 13 (TIRAMISU);
                    // scheduleAlarms itself runs once per install.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                         scheduleAlarms();
                    }
                    // The step changes after showUpsell has already started any subscription
                    // screen.
                    tutorialManager.setStep(2);
                    Analytics.getInstance().logClick(2, "fa_tutorial_festivals", "main_screen");
                    showBakthiPromotion();
                    break;
               case "dailystatus":
                    Analytics.getInstance().logClick(3, "fa_tutorial_dailystatus", "main_screen");
                    tutorialManager.setStep(3);
                    break;

          }

     }

     /**
      * Bound to the view lifecycle, so the observer goes away with the view and is added again
      * when a new view is created.
      */
     private void observeRashiRefresh() {
          AdapterRefreshState.refresh.observe(getViewLifecycleOwner(), refreshNeeded -> onRashiRefresh(refreshNeeded));
     }

     /**
      * Logs an online or offline category event, bumps the daily-status engagement counter and
      * opens EnlargeStatusActivity with the tapped category.
      */
     private void onCategoryClick(View view, Data data) {
          if (Utils.isOnline(requireActivity())) {
               Analytics.getInstance().logClickCatId(0, "fa_daily_status_catergory_click", data.getName(), "main_screen");
          } else {
               Analytics.getInstance().logClickCatId(0, "fa_daily_status_category_offline_click", data.getName(), "main_screen");
          }
          PreferenceUtills.getInstance(requireActivity())
               .setUserEngagementCount("dailyStatuslayout",
                    (PreferenceUtills.getInstance(requireActivity()).getUserEngageMentCount("dailyStatuslayout") + 1));
          Intent intent1 = new Intent(requireActivity(), EnlargeStatusActivity.class);
          intent1.putExtra(ShareTypeKeys.Companion.getDataKey(), data);
          startActivity(intent1);
     }

     /**
      * Hides the promo card first, then fetches a promotion only for online, non-premium users;
      * the result reaches showMenuPromotion through observeMenuPromotion.
      */
     private void loadMenuPromotion() {
          if (promoMenuView != null && promoMenuView.findViewById(R.id.cv_menuPramosion) != null)
               promoMenuView.findViewById(R.id.cv_menuPramosion).setVisibility(View.GONE);
          if (getActivity() == null || !isAdded()) {
               return;
          }
          // Premium users and offline starts keep the card hidden and make no request.
          if (Utils.isOnline(requireActivity()) && !PremiumStatus.getInstance(requireActivity()).isPremium()) {
               if (homeViewModel != null) {
                    homeViewModel.fetchMenuPromotion();
               }
          } else {
               if (promoMenuView != null && promoMenuView.findViewById(R.id.cv_menuPramosion) != null) {
                    promoMenuView.findViewById(R.id.cv_menuPramosion).setVisibility(View.GONE);
               }
          }
     }

     /**
      * Logs the general category event and then a notification or normal variant, so each tap
      * records two analytics events before opening the status screen.
      */
     private void onDailyStatusClick(View view, Data data, Boolean isNotification) {
          if (Utils.isOnline(requireActivity())) {
               Analytics.getInstance().logClickCatId(0, "fa_daily_status_catergory_click", data.getName(), "main_screen");
          } else {
               Analytics.getInstance().logClickCatId(0, "fa_daily_status_category_offline_click", data.getName(), "main_screen");
          }
          // isNotification is a boxed Boolean; unboxing it here requires the adapter to pass a
          // non-null value.
          if (isNotification) {
               if (Utils.isOnline(requireActivity())) {
                    Analytics.getInstance().logClickCatId(0, "fa_noti_dailystatus_cat_click", data.getName(), "main_screen");
               } else {
                    Analytics.getInstance().logClickCatId(0, "fa_noti_dailystatus_cat_offline_click", data.getName(), "main_screen");
               }
          } else {
               if (Utils.isOnline(requireActivity())) {
                    Analytics.getInstance().logClickCatId(0, "fa_nor_dailystatus_cat_click", data.getName(), "main_screen");
               } else {
                    Analytics.getInstance().logClickCatId(0, "fa_nor_dailystatus_cat_offline_click", data.getName(), "main_screen");
               }

          }

          dailyStatusData = data;
          featureType = FeatureType.DAILYSTATUS;
          PreferenceUtills.getInstance(requireActivity())
               .setUserEngagementCount("dailyStatuslayout",
                    (PreferenceUtills.getInstance(requireActivity()).getUserEngageMentCount("dailyStatuslayout") + 1));
          Intent intent1 = new Intent(requireActivity(), EnlargeStatusActivity.class);
          intent1.putExtra(ShareTypeKeys.Companion.getDataKey(), dailyStatusData);
          startActivity(intent1);
     }

     /**
      * Shows the drawer promo only when there is promotion data and the device is online;
      * otherwise the card is hidden.
      */
     private void showMenuPromotion(PromotionResponseData promoData) {
          AppPromotionData data = promoData == null ? null : promoData.getAppToPromoteObject();
          // The null check on promoMenuView guards only the visibility change; the text views
          // below were found in it during initViews.
          if (data != null && Utils.isOnline(requireActivity())) {
               if (promoMenuView != null)
                    promoMenuView.findViewById(R.id.cv_menuPramosion).setVisibility(View.VISIBLE);
               promoTitleText.setText(data.getTitle());
               promoDescriptionText.setText(data.getDescription());
               installButton.setText(getString(R.string.install));
               promoIconUrl = data.getIconURL();
               RequestBuilder requestBuilder = (RequestBuilder) Glide.with(requireActivity()).load(promoIconUrl).diskCacheStrategy(DiskCacheStrategy.a);
               ((RequestBuilder) requestBuilder.j()).into(promoIcon);
               AppPromotionData finalData = data;
               // The install link is getAppURL() and getBundleId() concatenated with no separator
               // added between them.
               installButton.setOnClickListener((view) -> {
                    onPromotionInstallClick(finalData, view);
               });
          } else {
               promoMenuView.findViewById(R.id.cv_menuPramosion).setVisibility(View.GONE);
          }
     }

     private void onMenuPromotionLoaded(PromotionResponseData promotionResponseData) {
          LogUtil.debug(logTag, "menu promotion data fetched");
          showMenuPromotion(promotionResponseData);
     }

     /**
      * Re-inflates the slider layout and adds an observer on homeViewModel.banners tied to the
      * view lifecycle; LiveData re-delivers its last list, so on resume the banners are rebuilt
      * without a new fetch.
      */
     private void setupBannerSlider() {
          Log.e("setupBannerSlider", "in");
          bannerBinding = null;
          // Inflated with the application context and no parent; onBannersLoaded attaches its root
          // into the banner container.
          bannerBinding = (BannerSliderBinding) DataBindingUtil.inflate(LayoutInflater.from(FacebookSdk.getApplicationContext()), R.layout.layout_banner_slider, null, false);
          if (homeViewModel != null) {
               if (homeViewModel.banners != null) {

                    // Each call adds another observer on the same LiveData while the view lives,
                    // and every observer routes to onBannersLoaded.
                    homeViewModel.banners.observe(getViewLifecycleOwner(), new Observer<List<BannerData>>() {
                         @Override
                         public void onChanged(List<BannerData> bannerData) {
                              MainFragment.this.onBannersLoaded(bannerData);
                         }
                    });
               }
          }
     }

     private void addMusicView(View views) {
          binding.content.musicContainer.removeAllViews();
          LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
          layoutParams.setMargins(28, 30, 0, 0);
          binding.content.musicContainer.addView(views, layoutParams);
     }

     /**
      * Puts the current bannerFragments into a new pager adapter, attaches an indicator, then
      * loads today's festivals so onFestivalsLoaded can merge them in.
      */
     private void setupBannerPager() {
          bannerBinding.sliderLayout.setVisibility(View.VISIBLE);
          bannerBinding.placeholder.setVisibility(View.GONE);
          // The child fragment manager keeps the banner pages tied to this fragment.
          BannerPagerAdapter adapter = new BannerPagerAdapter(getChildFragmentManager(), bannerFragments);

          bannerBinding.viewPager.setAdapter(adapter);
          bannerFragments.size();
          sliderIndicator = new SliderIndicator(FacebookSdk.getApplicationContext(), bannerBinding.indicatorContainer, bannerBinding.viewPager);

          calendarViewModel = new ViewModelProvider(this).get(CalendarViewModel.class);
          Date date = getToday();

          // Festival pages are added to this same adapter once the list arrives; until then only
          // remote banners are shown.
          calendarViewModel.getFestivals(requireContext(), date).observe(this.getViewLifecycleOwner(), festivalList -> onFestivalsLoaded(adapter, festivalList));

     }

     /**
      * Acknowledges the purchase; the result goes to purchaseListener, which turns pro on after
      * success.
      */
     private void handlePurchase(Purchase purchase) {
          billingManager.acknowledgePurchase(purchase, purchaseListener);
          dialog.dismiss();
     }

     /**
      * Replaces whatever is in the categories container with the given view.
      */
     private void addCategoriesView(View views) {
          binding.content.categoriesContainer.removeAllViews();
          binding.content.categoriesContainer.addView(views);
          // Pro accounts get container margins of 16 and 40 raw pixels; other accounts keep the
          // layout's own parameters.
          if (PreferenceUtills.getInstance(requireContext()).IsProAccount()) {
               LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
               layoutParams.setMargins(16, 40, 0, 0);
               binding.content.categoriesContainer.setLayoutParams(layoutParams);
          }
     }

     /**
      * Recreates the single-week strip for today; onResume calls this, so the strip always starts
      * from the current date.
      */
     private void setupWeekView() {
          CalendarSelectionListener onCalendarItemSelected = new CalendarSelectionListener() {
               @Override
               public void onDateSelected(Calendar calendar, String selectedDate) {

               }

               @Override
               public void onDayChanged(Calendar dayView, Calendar selectedDate, int dayCode) {

               }
          };

          Calendar currentCalendar = Calendar.getInstance();

          // Removes and destroys the previous week fragment before making a new one, so at most
          // one week strip is kept in the container.
          if (weekView != null) {
               binding.content.weekContainer.removeAllViews();
               weekView.onDestroy();
               weekView = null;

          }
          // The calendar is cloned, so the week fragment gets its own instance; calendarListener
          // must already be set by setupListeners.
          weekView = WeekViewFragment.newInstance((Calendar) currentCalendar.clone(), calendarListener, onCalendarItemSelected, requireContext());
          requireActivity().getSupportFragmentManager().n()
               .b(R.id.single_week_view_container, weekView).j();

     }

     /**
      * Copies mainLayout's measured height onto sideLayout so the two panchang columns line up;
      * setupPanchangIcon posts it after layout.
      */
     private void matchPanchangHeight() {

          int linearMainHeight = binding.content.panchang.mainLayout.getHeight();


          ViewGroup.LayoutParams layoutParams = binding.content.panchang.sideLayout.getLayoutParams();
          layoutParams.height = linearMainHeight;
          binding.content.panchang.sideLayout.setLayoutParams(layoutParams);
     }

     /**
      * Runs only while attached and only on the first launch flag; it sets all four alarms,
      * records the install day as yyyy-MM-dd and clears the flag.
      */
     private void scheduleAlarms() {
          FragmentActivity activity = getActivity();
          if (isAdded() && activity != null) {
               // Clearing IsFirst afterwards means later calls, including later tutorials, never
               // schedule the alarms again.
               if (PreferenceUtills.getInstance(requireActivity()).IsFirst()) {
                    Log.e("application", "in alaram");

                    Utils.setAlaram();
                    Utils.setAlaramToday();
                    Utils.setHolidaysAlarm();
                    Utils.setFastingDayAlarm();
                    PreferenceUtills.getInstance(requireActivity()).setStringPreference("instalDate", Utils.getStringByCalendar(Calendar.getInstance(), "yyyy-MM-dd"));
                    PreferenceUtills.getInstance(requireActivity()).setIsFirst(false);
               }
          }
     }

     /**
      * A true value redraws the rashi list and then passes Boolean.FALSE to
      * AdapterRefreshState.refresh; null and false do nothing.
      */
     private void onRashiRefresh(Boolean rBoolean) {
          if (Boolean.TRUE.equals(rBoolean)) {
               rashiAdapter.notifyDataSetChanged();
               AdapterRefreshState.refresh.p(Boolean.FALSE);
          }
     }

     /**
      * Update type 1 shows an in-layout banner, limited by the stored update-date check; type 0
      * shows a blocking dialog every time the build is older.
      */
     private void checkAppUpdate() {

          // Both branches compare a build number fixed in this code against
          // remoteConfig.getAppCurrentVersion and act only when the remote number is larger.
          if (remoteConfig.getAppUpdateStatus() && remoteConfig.getAppUpdateType() == 1) {
               if (PreferenceUtills.getInstance(requireActivity()).IsAppUpdateDate()) {
                    Log.e("getAppUpdateStatus", "in: 25.06.27");
                    // Banner buttons route to onUpdateLater and onUpdateNow, and both record
                    // today's date through saveUpdatePromptDate.
                    if (25062701 < remoteConfig.getAppCurrentVersion()) {
                         Log.e("getAppUpdateStatus", "UPDATE_AVAILABLE");
                         binding.content.updateBanner.setVisibility(View.VISIBLE);
                         binding.content.updateBanner.setLeftButtonAction(this::onUpdateLater);
                         binding.content.updateBanner.setRightButtonAction(this::onUpdateNow);
                    }
               }

          } else if (remoteConfig.getAppUpdateStatus() && remoteConfig.getAppUpdateType() == 0) {
               // The dialog cannot be cancelled by tapping outside, so the user must pick update
               // or later.
               if (25062701 < remoteConfig.getAppCurrentVersion()) {
                    new AlertDialog.Builder(requireActivity()).setMessage(getString(R.string.app_update_info)).
                         setPositiveButton(getString(R.string.update), this::onUpdateConfirmed).
                         setNegativeButton(getString(R.string.later), MainFragment::onUpdateDeclined).
                         setCancelable(false).create().show();
               }
          }
     }

     /**
      * Logs the tap, acts on the drawer and opens the promoted app's store link.
      */
     private void onPromotionInstallClick(AppPromotionData data, View view) {
          Analytics.getInstance().logClick(1, "fa_menu_promotion_install_click", "main_screen");
          binding.drawerLayout.d(8388613);
          Utils.gotoLink(data.getAppURL() + data.getBundleId(), requireActivity());
     }

     /**
      * Decides whether to show the notification prompt card and the login prompt card on the home
      * screen.
      */
     private void setupPermissionPrompts() {

          // All four conditions must hold: remote flag on, login popup already handled,
          // notification permission not yet recorded, and the stored date check passing.
          if (remoteConfig.getNotificationMainPage() && PreferenceUtills.getInstance(requireContext()).isLoginPopUpDone() && !PreferenceUtills.getInstance(requireContext()).getPermissionNotificationCheck() && PreferenceUtills.getInstance(requireContext()).isValidNotificationDate()) {

               binding.content.notificationPrompt.container.setVisibility(View.VISIBLE);
               binding.content.notificationPrompt.actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                         requestNotificationPermission();
                         binding.content.notificationPrompt.container.setVisibility(View.GONE);
                         Calendar myCalendar = Calendar.getInstance();
                         // Both buttons push the next allowed prompt date 30 days ahead as
                         // yyyy-MM-dd; only the action button also requests the permission.
                         myCalendar.add(Calendar.DATE, 30);
                         PreferenceUtills.getInstance(CalendarApplication.getAppContext()).setValidNotificationDate(Utils.getStringByCalendar(myCalendar, "yyyy-MM-dd"));
                    }
               });
               binding.content.notificationPrompt.closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                         Calendar myCalendar = Calendar.getInstance();
                         myCalendar.add(Calendar.DATE, 30);
                         PreferenceUtills.getInstance(CalendarApplication.getAppContext()).setValidNotificationDate(Utils.getStringByCalendar(myCalendar, "yyyy-MM-dd"));
                         binding.content.notificationPrompt.container.setVisibility(View.GONE);

                    }
               });
          } else {
               binding.content.notificationPrompt.container.setVisibility(View.GONE);
          }
          // The login prompt needs its remote flag, an unhandled login popup and a user who is not
          // logged in.
          if (remoteConfig.getNotificationLoginPage() && !PreferenceUtills.getInstance(requireContext()).isLoginPopUpDone() && !PreferenceUtills.getInstance(requireContext()).isLogin()) {

               binding.content.loginPrompt.container.setVisibility(View.VISIBLE);
               // Even when the conditions hold, the card stays only at tutorial step 3; at any
               // other step it is hidden.
               if (tutorialManager != null && tutorialManager.getStep() == 3) {
                    binding.content.loginPrompt.actionButton.setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View view) {
                              startActivity(new Intent(requireActivity(), LoginActivity.class));
                              PreferenceUtills.getInstance(requireContext()).setLoginPopupDone(true);
                         }
                    });
                    binding.content.loginPrompt.closeButton.setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View view) {
                              binding.content.loginPrompt.container.setVisibility(View.GONE);
                              PreferenceUtills.getInstance(requireContext()).setLoginPopupDone(true);
                         }
                    });
               } else {
                    binding.content.loginPrompt.container.setVisibility(View.GONE);
               }
          } else {
               binding.content.loginPrompt.container.setVisibility(View.GONE);
          }
     }

     /**
      * Rebuilds the remote-banner pages and attaches the slider layout to the container; an empty
      * or null list still builds the pager so festival banners can appear, then hides the
      * container.
      */
     private void onBannersLoaded(List<BannerData> bannerData) {
          if (bannerFragments.size() >= 0) {
               bannerFragments.clear();
          }
          binding.content.bannerContainer.removeAllViews();
          binding.content.bannerContainer.addView(bannerBinding.getRoot());
          // Until onFestivalsLoaded runs, an empty banner list keeps the container hidden; a
          // festival result can make it visible again.
          if (bannerData != null && bannerData.size() > 0) {
               binding.content.bannerContainer.setVisibility(View.VISIBLE);
               bannerBinding.sliderLayout.setVisibility(View.VISIBLE);
               bannerBinding.placeholder.setVisibility(View.GONE);
               // Each BannerData yields up to three pages, one per non-empty image slot, all
               // sharing its title, description and link. Example: a banner with image1 and image3
               // set gives two pages.
               for (int i = 0; i < bannerData.size(); i++) {

                    BannerData data = bannerData.get(i);
                    // A banner without an image object yields no page at all.
                    if (data.image!=null) {
                         if(data.image.getImage1()!=null && !"".equals(data.image.getImage1())){
                              bannerFragments.add(BannerFragment.newInstance(bannerClickListener, data.image.getImage1(), data.title, data.description, data.link, data.issharable));

                         }
                         if(data.image.getImage2()!=null && !"".equals(data.image.getImage2())){
                              bannerFragments.add(BannerFragment.newInstance(bannerClickListener, data.image.getImage2(), data.title, data.description, data.link, data.issharable));
                         }
                         if(data.image.getImage3()!=null && !"".equals(data.image.getImage3())){
                              bannerFragments.add(BannerFragment.newInstance(bannerClickListener, data.image.getImage3(), data.title, data.description, data.link, data.issharable));
                         }
                    }
               }
               setupBannerPager();
          } else {
               // Building the pager even with no remote banners lets setupBannerPager load
               // festival banners into it.
               Log.e("setupBannerSlider", "null");
               setupBannerPager();
               binding.content.bannerContainer.setVisibility(View.GONE);
          }
     }

     /**
      * Explains the notification permission; Yes asks the system for the permission again, Cancel
      * only closes the dialog.
      */
     private void showNotificationRationale() {
          new AlertDialog.Builder(requireContext()).setTitle(getString(R.string.notification_permission)).
               setMessage(getString(R.string.notication_description)).
               setPositiveButton(getString(R.string.yes), this::onPermissionRationaleAccepted).
               setNegativeButton(getString(R.string.cancel), null).
               show();
     }

     /**
      * Shows the tutorial for the current step after a short delay; when the stored tutorial date
      * check passes, no tutorial is shown and only the progress dialog is closed.
      */
     private void showNextTutorial() {
          // A passing IsValidTutorialDate suppresses the whole chain.
          if (!PreferenceUtills.getInstance(requireActivity()).IsValidTutorialDate()) {
               int step = tutorialManager.getStep();
               // Step 1 highlights the calendar tile at once (no delay, so no progress dialog);
               // steps 2 to 5 wait 500 ms behind the progress dialog.
               if (step == 1) {

                    showTutorial(binding.content.features.calendarLayout, R.string.calender_desc,
                         R.string.calender, "calendar",50,0);
               } else if (step == 2) {
                    showTutorial(binding.content.horoscope.descriptionText, R.string.horoscope_desc,
                         R.string.horoscope, "horoscope",70,500);
               }
               else if (step == 3) {
                    showTutorial(binding.content.panchang.shareLayout, R.string.panchang_share_desc,
                         R.string.panchang, "panchang_share",70,500);
                    // At step 3 the widget tutorial is also posted when it was never shown and no
                    // widget has been added.
                    if (!isWidgetTutorialShown() && !isWidgetAdded()) {
                         if (isAdded() && getView() != null) {
                              getView().post(this::showWidgetTutorialDelayed);
                         }
                    }
               }
               else if (step == 4) {
                    showTutorial(((HomeActivity) requireActivity()).findViewById(R.id.fab), R.string.fab_click_tutorials,
                         R.string.fab_tut, "fabbutton",50,500);

               }
               else if (step == 5) {
                    if (isAdded() && getActivity() != null) {
                         if (!((HomeActivity) requireActivity()).fabMenu.isExpanded()) {
                              ((HomeActivity) requireActivity()).fabMenu.expand();
                         }
                         showTutorial(((HomeActivity) requireActivity()).fabMenu.getSocialEventView(), R.string.social_event_click_tutorials,
                              R.string.social_events, "fab_social_event",25,200);
                    }
               }
               else if (step == 6) {
                    // Step 6 has no tutorial of its own; it only moves the counter to 7, which
                    // lets dismissProgress add the post-tutorial discount observer.
                    tutorialManager.setStep(7);
               }

               // From step 4 onward each call may post the widget tutorial again, until it is
               // marked shown or a widget exists.
               if (step > 3) {
                    if (!isWidgetTutorialShown() && !isWidgetAdded()) {
                         if (isAdded() && getView() != null) {
                              getView().post(this::showWidgetTutorialDelayed);
                         }
                    }
               }
          } else {
               dismissProgress();
          }


     }

     /**
      * Builds festival pages and merges them after the remote banners in the given adapter; with
      * no festivals and no remote banners the whole banner area is hidden.
      */
     private void onFestivalsLoaded(BannerPagerAdapter adapter, List<Festival> festivalList) {
          List<Fragment> festivalBannerFragments = new ArrayList<>();
          if (festivalList != null && festivalList.size() > 0) {


               binding.content.bannerContainer.setVisibility(View.VISIBLE);

               this.festivals.clear();
               this.festivals.addAll(festivalList);
               // Only festivals with an image get a page; the page carries the festival id as its
               // link and "festival" as its type, which bannerClickListener checks.
               for (Festival data : this.festivals) {
                    if (data.image != null) {
                         festivalBannerFragments.add(BannerFragment.newInstance(bannerClickListener, data.image, data.name, "festival", data._id, true));
                    }
               }

               // Order is remote banners first, then festivals. Example: 3 remote and 2 festival
               // pages give 5 pages and a last index of 4.
               List<Fragment> mergedBanners = new ArrayList<>();
               if (bannerFragments != null && bannerFragments.size() > 0) {
                    mergedBanners.addAll(bannerFragments);
               }
               if (festivalBannerFragments.size() > 0) {
                    mergedBanners.addAll(festivalBannerFragments);
               }
               adapter.setFragments(mergedBanners);
               adapter.notifyDataSetChanged();
               // The indicator needs the last index, not the count, so it gets size minus one.
               sliderIndicator.setLastIndex(mergedBanners.size() - 1);
          } else {
               // With no festivals, the remote pages alone are set, and the indicator ends at
               // their last index.
               if (bannerFragments != null && bannerFragments.size() > 0) {

                    adapter.setFragments(bannerFragments);
                    adapter.notifyDataSetChanged();
                    sliderIndicator.setLastIndex(bannerFragments.size() - 1);
               } else {
                    binding.content.bannerContainer.setVisibility(View.GONE);
                    bannerBinding.sliderLayout.setVisibility(View.GONE);
                    return;
               }
          }
          sliderIndicator.refresh();
     }

     /**
      * Hides the update banner and records today's date; it returns null for the Kotlin Unit
      * result the banner action expects.
      */
     private Unit onUpdateLater() {
          binding.content.updateBanner.hide();
          saveUpdatePromptDate();
          return null;
     }

     /**
      * Scrolls the target into view and schedules displayTutorial after run milliseconds on the
      * shared handler.
      */
     private void showTutorial(View view, int viewTitle, int viewDescription, String type, int margin, int run) {
          // A positive delay shows the progress dialog, which displayTutorial closes once the
          // highlight is shown.
          if (run > 0) {
               showProgress();
          }
          // A null view skips the scroll; displayTutorial then falls back to the calendar view.
          if (view != null) {
               Utils.scrollToView(binding.content.scrollView,  view);
          }
          // After releaseListeners the handler is null, so nothing is scheduled and any progress
          // dialog just opened stays until the next dismissProgress.
          if (handler != null) {
               tutorialRunnable = () -> displayTutorial(view, viewTitle, viewDescription, type, margin);
               handler.postDelayed(tutorialRunnable, run);
          }
     }

     /**
      * Hides the banner, opens the update page and records today's date, so both buttons go
      * through the same date check.
      */
     private Unit onUpdateNow() {
          binding.content.updateBanner.hide();
          Utils.openUpdate(requireActivity());
          saveUpdatePromptDate();
          return null;
     }

     /**
      * Waits 300 ms more on a fresh main-looper handler, which releaseListeners does not cancel;
      * showWidgetTutorial therefore checks attachment again itself.
      */
     private void showWidgetTutorialDelayed() {
          new Handler(Looper.getMainLooper()).postDelayed(() -> showWidgetTutorial(), 300);
     }

     /**
      * Android 13 and later path of showBakthiPromotion: once notifications have been asked for, a
      * promotion dialog may appear; otherwise permission is requested first.
      */
     private void handleNotificationPromotion() {
          if (getActivity() == null || !isAdded()) {
               return;
          }
          // The notification check flag is set by requestNotificationPermission, so the first call
          // asks for permission and later calls show promotions.
          if (PreferenceUtills.getInstance(requireContext()).getNotificationCheck()) {
               if (getActivity() == null || !isAdded()) {
                    return;
               }
               // Offline devices and days whose stored promotion date check passes get no fetch.
               if (!Utils.isOnline(requireContext()) || PreferenceUtills.getInstance(requireActivity()).IsValidBakhtiPromotionDate()) {
                    return;
               }

               // The callback checks attachment again because the fetch may finish after the
               // fragment has left.
               bakthiPromotionViewModel.fetchPromotions(new BakthiPromotionCallback() {
                    @Override
                    public void onError(String message) {


                    }


                    @Override
                    public void onLoaded(Root bannerData) {


                         FragmentActivity activity = getActivity();
                         if (bannerData != null && bannerData.getData().size() > 0 && isAdded() && activity != null) {
                              // The stored promotion count only grows; a smaller list never lowers
                              // it.
                              if (bannerData.getData().size() > PreferenceUtills.getInstance(requireContext()).getBakthiPromotionSize()) {
                                   PreferenceUtills.getInstance(requireContext()).setSizeBakthiPromotion(bannerData.getData().size());
                              }
                              if (!PreferenceUtills.getInstance(requireActivity()).IsValidBakhtiPromotionDate()) {
                                   if (PreferenceUtills.getInstance(requireContext()).getShownBakthiPromotionIndex() < bannerData.getData().size()) {
                                        // The shown index plus one names the launch. Example:
                                        // index 1 gives "2" and logs the launch2 event; indexes 4
                                        // and above log only the generic event below.
                                        String bakthiIndex="1";
                                        try{
                                             bakthiIndex=(PreferenceUtills.getInstance(requireContext()).getShownBakthiPromotionIndex()+1)+"";
                                        }catch (Exception ex){

                                        }
                                        if(bakthiIndex!=null && bakthiIndex.equals("1")){
                                             Analytics.getInstance().logClickCatId(2, "fa_bhakti_popup_launch1", bakthiIndex, "main_screen");

                                        }else if(bakthiIndex!=null && bakthiIndex.equals("2")){
                                             Analytics.getInstance().logClickCatId(2, "fa_bhakti_popup_launch2", bakthiIndex, "main_screen");

                                        }
                                        else if(bakthiIndex!=null && bakthiIndex.equals("3")){
                                             Analytics.getInstance().logClickCatId(2, "fa_bhakti_popup_launch3", bakthiIndex, "main_screen");

                                        }else if(bakthiIndex!=null && bakthiIndex.equals("4")){
                                             Analytics.getInstance().logClickCatId(2, "fa_bhakti_popup_launch4", bakthiIndex, "main_screen");

                                        }
                                        Analytics.getInstance().logClickCatId(2, "fa_bhakti_popup_launch", bakthiIndex, "main_screen");
                                        new BakthiPromotionDialog(requireActivity());
                                   }
                                   // Read again after the dialog is created; when the shown index
                                   // has reached the list size, today's date is stored and the
                                   // index returns to 0, so the rotation starts over.
                                   if (PreferenceUtills.getInstance(requireContext()).getShownBakthiPromotionIndex() == bannerData.getData().size()) {

                                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                        PreferenceUtills.getInstance(requireActivity()).setValidPromotionDateForBakthiStore(simpleDateFormat.format(new Date()));
                                        PreferenceUtills.getInstance(requireActivity()).shownBakthiPromotionIndex(0);
                                   }

                              }
                         }
                    }
               });

          } else {
               requestNotificationPermission();
          }
     }

     /**
      * Opens the update page and closes the dialog.
      */
     private void onUpdateConfirmed(DialogInterface dialog, int ignored) {
          Utils.openUpdate(requireActivity());

          dialog.dismiss();
     }

     /**
      * Records that notifications were asked for, then records a granted permission, shows the
      * rationale or asks the system, in that order of preference.
      */
     private void requestNotificationPermission() {
          // Set before the permission check, so handleNotificationPromotion takes its promotion
          // branch on the next call whatever the user answers.
          PreferenceUtills.getInstance(requireContext()).setNotificationCheck(true);
          if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
               PreferenceUtills.getInstance(requireContext()).setpermissionNotificationCheck(true);
          } else {
               // shouldShowRequestPermissionRationale is true only after an earlier denial, so
               // first-time users go straight to the system dialog.
               if (shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                    showNotificationRationale();
               } else {
                    // The request goes through the activity with request code 1001.
                    ActivityCompat.requestPermissions(requireActivity(), new String[]{"android.permission.POST_NOTIFICATIONS"}, 1001);
               }
          }
     }

     /**
      * Later only closes the dialog; no date is stored, so the dialog returns on the next check.
      */
     private static void onUpdateDeclined(DialogInterface dialog, int ignored) {
          dialog.dismiss();
     }

     /**
      * Asks the system for the notification permission after the user agrees in the rationale
      * dialog.
      */
     private void onPermissionRationaleAccepted(DialogInterface ignored, int ignored2) {
          ActivityCompat.requestPermissions(requireActivity(), new String[]{"android.permission.POST_NOTIFICATIONS"}, 1001);
     }

     /**
      * Stores today's date as yyyy-MM-dd through setappUpdateDate after either update banner
      * button.
      */
     private void saveUpdatePromptDate() {
          SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
          PreferenceUtills.getInstance(requireActivity()).setappUpdateDate(simpleDateFormat.format(new Date()));
     }

     /**
      * Converts dp to pixels with the current display metrics. Example: 160 dp at density 2.0
      * gives 320 px; the cast drops any fraction.
      */
     private int dpToPx(int dps) {
          return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, getResources().getDisplayMetrics());
     }

     /**
      * Shows the highlight through TutorialManager and closes the progress dialog even when the
      * activity is gone.
      */
     private void displayTutorial(View view, int title, int des, String buttonTye, int margin) {
          FragmentActivity activity = getActivity();
          // A null target falls back to the activity's R.id.calendar view so the highlight still
          // has an anchor.
          if (activity != null)
               tutorialManager.show(activity, (view == null ? ((HomeActivity) requireActivity()).findViewById(R.id.calendar) : view), title, des, buttonTye, margin);

          // Always runs, so a detached fragment does not leave the progress dialog on screen.
          dismissProgress();
     }

     private void onRatingHandled() {


     }

     /**
      * Both progressDialog and tutorialManager are created in initViews; onPause and onStop call
      * this too, so they rely on initViews having run.
      */
     private void dismissProgress() {
          if (progressDialog.isShowing()) {
               progressDialog.dismiss();
          }
          // After the tutorial ends (step 7 or more), the first progress dismissal adds the
          // discount observer once for this fragment.
          if (tutorialManager.getStep() >= 7) {
               if (discountEnabled && !tutorialDiscountObserved) {
                    tutorialDiscountObserved = true;
                    homeViewModel.discount.observe(this, response -> {
                         onDiscountAfterTutorial(response);
                    });
               }
          }
     }

     /**
      * Shows the widget-tutorial bottom sheet only while attached and while the parent manager's
      * M0() returns false; otherwise it logs and skips.
      */
     private void showWidgetTutorial() {
          if (!isAdded() || getContext() == null || getParentFragmentManager() == null) {
               Log.w("BottomSheetDebug", "Fragment is not attached or FragmentManager is null. Skipping bottom sheet.");
               return;
          }

          // Checked separately from attachment because the show call is posted, and the state may
          // change during the delay.
          if (getParentFragmentManager().M0()) {
               Log.w("BottomSheetDebug", "FragmentManager state already saved. Skipping bottom sheet.");
               return;
          }

          // Marking as shown happens in onWidgetTutorialShown, registered as the sheet's dismiss
          // listener, which is what later stops isWidgetTutorialShown from posting it again.
          WidgetBottomSheetTutorial bottomSheet = new WidgetBottomSheetTutorial();
          bottomSheet.setDismissListener(this::onWidgetTutorialShown);
          bottomSheet.show(getParentFragmentManager(), "WidgetBottomSheet");
     }

     /**
      * Builds every remote-config-gated part of the home screen in a fixed order and ends by
      * posting the first tutorial step; a detached fragment ignores the call.
      */
     private void onRemoteConfigReady() {
          if (getActivity() == null || !isAdded()) {
               return;
          }

          Log.e("whithRemoteConfigUpdate", "in");
          // A zero ad priority leaves the stored value unchanged.
          if (remoteConfig.getAdPriority() != 0) {
               requireActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                         PreferenceUtills.getInstance(requireContext()).setAdPriority(remoteConfig.getAdPriority());
                         Log.d("rc", String.valueOf(remoteConfig.getAdPriority()));
                         Log.d("rc", String.valueOf(PreferenceUtills.getInstance(requireContext()).getAdPriority()));
                    }
               });
               Log.d("remoteconfig", String.valueOf(remoteConfig.getAdPriority()));
               Log.d("addPriority", String.valueOf(PreferenceUtills.getInstance(requireContext()).getAdPriority()));
          }

          // Banners and the menu promotion are requested first, then the category section is
          // attached.
          setupBanners();
          loadMenuPromotion();
          Log.e("remoteConfigUtil", "getDailystatusStatus");

          // The adapter is chosen by the design flag before loadCategories runs, and
          // showLoadedCategories reads the same flag, so items always go to the adapter that is
          // attached.
          showCategories();

          if (remoteConfig.getDailyStatusDesign()) {
               categoriesBinding.recycler.setAdapter(dailyStatusAdapter);
               dailyStatusAdapter.setClickListener(dailyStatusClickListener);
          } else {
               categoriesBinding.recycler.setAdapter(categoryAdapter);
               categoryAdapter.setClickListener(categoryClickListener);
          }

          // Categories are fetched on every remote-config callback.
          loadCategories();
          if (remoteConfig.getContestStatus()) {
               binding.navigationView.getMenu().findItem(R.id.nav_contest).setVisible(true);
          } else {
               binding.navigationView.getMenu().findItem(R.id.nav_contest).setVisible(false);
          }

          // Weather starts hidden in initViews and becomes visible only when remote config enables
          // it.
          setMenuItemVisible(R.id.weather, remoteConfig.getWeatherStatus());
          checkAppUpdate();

          // The god strip is attached and observed only when music is enabled.
          if (remoteConfig.getMusicStatus()) {
               showGodList();
               observeGodList();
          }
          // The discount is fetched again here when enabled; initViews already fetched it once
          // when online.
          discountEnabled = remoteConfig.getDiscountStatus();
          if (discountEnabled) {
               if (Utils.isOnline(requireActivity())) {
                    homeViewModel.fetchDiscount(getContext());
               }
          }

          // Stored for later, though showUpsell reads the remote flag directly.
          inAppPopupEnabled = remoteConfig.getInAppPopupStatus();
          binding.navigationView.getMenu().findItem(R.id.festive_sale).setVisible(discountEnabled);
          // Without the landing grid the first tutorial step starts here; with it, the first
          // bottom tab's listener starts it.
          if (!remoteConfig.getLandingCalendarGrid()) {
               if (handler != null)
                    handler.postDelayed(tutorialStepRunnable, 100);
          }
     }

     /**
      * Fetches affiliate items when online; registerNetworkReceiver calls this again on reconnect.
      * Errors, empty lists and offline starts all hide the section.
      */
     private void loadAffiliates() {
          if (Utils.isOnline(requireContext())) {
               affiliateViewModel.fetchAffiliates(new AffiliateLoadCallback() {

                    @Override
                    public void onError(String message) {
                         bakthiBinding.container.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoaded(ArrayList<AffiliateUIModel> data) {
                         if (data != null && data.size() > 0) {
                              bakthiBinding.amazonBadge.setVisibility(View.VISIBLE);
                              // The badge stays only when the first item is flagged through
                              // getAmazon; otherwise it is hidden and the other launch event is
                              // logged.
                              if (data.get(0) != null && data.get(0).getAmazon() != null && data.get(0).getAmazon()) {
                                   Analytics.getInstance().logClick(5, "fa_amz_popular_launch", "main_screen");
                              } else {
                                   bakthiBinding.amazonBadge.setVisibility(View.GONE);
                                   Analytics.getInstance().logClick(4, "fa_bhakti_popular_launch", "main_screen");
                              }
                              bakthiBinding.container.setVisibility(View.VISIBLE);
                              bakthiAdapter.setItems(data);
                              // The list view is attached after the adapter has its items, and the
                              // list is kept for the view-all button.
                              showBakthiList(bakthiBinding.getRoot());
                              affiliateList = data;
                         } else {
                              bakthiBinding.container.setVisibility(View.GONE);
                         }

                    }
               });
          } else {
               // Offline starts hide the section without a request.
               bakthiBinding.container.setVisibility(View.GONE);
          }
     }

     /**
      * Asks the review task for its info first; onReviewRequested launches the flow once that
      * completes.
      */
     private void requestReview(BillingTask billingTask) {
          billingTask.requestInfo().addOnCompleteListener((task) -> onReviewRequested(billingTask, task));
     }

     /**
      * Runs on every resume: registers the menu-promotion observer, requests panchang, fasting
      * days and holidays, and registers the horoscope observer.
      */
     private void loadHomeData() {
          observeMenuPromotion();
          loadPanchang();
          loadFastingDays();
          loadHolidays();
          observeHoroscope();
     }

     /**
      * Requests categories from the repository; results are moved to the UI thread and shown in
      * the adapter that onRemoteConfigReady attached.
      */
     private void loadCategories() {
          Log.e("getCategories", "1");
          Log.e("getCategories", "2");

          CategoryPostRepository categoryPostRepository =CategoryPostRepository.Companion.getCategoryPostRepository();

          categoryPostRepository.getCategories(new ResponseListner<Categories>() {
               @Override
               public void onSuccess(Categories categories) {
                    Log.e("getCategories", "onSuccess");
                    if (getActivity() != null) {
                         // Skipped when the fragment has no activity; a failure only logs, and the
                         // section keeps its current state.
                         requireActivity().runOnUiThread(() -> showLoadedCategories(categories));
                    }
               }


               @Override
               public void onFailure(Throwable errorMessage) {
                    LogUtil.error("error", "error");
               }

               private void showLoadedCategories(Categories categories) {
                    if (categories != null && categories.getData() != null) {
                         categoriesBinding.container.setVisibility(View.VISIBLE);
                         // Reads the same design flag used when attaching the adapter, so items go
                         // to the adapter actually on screen.
                         if (remoteConfig.getDailyStatusDesign()) {
                              dailyStatusAdapter.setItems(categories.getData());
                         } else {
                              categoryAdapter.setItems(categories.getData());

                         }
                    } else {
                         categoriesBinding.container.setVisibility(View.GONE);
                    }

               }
          }, Utils.getLanguageForServer(1));
     }

     /**
      * Failure is shown the same way as an empty result, which hides the social-event section.
      */
     private void loadSocialEvents(String key) {
          homeViewModel.fetchSocialEvents(key, new ApiCallbacks.ListCallback() {
               @Override
               public void onSuccess(List<SocialEventResponeBeen> data) {
                    showSocialEvents(data);
               }

               @Override
               public void onFailure() {
                    showSocialEvents(null);
               }
          });

     }

     /**
      * Picks the stored rashi and asks for today's horoscope; the result reaches onHoroscopeLoaded
      * through the horoscope observer.
      */
     private void loadHoroscope() {
          if (!Utils.isOnline(requireActivity())) {
               binding.content.horoscope.descriptionText.setText(getString(R.string.no_net_des));
          }
          // Stored values of 12 or more fall back to index 0. Example: a stored 5 keeps 5, a
          // stored 12 gives 0.
          rashiIndex = PreferenceUtills.getInstance(requireActivity()).getUserZodaicSign() < 12 ?
               PreferenceUtills.getInstance(requireActivity()).getUserZodaicSign() : 0;
          binding.content.horoscope.titleText.setText(getString(R.string.today_horoscope));
          // The date sent is calendar, captured once in initViews, formatted as dd-MM-yyyy with
          // English digits.
          homeViewModel.fetchHoroscope(CalendarApplication.getAppContext(), "", "com.bravalia.qualetec", Utils.getLanguageForServer(1), DateFormatHelper.format(calendar, "dd-MM-yyyy", "en"));
     }

     /**
      * Downgrades the account: logged-in users also get a profile update with proUser false, then
      * both premium flags are cleared and HomeActivity restarts.
      */
     private void deactivatePro() {
          // Only logged-in users reach the server profile update; guests just have the local flags
          // cleared.
          if (PreferenceUtills.getInstance(requireContext()).isLogin()) {
               UserBeeen userBeen = new UserBeeen();
               userBeen = Utils.getUserBeen();
               CreateProfileRequest createProfileRequest = new CreateProfileRequest();
               createProfileRequest.setUserId(userBeen.getUserId());
               createProfileRequest.setProUser(false);
               CreateProfileViewModel createProfileViewModel = new ViewModelProvider(requireActivity()).get(CreateProfileViewModel.class);

               createProfileViewModel.updateProfile(createProfileRequest);
          }
          // As in activatePro, the second setFlags call below replaces the first.
          PremiumStatus.getInstance(getContext()).setPremium(Boolean.FALSE);
          PreferenceUtills.getInstance(getContext()).setIsProAccount(Boolean.FALSE);
          Intent intent = new Intent(getContext(), HomeActivity.class);
          intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
          intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          startActivity(intent);
     }

     /**
      * Only adds the god-list observer when music is enabled; it is bound to the view lifecycle.
      */
     private void observeGodList() {
          Log.e("getGodList", "in");
          if (remoteConfig.getMusicStatus()) {
               homeViewModel.godList.observe(getViewLifecycleOwner(), godList -> {
                    onGodListLoaded(godList);
               });
          }

     }

     private void onWidgetTutorialShown() {
          // Mark tutorial as shown
          PreferenceUtills.getInstance(requireContext()).setWidgetTutorialShown(true);
          Analytics.getInstance().logClick(1, "fa_tutorial_widget_popup", "main_screen");

     }

     /**
      * Bound to the view lifecycle, so articles reload into the adapter created by setupArticles
      * for the same view.
      */
     private void observeArticles() {
          homeViewModel.getArticles().observe(getViewLifecycleOwner(), data -> {
               onArticlesLoaded(data);
          });
     }

     /**
      * Expects the menu to contain the item id; findItem returns null otherwise.
      */
     private void setMenuItemVisible(int key, boolean isEnabled) {
          binding.navigationView.getMenu().findItem(key).setVisible(isEnabled);
     }

     /**
      * Online starts fetch through RemoteConfigUtil, whose callback leads to onRemoteConfigReady;
      * offline starts post onRemoteConfigReady directly.
      */
     private void fetchRemoteConfig() {
          if (Utils.isOnline(requireActivity())) {
               remoteConfig.fechAndactivate(requireActivity(), remoteConfigCallback);
          } else {
               // Posting lets onViewCreated finish its remaining setup before the sections are
               // built.
               new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                         onRemoteConfigReady();
                    }
               });
          }
     }

     /**
      * Only when in-app popups are enabled: non-pro users are sent to the subscription screen, and
      * with discounts on they also get the discount dialog.
      */
     private void showUpsell() {
          if (remoteConfig.getInAppPopupStatus()) {
               if (!PreferenceUtills.getInstance(requireContext()).IsProAccount()) {
                    Intent intent = new Intent(requireActivity(), SubsriptionActivity.class);
                    startActivity(intent);
               }
               Analytics.getInstance().logClick(1, "fa_upsale_quit", "main_screen");

               // The dialog is built while the subscription screen is opening, so it is waiting
               // when the user returns.
               if (discountEnabled) {
                    if (!PreferenceUtills.getInstance(requireContext()).IsProAccount()) {
                         showDiscountDialog();
                    }
               }

          }


     }

     /**
      * Today's date from the device clock and zone, used for the festival banner query.
      */
     private Date getToday() {
          return Calendar.getInstance().getTime();
     }

     /**
      * Premium or unlocked users open the horoscope screen directly; others need a connection and
      * go through HomeActivity's ad path.
      */
     private void openHoroscope() {
          if (PremiumStatus.getInstance(requireActivity()).isPremium() || PremiumStatus.getInstance(requireActivity()).isUnlocked()) {
               Analytics.getInstance().logClick(0, "fa_today_horoscope_before_ad_click", "main_screen");
               Fragment fragment = new HoroscopeFragment();
               ((HomeActivity) requireActivity()).replaceFragment(fragment, "REPLACE_MODE");
               ((HomeActivity) requireActivity()).onFeatureOpened();
          } else {
               // The tile tap in onClick already checked the connection; this check repeats it for
               // other callers.
               if (Utils.isOnline(FacebookSdk.getApplicationContext())) {
                    ((HomeActivity) requireActivity()).showHoroscopeWithAd();
               } else {
                    Toast.makeText(FacebookSdk.getApplicationContext(), getResources().getString(R.string.no_net_des), Toast.LENGTH_LONG).show();
               }
          }
     }

     /**
      * Creates a billing task for the activity and starts the review request chain.
      */
     private void startReview() {
          BillingTask billingTask = BillingTaskProvider.create(requireActivity());
          requestReview(billingTask);
     }

     /**
      * Creates view models, helpers, detached bindings, adapters and drawer views for a new
      * fragment view. The listener fields read here must already be set by setupListeners.
      */
     private void initViews() {

          // Fragment-scoped, so promotion fetches belong to this fragment only.
          bakthiPromotionViewModel = new ViewModelProvider(this).get(BakthiPromotionViewModel.class);
          setupWeekView();
          setupInstagramMenu();
          // The activity scope shares homeViewModel and affiliateViewModel with the host activity.
          homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
          affiliateViewModel = new ViewModelProvider(requireActivity()).get(AffiliateViewModel.class);

          remoteConfig = new RemoteConfigUtil();
          // Created after setupWeekView but before anything here posts work, so every post made
          // later finds a handler.
          handler = new Handler(Looper.getMainLooper());
          // The weak reference lets TutorialManager call back without keeping this fragment alive;
          // tutorialListener itself keeps the target referenced.
          tutorialManager = new TutorialManager(requireActivity(), new WeakReference<>(tutorialListener));
          // Built detached; showSocialEvents attaches its root when there are events to show.
          socialEventBinding = (SocialEventBinding) DataBindingUtil.inflate(LayoutInflater.from(requireActivity()), R.layout.item_home_social_event_explore, null, false);
          socialEventAdapter = new SocialEventAdapter(null, this);
          LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false);
          socialEventBinding.recycler.setLayoutManager(layoutManager);
          socialEventBinding.recycler.setAdapter(socialEventAdapter);

          binding.content.kundali.whatsappButton.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                    // Builds a WhatsApp link with the number from a string resource; a missing
                    // handler app gives a toast instead of a crash.
                    String url = String.format("https://api.whatsapp.com/send?phone=%s&text%s", requireActivity().getString(R.string.kundali_ph_number), "");
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                         requireActivity().startActivity(i);
                    } catch (ActivityNotFoundException e) {
                         Toast.makeText(requireActivity(), "Install Whatsapp", Toast.LENGTH_LONG).show();
                    }
               }
          });
          binding.content.socialEventCreate.createButton.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                    Analytics.getInstance().logClick(1, "fa_so_event_home_create_click", "main_screen");

                    // Requires login: logged-in users open the create screen, others go to
                    // LoginActivity with index 4.
                    openWithLogin(CreateSocialEventActivity.class, "social_events", 4);
               }
          });

          // setFragment lets the god-list layout call methods on this fragment.
          godBinding = (MusicGodListBinding) DataBindingUtil.inflate(LayoutInflater.from(requireActivity()), R.layout.music_god_list_layout_main, null, false);
          godBinding.setFragment(this);
          godAdapter = new GodAdapter(null, requireActivity(), godClickListener);

          LinearLayoutManager layoutManager1 = new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false);
          godBinding.recycler.setLayoutManager(layoutManager1);
          godBinding.recycler.setAdapter(godAdapter);

          // Affiliate cards are sized in dp, converted to pixels for the current screen.
          int itemWidth = dpToPx(160);
          int itemHeight = dpToPx(280);

          bakthiBinding = (BakthiListBinding) DataBindingUtil.inflate(LayoutInflater.from(requireActivity()), R.layout.bakthi_list_layout_main, null, false);
          // Items arrive later through loadAffiliates; the adapter starts with null data.
          bakthiAdapter = new AffiliateAdapter(null, requireActivity(), bakthiClickListener, itemWidth, itemHeight);
          LinearLayoutManager layoutManager2 = new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false);
          bakthiBinding.recycler.setLayoutManager(layoutManager2);
          bakthiBinding.recycler.setAdapter(bakthiAdapter);
          bakthiBinding.viewAllButton.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                    if (Utils.isOnline(requireContext())) {
                         // View-all does nothing until an affiliate list has loaded.
                         if (affiliateList != null) {

                              if (PreferenceUtills.getInstance(requireContext()).getAmazonAffiliate())
                                   Analytics.getInstance().logClick(5, "fa_amz_popular_viewall_click", "main_screen");
                              else
                                   Analytics.getInstance().logClick(4, "fa_popular_viewall", "main_screen");
                              Bundle bundle = new Bundle();
                              // affiliateList is the ArrayList from the loader, and ArrayList is
                              // Serializable, so it can be stored in the bundle.
                              bundle.putSerializable("data", (Serializable) affiliateList);
                              AffiliateViewAllFragment affiliateViewAllFragment = new AffiliateViewAllFragment();
                              affiliateViewAllFragment.setArguments(bundle);
                              ((HomeActivity) requireActivity()).replaceFragment(affiliateViewAllFragment, "REPLACE_MODE");
                         }
                    } else
                         Toast.makeText(requireContext(), getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
               }
          });
          // Both category adapters are created here; onRemoteConfigReady attaches one of them
          // depending on the design flag.
          categoriesBinding = (CategoriesLayoutBinding) DataBindingUtil.inflate(LayoutInflater.from(requireActivity()), R.layout.categories, null, false);

          LinearLayoutManager layoutManager3 = new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false);
          categoryAdapter = new CategoryAdapter();
          dailyStatusAdapter = new DailyStatusAdapter();
          categoriesBinding.recycler.setLayoutManager(layoutManager3);

          // Fetches the discount early so its LiveData may already hold a value when a dialog
          // observer is added.
          if (Utils.isOnline(requireContext())) {
               homeViewModel.fetchDiscount(getContext());
          }

          // The drawer row views below are all found inside this view; the fragment handles their
          // clicks in onClick.
          promoMenuView = binding.navigationView.g(0);
          promoMenuView.findViewById(R.id.ly_chogadia).setOnClickListener(this);
          promoTitleText = promoMenuView.findViewById(R.id.tv_name);
          promoDescriptionText = promoMenuView.findViewById(R.id.tv_des);
          installButton = promoMenuView.findViewById(R.id.bt_install);
          firstNameText = promoMenuView.findViewById(R.id.tv_pname);
          verifiedBadge = promoMenuView.findViewById(R.id.tv_verified);
          vipBadge = promoMenuView.findViewById(R.id.tv_verified_vip);
          userNameText = promoMenuView.findViewById(R.id.tv_userName);
          navProfileLayout = promoMenuView.findViewById(R.id.ly_navprofile);
          profileImage = promoMenuView.findViewById(R.id.iv_dp);
          vipLayout = promoMenuView.findViewById(R.id.iv_vip);
          navProfileLayout.setOnClickListener(this);
          guestNameText=promoMenuView.findViewById(R.id.tv_guest_name);


          proLayout = promoMenuView.findViewById(R.id.ly_pro);
          proLayout.setOnClickListener(this);
          promoIcon = promoMenuView.findViewById(R.id.iv_image);
          bakthiShopLayout = promoMenuView.findViewById(R.id.ly_bakthi_shop);
          bakthiShopLayout.setOnClickListener(this);
          helpLayout = promoMenuView.findViewById(R.id.ly_help);
          helpLayout.setOnClickListener(this);

          // Drawer menu items are handled by onNavigationItemSelected.
          binding.navigationView.setNavigationItemSelectedListener(this);
          calendar = Calendar.getInstance();
          // Must run after calendar is set and before observeChogadiya, which reads
          // isRegionalUser.
          checkRegionalUser();
          setupDrawerListener();


          rashiNames = getResources().getStringArray(R.array.rashi);

          // Resets the per-view god tap counter that onGodClick increments.
          PreferenceUtills.getInstance(requireActivity()).setUserEngagementCount("musicLayoutAdCount", 0);

          // Cannot be cancelled by the user, so only dismissProgress closes it.
          progressDialog = new ProgressDialog(requireActivity());
          progressDialog.setMessage(getString(R.string.loading));
          progressDialog.setCancelable(false);
          // Weather stays hidden until onRemoteConfigReady reads its flag.
          setMenuItemVisible(R.id.weather, false);
          measureScreen();
          setupArticles();
          observeArticles();
          loadAffiliates();
          // Registers the connectivity receiver, which reloads affiliates on reconnect.
          registerNetworkReceiver();

          // Pro accounts never see the pro banner on the panchang card.
          if (PreferenceUtills.getInstance(requireContext()).IsProAccount()) {
               binding.content.panchang.proBanner.setVisibility(View.GONE);
          }
          // Stores the full-ad count for the current tutorial step.
          updateFullAdCount();


     }

     /**
      * Builds the horizontal list of the twelve rashis. Selecting one saves it, turns on horoscope
      * notifications, reloads the horoscope and confirms with a toast.
      */
     private void setupRashiList() {
          Context context = requireContext();
          LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
          binding.content.horoscope.rashiRecycler.setLayoutManager(layoutManager);
          // The list holds indexes 0 to 11, matching the range loadHoroscope accepts.
          ArrayList<Integer> indexes = new ArrayList<>(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11));
          rashiAdapter = new RashiAdapter(indexes, new RashiAdapter.Listener() {
               @Override
               public void onRashiSelected(int position) {
                    binding.content.horoscope.progressBar.setVisibility(View.VISIBLE);
                    try {
                         if (String.valueOf(position) != null) {
                              Analytics.getInstance().logClickCatId(0, "fa_horo_sign_selection", String.valueOf(position), "rashi_activity");
                         }
                    } catch (Exception ignored) {
                    }

                    // The new sign is saved before loadHoroscope, which reads it back as
                    // rashiIndex.
                    PreferenceUtills rashiPreferences = PreferenceUtills.getInstance(requireActivity());
                    rashiPreferences.setUserZodaicSign(position);
                    rashiPreferences.setHoroNotofication(true);
                    loadHoroscope();
                    // The redraw and toast go to the UI thread after the request has started.
                    requireActivity().runOnUiThread(() -> onRashiChanged());
               }

               private void onRashiChanged() {
                    rashiAdapter.notifyDataSetChanged();
                    Toast.makeText(requireContext(), getString(R.string.rashi_change_success), Toast.LENGTH_SHORT).show();
               }

          }, context);
          binding.content.horoscope.rashiRecycler.setAdapter(rashiAdapter);
     }

     /**
      * Shows the Instagram menu item when the app's package string equals any of three literals;
      * the second literal equals it, so the item is shown.
      */
     private void setupInstagramMenu() {

          // Every comparison uses string literals, so the result is the same on every run.
          if ("com.bravalia.qualetec".equals("com.karnataka.kannadacalender") || "com.bravalia.qualetec".equals("com.bravalia.qualetec") || "com.bravalia.qualetec".equals("com.bravalia.master2019")) {
               binding.navigationView.getMenu().findItem(R.id.instagram).setVisible(true);
          } else {
               binding.navigationView.getMenu().findItem(R.id.instagram).setVisible(false);
          }
     }

     /**
      * Checks the subscription state when online, reusing the existing billing manager or creating
      * one, and hands the result to subsPurchaseListener.
      */
     private void checkSubscription() {
          BillingManager bilBillingManager;
          if (Utils.isOnline(requireContext())) {

               if (billingManager != null) {
                    // billingListener is null only after releaseListeners; a fresh listener is
                    // made then so the query still has a callback.
                    if (billingListener == null) {
                         billingListener = new BillingListener() {
                              @Override
                              public void onPurchaseConsumed(String consumedPurchaseToken, String message) {
                                   if (null != message) {
                                        Toast.makeText(FacebookSdk.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                                   }
                              }

                              @Override
                              public void onError(String message) {
                                   if (null != message) {
                                        Toast.makeText(FacebookSdk.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                                   }
                              }
                         };
                    }
                    bilBillingManager = billingManager;
               } else {
                    // The listener built here also dismisses dialog, so it needs a discount dialog
                    // to exist.
                    if (billingListener == null) {
                         billingListener = new BillingListener() {
                              @Override
                              public void onPurchaseConsumed(String consumedPurchaseToken, String message) {
                                   if (null != message) {
                                        Toast.makeText(FacebookSdk.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                                   }
                                   dialog.dismiss();
                              }

                              @Override
                              public void onError(String message) {
                                   if (null != message) {
                                        Toast.makeText(FacebookSdk.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                                   }
                                   dialog.dismiss();
                              }
                         };
                    }

                    // The new manager is stored so later calls reuse it and releaseListeners can
                    // release it.
                    bilBillingManager = new BillingManager(requireContext(), billingListener);
                    billingManager = bilBillingManager;

               }
               // Only subscriptions are queried; inAppPurchaseListener is not used on this path.
               bilBillingManager.querySubscriptions(subsPurchaseListener, billingListener);
          } else
               Toast.makeText(FacebookSdk.getApplicationContext(), getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();

     }

     /**
      * Read from stored preferences; the widget tutorial is skipped once a widget is recorded as
      * added.
      */
     private boolean isWidgetAdded() {
          return PreferenceUtills.getInstance(requireContext()).getWidgetAlreadyAdded();
     }


     /**
      * Opens the store app page for this package, falling back to the store's web page for the
      * same package id when no app handles the market link.
      */
     private void openPlayStore() {
          try {
               startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                    + requireActivity().getApplication().getPackageName())));
          } catch (ActivityNotFoundException anfe) {
               startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="
                    + requireActivity().getApplication().getPackageName())));
          }
     }

     // Method to check if widget tutorial was already shown
     private boolean isWidgetTutorialShown() {
          return PreferenceUtills.getInstance(requireContext()).getWidgetTutorialShown();
     }

     /**
      * Releases billing, drops every listener and removes all handler callbacks, then drops the
      * handler so later posts are skipped.
      */
     private void releaseListeners() {
          if (billingManager != null)
               billingManager.release();
          billingListener = null;
          purchaseListener = null;
          inAppPurchaseListener = null;
          skuListener = null;
          subsPurchaseListener = null;
          bannerClickListener = null;
          rateCallback = null;
          godClickListener = null;
          remoteConfigCallback = null;
          tutorialListener = null;
          categoryClickListener = null;
          dailyStatusClickListener = null;
          // Callbacks are removed before the runnables are nulled; removing with a null runnable
          // would leave them queued.
          if (handler != null) {


               handler.removeCallbacks(tutorialStepRunnable);
               tutorialStepRunnable = null;
               handler.removeCallbacks(tutorialRunnable);
               tutorialRunnable = null;
               if(tutorialTickRunnable!=null){
                    handler.removeCallbacks(tutorialTickRunnable);
                    tutorialTickRunnable = null;
               }
               // With handler null, the tick runnable's own check stops its loop and posting
               // methods skip their work.
               handler = null;

          }
     }

     /**
      * Closes the discount dialog and logs the quit event.
      */
     private void onDiscountClose(View view) {
          dialog.dismiss();
          Analytics.getInstance().logClick(1, "fa_festival_offer_quit", "main_screen");
     }

     /**
      * Opens the single-article screen with the page name under "dataKey" when online; offline
      * taps show a toast.
      */
     @Override
     public void onArticleClick(String pageName) {
          if (Utils.isOnline(getContext())) {
               Bundle bundle = new Bundle();
               bundle.putString("dataKey", pageName);
               Fragment fragment = new ArticleSingleFragment();
               bundle.putString("dataKey", pageName);
               fragment.setArguments(bundle);
               ((HomeActivity) requireActivity()).replaceFragment(fragment, "REPLACE_MODE");
          } else {
               Toast.makeText(getContext(), getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
          }

     }

     /**
      * Regional users only; the observer uses the fragment as owner, and startChogadiyaUpdates
      * calls this on each resume.
      */
     void observeChogadiya() {
          if (isRegionalUser) {
               homeViewModel.getChogadiya().observe(this, chogadiyaList -> {
                    onChogadiyaLoaded(chogadiyaList);
               });

          }
     }

     /**
      * Fragment-owned observer, added again by loadHomeData on every resume.
      */
     public void observeHoroscope() {
          homeViewModel.horoscope.observe(this, header -> {
               onHoroscopeLoaded(header);
          });
     }

     /**
      * Fragment-owned observer routing panchang results to onPanchangLoaded.
      */
     public void observePanchang() {
          homeViewModel.getPanchang().observe(this, panchangBeen -> {
               onPanchangLoaded(panchangBeen);
          });
     }

     /**
      * Binds social events into the home container, or hides it when the list is null or empty.
      */
     public void showSocialEvents(List<SocialEventResponeBeen> events) {
          // The container is cleared first so the same binding root is never added twice.
          binding.content.socialEventContainer.removeAllViews();
          if (events != null && events.size() > 0) {
               binding.content.socialEventContainer.setVisibility(View.VISIBLE);
               binding.content.socialEventContainer.addView(socialEventBinding.getRoot());
               socialEventAdapter.setEvents(events);

          } else {
               binding.content.socialEventContainer.setVisibility(View.GONE);
          }
     }

     /**
      * Handles drawer menu items; every branch ends by calling the drawer's d method and returning
      * true.
      */
     @Override
     public boolean onNavigationItemSelected(MenuItem menuItem) {
          menuClickPending = false;
          int id = menuItem.getItemId();
          Intent intent;
          // Each item logs its own analytics event, with the menu id as the first value.
          if (id == R.id.nav_share) {
               Analytics.getInstance().logClick(id, "fa_share_menu", "main_screen");
               Utils.shareApp(requireContext());
          } else if (id == R.id.nav_contest) {
               if (Utils.isOnline(requireActivity())) {
                    Analytics.getInstance().logClick(R.id.nav_contest, "fa_home_contest_click", "main_screen");
               } else {
                    Analytics.getInstance().logClick(R.id.nav_contest, "fa_contest_offline_click", "main_screen");
               }
               Fragment fragment = new ContestFragment();
               ((HomeActivity) requireActivity()).replaceFragment(fragment, "REPLACE_MODE");
               ((HomeActivity) requireActivity()).onFeatureOpened();

          } else if (id == R.id.nav_setting) {
               Analytics.getInstance().logClick(id, "fa_menu_settings_click", "main_screen");
               intent = new Intent(requireActivity(), SettingsActivity.class);
               startActivity(intent);
          } else if(id==R.id.helpTranslate){
               Analytics.getInstance().logClick(id, "translation_help", "main_screen");
               intent = new Intent(requireContext(), TranslationHelpActivity.class);
               startActivity(intent);
          }  else if (id == R.id.festive_sale) {
               if (Utils.isOnline(requireContext())) {
                    homeViewModel.discount.observe(requireActivity(), response -> {
                         onFestiveSaleDiscount(response);
                    });
               } else {
                    Toast.makeText(getContext(), getResources().getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
               }
          } else if (id == R.id.weather) {
               Analytics.getInstance().logClick(0, "fa_menu_weather_click", "main_screen");
               if (Utils.isOnline(requireActivity())) {
                    // Weather is for pro accounts; other users are sent to the subscription
                    // screen.
                    if (PreferenceUtills.getInstance(requireActivity()).IsProAccount()) {
                         intent = new Intent(requireActivity(), WeatherActivity.class);
                    } else {
                         Analytics.getInstance().logClick(0, "fa_weather_pro_popup_open", "main_screen");
                         intent = new Intent(requireActivity(), SubsriptionActivity.class);
                    }
                    startActivity(intent);
               } else {
                    Toast.makeText(FacebookSdk.getApplicationContext(), getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
               }
          } else if (id == R.id.instagram) {

               if ("com.bravalia.qualetec".equals("com.karnataka.kannadacalender")) {
                    Utils.redirectToInstagram(requireActivity(), getString(R.string.insta_link_kannada));
               }
               if ("com.bravalia.qualetec".equals("com.bravalia.qualetec")) {
                    Utils.redirectToInstagram(requireActivity(), getString(R.string.insta_link_english));
               }
               if ("com.bravalia.qualetec".equals("com.bravalia.master2019")) {
                    Utils.redirectToInstagram(requireActivity(), getString(R.string.insta_link_english));
               }
          }

          // Reached for every item, including ones handled above.
          binding.drawerLayout.d(8388613);
          return true;
     }

     /**
      * Required by DismissListener; nothing happens here.
      */
     @Override
     public void dismiss() {

     }

     /**
      * Shows the progress dialog only when it exists, is not already showing, and the fragment is
      * attached to an activity that is not finishing.
      */
     public void showProgress() {
          FragmentActivity activity = getActivity();
          // Every guard is needed because tutorials call this from delayed callbacks.
          if (progressDialog != null && !progressDialog.isShowing() && activity != null && isAdded() && !requireActivity().isFinishing())
               progressDialog.show();
     }

     /**
      * Below Android 13 shows a promotion dialog when one is due; on Android 13 and later
      * delegates to handleNotificationPromotion, which may ask for notification permission first.
      */
     public void showBakthiPromotion() {
          // Older platforms fetch promotions here directly, with the same rotation as
          // handleNotificationPromotion.
          if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
               if (getActivity() == null || !isAdded()) {
                    return;
               }
               if (!Utils.isOnline(requireContext()) || PreferenceUtills.getInstance(requireActivity()).IsValidBakhtiPromotionDate()) {
                    return;
               }

               bakthiPromotionViewModel.fetchPromotions(new BakthiPromotionCallback() {
                    @Override
                    public void onError(String message) {

                    }

                    @Override
                    public void onLoaded(Root bannerData) {
                         FragmentActivity activity = getActivity();
                         if (bannerData != null && bannerData.getData().size() > 0 && isAdded() && activity != null) {
                              if (bannerData.getData().size() > PreferenceUtills.getInstance(requireContext()).getBakthiPromotionSize()) {
                                   PreferenceUtills.getInstance(requireContext()).setSizeBakthiPromotion(bannerData.getData().size());
                              }
                              // The dialog is shown while the shown index is below the list size;
                              // when it equals the size, today's date is stored and the index
                              // resets to 0.
                              if (!PreferenceUtills.getInstance(requireActivity()).IsValidBakhtiPromotionDate()) {
                                   if (PreferenceUtills.getInstance(requireContext()).getShownBakthiPromotionIndex() < bannerData.getData().size()) {
                                        if (PreferenceUtills.getInstance(requireContext()).getAmazonAffiliate())
                                             Analytics.getInstance().logClick(2, "fa_amz_popup_launch", "main_screen");
                                        else
                                             Analytics.getInstance().logClick(2, "fa_bhakti_popup_launch", "main_screen");

                                        new BakthiPromotionDialog(requireActivity());
                                   }
                                   if (PreferenceUtills.getInstance(requireContext()).getShownBakthiPromotionIndex() == bannerData.getData().size()) {
                                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                        PreferenceUtills.getInstance(requireActivity()).setValidPromotionDateForBakthiStore(simpleDateFormat.format(new Date()));
                                        PreferenceUtills.getInstance(requireActivity()).shownBakthiPromotionIndex(0);
                                   }

                              }


                         }
                    }
               });
          } else {
               // Android 13 and later also need the notification permission before promotions.
               handleNotificationPromotion();
          }

     }


     /**
      * Replaces any earlier receiver with a new one listening for connectivity changes; each
      * reconnect reloads the affiliate list.
      */
     public void registerNetworkReceiver() {
          // Unregisters the old receiver first so repeated view creation never leaves two
          // receivers on the activity.
          if (networkReceiver != null && getActivity() != null) {
               requireActivity().unregisterReceiver(networkReceiver);
          }
          networkReceiver = new NetworkStateReceiver();

          // CONNECTIVITY_ACTION is deprecated in the platform but still used here to detect
          // changes.
          IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);

          // Create and register the receiver
          if (getActivity() != null && isAdded()) {
               requireActivity().registerReceiver(networkReceiver, intentFilter);
          }

          // The listener is set right after registration; events before that point have no
          // listener to call.
          networkReceiver.setListener(new NetworkStateReceiver.NetworkStateListener() {
               @Override
               public void onConnected() {
                    loadAffiliates();
               }

               @Override
               public void onDisconnected() {
               }
          });

     }

     /**
      * Adds the chogadiya observer and runs one tick at once; the tick then re-posts itself every
      * second.
      */
     void startChogadiyaUpdates() {
          observeChogadiya();
          // Calling run directly does the first refresh immediately instead of waiting a second.
          tutorialTickRunnable.run();

     }

     /**
      * Attendance answers are sent to the server for logged-in users; any other answer opens the
      * event detail screen.
      */
     @Override
     public void onEventAction(SocialEventResponeBeen value, String answer) {
          switch (answer) {
               // Both attendance answers share the same request, sending the answer text as the
               // status.
               case "may be attending":
               case "attending":
                    // Users without an id send nothing; the answer is dropped.
                    if (Utils.getUserBeen().getUserId() != null) {
                         RequstBodyAttendingStatus requstBodyAttendingStatus = new RequstBodyAttendingStatus();
                         requstBodyAttendingStatus.setStatus(answer);
                         requstBodyAttendingStatus.setUsersId(Utils.getUserBeen().getUserId());
                         requstBodyAttendingStatus.setEventId(value._id);
                         homeViewModel.updateAttendingStatus(requstBodyAttendingStatus, new ApiCallbacks.StatusCallback() {
                              @Override
                              public void onSuccess(ResponseEventAttendingStatus data) {
                                   Log.d("Attending_status", "sucess");
                              }

                              @Override
                              public void onFailure() {
                                   Log.d("Attending_status", "failure");

                              }
                         });
                    }
                    break;
               default:
                    // The event travels through the SocialEventCache singleton instead of intent
                    // extras.
                    SocialEventCache.getInstance().setSelectedEvent(value);
                    startActivity(new Intent(requireContext(), EventDetailActivity.class));
                    break;
          }
     }

     /**
      * Removes the pending tick; handler must still exist, which holds for the onPause and onStop
      * calls before onDestroy.
      */
     void stopChogadiyaUpdates() {
          handler.removeCallbacks(tutorialTickRunnable);
     }

     /**
      * Drops view, dialog and callback references held by this fragment when it is destroyed.
      */
     public void clearReferences(){
          weekView = null;
          Glide.get(requireActivity()).b();
          promoIcon = null;
          installButton = null;
          promoTitleText = null;
          promoDescriptionText = null;
          homeViewModel = null;
          calendar = null;
          promotionDialog = null;
          rashiNames = null;
          promoIconUrl = null;
          if (exitPromotionDialog != null) {
               exitPromotionDialog.clean();
          }
          tutorialListener = null;
          remoteConfigCallback = null;
          exitPromotionDialog = null;
          // Nulled here, before releaseListeners runs in onDestroy.
          tutorialTickRunnable = null;

     }

     /**
      * Runs every second while updates are on: regional users trigger a fetch, others have the
      * home section and drawer row hidden.
      */
     public void refreshChogadiya() {

          // The fetch result reaches onChogadiyaLoaded through the observer added in
          // observeChogadiya.
          if (isRegionalUser) {
               homeViewModel.fetchChogadiya();
          } else {
               binding.content.chogadiya.chogadiyaLayout.setVisibility(View.GONE);
               promoMenuView.findViewById(R.id.ly_chogadia).setVisibility(View.GONE);
          }
     }

     /**
      * Keeps the attach context so callbacks can make toasts without requireContext.
      */
     @Override
     public void onAttach(Context context) {
          super.onAttach(context);
          contextReference = context;
     }

     /**
      * Click handler for drawer rows registered in initViews and for other views that point at
      * this fragment. Each id opens its feature, and most log an analytics event first.
      */
     @Override
     public void onClick(View view) {
          menuClickPending = false;

          // The calendar tile switches to the calendar tab, matching calendarListener's day taps.
          if (view.getId() == R.id.calendar_layout) {
               ((HomeActivity) requireActivity()).closeOpenFragments();
               ((HomeActivity) requireActivity()).showCalendar();
               ((HomeActivity) requireActivity()).selectBottomTab(1);

          } else if (view.getId() == R.id.holiday_layout) {
               featureType = FeatureType.HOLIDAY;
               Analytics.getInstance().logClick(R.id.holidays, "fa_festival_home_click", "main_screen");
               ((HomeActivity) requireActivity()).replaceFragment(new FestivalListFragment(1), "REPLACE_MODE");
               ((HomeActivity) requireActivity()).onFeatureOpened();
          } else if (view.getId() == R.id.festival_layout) {
               featureType = FeatureType.FESTIVAL;
               ((HomeActivity) requireActivity()).replaceFragment(new FestivalListFragment(2), "REPLACE_MODE");
               ((HomeActivity) requireActivity()).onFeatureOpened();
          } else if (view.getId() == R.id.shubhmuhurth_layout) {
               Analytics.getInstance().logClick(R.id.shubhmuhurth, "fa_muhurat_home_click", "main_screen");

               featureType = FeatureType.MUHURTH;
               ((HomeActivity) requireActivity()).replaceFragment(new MuhurthFragment(), "REPLACE_MODE");
               ((HomeActivity) requireActivity()).onFeatureOpened();
          } else if (view.getId() == R.id.ly_rashi_content) {
               Analytics.getInstance().logClick(0, "fa_today_horoscope_click", "main_screen");

               if (Utils.isOnline(requireActivity())) {
                    openHoroscope();
               } else
                    Toast.makeText(getContext(), getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
          } else if (view.getId() == R.id.ly_panchang) {
               featureType = FeatureType.PANCHANG;
               Analytics.getInstance().logClick(0, "fa_today_panchang_click", "main_screen");
               Fragment fragment = new PanchangFragment();
               ((HomeActivity) requireActivity()).replaceFragment(fragment, "REPLACE_MODE");
               ((HomeActivity) requireActivity()).onFeatureOpened();
          } else if (view.getId() == R.id.ly_pro) {
               Analytics.getInstance().logClick(R.id.ly_pro, "fa_menu_get_pro_click", "main_screen");
               startActivity(new Intent(requireActivity(), SubsriptionActivity.class));
               binding.drawerLayout.d(8388613);
          } else if (view.getId() == R.id.ly_bakthi_shop) {
               if (Utils.isOnline(requireContext())) {
                    Analytics.getInstance().logClick(R.id.ly_pro, "fa_bhakti_menu_click", "main_screen");
                    Intent intent = new Intent(requireActivity(), CalendarShop.class);
                    String lang = Utils.getLanguageForServer(1);
                    // The shop url gets a lang query with the server language lower-cased.
                    // Example: a language value of "HI" adds "?lang=hi".
                    intent.putExtra("url", PreferenceUtills.getInstance(requireContext()).getBakthiShopUrl() + "?lang=" + lang.toLowerCase());
                    requireActivity().startActivity(intent);

               } else {
                    Toast.makeText(requireContext(), getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
               }
          } else if (view.getId() == R.id.ly_share_top) {
               Analytics.getInstance().logClick(R.id.share, "fa_share_menu", "main_screen");
               Utils.shareApp(requireActivity());
          } else if (view.getId() == R.id.ly_lang) {
               Analytics.getInstance().logClick(R.id.tv_lang, "fa_home_language_select_click", "main_screen");
               Intent intent = new Intent(requireActivity(), LanguageSelectionActivity.class).putExtra("status", false);
               startActivity(intent);
          } else if (view.getId() == R.id.ly_search) {
               if (Utils.isOnline(requireActivity())) {
                    Analytics.getInstance().logClick(R.id.search, "fa_home_search_click", "main_screen");
               } else {
                    Analytics.getInstance().logClick(R.id.search, "fa_search_offline_click", "main_screen");
               }
               Intent intent = new Intent(requireActivity(), SearchActivity.class);
               startActivity(intent);
          } else if (view.getId() == R.id.iv_menu) {
               binding.drawerLayout.I(8388613);
               Analytics.getInstance().logClick(0, "fa_menu_launch", "main_screen");
               Analytics.getInstance().logClick(0, "fa_bhakti_menu_launch", "main_screen");
          } else if (view.getId() == R.id.tv_changeRashi) {
               Analytics.getInstance().logClick(0, "fa_rashi_selected_home", "main_screen");
               // RashiListActivity is started for a result with request code 1233.
               startActivityForResult(new Intent(requireActivity(), RashiListActivity.class), 1233);
          } else if (view.getId() == R.id.ly_chogadia) {

               Analytics.getInstance().logClick(0, "fa_menu_chogadiya_click", "main_screen");
               ((HomeActivity) requireActivity()).replaceFragment(new ChogadiyaFragment(), "REPLACE_MODE");
               ((HomeActivity) requireActivity()).onFeatureOpened();
               binding.drawerLayout.d(8388613);
          } else if (view.getId() == R.id.ly_chogadiya) {

               Analytics.getInstance().logClick(0, "fa_chogadiya_home_click", "main_screen");
               ((HomeActivity) requireActivity()).replaceFragment(new ChogadiyaFragment(), "REPLACE_MODE");
               ((HomeActivity) requireActivity()).onFeatureOpened();

          } else if (view.getId() == R.id.iv_back) {

               // iv_back closes the dialog held in dialog.
               dialog.dismiss();
          } else if (view.getId() == R.id.kundali_layout) {
               Analytics.getInstance().logClick(0, "fa_home_kundali_pro_button_click", "main_screen");
               ((HomeActivity) requireActivity()).openKundali();
          } else if (view.getId() == R.id.kundali_layout_pdf) {

               if (Utils.isOnline(requireContext())) {
                    Analytics.getInstance().logClick(0, "fa_kundali_pdf_home_buy_click", "main_screen");
                    Intent intent = new Intent(requireActivity(), KundaliPDFPreBuy.class);
                    requireContext().startActivity(intent);
               } else {
                    Toast.makeText(getContext(), getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
               }

          } else if (view.getId() == R.id.ly_events) {
               ((HomeActivity) requireActivity()).replaceFragment(new EventsFragment(), "REPLACE_MODE");
          } else if (view.getId() == R.id.ly_notes) {
               ((HomeActivity) requireActivity()).replaceFragment(new NotesFragment(), "REPLACE_MODE");
          } else if (view.getId() == R.id.ly_checklist) {
               ((HomeActivity) requireActivity()).replaceFragment(new ChecklistFragment(), "REPLACE_MODE");
          } else if (view.getId() == R.id.ly_holidays) {
               ((HomeActivity) requireActivity()).replaceFragment(new HolidayFragment(), "REPLACE_MODE");
          }
          else if (view.getId() == R.id.ly_navprofile) {

               // Logged-in users with an id open the profile when the feature flag is on, or act
               // on the drawer when it is off; everyone else goes to LoginActivity.
               if(PreferenceUtills.getInstance(requireContext()).isLogin() && Utils.getUserBeen().getUserId() != null) {
                    if(FeatureFlags.enabled) {
                         ((HomeActivity) requireActivity()).replaceFragment(new ProfileFragment(), "REPLACE_MODE");
                    }

                    else
                         binding.drawerLayout.d(8388613);
               }
               else
                    startActivity(new Intent(requireActivity(), LoginActivity.class));

          }else if (view.getId()==R.id.ly_help) {
               ((HomeActivity)requireActivity()).openHelp();
          }

     }

     /**
      * Inflates the data-bound layout and creates the ad helper; setFragment lets the layout call
      * this fragment's methods.
      */
     @Override
     public View onCreateView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
          // Everything else in this class reaches its views through this binding.
          binding = (FragmentMainBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false);
          // The ad helper is created once per view.
          adHelper = new AdMobHelper(requireContext());
          binding.setFragment(this);
          return binding.getRoot();
     }

     /**
      * Clears references, then releases listeners and the handler, then unregisters the network
      * receiver while the activity is still reachable.
      */
     @Override
     public void onDestroy() {
          super.onDestroy();
          // clearReferences runs first and already nulls tutorialTickRunnable, so releaseListeners
          // sees it as null.
          clearReferences();
          releaseListeners();
          // Unregistered only when the activity is still reachable through getActivity.
          if(networkReceiver!=null){
               if(getActivity()!=null){
                    requireActivity().unregisterReceiver(networkReceiver);
               }

          }
     }

     /**
      * Stops the chogadiya tick and closes any progress dialog while the fragment is not visible.
      */
     @Override
     public void onPause() {
          super.onPause();
          stopChogadiyaUpdates();
          dismissProgress();
     }

     /**
      * Refreshes everything day-dependent on each return: week strip, home data, chogadiya ticks,
      * horoscope, pro badge, profile header, social events and banners.
      */
     @Override
     public void onResume() {
          super.onResume();
          // The week strip is rebuilt for today, so a day change while paused is picked up.
          setupWeekView();
          loadHomeData();
          startChogadiyaUpdates();
          loadHoroscope();
          updateProBadge();
          onRatingHandled();
          // Restarts banner auto-scroll, which a banner click or pause may have stopped.
          if (sliderIndicator != null) {
               sliderIndicator.startAutoScroll();
          }
          // Updates the profile header on each resume so login changes made elsewhere show up.
          updateProfileHeader();
          if (FeatureFlags.enabled) {
               if(Utils.getUserBeen().getUserId()!=null){
                    loadSocialEvents("upcoming");
               }

          }
          // Banners are only re-observed when enabled; a null remoteConfig hides the slider
          // instead.
          if (remoteConfig != null) {
               if (remoteConfig.getBannerStatus()) {
                    setupBannerSlider();
               }
          } else {
               bannerBinding.sliderLayout.setVisibility(View.GONE);
          }

     }

     @Override
     public void onStop() {
          super.onStop();

          stopChogadiyaUpdates();
          dismissProgress();
     }

     /**
      * Runs the setup in order: listeners, a subscription check, view setup, progress, remote
      * config, tutorials, promotions, prompts and the rashi refresh observer.
      */
     @Override
     public void onViewCreated(View view, Bundle savedInstanceState) {
          super.onViewCreated(view, savedInstanceState);
          // Must come before initViews, which passes these listeners on.
          setupListeners();
          if (!PreferenceUtills.getInstance(requireContext()).isInAppPro() && PreferenceUtills.getInstance(requireContext()).IsProAccount()) {
               checkSubscription();
          }
          // Creates remoteConfig and tutorialManager, which the lines below read.
          initViews();
          // The progress dialog covers the wait for the first tutorial unless the horoscope
          // tutorial was already shown or the landing grid mode starts it from the tab.
          if (!remoteConfig.getLandingCalendarGrid() && !tutorialManager.isShown("horoscope")) {
               showProgress();
          }

          // Sections gated by remote config are built only after this fetch reports back.
          fetchRemoteConfig();

          if (remoteConfig.getLandingCalendarGrid()) {
               setupCalendarTabTutorial();
          }
          // && binds tighter than ||, so this reads: any step other than 1, 2, 5 and 6, or step 2,
          // 5 or 6 with a passing tutorial date check. Example: step 3 shows a promotion; step 1
          // never does.
          if (tutorialManager.getStep() != 1 && tutorialManager.getStep() != 2 && tutorialManager.getStep() != 5 && tutorialManager.getStep() != 6
               || (PreferenceUtills.getInstance(requireActivity()).IsValidTutorialDate() && tutorialManager.getStep() == 2)
               || (PreferenceUtills.getInstance(requireActivity()).IsValidTutorialDate() && tutorialManager.getStep() == 5)
               || (PreferenceUtills.getInstance(requireActivity()).IsValidTutorialDate() && tutorialManager.getStep() == 6)) {
               showBakthiPromotion();
          }
          // Prompts use the tutorial step, so they are decided after tutorialManager exists.
          setupPermissionPrompts();
          observeRashiRefresh();
     }

     /**
      * Opens clazzz for logged-in users with "home" set; others go to LoginActivity with "home"
      * and the index under "class".
      */
     public void openWithLogin(Class<?> clazzz, String value, int index) {
          if (PreferenceUtills.getInstance(requireActivity()).isLogin()) {
               if (clazzz == null) {
                    return;
               }

               Intent intent = new Intent(requireActivity(), clazzz);
               intent.putExtra("home", true);

               requireActivity().startActivity(intent);
               Analytics.getInstance().logClick(1, "fa_se_home_create_click_re", "main_screen");

          } else {
               Intent intent = new Intent(requireActivity(), LoginActivity.class);
               intent.putExtra("home", true);
               // The index tells LoginActivity which target was asked for.
               intent.putExtra("class", index);

               requireActivity().startActivity(intent);
               Analytics.getInstance().logClick(1, "fa_so_event_home_login", "main_screen");
          }
     }

     /**
      * Pro accounts have the get-pro drawer row hidden; for non-pro users the row keeps its
      * current visibility.
      */
     public void updateProBadge() {
          if (PreferenceUtills.getInstance(requireActivity()).IsProAccount()) {
               proLayout.setVisibility(View.GONE);
          } else if (!PremiumStatus.getInstance(requireActivity()).isPremium() && !PremiumStatus.getInstance(requireActivity()).isSubscribed()) {
               PremiumStatus.getInstance(requireActivity()).isUnlocked();
          }
     }
}
