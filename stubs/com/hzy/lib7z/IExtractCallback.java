// Stands in for AndroidP7zip (com.hzy:libp7zip) IExtractCallback: progress and result of Z7Extractor.extractFile.
package com.hzy.lib7z;

public interface IExtractCallback {
    default void onStart() {
    }

    default void onGetFileNum(int fileNum) {
    }

    default void onProgress(String name, long size) {
    }

    void onError(int errorCode, String message);

    void onSucceed();
}
