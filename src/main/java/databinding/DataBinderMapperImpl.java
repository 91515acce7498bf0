/*
 * Turns a layout id and its inflated root view into the matching binding, and turns a root's
 * layout tag back into a layout id. Each branch checks both the layout id and the tag on the
 * layout's root, written as layout/<name>_0, before building the binding. Layouts it does not know
 * get null from getDataBinder and 0 from getLayoutId.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.R;

/**
 * The mapper of the bindings in this package (the search, shop and kundali PDF screens'), joined by the root
 * androidx.databinding.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // activity_search is checked most strictly: a missing tag throws RuntimeException, and any
        // other tag throws IllegalArgumentException.
        if (layoutId == R.layout.activity_search) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_search_0".equals(tag)) {
                return new ActivitySearchBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        // Here a null tag fails the equals test and throws IllegalArgumentException, with null in
        // the message.
        if (layoutId == R.layout.activity_calendar_shop) {
            Object tag = view.getTag();
            if ("layout/activity_calendar_shop_0".equals(tag)) {
                return new ActivityCalendarShopBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_calendar_shop is invalid. Received: " + tag);
        }
        // For the remaining four layouts a wrong or missing tag is not an error; the call falls
        // through and ends by returning null.
        if (layoutId == R.layout.activity_kundali_pdfpre_buy && "layout/activity_kundali_pdfpre_buy_0".equals(view.getTag())) {
            return new KundaliPdfPreBuyBinding(component, view);
        }
        if (layoutId == R.layout.activity_downloaded_pdfactivity && "layout/activity_downloaded_pdfactivity_0".equals(view.getTag())) {
            return new ActivityDownloadedPdfactivityBinding(component, view);
        }
        if (layoutId == R.layout.activity_pdfweb_view && "layout/activity_pdfweb_view_0".equals(view.getTag())) {
            return new PdfWebViewBinding(component, view);
        }
        if (layoutId == R.layout.exit_bottom_features_pramote_matrimony && "layout/exit_bottom_features_pramote_matrimony_0".equals(view.getTag())) {
            return new PromoPopupBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts whose root is several views are not handled; every call returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // The reverse of the tags above; for example layout/activity_pdfweb_view_0 gives
        // R.layout.activity_pdfweb_view.
        if ("layout/activity_calendar_shop_0".equals(tag)) {
            return R.layout.activity_calendar_shop;
        }
        if ("layout/activity_kundali_pdfpre_buy_0".equals(tag)) {
            return R.layout.activity_kundali_pdfpre_buy;
        }
        if ("layout/activity_downloaded_pdfactivity_0".equals(tag)) {
            return R.layout.activity_downloaded_pdfactivity;
        }
        if ("layout/activity_pdfweb_view_0".equals(tag)) {
            return R.layout.activity_pdfweb_view;
        }
        if ("layout/exit_bottom_features_pramote_matrimony_0".equals(tag)) {
            return R.layout.exit_bottom_features_pramote_matrimony;
        }
        // Any other tag, including null, gives 0.
        return "layout/activity_search_0".equals(tag) ? R.layout.activity_search : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No variable names are known to this mapper.
        return null;
    }
}
