/*
 * Loads an image from a URL into an ImageView with Glide, tying the request to the lifecycle of
 * the screen that shows the view.
 */
package com.norritix.tourism.util.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 网络图片加载
 */
public class ImageLoader {

    public static void load(String url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }
}
