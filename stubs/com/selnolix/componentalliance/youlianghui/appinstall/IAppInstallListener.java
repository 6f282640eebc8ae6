package com.selnolix.componentalliance.youlianghui.appinstall;

/** Stand-in for the ad SDK's app-install offer listener (the SDK is not served; nothing is offered). */
public interface IAppInstallListener {
}
