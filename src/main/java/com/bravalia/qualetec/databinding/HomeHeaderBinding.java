/*
 * Abstract binding base for a header row. It keeps image and layout views from the inflated layout
 * in final public fields and declares a click-listener setter that a subclass implements.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.ViewClickListener;

public abstract class HomeHeaderBinding extends ViewDataBinding {
    public final ImageView imageFirst;
    public final LinearLayout layoutFirst;
    @NonNull
    public final LinearLayout layoutSecond;
    public final ImageView imageSecond;
    @NonNull
    public final LinearLayout layoutThird;
    public final ImageView imageThird;
    @NonNull
    public final LinearLayout layoutFourth;
    /**
     * Starts as null, and this class never reads or assigns it; that is left to subclasses.
     */
    @Nullable
    protected ViewClickListener clickHandler;

    /**
     * The caller passes views already located in the layout. The constructor copies the image and
     * layout views into fields and passes the root and local field count to ViewDataBinding.
     */
    protected HomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, final ImageView imageFirst,
                             final LinearLayout layoutFirst, TextView first, final LinearLayout layoutSecond, final ImageView
                            imageSecond, TextView second, final ImageView imageFourth, final LinearLayout layoutThird,
                             TextView third, final ImageView imageThird, final LinearLayout layoutFourth, TextView
                            fourth) {
        super(_bindingComponent, _root, _localFieldCount);

        this.imageFirst = imageFirst;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.imageSecond = imageSecond;
        this.layoutThird = layoutThird;
        this.imageThird = imageThird;
        this.layoutFourth = layoutFourth;
    }

    public abstract void setClickHandler(@Nullable ViewClickListener callback);

}
