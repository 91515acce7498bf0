package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for panchang_share_bottom_sheet, the share sheet: a title, a close button and the
 * grid of share targets.
 */
public abstract class BottomSheetShareBinding extends ViewDataBinding {
    public final TextView title;
    public final ImageView closeButton;
    public final RecyclerView appsList;

    protected BottomSheetShareBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title,
            ImageView closeButton, RecyclerView appsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.closeButton = closeButton;
        this.appsList = appsList;
    }
}
