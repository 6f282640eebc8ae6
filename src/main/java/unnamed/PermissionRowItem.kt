/*
 * A permission row is built only through Builder, which gathers id, title, background and granted
 * state and copies them into a new item; the init block fixes type to "row_permission".
 */
package unnamed

/**
 * A row showing whether a permission is granted (value) under a title, on its own card
 * background.
 */
class PermissionRowItem : RowItemBase() {
    /**
     * Private setters leave Builder.build as the only place that fills these.
     */
    var title: String = ""
        private set
    var cornerBg: Int = 0
        private set
    var value: Boolean = false
        private set

    init {
        type = "row_permission"
    }

    class Builder {
        private var id = 0
        private var title = ""
        private var cornerBg = 0
        private var value = false

        fun setId(id: Int): Builder {
            this.id = id
            return this
        }

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setCornerBg(cornerBg: Int): Builder {
            this.cornerBg = cornerBg
            return this
        }

        fun setValue(value: Boolean): Builder {
            this.value = value
            return this
        }

        /**
         * Each call returns a new item, so one Builder can make several rows; fields never set
         * stay 0, "" and false.
         */
        fun build(): PermissionRowItem {
            val item = PermissionRowItem()
            item.id = id
            item.title = title
            item.cornerBg = cornerBg
            item.value = value
            return item
        }
    }
}
