/*
 * Data binding for the panchang share screen. The constructor finds the views by id into nine
 * slots and passes them to the base class in its own order. It also creates one ClickHandler
 * shared by the back, previous, next and date views. The first executeBindings attaches that
 * handler to those four views. A click is then forwarded to whatever handler is set at that
 * moment, so setHandler needs no further rebinding. The today button is left unbound.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.ViewClickListener;
import com.bravalia.qualetec.click.ClickHandler;
import com.bravalia.qualetec.panchang.PanchangBeen;

/**
 * Binds activity_panchang_share: the back, previous, next and date views send their clicks to the
 * handler. The today button gets its listener from the activity.
 */
public class PanchangShareBindingImpl extends PanchangShareBinding implements ClickHandler.ItemClickCallback {
    /**
     * Ids fill slots 3 to 8. Slots 1 and 2 are absent here, so mapBindings fills them from the
     * layout's binding tags on the background view and the colour layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.iv_prev, 4);
        sViewsWithIds.put(R.id.tv_date, 5);
        sViewsWithIds.put(R.id.iv_next, 6);
        sViewsWithIds.put(R.id.tv_today, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }

    private final FrameLayout mboundView0;
    private final View.OnClickListener click;
    private long mDirtyFlags = -1L;

    public PanchangShareBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: root 0, the two tagged views 1 and 2, and the six id views 3 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private PanchangShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order. The next button is slot 6 and the date
        // is slot 5, but the base class takes next before date.
        super(bindingComponent, root, 0, (View) bindings[1], (LinearLayout) bindings[2], (ImageView) bindings[3],
                (ImageView) bindings[4], (ImageView) bindings[6], (TextView) bindings[5], (TextView) bindings[7],
                (ViewPager) bindings[8]);
        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        // The binding tags used to locate these views are cleared, now that the views are held in
        // fields.
        backgroundView.setTag(null);
        colorLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // One listener instance, with source id 1, serves all four views. onItemClick ignores the
        // id, and the handler tells the clicks apart by the view.
        click = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setHandler(ViewClickListener handler) {
        this.handler = handler;
        notifyPropertyChanged(BR.handler);
        // setHandler changes no dirty bit, so the rebind finds nothing to redo. New handlers take
        // effect because clicks read the field when they happen.
        requestRebind();
    }

    @Override
    public void setPanchang(PanchangBeen panchang) {
        this.panchang = panchang;
        notifyPropertyChanged(BR.panchang);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Known ids are cast and stored, and true is returned. Any other id returns false, so the
        // caller knows it was not used.
        if (BR.handler == variableId) {
            setHandler((ViewClickListener) variable);
        } else if (BR.panchang == variableId) {
            setPanchang((PanchangBeen) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset under the lock, so a change made while binding runs
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, which the constructor calls, so the listeners are
        // attached on the first binding.
        if ((dirtyFlags & 0x1L) != 0) {
            for (View view : new View[]{backButton, previousButton, nextButton, dateText}) {
                view.setOnClickListener(click);
            }
        }
    }

    @Override
    public void onItemClick(int sourceId, View view) {
        // The field is read once into a local, so the null check and the call see the same
        // handler. Clicks made before a handler is set are dropped.
        ViewClickListener handler = this.handler;
        if (handler != null) {
            handler.onClick(view);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
