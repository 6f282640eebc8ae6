/*
 * Tracks a paging position: resetPage moves currentPage back to firstPage and can mark it as
 * lastPage, and hasNext compares against that mark.
 */
package unnamed

class PageState {

    var currentPage = 0
    var firstPage = 1
    var lastPage = -1

    fun resetPage(isLastPage: Boolean) {
        currentPage = firstPage

        if (isLastPage) {
            lastPage = currentPage
        }
    }

    /**
     * lastPage starts at -1, so hasNext is true until resetPage(true) records a last page.
     */
    fun hasNext() = currentPage != lastPage

    fun isFirstPage() = firstPage <= 1

    fun resetFirstPage() {
        firstPage = 1
    }

    fun advanceFirstPage() {
        firstPage = currentPage + 1
    }

}
