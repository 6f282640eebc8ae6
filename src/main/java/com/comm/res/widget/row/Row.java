package com.comm.res.widget.row;

/**
 * A row view of a settings list; its id is the id of the item it shows, so click handlers
 * dispatch on it.
 */
public interface Row {
    int getRowId();
}
