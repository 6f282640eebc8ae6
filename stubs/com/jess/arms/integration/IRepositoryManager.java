package com.jess.arms.integration;

/** Stand-in for MVPArms (not served): hands out the Retrofit services of the app's servers. */
public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);
}
