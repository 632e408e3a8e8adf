/*
 * Crops bitmaps to circles and keeps bitmaps in an in-memory LRU cache keyed by string. The static
 * helpers work without an instance. An instance builds its cache in init, sizing both the capacity
 * and each entry in kilobytes so the two share one unit.
 */
package com.cynetor.migenteandroid.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import androidx.collection.LruCache;

public class CircularBitmap {
    private LruCache<String,Bitmap> mMemoryCache;
    private CircularBitmap(float size){
        init(size);
    }

    /**
     * Returns a budget in KB, or 0 when percent is outside 0.05 to 0.8. For example, 268435456
     * bytes of maximum heap at 0.125 gives 33554432 bytes, which becomes 32768.
     */
    public static int calculateMemCacheSize(float percent){
        int cacheSize =0;
        if(percent >= 0.05f && percent <=0.8f){
            Runtime rt = Runtime.getRuntime();
            long maxMemory = rt.maxMemory();
            float res = (float) maxMemory * percent;
            cacheSize = Math.round(res / 1024);
        }
        return cacheSize;
    }

    public static int getBitmapSize(Bitmap bitmap){
        return bitmap.getByteCount();
    }

    /**
     * The output is a square whose side is the shorter edge, so 300x200 gives 200x200 with radius
     * 100. Because rect is the full source size and is used as both source and destination, the
     * source is drawn unscaled at the origin, and only its top-left square is left for the circle
     * to keep.
     */
    public static Bitmap getCircularBitmap(Bitmap mBitmap){
        Bitmap output;

        if (mBitmap.getWidth() > mBitmap.getHeight()) {
            output = Bitmap.createBitmap(mBitmap.getHeight(), mBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        } else {
            output = Bitmap.createBitmap(mBitmap.getWidth(), mBitmap.getWidth(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(output);

        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        float r = 0;
        if (mBitmap.getWidth() > mBitmap.getHeight()) {
             r = mBitmap.getHeight() / 2;
        } else {
             r = mBitmap.getWidth() / 2;
        }

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawCircle(r, r, r, paint);
        // With SRC_IN the source pixels survive only where the circle was drawn, so the circle's
        // colour never shows.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(mBitmap, rect, rect, paint);

        return output;

    }

    private void init(float size){
        final int memClass=calculateMemCacheSize(size);

        mMemoryCache = new LruCache<String, Bitmap>(memClass){
            @Override
            public int sizeOf(String key, Bitmap value) {
                // Weighs each entry in whole KB with a floor of 1, so bitmaps under 1 KB still
                // count against capacity.
                final int bitmapSize = getBitmapSize(value) / 1024;
                return bitmapSize == 0 ? 1 : bitmapSize;
            }
        };
    }

    public void addBitmapToCache(String key, Bitmap bitmap){
        if (key != null && bitmap != null) {
            // Add to memory cache
            if (mMemoryCache != null && mMemoryCache.get(key) == null) {
                mMemoryCache.put(key, bitmap);
            }
        }
    }

    public Bitmap getBitmapFromMemCache(String key) {
        if (mMemoryCache != null) {
            final Bitmap memBitmap = mMemoryCache.get(key);
            if (memBitmap != null) {
                return memBitmap;
            }
        }
        return null;
    }
}
