package com.pelnozo.shejiruanjian.util.db;

/**
 * A saved design: the full path of its PNG.
 */
public class ImageRecord {
    /**
     * The only field. It is null until setPath is called.
     */
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
