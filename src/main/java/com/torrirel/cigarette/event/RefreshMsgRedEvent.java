/*
 * Empty class; UmPushHandler posts an instance on the default EventBus before each notification.
 */
package com.torrirel.cigarette.event;

public class RefreshMsgRedEvent {
}
