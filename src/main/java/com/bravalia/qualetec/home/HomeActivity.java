/*
 * Main screen that hosts HomeFragment at the bottom of its fragment stack and layers other screens
 * above it, driven by the bottom navigation, notification extras and share links. switchFragment
 * adds screens onto the back stack and hides the home fragment. Back presses unwind in a fixed
 * priority: fab overlay, drawer, calendar zoom, back stack, then the exit flow. The back-stack and
 * exit paths count presses to decide when to show interstitial ads, promotions or the rotating
 * exit feature sheet, which is stored in preferences. Ad, reward, rating, permission and login
 * callbacks come back into this activity through the interfaces it implements.
 */
package com.bravalia.qualetec.home;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.CalendarApplication;
import com.androidsx.rateme.RateMeDialogTimer;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.bravalia.qualetec.FabAddClickListener;
import com.bravalia.qualetec.GoogleSignInActivity;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.ThankyouActivity;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.LocaleHelper;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.ads.AdManager;
import com.bravalia.qualetec.ads.AdPrefs;
import com.bravalia.qualetec.ads.FullAdCallback;
import com.bravalia.qualetec.ads.RewardListener;
import com.bravalia.qualetec.calendar.CalendarFragment;
import com.bravalia.qualetec.contest.ui.ParticipantsFragment;
import com.bravalia.qualetec.databinding.ExitFeaturePromoBinding;
import com.bravalia.qualetec.databinding.FabMenuBinding;
import com.bravalia.qualetec.festival.HolidayFragment;
import com.bravalia.qualetec.horoscope.HoroscopeFragment;
import com.bravalia.qualetec.kundali.ui.dashboard.KundaliDashBoardActivity;
import com.bravalia.qualetec.mantra.GodListFragment;
import com.bravalia.qualetec.network.workmanager.WorkManagerSetNotification;
import com.bravalia.qualetec.network.workmanager.WorkMangerCommonUtils;
import com.bravalia.qualetec.panchang.PanchangFragment;
import com.bravalia.qualetec.pramotions.ExitAppFeatuteBeen;
import com.bravalia.qualetec.pramotions.ExitPramotionDialog;
import com.bravalia.qualetec.pramotions.PromotionDialog;
import com.bravalia.qualetec.shubmuhurath.ShubMuhuruthFragment;

import java.util.Calendar;

