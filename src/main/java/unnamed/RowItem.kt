/*
 * A general row is built through its Builder, which copies id, label and detail into a new
 * RowItem; the init block fixes type to "row_general" so the list picks the plain row view.
 */
package unnamed

/**
 * A plain row: a label, an optional detail text on the right, and an arrow.
 */
class RowItem : RowItemBase() {
    var label: String = ""
        private set
    var detail: String = ""
        private set

    init {
        type = "row_general"
    }

    class Builder {
        private var id = 0
        private var label = ""
        private var detail = ""

        fun withId(id: Int): Builder {
            this.id = id
            return this
        }

        fun withLabel(label: String): Builder {
            this.label = label
            return this
        }

        /**
         * A null detail is stored as "", so detail is never null.
         */
        fun withDetail(detail: String?): Builder {
            this.detail = detail ?: ""
            return this
        }

        fun build(): RowItem {
            val rowItem = RowItem()
            rowItem.id = id
            rowItem.label = label
            rowItem.detail = detail
            return rowItem
        }
    }
}
