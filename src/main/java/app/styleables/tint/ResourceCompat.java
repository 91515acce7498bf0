/*
 * Returns color state lists for a context, using the framework directly on API 23 and above. Below
 * that, it inflates XML color state lists itself with the context's theme and caches them per
 * context and resource id. Each cache entry keeps the configuration it was built under, and a
 * lookup under a different configuration discards it. Cache reads and writes happen under
 * cacheLock, while resource lookup and inflation run outside it. Drawables are delegated to
 * AppCompat's ResourceManagerInternal.
 */
package app.styleables.tint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.content.res.ColorStateListInflaterCompat;

import java.util.WeakHashMap;

public final class ResourceCompat {

    /**
     * getValue fills this TypedValue in place, so each thread reuses its own instance instead of
     * allocating one per call.
     */
    private static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

    /**
     * Weak keys let a context's entries be dropped once nothing else holds the context.
     */
    private static final WeakHashMap<Context, SparseArray<CacheEntry>> colorStateListCache = new WeakHashMap<>(0);

    /**
     * Guards colorStateListCache, since neither WeakHashMap nor SparseArray synchronizes itself.
     */
    private static final Object cacheLock = new Object();

    public static ColorStateList getColorStateList(Context context, int id) {
        if(Build.VERSION.SDK_INT >= 23) {
            return context.getColorStateList(id);
        }

        synchronized(cacheLock) {
            ColorStateList colorStateList = null;
            SparseArray<CacheEntry> entries = colorStateListCache.get(context);

            // An entry is only usable if the configuration it was inflated under still equals the
            // current one; otherwise it is removed so the code below inflates it again.
            if(entries != null && entries.size() > 0) {
                CacheEntry entry = entries.get(id);

                if(entry != null) {
                    if(entry.configuration.equals(context.getResources().getConfiguration())) {
                        colorStateList = entry.colorStateList;
                    } else {
                        entries.remove(id);
                    }
                }
            }

            if(colorStateList != null) {
                return colorStateList;
            }
        }

        // Cache miss: the resource is resolved and inflated without holding the lock.
        Resources resources = context.getResources();

        ThreadLocal<TypedValue> threadLocal = typedValueCache;
        TypedValue typedValue = threadLocal.get();

        if(typedValue == null) {
            typedValue = new TypedValue();
            threadLocal.set(typedValue);
        }

        // Passing true resolves references, so the type checked next is that of the final value.
        resources.getValue(id, typedValue, true);

        // Plain color values are left to the framework; only XML color state lists are inflated and cached
        boolean isColorIsRes = typedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT && typedValue.type <= TypedValue.TYPE_LAST_COLOR_INT;
        ColorStateList colorStateList = null;

        if(!isColorIsRes) {
            Resources resources1 = context.getResources();
            XmlResourceParser parser = resources1.getXml(id);

            try {
                // Inflating with the context's theme lets theme attribute references in the XML
                // resolve.
                colorStateList = ColorStateListInflaterCompat.createFromXml(resources1, parser, context.getTheme());
            } catch(Exception ex) {
                // An inflation failure leaves colorStateList null, so the framework path below
                // handles the id.
                Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", ex);
            } finally {
                // The parser is closed whether inflation succeeds or throws.
                parser.close();
            }
        }

        // Null here means either a plain color value or a failed inflation; the framework builds
        // the result and it is not cached.
        if(colorStateList == null) {
            return Build.VERSION.SDK_INT >= 23 ? context.getColorStateList(id) : context.getResources().getColorStateList(id);
        }

        synchronized(cacheLock) {
            SparseArray<CacheEntry> entries = colorStateListCache.get(context);

            if(entries == null) {
                entries = new SparseArray<>();
                colorStateListCache.put(context, entries);
            }

            // The configuration is stored with the list so later lookups can detect a change such
            // as rotation.
            entries.append(id, new CacheEntry(colorStateList, context.getResources().getConfiguration()));
        }

        return colorStateList;
    }

    public static Drawable getDrawable(Context context, int id) {
        return ResourceManagerInternal.get().getDrawable(context, id);
    }

    private static class CacheEntry {
        final ColorStateList colorStateList;
        final Configuration configuration;

        CacheEntry(ColorStateList colorStateList, Configuration configuration) {
            this.colorStateList = colorStateList;
            this.configuration = configuration;
        }
    }

}
