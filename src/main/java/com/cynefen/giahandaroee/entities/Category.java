/*
 * A plain holder for a category's id, name, image and count, filled by setters and read by
 * getters; being Serializable lets a whole Category travel as the flag_category extra to the
 * sub-category screen.
 */
package com.cynefen.giahandaroee.entities;

import java.io.Serializable;

/**
 * One row of the Categories table. Serializable, so it can travel in an intent extra or a
 * fragment's arguments.
 */
public class Category implements Serializable {

    private int id;
    private String name;
    private String image;
    /**
     * Kept as a String; nothing here parses or checks it as a number.
     */
    private String count;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
