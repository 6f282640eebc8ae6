package unnamed

class MainTabLink: Route() {

    companion object{
        fun buildTabUrl(tab: String): String{
            return "w://tq:6666/app/main?tab=$tab"
        }
    }
    //链接
    private lateinit var url: String


    override fun clear() {


    }


    /**
     * Throws if url was never assigned, because it is lateinit.
     */
    fun getUrl(): String{
        return url
    }

}
