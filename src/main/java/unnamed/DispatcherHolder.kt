package unnamed

// 默认调度器
internal val dispatcher: DelayScheduler = Dispatchers.Default
