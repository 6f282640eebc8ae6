/*
 * A fragment-scoped model for the news screen. It holds an injected Gson and Application alongside
 * the repository manager it passes to BaseModel. onDestroy runs the base cleanup and then drops
 * both injected references.
 */
package com.pelvivel.main.weather.hotnews.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import unnamed.NewsContract;

@FragmentScope
public class NewsModel extends BaseModel implements NewsContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public NewsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
