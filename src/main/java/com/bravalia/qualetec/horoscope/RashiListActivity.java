/*
 * Lets the user pick a zodiac sign from a grid of layouts. A tap on a sign maps its view id to a
 * Constants.Rashi value, saves that value as the user's sign, turns horoscope notifications on,
 * shows a confirmation toast and finishes with RESULT_OK. The close button finishes without
 * setting a result, so the caller sees RESULT_CANCELED. Ads load on every resume.
 */
package com.bravalia.qualetec.horoscope;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.Constants;
import com.bravalia.qualetec.Utilis.LocaleHelper;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.ViewClickListener;
import com.bravalia.qualetec.ads.AdManager;
import com.bravalia.qualetec.databinding.HoroscopeBaseBinding;

public class RashiListActivity extends AppCompatActivity implements ViewClickListener {
    /**
     * Created in onCreate; loadAds runs on every onResume.
     */
    AdManager presenter;
    HoroscopeBaseBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_horoscope_tab);
        // Passes this activity to the layout as its handler variable.
        binding.setHandler(this);
        presenter = new AdManager(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.loadAds();
    }

    @Override
    public void onClick(View view) {
        Constants.Rashi rashi;
        // Each of the twelve sign layouts maps to one Rashi, and the number stored comes from
        // rashi.value().
        switch (view.getId()) {
            case R.id.mesh_layout:
                rashi = Constants.Rashi.Mesha;
                break;
            case R.id.rishabh_layout:
                rashi = Constants.Rashi.Vrishabha;
                break;
            case R.id.mithun_layout:
                rashi = Constants.Rashi.Mithuna;
                break;
            case R.id.kark_layout:
                rashi = Constants.Rashi.Karkataka;
                break;
            case R.id.singh_layout:
                rashi = Constants.Rashi.Simha;
                break;
            case R.id.tula_layout:
                rashi = Constants.Rashi.Thula;
                break;
            case R.id.kanya_layout:
                rashi = Constants.Rashi.Kanya;
                break;
            case R.id.viruchik_layout:
                rashi = Constants.Rashi.Vrishchika;
                break;
            case R.id.dhanu_layout:
                rashi = Constants.Rashi.Dhanu;
                break;
            case R.id.makar_layout:
                rashi = Constants.Rashi.Makara;
                break;
            case R.id.kumbh_layout:
                rashi = Constants.Rashi.Kumba;
                break;
            case R.id.meen_layout:
                rashi = Constants.Rashi.Meena;
                break;
            // Close ends the activity without calling setResult, so no sign is saved.
            case R.id.iv_close:
                finish();
                return;
            // Any other view id is ignored.
            default:
                return;
        }
        saveRashi(rashi.value());
    }

    /**
     * HoroscopeFragment later reads this value through getUserZodaicSign and uses it as an index
     * when it is below 12. Both preferences are written before the toast and finish, so the
     * calling screen can read them once it gets RESULT_OK.
     */
    private void saveRashi(int id) {
        Analytics.getInstance().logClick(0, "fa_settings_rashi_saved");
        PreferenceUtills.getInstance(this).setUserZodaicSign(id);
        PreferenceUtills.getInstance(this).setHoroNotofication(true);
        Toast.makeText(getApplicationContext(), getString(R.string.rashi_change_success), Toast.LENGTH_SHORT).show();
        setResult(RESULT_OK, null);
        finish();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped by LocaleHelper.onAttach before the activity uses it, so
        // string resources such as the toast text come from the wrapped context.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
}
