/*
 * Callback interface receiving log messages at four levels; warnings and errors also carry a
 * throwable.
 */
package unnamed;

public interface LogListener {
    void logDebug(String msg);

    void logError(String msg, Throwable t);

    void logInfo(String msg);

    void logWarning(String msg, Throwable t);
}
