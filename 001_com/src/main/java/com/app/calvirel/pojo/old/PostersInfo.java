/*
 * A file paired with a file name, both readable and writable; the name is held apart from the File
 * and is not derived from it.
 */
package com.app.huataolife.pojo.old;

import java.io.File;

public class PostersInfo {
    private File file;
    private String fileName;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
