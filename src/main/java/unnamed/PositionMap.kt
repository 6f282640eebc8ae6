package unnamed

// 当前选中的两个对象数组索引位置
data class PositionMap(var prePage: Int, var prePosition: Int, var curPage: Int, var curPosition: Int)
