package com.pelnozo.shejiruanjian.entity;

/**
 * One course shown in a home row: thumbnail, title, subtitle and course id.
 */
public class HouseEntity {
    /**
     * logo holds a drawable resource id, which the adapter passes to setImageResource.
     */
    public int logo;
    public String title;
    public String content;
    public String id;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
