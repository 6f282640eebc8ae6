package com.jess.arms.http.imageloader;

/** Stand-in for MVPArms (not served): the image loader; the screens only hold it. */
public class ImageLoader {
}
