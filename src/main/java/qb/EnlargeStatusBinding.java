/*
 * Exposes the story viewer's eleven views as typed final fields. inflate builds enlarge_status
 * without a parent. The public constructor lets mapBindings collect the views into a twelve-slot
 * array laid out by VIEW_IDS. The private one casts each slot into its field, tags the root with
 * this binding and runs the empty invalidateAll. The layout binds no data, so every data-binding
 * hook below is a no-op.
 */
package qb;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.R;
import jp.shts.android.storiesprogressview.StoriesProgressView;

/**
 * Binds enlarge_status: the story viewer (progress bars over the story image, the previous and next
 * tap areas, close, the share buttons and the loading progress).
 */
public class EnlargeStatusBinding extends ViewDataBinding {
    /**
     * Numbers the ids as slots 1 to 11 in the order below; slot 0 is kept for the root view.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.stories_view, 1);
        VIEW_IDS.put(R.id.close_button, 2);
        VIEW_IDS.put(R.id.progress_bar, 3);
        VIEW_IDS.put(R.id.story_image, 4);
        VIEW_IDS.put(R.id.prev_container, 5);
        VIEW_IDS.put(R.id.prev_button, 6);
        VIEW_IDS.put(R.id.next_container, 7);
        VIEW_IDS.put(R.id.next_button, 8);
        VIEW_IDS.put(R.id.whatsapp_button, 9);
        VIEW_IDS.put(R.id.facebook_button, 10);
        VIEW_IDS.put(R.id.share_image_button, 11);
    }

    public final StoriesProgressView storiesView;
    public final TextView closeButton;
    public final ProgressBar progressBar;
    public final ImageView storyImage;
    public final LinearLayout prevContainer;
    public final View prevButton;
    public final LinearLayout nextContainer;
    public final View nextButton;
    public final Button whatsappButton;
    public final Button facebookButton;
    public final Button shareImageButton;

    public EnlargeStatusBinding(DataBindingComponent component, View root) {
        // Twelve slots: the root plus eleven ids, so share_image_button, the eleventh, fills
        // bindings[11].
        this(component, root, mapBindings(component, root, 12, null, VIEW_IDS));
    }

    private EnlargeStatusBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // storiesView's type comes from the stories progress library, so the layout must use that
        // view at stories_view or this cast throws.
        storiesView = (StoriesProgressView) bindings[1];
        closeButton = (TextView) bindings[2];
        progressBar = (ProgressBar) bindings[3];
        storyImage = (ImageView) bindings[4];
        prevContainer = (LinearLayout) bindings[5];
        // prevButton and nextButton are typed only as View, so any kind of view at those ids is
        // accepted.
        prevButton = (View) bindings[6];
        nextContainer = (LinearLayout) bindings[7];
        nextButton = (View) bindings[8];
        whatsappButton = (Button) bindings[9];
        facebookButton = (Button) bindings[10];
        shareImageButton = (Button) bindings[11];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static EnlargeStatusBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and unattached, so the caller must add the root to its window
        // or container itself.
        return DataBindingUtil.inflate(inflater, R.layout.enlarge_status, null, false);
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
