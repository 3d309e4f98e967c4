/*
 * A ViewPager adapter over a list of AdVo. Each page is an inflated ImageView filled from the file
 * LocalCacheUtil gives for the advert's image URL. The list is held, not copied, so changing it
 * needs notifyDataSetChanged.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.common.storage.LocalCacheUtil;

import java.util.List;

/**
 * Pages of the launch adverts: each page shows an advert's image from the local image cache.
 */
public class AdsListAdapter extends PagerAdapter {

    private final List<AdVo> ads;
    private final LayoutInflater inflater;

    public AdsListAdapter(List<AdVo> ads, LayoutInflater inflater) {
        this.ads = ads;
        this.inflater = inflater;
    }

    @Override
    public int getCount() {
        return ads.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so key and view are compared by
        // identity.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        AdVo ad = ads.get(position);
        ImageView page = (ImageView) inflater.inflate(R.layout.welcome_ad_item, container, false);
        String path = LocalCacheUtil.getImageFile(container.getContext(), ad.getImgUrl()).getPath();
        // decodeFile returns null when the file is missing or cannot be decoded, which leaves the
        // page with no image.
        page.setImageBitmap(BitmapFactory.decodeFile(path));
        page.setContentDescription(ad.getTitle());
        // The page has to be added to the container here; destroyItem removes that same view.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
