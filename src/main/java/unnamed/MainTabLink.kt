package unnamed

class MainTabLink: Route() {

    companion object{
        fun buildTabUrl(tab: String): String{
            return "w://tq:6666/app/main?tab=$tab"
        }
    }


    override fun clear() {


    }


    /**
     * The tab named by the link, e.g. "tab_air".
     */
    fun getUrl(): String{
        return router.getString("tab")
    }

}
