/*
 * Gives typed access to the four views of the shop banner layout, so callers need no findViewById.
 * The public constructor has mapBindings collect the inflated views into an array, and the private
 * one casts each slot into a final field and tags the root with this binding. inflate builds the
 * layout and reaches that constructor. The binding declares no variables and no observed fields,
 * so every data-binding hook here does nothing.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.R;

/**
 * Binds layout_shop_banner_slider: the shop banners' pager, its placeholder and the page dots.
 */
public class ShopBannerSliderBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
     * root, so numbering starts at 1.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.banner_layout, 1);
        VIEW_IDS.put(R.id.banner_placeholder, 2);
        VIEW_IDS.put(R.id.banner_pager, 3);
        VIEW_IDS.put(R.id.indicator_layout, 4);
    }

    public final LinearLayout bannerLayout;
    public final View bannerPlaceholder;
    public final ViewPager bannerPager;
    public final LinearLayout indicatorLayout;

    public ShopBannerSliderBinding(DataBindingComponent component, View root) {
        // Five slots: the root plus the four ids above, so banner_pager lands in bindings[3]. A
        // slot stays null when its id is missing from the layout.
        this(component, root, mapBindings(component, root, 5, null, VIEW_IDS));
    }

    private ShopBannerSliderBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        bannerLayout = (LinearLayout) bindings[1];
        bannerPlaceholder = (View) bindings[2];
        bannerPager = (ViewPager) bindings[3];
        indicatorLayout = (LinearLayout) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Tagging the root with R.id.dataBinding lets DataBindingUtil.getBinding find this binding
        // from the view later.
        root.setTag(R.id.dataBinding, this);
    }

    public static ShopBannerSliderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ShopBannerSliderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_shop_banner_slider, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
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
