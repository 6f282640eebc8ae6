package unnamed

/**
 * The groups of a settings screen, top to bottom.
 */
class RowGroupList(val groups: List<RowGroup>)
