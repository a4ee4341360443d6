package com.screen.mirroring.tv.cast.remote;

/** An entry of the home screen's spare remote lists, which nothing fills. */
public class RemoteListItem {
}
