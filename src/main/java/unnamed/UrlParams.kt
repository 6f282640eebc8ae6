package unnamed

/**
 * A page to open in the web view, with its title.
 */
data class UrlParams(val url: String, val title: String)
