package com.weather.module_voice.mvp.entity

/** One weekday of the timed broadcast's repeat: [index] 1 (Monday) .. 7 (Sunday), [desc] its short name. */
data class RepeatTimeBean(val index: Int, val desc: String, var isSelect: Boolean) {
    companion object {
        private val DAYS = listOf("一", "二", "三", "四", "五", "六", "日")

        /** The seven weekdays, those in [selected] marked. */
        fun week(selected: List<Int>?): List<RepeatTimeBean> =
            DAYS.mapIndexed { i, desc -> RepeatTimeBean(i + 1, desc, selected?.contains(i + 1) == true) }
    }
}
