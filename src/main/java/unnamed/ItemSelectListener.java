package unnamed;

/**
 * Told which entry of a selection popup was tapped: its text and its index in the list.
 */
public interface ItemSelectListener {
    void onItemSelected(String value, int position);
}
