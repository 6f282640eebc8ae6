/*
 * A row item of type "row_switch" whose properties have private setters, so values are supplied
 * through the nested builder. The builder takes the id in its constructor, collects open, label,
 * tip and tag through chained with-methods that each return the same builder, and copies all
 * collected values onto a new item in build.
 */
package unnamed

class RowSwitchItem : RowItemBase() {
    var open: Boolean = false
        private set
    var label: String = ""
        private set
    var tip: String = ""
        private set
    var position: Int = 0
        private set
    var tag: String = ""
        private set

    init {
        type = "row_switch"
    }

    /**
     * Each build call creates a new item, so one builder can produce several items with identical
     * values.
     */
    class RowSwitchItemBuilder(private val id: Int) {
        private var open = false
        private var label = ""
        private var tip = ""
        private var position = 0
        private var tag = ""

        fun withOpen(open: Boolean): RowSwitchItemBuilder {
            this.open = open
            return this
        }

        fun withLabel(label: String): RowSwitchItemBuilder {
            this.label = label
            return this
        }

        fun withTip(tip: String): RowSwitchItemBuilder {
            this.tip = tip
            return this
        }

        fun withTag(tag: String): RowSwitchItemBuilder {
            this.tag = tag
            return this
        }

        fun build(): RowSwitchItem {
            val rowSwitchItem = RowSwitchItem()
            rowSwitchItem.id = id
            rowSwitchItem.tip = tip
            rowSwitchItem.open = open
            rowSwitchItem.label = label
            rowSwitchItem.tag = tag
            rowSwitchItem.position = position
            return rowSwitchItem
        }
    }
}
