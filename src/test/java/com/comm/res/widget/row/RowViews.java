package com.comm.res.widget.row;

import android.view.View;
import android.view.ViewGroup;

/** Finds the row view of a settings list by its row id, as a tap would reach it. */
public final class RowViews {
    private RowViews() {
    }

    public static View find(View root, int rowId) {
        if (root instanceof Row && ((Row) root).getRowId() == rowId) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), rowId);
                if (found != null) return found;
            }
        }
        return null;
    }
}
