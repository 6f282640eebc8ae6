/*
 * Shows a popup that lists place names as chips in a flow layout, highlights the entry at the
 * current position, and reports a tapped name and index to the listener before closing. The
 * constructor stores its arguments and builds all content at once in initData. The show and
 * dismiss animations slide the top frame vertically by its own measured height. setShowPopupWindow
 * chooses between an absolute position below an anchor view and plain anchoring, based on the top
 * offset.
 */
package com.quavemex.module.weather.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.comm.res.R$attr;
import com.comm.res.R$color;
import com.comm.res.R$drawable;
import com.comm.res.R$id;
import com.comm.res.R$layout;
import com.comm.res.widget.CommonFlowLayout;

import java.util.List;

import unnamed.AnimationBuilder;
import unnamed.DimenUtils;
import unnamed.ItemSelectListener;
import unnamed.ThemeAttrs;
import unnamed.TranslationBuilder;

import xiaoniu.basepopup.BasePopupWindow;

public class SelectPopup extends BasePopupWindow {
    public FrameLayout flyTop;

    private Context mContext;
    private int mCurrentPos;
    private List<String> mPlaces;
    public CommonFlowLayout flowLayout;

    private ItemSelectListener mItemListener;
    private int mTop;

    /**
     * top is a dp offset below the anchor; 0 selects plain anchoring to the view in
     * setShowPopupWindow.
     */
    public SelectPopup(Context mContext, List<String> mPlaces, int mCurrentPos, ItemSelectListener listener, int top) {
        super(mContext);

        this.mPlaces = mPlaces;
        this.mCurrentPos = mCurrentPos;
        this.mContext = mContext;
        this.mTop = top;
        this.mItemListener = listener;
        initData();
    }

    private void initData() {
        // initView_2 has to run before the loop, because the loop adds chips to flowLayout.
        View view = createPopupById(R$layout.top_popup_window);
        initView_2(view);
        setContentView(view);

        // The index i counts positions in mPlaces, so mCurrentPos is matched against list
        // positions, which include empty names that never get added.
        for (int i = 0; i < mPlaces.size(); i++) {
            final int index = i;
            final View viewitem = LayoutInflater.from(mContext).inflate(R$layout.tide_dialog_place_item_layout, null, false);
            viewitem.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView text = viewitem.findViewById(R$id.tv_tide_place);
            String curPlace = mPlaces.get(i);
            text.setText(curPlace);
            // Empty or null names are not added, yet their item is still styled and given a click
            // listener.
            if (!TextUtils.isEmpty(curPlace)) {
                flowLayout.addView(viewitem);
            }

            // Only the item whose list index equals mCurrentPos gets the theme color and the
            // selected background; an out-of-range value such as -1 leaves every item in normal
            // style.
            if (i == mCurrentPos) {
                text.setTextColor(ThemeAttrs.INSTANCE.getThemeColor(getContext(), R$attr.colorTheme));
                text.setBackgroundResource(R$drawable.bg_popup_window_item_selected);
            } else {
                text.setTextColor(mContext.getResources().getColor(R$color.color_4A4A4A));
                text.setBackgroundResource(R$drawable.bg_popup_window_item_normal);
            }
            // The name is kept in the tag so that the click handler reads it back from the clicked
            // view; index is a per-iteration final copy of i.
            text.setTag(curPlace);
            text.setOnClickListener(it -> {
                String selectPlace = (String) it.getTag();
                if (mItemListener != null) {
                    mItemListener.onItemSelected(selectPlace, index);
                }
                // The popup closes after any tap, whether or not a listener was set.
                dismiss();
            });
        }
    }

    private void initView_2(View view) {
        flyTop = view.findViewById(R$id.flyTop);
        flowLayout = view.findViewById(R$id.custom);
    }

    @Override
    public Animation onCreateDismissAnimation() {
        // flyTop's height is read when the animation is created, and the frame slides from its
        // place up by that full height.
        return AnimationBuilder.create()
                .withTranslation(new TranslationBuilder()
                        .from(0)
                        .to(-flyTop.getHeight())
                )
                .buildDismiss();
    }

    @Override
    public Animation onCreateShowAnimation() {
        // The frame starts one full height above its place and slides down to rest.
        return AnimationBuilder.create()
                .withTranslation(new TranslationBuilder()
                        .from(-flyTop.getHeight())
                        .to(0)
                )
                .buildShow();
    }

    public void setShowPopupWindow(View view) {
        if (mTop != 0) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            // The y value is the anchor's screen top plus the converted offset plus the anchor
            // height; for example, a top of 300, a converted offset of 24 and a height of 120 give
            // y = 444.
            showPopupWindow(0, location[1] + DimenUtils.dpToPx(mTop) + view.getHeight());
        } else {
            showPopupWindow(view);
        }
        setAlignBackground(true);
    }
}
