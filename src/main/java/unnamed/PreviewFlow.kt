/*
 * Abstract BaseFlow base carrying the FlowPreview opt-in annotation.
 */
package unnamed

import kotlinx.coroutines.FlowPreview

@FlowPreview
public abstract class PreviewFlow<T> : BaseFlow<T>
