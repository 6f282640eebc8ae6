package com.data.plus.statistic.plus;

/** Stand-in for the analytics SDK's event tag (the SDK is not served). */
public class XNPlusTag {
}
