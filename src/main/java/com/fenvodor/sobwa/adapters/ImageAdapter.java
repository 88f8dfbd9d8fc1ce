/*
 * Feeds a ViewPager one ImageView per Drawable in the given list. The pager asks getCount for the
 * number of pages, instantiateItem to build and attach a page, and destroyItem to detach it; the
 * ImageView returned as the page key is the page view itself.
 */
package com.fenvodor.sobwa.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Pages of the enlarged-picture pager: one picture a page.
 */
public class ImageAdapter extends PagerAdapter {

    private final Context mContext;
    private final ArrayList<Drawable> images;

    /**
     * The list is stored, not copied, so changes made to it by the caller are what later calls to
     * getCount and instantiateItem see.
     */
    public ImageAdapter(Context context, ArrayList<Drawable> images) {
        this.mContext = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The position comes from the pager and must be below getCount; FIT_CENTER scales the
        // whole picture to fit without cropping.
        imageView.setImageDrawable(images.get(position));
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the ImageView returned by instantiateItem, so removing it undoes that
        // addView.
        container.removeView((View) object);
    }
}
