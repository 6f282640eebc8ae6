/*
 * Backs a list of angling site items, choosing a layout and holder by view type and keeping
 * references to the latest five-day and news holders it creates so callers can reach them later.
 * Items arrive through the constructor or either setData overload and are kept in the inherited
 * mList. Ad visibility, the news title flag and the news request listener are forwarded to those
 * holders. Each of those calls does nothing until onCreateBaseViewHolder has created the matching
 * holder.
 */
package com.weather.angling.slte.mvp.adpater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.comm.common_res.adapter.CommAdapter;
import com.comm.common_res.holder.CommItemHolder;
import com.fortyfivepre.weather.R;
import com.weather.angling.slte.mvp.adpater.holder.AnglingSiteHolder;
import com.weather.angling.slte.mvp.adpater.holder.AnglingSiteNewsHolder;
import com.weather.angling.slte.mvp.adpater.holder.FiveDayDataHolder;
import com.xiaoniu.snews.listener.SingleNewsRequestListener;

import java.util.List;

import unnamed.AnglingSiteItem;

public class AnglingSiteAdapter extends CommAdapter {
    public FragmentActivity mContext;
    public FragmentManager fragmentManager;
    /**
     * Only the newest news holder is kept; each type-3 holder created replaces this reference.
     */
    public AnglingSiteNewsHolder mNewHolder = null;
    /**
     * Set by onCreateBaseViewHolder for view type 1 and null until then.
     */
    public FiveDayDataHolder fiveDayDataHolder;

    public AnglingSiteAdapter(FragmentActivity mContext, List<AnglingSiteItem> mAnglingSiteItemList, FragmentManager fragmentManager,Lifecycle lifecycle) {
        super(lifecycle);
        this.mContext = mContext;
        // Adds the items into the inherited list, so later adds or removals on the caller's list
        // are not seen here.
        mList.addAll(mAnglingSiteItemList);
        this.fragmentManager = fragmentManager;
    }

    public void GoneAdView(){
        if(fiveDayDataHolder != null)
            fiveDayDataHolder.setAdViewVis(View.GONE);
    }
    public void VisibleAdView(){
        if(fiveDayDataHolder != null)
            fiveDayDataHolder.setAdViewVis(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        if (mList != null && mList.size() > 0) {
            return mList.size();
        }
        return 0;
    }

    @Override
    public void onBindBaseViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // Skips binding when the list is empty; otherwise position must be a valid index into
        // mList.
        if (mList.isEmpty()) {
            return;
        }
        holder.bindData(mList.get(position), payloads);
    }

    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType) {
        CommItemHolder itemHolder;
        // view type 1: five-day data, 3: news
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.five_day_hold, parent, false);
            fiveDayDataHolder = new FiveDayDataHolder(mContext, view);
            itemHolder = fiveDayDataHolder;
        } else if (viewType == 3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_anglingsite_news, parent, false);
            mNewHolder = new AnglingSiteNewsHolder(view, fragmentManager);
            itemHolder = mNewHolder;
        } else {
            // Any other view type reuses the five-day layout but binds it with a plain
            // AnglingSiteHolder that is not tracked by a field.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.five_day_hold, parent, false);
            itemHolder = new AnglingSiteHolder(view);
        }
        return itemHolder;
    }

    public void setData(List<AnglingSiteItem> LiangFengBeans) {
        // When mList is null nothing is copied, yet the full change notification still runs.
        if (mList != null) {
            mList.clear();
            mList.addAll(LiangFengBeans);
        }
        notifyDataSetChanged();
    }

    public void setData(int index,AnglingSiteItem anglingSiteItem){
        // The index must already exist in mList; set replaces that element rather than appending
        // one.
        mList.set(index,anglingSiteItem);
        notifyItemChanged(index);
    }

    /**
     * 动态展示频道页新闻扩展title的头部
     *
     * @param mShowNewsTitle
     */
    public void setShowNewsTitle(boolean mShowNewsTitle) {
        if (mNewHolder != null) {
            mNewHolder.setShowNewsTitle(mShowNewsTitle);
        }
    }

    public void setSingleNewsRequestListener(SingleNewsRequestListener listener) {
        if (mNewHolder != null) {
            mNewHolder.setSingleNewsRequestListener(listener);
        }
    }

}
