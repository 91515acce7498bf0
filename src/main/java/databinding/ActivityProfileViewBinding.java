/*
 * Finds the profile screen's views once, when the binding is built, and exposes them as final
 * fields. The profile card's views are grouped in ProfileLayout and the event list's views in
 * EventsLayout. The id table maps each view id to a slot, and mapBindings fills a 21-slot array
 * from it. The private constructor then reads each slot by the same number, so the table and the
 * casts must change together. Nothing is bound from variables or expressions, so the rebinding
 * methods do nothing.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.R;

/**
 * Binds activity_profile_view: the bar (back, share), the profile card (picture, names, badges,
 * follower counts, follow, unfollow and edit) and the list of the user's events.
 */
public class ActivityProfileViewBinding extends ViewDataBinding {
    /**
     * Id-to-slot table shared by every instance; slot 0 is left for the layout's root, so the
     * numbers run from 1 to 20.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.back, 1);
        VIEW_IDS.put(R.id.share, 2);
        VIEW_IDS.put(R.id.profile_layout, 3);
        VIEW_IDS.put(R.id.profile_image, 4);
        VIEW_IDS.put(R.id.name, 5);
        VIEW_IDS.put(R.id.user_name, 6);
        VIEW_IDS.put(R.id.vip, 7);
        VIEW_IDS.put(R.id.vip_verified, 8);
        VIEW_IDS.put(R.id.verified, 9);
        VIEW_IDS.put(R.id.followers_layout, 10);
        VIEW_IDS.put(R.id.followers_count, 11);
        VIEW_IDS.put(R.id.following_layout, 12);
        VIEW_IDS.put(R.id.following_count, 13);
        VIEW_IDS.put(R.id.follow, 14);
        VIEW_IDS.put(R.id.unfollow, 15);
        VIEW_IDS.put(R.id.edit_profile, 16);
        VIEW_IDS.put(R.id.events_layout, 17);
        VIEW_IDS.put(R.id.progress_bar, 18);
        VIEW_IDS.put(R.id.recycler_view, 19);
        VIEW_IDS.put(R.id.no_data_text, 20);
    }

    public final TextView back;
    public final TextView share;
    public final ProfileLayout profileLayout;
    public final EventsLayout eventsLayout;

    public ActivityProfileViewBinding(DataBindingComponent component, View root) {
        // 21 is the highest slot, 20, plus one; a view added to the table needs this raised, or
        // its slot falls outside the array.
        this(component, root, mapBindings(component, root, 21, null, VIEW_IDS));
    }

    private ActivityProfileViewBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // Slots 3 and 17, the profile_layout and events_layout containers, are mapped but not
        // kept; only their children are read, by the two groups below.
        back = (TextView) bindings[1];
        share = (TextView) bindings[2];
        profileLayout = new ProfileLayout(bindings);
        eventsLayout = new EventsLayout(bindings);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so the library can return it for that view later.
        root.setTag(R.id.dataBinding, this);
        // invalidateAll is empty in this class, so this call schedules no rebind.
        invalidateAll();
    }

    /** The views of the profile_layout group. */
    public static final class ProfileLayout {
        public final ImageView profileImage;
        public final TextView name;
        public final TextView userName;
        public final TextView vip;
        public final TextView vipVerified;
        public final TextView verified;
        public final LinearLayout followersLayout;
        public final TextView followersCount;
        public final LinearLayout followingLayout;
        public final TextView followingCount;
        public final Button follow;
        public final Button unfollow;
        public final Button editProfile;

        /**
         * Reads slots 4 to 16; a view absent from the layout leaves its field null, and a view of
         * another type throws ClassCastException.
         */
        ProfileLayout(Object[] bindings) {
            profileImage = (ImageView) bindings[4];
            name = (TextView) bindings[5];
            userName = (TextView) bindings[6];
            vip = (TextView) bindings[7];
            vipVerified = (TextView) bindings[8];
            verified = (TextView) bindings[9];
            followersLayout = (LinearLayout) bindings[10];
            followersCount = (TextView) bindings[11];
            followingLayout = (LinearLayout) bindings[12];
            followingCount = (TextView) bindings[13];
            follow = (Button) bindings[14];
            unfollow = (Button) bindings[15];
            editProfile = (Button) bindings[16];
        }
    }

    /** The views of the events_layout group. */
    public static final class EventsLayout {
        public final ProgressBar progressBar;
        public final RecyclerView recyclerView;
        public final TextView noDataText;

        /**
         * Reads slots 18 to 20, skipping 17, which is the group's own container.
         */
        EventsLayout(Object[] bindings) {
            progressBar = (ProgressBar) bindings[18];
            recyclerView = (RecyclerView) bindings[19];
            noDataText = (TextView) bindings[20];
        }
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever marked dirty, so no bindings are pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
