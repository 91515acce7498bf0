/*
 * Holds typed references to the activity_about_rashi views, found once when the binding is built.
 * The public constructor has mapBindings walk the root and fill an array using the slots in
 * VIEW_IDS. The private constructor casts each slot into its field and wraps the header slot in
 * Header, which looks up its own children. No variables are bound, so the ViewDataBinding hooks do
 * nothing.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.R;

/**
 * Binds activity_about_rashi: the header (the included know_about_header), the report tabs and their pager.
 */
public class ActivityAboutRashiBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array, from 1 to 4; slot 0 is the layout's
     * root.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.header, 1);
        VIEW_IDS.put(R.id.tab_layout, 2);
        VIEW_IDS.put(R.id.lyt_match_profile, 3);
        VIEW_IDS.put(R.id.view_pager, 4);
    }

    public final Header header;
    public final TabLayout tabLayout;
    public final FrameLayout lytMatchProfile;
    public final ViewPager2 viewPager;

    public ActivityAboutRashiBinding(DataBindingComponent component, View root) {
        // Five slots: the root plus the four mapped views.
        this(component, root, mapBindings(component, root, 5, null, VIEW_IDS));
    }

    private ActivityAboutRashiBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // The header slot holds the included layout's root, and Header finds the back arrow and
        // title inside it by id.
        header = new Header((View) bindings[1]);
        tabLayout = (TabLayout) bindings[2];
        lytMatchProfile = (FrameLayout) bindings[3];
        viewPager = (ViewPager2) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Tagging the root with this binding lets a later lookup by view return this same instance
        // instead of binding again.
        root.setTag(R.id.dataBinding, this);
    }

    /**
     * The included know_about_header: back arrow and title.
     */
    public static final class Header {
        public final View root;
        public final ImageView imgBack;
        public final TextView txtTitle;

        Header(View root) {
            this.root = root;
            // findViewById returns null when the included layout has no view with that id.
            imgBack = root.findViewById(R.id.img_back);
            txtTitle = root.findViewById(R.id.txt_title);
        }
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is bound, so there is never pending work to execute.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
