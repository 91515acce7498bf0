/*
 * Supplies the login slider's three pages, each a fragment that shows one entry of
 * R.array.login_slides as centered text. The adapter only records the page position in the
 * fragment's arguments, and the fragment looks up its text when its view is created.
 */
package ia;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bravalia.qualetec.R;

/**
 * The login screen's slider: one page per line of R.array.login_slides.
 */
public class LoginPagerAdapter extends FragmentPagerAdapter {

    public LoginPagerAdapter(FragmentManager fragmentManager) {
        // Only the page on screen is resumed; the other pages stop at started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment slide = new SlideFragment();
        Bundle arguments = new Bundle();
        // Kept in arguments rather than a field, so the position survives the fragment being
        // recreated by the FragmentManager.
        arguments.putInt("position", position);
        slide.setArguments(arguments);
        return slide;
    }

    @Override
    public int getCount() {
        // Fixed at three, so R.array.login_slides needs at least three entries for position 2 to
        // index it.
        return 3;
    }

    public static class SlideFragment extends Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView text = new TextView(inflater.getContext());
            text.setGravity(Gravity.CENTER);
            text.setTextSize(20);
            text.setText(getResources().getStringArray(R.array.login_slides)[requireArguments().getInt("position")]);
            return text;
        }
    }
}
