// Stand-in for the banner library: a small working banner.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one image page at a time with the current page's title along the bottom edge.
 * With auto play on, the next page comes after each delay, wrapping to the first.
 */
public class Banner extends FrameLayout {
    protected final TextView titleView;
    protected List<String> titles = new ArrayList<String>();
    private final List<ImageView> pages = new ArrayList<ImageView>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<Object> images = new ArrayList<Object>();
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private int delayTime = 2000;
    private boolean autoPlay = true;
    private int bannerStyle = BannerConfig.CIRCLE_INDICATOR_TITLE;
    private int indicatorGravity = BannerConfig.CENTER;
    private int current;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            if (pages.size() > 1) {
                showPage((current + 1) % pages.size());
                handler.postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setBackgroundColor(0x66000000);
        titleView.setSingleLine(true);
        titleView.setPadding(16, 8, 16, 8);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && !pages.isEmpty()) {
                    listener.OnBannerClick(current);
                }
            }
        });
    }

    public Banner setImages(List<?> imageUrls) {
        images = imageUrls == null ? new ArrayList<Object>() : new ArrayList<Object>(imageUrls);
        return this;
    }

    public Banner setBannerTitles(List<String> bannerTitles) {
        titles = bannerTitles == null ? new ArrayList<String>() : new ArrayList<String>(bannerTitles);
        return this;
    }

    public Banner setImageLoader(ImageLoader loader) {
        imageLoader = loader;
        return this;
    }

    public Banner setDelayTime(int delay) {
        delayTime = delay;
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        autoPlay = isAutoPlay;
        return this;
    }

    /**
     * Kept only: no indicator is drawn and the title shows for every style, while the library uses
     * the style to choose its indicator and title views.
     */
    public Banner setBannerStyle(int style) {
        bannerStyle = style;
        return this;
    }

    /**
     * Kept only, as there is no indicator to place.
     */
    public Banner setIndicatorGravity(int gravity) {
        indicatorGravity = gravity;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener bannerListener) {
        listener = bannerListener;
        return this;
    }

    /** Builds one page per image through the loader, shows page 0 and starts auto play. */
    public Banner start() {
        stopAutoPlay();
        for (ImageView page : pages) {
            removeView(page);
        }
        pages.clear();
        for (int i = 0; i < images.size(); i++) {
            // Pages swap by visibility with no swipe, unlike the library's ViewPager, which the
            // user can drag.
            ImageView page = new ImageView(getContext());
            page.setScaleType(ImageView.ScaleType.FIT_XY);
            // Pages go below the title line, which stays the last child.
            addView(page, i, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), images.get(i), page);
            }
            pages.add(page);
        }
        showPage(0);
        if (autoPlay) {
            startAutoPlay();
        }
        return this;
    }

    protected void startAutoPlay() {
        handler.removeCallbacks(nextPage);
        if (pages.size() > 1) {
            handler.postDelayed(nextPage, delayTime);
        }
    }

    protected void stopAutoPlay() {
        handler.removeCallbacks(nextPage);
    }

    private void showPage(int index) {
        current = index;
        for (int i = 0; i < pages.size(); i++) {
            pages.get(i).setVisibility(i == index ? View.VISIBLE : View.INVISIBLE);
        }
        titleView.setText(index < titles.size() ? titles.get(index) : "");
    }

    public int getPageCount() {
        return pages.size();
    }

    public String getCurrentTitle() {
        return titleView.getText().toString();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoPlay) {
            startAutoPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }
}