public class HomeActivity extends GoogleSignInActivity implements PermissionDialog.PermissionListener, BannerFragment.BannerLinkListener, ExitPramotionDialog.failBack, FullAdCallback, com.androidsx.rateme.OnRatingCustomListener, RewardListener, BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Index of the home item in the bottom navigation menu.
     */
    public static final int defaultTab = 0;
    /**
     * Created once in onCreate and never removed. Other methods hide and show it, so every other
     * screen is added above it.
     */
    HomeFragment homeFragment;
    /**
     * Shared instance opened by the calendar tab; onBackPressed reads its zoomVisible flag and
     * binding.
     */
    CalendarFragment calendarFragment;
    FabAddClickListener fabListener = new FabAddClickListener();
    AdManager adManager;
    String[] calendarPermissions = {Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};

    /**
     * Counts back-stack pops between interstitial ads and is reset when an ad is shown.
     */
    int fullAdCounter = 0;
    /**
     * Counts back-stack pops between promotion dialogs and is reset when one is shown.
     */
    int promotionCounter = 0;
    int selectedTab = defaultTab;
    /**
     * Holds one earlier selection so restoreMenuSelection can undo a single updateMenuSelection.
     */
    int previousTab = defaultTab;

    /**
     * Resolved lazily from the drawer menu on the first updateLoginMenuItems call.
     */
    private MenuItem navLoginItem;
    private MenuItem navLogoutItem;
    /**
     * The transaction most recently begun by switchFragment; onBackPressed and the home tab call
     * show(homeFragment) on this same object.
     */
    FragmentTransaction fragmentTransaction;
    FabMenuBinding binding;

    /**
     * Shows the exit feature sheet for the stored rotation position and stores the next position.
     * Positions run 1, 2, 3 and then wrap to 0, which makes the next exit show the plain exit
     * dialog instead.
     */
    private void showExitPromotion(int position) {

        ExitAppFeatuteBeen exitFeeatureBeen = ExitAppFeatuteBeen.getExitFeeatureBeen(position, this);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, 0);
        ExitFeaturePromoBinding bottomSheetView = (ExitFeaturePromoBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.exit_bottom_features_pramote, null, false);
        bottomSheetView.icon.setImageDrawable(exitFeeatureBeen.getIcon());
        bottomSheetView.description.setText(exitFeeatureBeen.getDescription());
        bottomSheetView.acceptButton.setText(exitFeeatureBeen.getAccept_button());
        bottomSheetView.acceptButton.setOnClickListener(new MenuItemClickListener(this, position, bottomSheetDialog));
        bottomSheetView.laterButton.setOnClickListener(new BottomSheetAcceptListener(this, bottomSheetDialog));
        bottomSheetView.closeButton.setOnClickListener(new BottomSheetDismissListener(this, bottomSheetDialog));
        bottomSheetDialog.setContentView(bottomSheetView.getRoot());
        bottomSheetDialog.show();
        // Worked example: position 3 becomes -1, so 0 is stored. Position 1 stores 2.
        if (position == 3) {
            position = -1;
        }
        PreferenceUtills.getInstance(this).setIntData("app_exit_pramotion", position + 1);
    }

    @Override
    public void OnExitClick() {
        // Confirms exit by opening the thank-you screen and finishing this activity so back does
        // not return here.
        Analytics.getInstance().logClick(0, "fa_app_exit_confirm");
        Intent intent = new Intent(this, ThankyouActivity.class);
        startActivity(intent);
        finish();

    }

    @Override
    public void onPlayStoreRating() {
        // The rating card's visibility is derived from the stored flag just written, so it hides
        // at once.
        PreferenceUtills.getInstance(this).playstoreRateClick(true);
        homeFragment.mainBinding.contentLayout.includedItem.rootLayout.setVisibility(PreferenceUtills.getInstance(this).IsplaystoreRateClick() ? View.GONE : View.VISIBLE);

    }


    /**
     * -------------------------------------------------------------------------
     * Click Listeners
     * -------------------------------------------------------------------------
     */


    public void onLogoutConfirmed(DialogInterface dialog, int which) {
        // Its signature matches DialogInterface.OnClickListener, so it can be passed as a method
        // reference to a dialog button.
        Analytics.getInstance().logClick(0, "fa_logout_successful");
        dialog.dismiss();
        signOut();
        // The menu refresh runs 100 ms later on this thread's looper, after signOut has returned.
        new Handler().postDelayed(this::updateLoginMenuItems, 100);
    }

    @Override
    public void onBackPressed() {

        Log.e("backcount", "" + getSupportFragmentManager().getBackStackEntryCount());
        // An open fab overlay takes priority over everything else and is closed by replaying the
        // fab click.
        if (binding.frameFab.getVisibility() == View.VISIBLE) {
            fabListener.triggerFabClick();
        } else if(homeFragment.mainBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            homeFragment.mainBinding.drawerLayout.closeDrawer(GravityCompat.START);

        }  else if (calendarFragment.zoomVisible) {
            getSupportFragmentManager().popBackStack();
            calendarFragment.binding.container.setVisibility(View.GONE);
            calendarFragment.zoomVisible = false;
            Analytics.getInstance().logClick(0, "fa_grid_popup_close");

        } else if (getSupportFragmentManager().getBackStackEntryCount() != 0) {
            // popBackStack is asynchronous, so the count checked below still includes this entry.
            getSupportFragmentManager().popBackStack();
            if (!AdPrefs.getInstance(this).isAdFree()) {
                // Online users who are not ad-free and lack a valid promotion date get a promotion
                // on every fifth pop: the counter goes 0 to 3 on earlier pops and shows the dialog
                // at 4. Every other user who is not ad-free takes the ad branch instead.
                if (Utils.isOnline(this) && !PreferenceUtills.getInstance(this).IsValidPramotionDate()) {
                    if (promotionCounter == 4) {
                        promotionCounter = 0;
                        new PromotionDialog(this);
                    } else {
                        promotionCounter++;

                    }
                } else {
                    // With getFullAdCount() returning N, an interstitial shows once every N+1
                    // pops.
                    if (fullAdCounter == Utils.getFullAdCount()) {
                        fullAdCounter = 0;
                        adManager.showFullAd(this, "Google", this);
                    } else {
                        fullAdCounter++;
                    }
                }
            }
        } else {
            /**
             * Online users without ad free get the exit promotion dialog first
             */

            int dialog_count;
            // Both exit branches share the rotation stored under "app_exit_pramotion". At 0 they
            // show an entry dialog and store 1; later exits go through showExitPromotion.
            if (Utils.isOnline(this) && !AdPrefs.getInstance(this).isAdFree()) {
                dialog_count = PreferenceUtills.getInstance(this).getIntData("app_exit_pramotion", 0);

                Analytics.getInstance().logClick(0, "fa_app_exit_dialogue");
                if (dialog_count != 0) {
                    showExitPromotion(dialog_count);
                } else {
                    new ExitPramotionDialog(this, this);
                    PreferenceUtills.getInstance(this).setIntData("app_exit_pramotion", ++dialog_count);
                }

            } else {
                dialog_count = PreferenceUtills.getInstance(this).getIntData("app_exit_pramotion", 0);
                if (dialog_count != 0) {
                    showExitPromotion(dialog_count);
                } else {
                    showExitAdFallback();
                    PreferenceUtills.getInstance(this).setIntData("app_exit_pramotion", ++dialog_count);
                }

            }

        }

        // Because the pop above has not run yet, a count of 1 means the stack is about to empty,
        // so home is shown and its tab selected.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            fragmentTransaction.show(homeFragment);
            updateMenuSelection(defaultTab);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Passing null discards the saved state, so fragments are not restored after process death
        // and the stack is rebuilt from scratch.
        super.onCreate(null);
        // The theme is set before setContentView so the layout inflates with it.
        setTheme(R.style.AppTheme);
        binding = DataBindingUtil.setContentView(HomeActivity.this, R.layout.home_activity);
        homeFragment = new HomeFragment();
        calendarFragment = new CalendarFragment();
        adManager = new AdManager(this);
        Utils.preventCapture(this);
        /**
         * ----------------------------------------------------
         *                 Default view on device
         * ----------------------------------------------------
         */
        switchFragment(homeFragment, "ONLY_PUSH_MODE");
        fabListener.bind(this, binding);

        //for notification
        if (getIntent().getExtras() != null) {
            // A missing "type" reads as 0 and is skipped. Values other than 1, 2, 3, 4, 5 and 8
            // leave fragment null, so only home shows.
            int id = getIntent().getExtras().getInt("type");
            if (id != 0) {
                Fragment fragment = null;

                switch (id) {
                    case 1:
                        fragment = new HolidayFragment(2);
                        break;
                    case 2:
                        fragment = new HolidayFragment(1);
                        break;
                    case 3:
                        fragment = new HoroscopeFragment();
                        break;

                    case 4:
                        fragment = new PanchangFragment();
                        break;
                    case 5:
                        // This opens a new CalendarFragment, not the shared calendarFragment whose
                        // zoom state onBackPressed checks.
                        fragment = new CalendarFragment();
                        break;
                    case 8:
                        fragment = new ShubMuhuruthFragment();
                        break;
                }
                if (fragment != null) {
                    switchFragment(fragment, "REPLACE_MODE");
                }
            }

        }

        //share url data
        if(getIntent().getData() != null) {
            String id = getIntent().getData().getQueryParameter("id");
            String pid = getIntent().getData().getQueryParameter("pid");
            String title = getIntent().getData().getQueryParameter("title");
            // Only id is required, together with a connection; title and pid are passed on even
            // when null.
            if(id != null && Utils.isOnline(HomeActivity.this)) {
                Fragment fragment = new ParticipantsFragment();
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putString("title", title);
                bundle.putString("pid", pid);
                fragment.setArguments(bundle);
                switchFragment(fragment, "REPLACE_MODE");
            }
        }
        binding.navView.setBackground(null);
        //Disable the third bottom navigation item
        MenuBuilder menuView = (MenuBuilder) binding.navView.getMenu();
        menuView.getItem(2).setEnabled(false);

        // The cast assumes the bottom app bar's background is a MaterialShapeDrawable; all its
        // corners are rounded with a 20-pixel radius.
        MaterialShapeDrawable navBackground = (MaterialShapeDrawable) binding.bottomAppBar.getBackground();
        ShapeAppearanceModel shapeAppearanceModel = navBackground.getShapeAppearanceModel();
        ShapeAppearanceModel.Builder materialShapeDrawable = shapeAppearanceModel.toBuilder();
        materialShapeDrawable.setAllCorners(CornerFamily.ROUNDED, 20.0f);

        navBackground.setShapeAppearanceModel(materialShapeDrawable.build()
        );

        // The listener is attached last, after the menu and shape setup.
        binding.navView.setOnNavigationItemSelectedListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        RateMeDialogTimer.onStart(this);
        // The stored flag is cleared after the prompt is shown, so it appears at most once until
        // the flag is set again.
        if (PreferenceUtills.getInstance(this).IsRateStatus()) {
            if (RateMeDialogTimer.shouldShowRateDialog(this, 2, 5)) {
                Utils.rateLauncher(this, getSupportFragmentManager(), this);
                PreferenceUtills.getInstance(this).setIsRateStatus(false);
            }
        }
        // Data sync and notification scheduling are re-requested on every start.
        WorkMangerCommonUtils.startSyncData(CalendarApplication.c());
        WorkManagerSetNotification.Companion.startManager(CalendarApplication.c());
        PreferenceUtills.getInstance(this).setBooleanData("prefClearGoogleCalendar", true);
    }

    final void showExitAdFallback() {

        // runOnUiThread runs at once when already on the main thread and posts otherwise, so this
        // is also usable from the promotion failure callback.
        runOnUiThread(new ExitDialogRunnable(this));


    }

    @Override
    public void setAdLoaded(boolean isLoaded) {

    }

    @Override
    public void OnExitPramotionFail() {
        showExitAdFallback();
    }

    @Override
    public void onAdFailed(String provider) {
        if ("Google".equals(provider)) {
            return;
        }
        if (AdPrefs.getInstance(this).isFullAdAllowed()) {
            adManager.showFullAd(this, provider, this);
        }

    }

    /**
     * This method will suggest permission by permission Dialog
     */

    public void requestCalendarPermission() {
        // Below Android M calendar permissions are granted at install time. Otherwise, if either
        // permission is missing, a non-cancelable PermissionDialog is created instead of opening
        // the calendar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && (ContextCompat.checkSelfPermission(this, calendarPermissions[0]) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, calendarPermissions[1]) != PackageManager.PERMISSION_GRANTED)) {
            PermissionDialog permissionDialog = new PermissionDialog(this, this);
            permissionDialog.setCancelable(false);

        } else {
            Analytics.getInstance().logClick(R.id.calendar, "Calendar");
            switchFragment(calendarFragment, "REPLACE_MODE");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // checkPermissions runs for every request code, but only code 1012 opens the calendar when
        // it reports a grant.
        boolean readCalendar = checkPermissions(permissions, grantResults, new CalendarDialogClickListener(this));
        if (requestCode == 1012) {
            if (readCalendar) {
                Analytics.getInstance().logClick(R.id.calendar, "Calendar");
                switchFragment(calendarFragment, "REPLACE_MODE");
            }
        }
    }

    /**
     * popBackStackImmediate is synchronous, so each recursive call sees one fewer entry. The
     * recursion depth equals the back stack size, and it ends with only the home fragment left.
     */
    void goToHomeFragments() {
        Log.e("goToHomeFragments", "" + getSupportFragmentManager().getBackStackEntryCount());
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStackImmediate();
            goToHomeFragments();
        }

    }

    @Override
    protected void attachBaseContext(Context base) {
        // The wrapped context makes resources resolve in the locale LocaleHelper chooses.
        super.attachBaseContext(LocaleHelper.onAttach(base));
    }

    @Override
    public void onLinkClick(String type, String month) {

    }

    public void updateMenuSelection(int index) {
        // The old tab is saved before it is overwritten, so restoreMenuSelection can undo exactly
        // one change.
        previousTab = selectedTab;
        MenuBuilder menuView = (MenuBuilder) binding.navView.getMenu();
        menuView.getItem(index).setChecked(true);
        selectedTab = index;
    }

    public void restoreMenuSelection() {
        selectedTab = previousTab;
        MenuBuilder menuView = (MenuBuilder) binding.navView.getMenu();
        menuView.getItem(previousTab).setChecked(true);
    }


    /**
     * Opens the add screen of the fab menu without a type
     */
    public void refreshAdBanner() {
        fabListener.openAddScreen(null, "null");
    }

    /**
     * Handles a selected item of the bottom navigation
     */
    public boolean onNavigationItemSelected(MenuItem item) {

        /**
         * Trigger Fab Button Click on Close on Back Pressed or Menu Click In Overlay of Fab button Menu
         */

        if (binding.frameFab.getVisibility() == View.VISIBLE) {
            // A tap while the fab overlay is open closes it first and still handles the item.
            fabListener.triggerFabClick();
        }
        /**
         *Resolve selection collision with same item
         */
        previousTab = selectedTab;
        // Reselecting the current tab is ignored, except from home (0) or kundali (4). Example: on
        // calendar (1), tapping calendar returns at once, but on home, tapping home clears the
        // back stack again.
        if (selectedTab == 0 || selectedTab == 4) {
        } else {
            if (item.getItemId() == binding.navView.getMenu().getItem(previousTab).getItemId()) {
                return true;
            }
        }
        /**
         * Bottom Navigation click Action
         */
        switch (item.getItemId()) {
            case R.id.home:
                // Home, calendar and music empty the back stack before acting. Kundali opens from
                // homeFragment over whatever is on the stack.
                goToHomeFragments();
                selectedTab = 0;
                fragmentTransaction.show(homeFragment);
                break;
            case R.id.calendar:
                goToHomeFragments();
                selectedTab = 1;
                requestCalendarPermission();
                break;
            case R.id.music:
                goToHomeFragments();
                selectedTab = 3;
                switchFragment(new GodListFragment(), "REPLACE_MODE");
                break;
            case R.id.kundali:
                homeFragment.openKundaliScreen();
                selectedTab = 4;
                break;
        }
        return true;
    }

    /**
     * This Method will switch fragment with given MODE and Fragment name method will be
     * replace and push in backStack or just push in back stack depending on the mode
     */
    public void switchFragment(Fragment fragmentName, String mode) {
        // Both modes add rather than replace, so earlier fragments stay in the container.
        // REPLACE_MODE also records the change on the back stack and hides homeFragment, so a pop
        // reveals it again.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (mode.equals("ONLY_PUSH_MODE")) {
            fragmentTransaction.add(R.id.main_container, fragmentName);
        } else {
            fragmentTransaction.add(R.id.main_container, fragmentName);
            fragmentTransaction.addToBackStack(null);
            /**
             * pop home fragment because home fragment is add ONLY_PUSH_MODE
             */
            fragmentTransaction.hide(homeFragment);
        }
        // fragment open transition
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // commit is asynchronous, and every switch also triggers adManager.loadAds().
        fragmentTransaction.commit();

        adManager.loadAds();

    }


    public void onAdPlayFailed(String provider, int reward_id) {
        // Judging by the logged event names, reward_id 0 is horoscope and 1 is kundali. A
        // non-Google failure retries with the same provider, and a Google failure shows a toast.
        // Other ids are ignored.
        if (reward_id == 0) {
            Analytics.getInstance().logClick(0, "fa_horoscope_ad_play_failed");

            if (!"Google".equals(provider)) {
                adManager.showRewardAd(this, provider, this, reward_id);
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.reward_fail), Toast.LENGTH_SHORT).show();
            }
        } else if (reward_id == 1) {
            Analytics.getInstance().logClick(0, "fa_kundali_ad_play_failed");
            if (!"Google".equals(provider)) {
                // This local AdManager shadows the field for this branch only.
                AdManager adManager = new AdManager(this);
                adManager.showRewardAd(this, provider, this, reward_id);
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.reward_fail), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void onRewardGranted(int reward_id) {

        if (reward_id == 0) {
            // The stored date is one day after now, as Date.toString(). Example: a reward granted
            // on day D at 10:00 stores D+1 at 10:00.
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_MONTH, +1);
            PreferenceUtills.getInstance(this).setValidDate(calendar.getTime().toString());
            switchFragment(new HoroscopeFragment(), "REPLACE_MODE");
        } else if (reward_id == 1) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_MONTH, +1);
            PreferenceUtills.getInstance(CalendarApplication.b()).setValidKundaliDate(calendar.getTime().toString());
            // The kundali count is read, incremented and written back before the dashboard opens.
            int count = PreferenceUtills.getInstance(CalendarApplication.b()).getKundaliCount() + 1;
            PreferenceUtills.getInstance(CalendarApplication.b()).setKundaliCount(count);
            startActivity(new Intent(this, KundaliDashBoardActivity.class));
        }


    }

    public void updateLoginMenuItems() {

        //for update login logout menu from profile fragment
        if (navLogoutItem == null || navLoginItem == null) {
            // The items come from homeFragment's drawer, so its binding must already be inflated
            // on the first call.
            navLoginItem = ((MenuBuilder) homeFragment.mainBinding.navView.getMenu()).findItem(R.id.nav_login);
            navLogoutItem = ((MenuBuilder) homeFragment.mainBinding.navView.getMenu()).findItem(R.id.nav_logout);
        }

        // Exactly one of login and logout is visible, chosen by the stored login state.
        navLoginItem.setVisible(!PreferenceUtills.getInstance(this).isLogin());
        navLogoutItem.setVisible(PreferenceUtills.getInstance(this).isLogin());

    }

    /**
     * Exit promotion gotolink
     */
    @Override
    public void onClickInstall(String url) {
        Analytics.getInstance().logClick(0, "fa_app_exit_install_app");
        // The URL is passed through getProperUrl before it is opened.
        Utils.gotoLink(Utils.getProperUrl(url), this);
    }
}
