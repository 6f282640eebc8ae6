package com.jess.arms.integration;

/** Stand-in for MVPArms (not served): the app's activity manager; the screens only hold it. */
public class AppManager {
}
