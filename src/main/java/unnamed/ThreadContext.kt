/*
 * Updates and restores the thread-local state of a coroutine context's ThreadContextState
 * elements. countAll folds the context into 0, the single such element, or their count.
 * updateThreadContext uses that result to skip the work, update one element directly, or update
 * each element through a ThreadContextSaver. It returns the old state that restoreThreadContext
 * needs to undo the change.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.jvm.JvmField

@JvmField
internal val NoThreadElements: Symbol = Symbol("NO_THREAD_ELEMENTS")

@Suppress("UNCHECKED_CAST")
private val countAll = { count: Any?, element: Element ->
    if (element is ThreadContextState<*>) {
        // A non-Int count means one element was already found, so it counts as 1. Two elements
        // therefore fold as 0, then the element, then 2.
        val i = count as? Int ?: 1
        if (i == 0) element else i + 1
    } else count
}

@Suppress("UNCHECKED_CAST")
private val findOne = { state: ThreadContextState<*>?, element: Element ->
    if (state != null) state
    else element as? ThreadContextState<*>
}

private val updateState = { saver: ThreadContextSaver, element: Element ->
    if (element is ThreadContextState<*>) {
        val oldState = element.updateThreadContext(saver.context)
        saver.push(element, oldState)
    }
    saver
}


@Suppress("UNCHECKED_CAST")
internal fun CoroutineContext.restoreThreadContext(oldState: Any?) {
    if (oldState === NoThreadElements) return
    // A saver means several elements were updated. Any other value is the old state of the single
    // element, which findOne locates again.
    if (oldState is ThreadContextSaver)
        oldState.restoreAll(this)
    else
        (fold(null, findOne) as ThreadContextState<Any?>).restoreThreadContext(this, oldState)
}

@Suppress("UNCHECKED_CAST")
internal fun CoroutineContext.updateThreadContext(countOrElement: Any?): Any? {
    // Passing an earlier countAll result avoids folding the context a second time; null makes it
    // recount here.
    val countOrElementRepresentation = countOrElement ?: countAll()
    return when {
        countOrElementRepresentation === 0 -> NoThreadElements
        countOrElementRepresentation is Int ->
            fold(ThreadContextSaver(this, countOrElementRepresentation), updateState)
        else ->
            (countOrElementRepresentation as ThreadContextState<Any?>).updateThreadContext(this)
    }
}

/**
 * Returns 0, the only [ThreadContextState] element of this context, or the number of such elements.
 */
internal fun CoroutineContext.countAll(): Any = fold(0, countAll)!!
