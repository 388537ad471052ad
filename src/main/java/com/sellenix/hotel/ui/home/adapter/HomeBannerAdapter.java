/*
 * Inflates adapter_home_banner_item for each banner page and wraps it in HomeBannerHolder, which
 * exposes img_view as imageView. The class is abstract, so subclasses bind each item of type T to
 * that image.
 */
package com.sellenix.hotel.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellenix.hotel.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public abstract class HomeBannerAdapter<T> extends BannerAdapter<T, HomeBannerAdapter.HomeBannerHolder> {

    public HomeBannerAdapter(List<T> datas) {
        super(datas);
    }

    //此方法用于初始化BannerViewHolder
    @Override
    public HomeBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The parent is passed so its layout params apply, while false leaves attaching the view
        // to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_home_banner_item,
                parent, false);
        return new HomeBannerHolder(view);
    }

    public static class HomeBannerHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public HomeBannerHolder(@NonNull View view) {
            super(view);
            // The view is looked up once per holder, so binding a recycled holder reuses it
            // without another search.
            imageView = view.findViewById(R.id.img_view);
        }
    }
}
