/*
 * Checks nested scrolling between ParentRecyclerView and the ChildRecyclerView inside its last
 * row. The test builds a feed with one 600 px card and a news row that holds a 20-row child list.
 * It lays both out in a 1000 × 1000 window and then sends synthetic drags to the parent. An upward
 * drag must scroll the feed until the news row is pinned at the top and give the rest to the child
 * list. A downward drag must scroll the child back to its top before the feed moves.
 */
package com.quavemex.module.weather.home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A drag on the news list moves the home feed first until the news row is pinned, then the list. */
@RunWith(RobolectricTestRunner.class)
public class ParentRecyclerViewTest {

    /** count rows of the given height; row 0 may be replaced by a fixed view */
    private static RecyclerView.Adapter<RecyclerView.ViewHolder> rows(int count, int height, View last) {
        // The adapter binds nothing: rows are plain Views of fixed height, so only their size
        // matters to the scroll test.
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // View type 1 reuses the single given view, so at most one holder of that type can
                // exist; this works because only one position has it.
                View view = viewType == 1 ? last : new View(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                return new RecyclerView.ViewHolder(view) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemViewType(int position) {
                // Only the last position gets type 1, and only when a view was given.
                return last != null && position == count - 1 ? 1 : 0;
            }

            @Override
            public int getItemCount() {
                return count;
            }
        };
    }

    private static void drag(View target, float x, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        // Every event shares the down time t, and move times step 10 ms apart, so they form one
        // gesture.
        target.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        int steps = 20;
        for (int i = 1; i <= steps; i++) {
            // Straight-line steps: for 950 to 50 each of the 20 moves goes up 45 px.
            float y = fromY + (toY - fromY) * i / steps;
            target.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        target.dispatchTouchEvent(MotionEvent.obtain(t, t + 5000, MotionEvent.ACTION_UP, x, toY, 0));
        // Idling runs any scrolling or settling the lift posted before the test asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void dragOnNewsListScrollsFeedUntilPinnedThenTheList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ChildRecyclerView child = new ChildRecyclerView(activity);
        child.setLayoutManager(new LinearLayoutManager(activity));
        child.setAdapter(rows(20, 200, null));
        ParentRecyclerView parent = new ParentRecyclerView(activity);
        // Sets the parent's own layout manager before the adapter is attached.
        parent.initLayoutManager();
        // one 600 px card, then the 1000 px news row: the feed can move 600 px in a 1000 px window
        RecyclerView.Adapter<RecyclerView.ViewHolder> feed = rows(2, 600, child);
        parent.setAdapter(feed);
        // The first pass creates the news row with the 600 px height from rows(). Raising it to
        // 1000 and laying out again makes the row fill the window, so the feed can move 600 px
        // before the row is pinned.
        activity.setContentView(parent, new ViewGroup.LayoutParams(1000, 1000));
        parent.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 1000, 1000);
        child.getLayoutParams().height = 1000;
        parent.requestLayout();
        parent.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 1000, 1000);

        // finger on the news list (its top is at 600), moved up 900 px
        drag(parent, 500, 950, 50);
        // A top of 0 means the feed used 600 px of the 900 px drag.
        assertEquals("news row pinned at the top", 0, child.getTop());
        int childScrolled = child.computeVerticalScrollOffset();
        // About 300 px should reach the list; the lower bound leaves room for what the touch slop
        // takes.
        assertTrue("news list got the rest of the drag: " + childScrolled, childScrolled > 200);

        // back down: the news list returns to its top before the feed moves
        drag(parent, 500, 100, 100 + childScrolled + 100);
        assertEquals(0, child.computeVerticalScrollOffset());
        assertTrue("feed moved down after the list reached its top", child.getTop() > 0);
    }
}
