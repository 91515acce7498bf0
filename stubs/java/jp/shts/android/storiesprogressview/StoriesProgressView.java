// Stand-in for the StoriesProgressView library (jp.shts.android:storiesprogressview, served by no
// registry): one progress bar per story in a row. The current bar fills over the story duration;
// then the listener hears onNext and the next bar starts, and after the last one onComplete.
// skip() ends the current story at once, reverse() goes back one (onPrev).
package jp.shts.android.storiesprogressview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

public class StoriesProgressView extends LinearLayout {
    private final List<ProgressBar> bars = new ArrayList<>();
    private long storyDuration = 2000L;
    private StoriesListener listener;
    private int current = -1;
    private ValueAnimator animator;

    public StoriesProgressView(Context context) {
        this(context, null);
    }

    public StoriesProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public interface StoriesListener {
        void onNext();

        void onPrev();

        void onComplete();
    }

    public void setStoriesCount(int count) {
        removeAllViews();
        bars.clear();
        for (int i = 0; i < count; i++) {
            ProgressBar bar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(1000);
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            params.setMargins(2, 0, 2, 0);
            addView(bar, params);
            bars.add(bar);
        }
    }

    public void setStoryDuration(long duration) {
        storyDuration = duration;
    }

    public void setStoriesListener(StoriesListener listener) {
        this.listener = listener;
    }

    public void startStories() {
        if (!bars.isEmpty()) {
            play(0);
        }
    }

    private void play(int index) {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
        current = index;
        for (int i = 0; i < bars.size(); i++) {
            bars.get(i).setProgress(i < index ? 1000 : 0);
        }
        animator = ValueAnimator.ofInt(0, 1000);
        animator.setDuration(storyDuration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> bars.get(index).setProgress((Integer) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                finished(index);
            }
        });
        animator.start();
    }

    private void finished(int index) {
        bars.get(index).setProgress(1000);
        if (index + 1 < bars.size()) {
            if (listener != null) {
                listener.onNext();
            }
            play(index + 1);
        } else if (listener != null) {
            listener.onComplete();
        }
    }

    /** Ends the current story now: the next one starts, or the stories complete. */
    public void skip() {
        if (current >= 0 && animator != null) {
            animator.end();
        }
    }

    /** Goes back to the story before the current one. */
    public void reverse() {
        if (current > 0) {
            if (listener != null) {
                listener.onPrev();
            }
            play(current - 1);
        }
    }

    public void pause() {
        if (animator != null) {
            animator.pause();
        }
    }

    public void resume() {
        if (animator != null) {
            animator.resume();
        }
    }

    public void destroy() {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }
}
