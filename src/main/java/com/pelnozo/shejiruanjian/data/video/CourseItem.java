package com.pelnozo.shejiruanjian.data.video;

/**
 * A course of the server's list: its id and title.
 */
public class CourseItem {
    /**
     * Gson fills these fields from the JSON keys id and title; there are no setters.
     */
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
