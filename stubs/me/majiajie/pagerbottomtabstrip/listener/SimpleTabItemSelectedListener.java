package me.majiajie.pagerbottomtabstrip.listener;

/** Stand-in for PagerBottomTabStrip (not served): told when the bottom tab bar selects a tab. */
public interface SimpleTabItemSelectedListener {
    void onSelected(int index, int old);
}
