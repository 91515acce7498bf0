/*
 * Finds the shop hub's views through a twelve-entry id table and exposes them as final fields. The
 * included ad layout is wrapped in AdLayout so that its inner banner frame can be reached. The
 * five cards are TextViews, and the full-screen container is a FrameLayout. No variables or
 * expressions are bound, so the rebinding methods do nothing.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.R;

/**
 * Binds activity_shop: the shop hub's header, banner and featured containers, the five cards, the ad area (the included shop_ad_layout) and the container for full-screen pages.
 */
public class ShopActivityBinding extends ViewDataBinding {
    /**
     * Slots 1 to 12, after the root in slot 0; ad_layout at slot 11 is the id given to the
     * include.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.back_button, 1);
        VIEW_IDS.put(R.id.shop_title, 2);
        VIEW_IDS.put(R.id.help_button, 3);
        VIEW_IDS.put(R.id.banner_container, 4);
        VIEW_IDS.put(R.id.kundali_pdf_card, 5);
        VIEW_IDS.put(R.id.numerology_card, 6);
        VIEW_IDS.put(R.id.know_you_card, 7);
        VIEW_IDS.put(R.id.know_rashi_card, 8);
        VIEW_IDS.put(R.id.bhakti_shop_card, 9);
        VIEW_IDS.put(R.id.featured_container, 10);
        VIEW_IDS.put(R.id.ad_layout, 11);
        VIEW_IDS.put(R.id.main_container, 12);
    }

    public final ImageView backButton;
    public final TextView shopTitle;
    public final TextView helpButton;
    public final LinearLayout bannerContainer;
    public final TextView kundaliPdfCard;
    public final TextView numerologyCard;
    public final TextView knowYouCard;
    public final TextView knowRashiCard;
    public final TextView bhaktiShopCard;
    public final LinearLayout featuredContainer;
    public final AdLayout adLayout;
    public final FrameLayout mainContainer;

    public ShopActivityBinding(DataBindingComponent component, View root) {
        // 13 slots: the root plus twelve ids.
        this(component, root, mapBindings(component, root, 13, null, VIEW_IDS));
    }

    private ShopActivityBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        backButton = (ImageView) bindings[1];
        shopTitle = (TextView) bindings[2];
        helpButton = (TextView) bindings[3];
        bannerContainer = (LinearLayout) bindings[4];
        kundaliPdfCard = (TextView) bindings[5];
        numerologyCard = (TextView) bindings[6];
        knowYouCard = (TextView) bindings[7];
        knowRashiCard = (TextView) bindings[8];
        bhaktiShopCard = (TextView) bindings[9];
        featuredContainer = (LinearLayout) bindings[10];
        // The include's root is wrapped rather than exposed directly; if ad_layout is absent, the
        // slot is null and the AdLayout constructor throws NullPointerException.
        adLayout = new AdLayout((View) bindings[11]);
        mainContainer = (FrameLayout) bindings[12];
        ((View) bindings[0]).setTag(null);
        // No invalidateAll call follows; the binding has nothing to rebind.
        root.setTag(R.id.dataBinding, this);
    }

    /**
     * The included shop_ad_layout: its root (which takes the include's id) and the banner's frame.
     */
    public static final class AdLayout {
        public final View adRoot;
        public final FrameLayout adContainer;

        AdLayout(View root) {
            adRoot = root;
            // Searches only under the include's root, so an ad_container elsewhere on the screen
            // is not picked up; a missing one leaves adContainer null.
            adContainer = root.findViewById(R.id.ad_container);
        }
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables, every id is refused.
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
