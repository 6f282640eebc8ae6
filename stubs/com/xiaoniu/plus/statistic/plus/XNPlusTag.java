package com.xiaoniu.plus.statistic.plus;

/** Stand-in for an analytics SDK's event tag (the SDK is not served). */
public class XNPlusTag {
}
