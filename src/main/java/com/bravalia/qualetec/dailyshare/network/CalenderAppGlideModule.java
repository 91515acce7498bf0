/*
 * Configures Glide for the app: lookup of modules declared in the manifest is turned off and the
 * memory cache is resized.
 */
package com.bravalia.qualetec.dailyshare.network;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.AppGlideModule;

public class CalenderAppGlideModule extends AppGlideModule {
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @Override
    public void applyOptions(Context context, GlideBuilder glideBuilder) {
        MemorySizeCalculator.Builder builder = new MemorySizeCalculator.Builder(context);
        // Sizes the in-memory LRU cache to hold about two screens' worth of full-size images for
        // this device.
        builder.setMemoryCacheScreens(2);
        glideBuilder.setMemoryCache(new LruResourceCache((long) builder.build().getMemoryCacheSize()));
    }
}
