package com.screen.mirroring.tv.cast.remote;

/** An entry of the naming screen's spare remote list, which nothing fills. */
public class RemoteItem {
}
