/*
 * Empty class with no fields or methods; instances carry nothing beyond their type.
 */
package com.torrirel.cigarette.event;

public class RefreshChannelUpdateEvent {
}
