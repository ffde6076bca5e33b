// Stand-in for Banner's image loader.
package com.youth.banner.loader;

import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(android.content.Context context, Object path, ImageView imageView);
}
