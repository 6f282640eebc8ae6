/*
 * Exception for missing data: a NoSuchElementException that carries an optional message.
 */
package unnamed

import java.util.NoSuchElementException

class EmptyDataException(message: String?) : NoSuchElementException(message)
