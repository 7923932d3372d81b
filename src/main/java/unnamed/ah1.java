/*
 * The attachment viewer's image request builder: c is the data (the image's address), k the memory
 * cache key of an image to show while it loads (its preview); a() builds Coil's ImageRequest.
 */
package unnamed;

import android.content.Context;

import coil3.memory.MemoryCache;
import coil3.request.ImageRequest;

public final class ah1 {
    public Object c;
    public MemoryCache.Key k;
    private final Context context;

    public ah1(Context context) {
        this.context = context;
    }

    public ImageRequest a() {
        return new ImageRequest.Builder(context).data(c).placeholderMemoryCacheKey(k).build();
    }
}
