package com.xiaoniu.statistic.xnplus;

/** Stand-in for the old statistics SDK's event (the SDK is not served). */
public class NPEventBean {
    public String eventCode;
    public String pageTitle;
    public String pageId;
    public String elementContent;
    public String elementPosition;
    public String elementType;
}
