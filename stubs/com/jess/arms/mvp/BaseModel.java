package com.jess.arms.mvp;

import com.jess.arms.integration.IRepositoryManager;

/** Stand-in for MVPArms (not served): a model that reaches the servers through the repository manager. */
public class BaseModel implements IModel {
    protected IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        mRepositoryManager = null;
    }
}
