package com.xiaoniu.statistic.xnplus;

/**
 * Stand-in for the old statistics SDK's page tracker (the SDK is not served): remembers the
 * current page id and the one before it, inside the app only.
 */
public final class PageIdInstance {
    private static final PageIdInstance INSTANCE = new PageIdInstance();

    private String pageId = "";
    private String lastPageId = "";

    public static PageIdInstance getInstance() {
        return INSTANCE;
    }

    public String getPageId() {
        return pageId;
    }

    /** The page shown now; the previous one becomes the last page. */
    public void setPageId(String pageId) {
        this.lastPageId = this.pageId;
        this.pageId = pageId;
    }

    public String getLastPageId() {
        return lastPageId;
    }
}
