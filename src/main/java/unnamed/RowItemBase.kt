package unnamed

/**
 * One row of a settings list: id is handed back on click (Row.getRowId), type says which row view
 * shows it ("row_general", "row_switch", "row_permission").
 */
abstract class RowItemBase {
    var id: Int = 0
    var type: String = ""
}
