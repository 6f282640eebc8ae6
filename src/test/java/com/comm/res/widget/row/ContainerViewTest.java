/*
 * Builds one row group with a switch row (id 7, off) and a plain row (id 8 with a detail). It
 * binds the group to a ContainerView with a listener that collects clicked rows, then taps both
 * rows. It checks the card's structure, that the switch has flipped by the time the listener sees
 * it, and that the plain row carries its detail as its value.
 */
package com.comm.res.widget.row;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.comm.res.widget.row.ext.GeneralRowView;
import com.comm.res.widget.row.ext.SwitchRowView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.RowGroup;
import unnamed.RowGroupList;
import unnamed.RowItem;
import unnamed.RowSwitchItem;

@RunWith(RobolectricTestRunner.class)
public class ContainerViewTest {

    @Test
    public void tappingASwitchRowFlipsItAndReportsTheRow() {
        RowGroup group = new RowGroup();
        group.addRow(new RowSwitchItem.RowSwitchItemBuilder(7).withLabel("自动语音播报").withOpen(false).build());
        group.addRow(new RowItem.Builder().withId(8).withLabel("官方邮箱").withDetail("a@b.example").build());
        ContainerView container = new ContainerView(RuntimeEnvironment.getApplication());
        List<Row> clicked = new ArrayList<>();
        container.initializeData(new RowGroupList(Collections.singletonList(group)), clicked::add);
        // Views are looked up only after notifyDataChanged, which the test calls so the rows are
        // built.
        container.notifyDataChanged();

        // one card; its rows are the switch row, a divider and the plain row
        ViewGroup rows = (ViewGroup) ((ViewGroup) container.getChildAt(0)).getChildAt(1);
        assertEquals(3, rows.getChildCount());
        SwitchRowView switchRow = (SwitchRowView) rows.getChildAt(0);
        switchRow.performClick();
        GeneralRowView generalRow = (GeneralRowView) rows.getChildAt(2);
        generalRow.performClick();

        assertEquals(2, clicked.size());
        assertEquals(7, clicked.get(0).getRowId());
        // The reported view is already checked, so the flip happens before the listener runs.
        assertTrue(((SwitchRowView) clicked.get(0)).isChecked());
        assertEquals(8, clicked.get(1).getRowId());
        // The plain row exposes its detail text through getValue.
        assertEquals("a@b.example", ((GeneralRowView) clicked.get(1)).getValue());
    }
}
