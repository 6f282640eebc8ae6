/*
 * Sends every data request and LiveData lookup to one RemoteRepository, which is created lazily on
 * first use and shared by all later calls.
 */
package unnamed

class DataRepository {

    private val repositoryLazy = lazy { RemoteRepository() }

    suspend fun requestData(req: ApiRequest) = getRepository().requestData(req)


    fun getRepository() = repositoryLazy.value
    val stringLiveData get() = getRepository().stringLiveData
    val statusLiveData get() = getRepository().statusLiveData
    val newsChannelsLiveData get() = getRepository().newsChannelsLiveData
    suspend fun fetchOssToken() = getRepository().fetchOssToken()

}
