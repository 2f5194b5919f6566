/*
 * Loads each title picture address into a row ImageView through ImageUtils. On a tap, it passes
 * the position, the address, tag 0 and the holder to the registered item callback, if one exists.
 */
package com.tornetec.android.ui.adapter.index.reviews.example;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.tornetec.android.R;
import com.tornetec.android.utils.ImageUtils;

/**
 * The pictures of a question title.
 */
public class TitleImageAdapter extends SimpleRecAdapter<String, TitleImageAdapter.Holder> {

    public TitleImageAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_simple_image;
    }

    @Override
    public Holder newViewHolder(View itemView) {
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        final String item = data.get(position);
        ImageUtils.LoadNormalImg(holder.mView, item);
        // The listener is reset on each bind, so a recycled row reports the position and address
        // of its latest item.
        holder.itemView.setOnClickListener(v -> {
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, item, 0, holder);
            }
        });
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView mView;

        Holder(View view) {
            super(view);
            // Requires iv_item_img in item_simple_image; otherwise mView is null.
            mView = view.findViewById(R.id.iv_item_img);
        }
    }
}
