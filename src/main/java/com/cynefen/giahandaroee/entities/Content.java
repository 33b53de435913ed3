/*
 * A mutable holder for one content row, filled by DataBaseManager's getSubCatByID and its paged
 * queries and handed back through updateSubCat. The tests show updateSubCat storing only the
 * favorite flag, so changing the title or text on this object alone never reaches the table.
 */
package com.cynefen.giahandaroee.entities;

/**
 * One row of the Contents table. sub_id is the id of its category; favorite is 1 when marked.
 */
public class Content {

    private int id;
    private int sub_id;
    private String title;
    private String content;
    /**
     * A preview of content; in the paged queries it is 70 characters long, and the favorites list
     * shows it in a row's title slot.
     */
    private String shortContent;
    private String image;
    /**
     * Only the value 1 counts as marked: getFavorites leaves out a row set to 2, and an unmark
     * writes 0.
     */
    private int favorite;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSub_id() {
        return sub_id;
    }

    public void setSub_id(int sub_id) {
        this.sub_id = sub_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getShortContent() {
        return shortContent;
    }

    public void setShortContent(String shortContent) {
        this.shortContent = shortContent;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getFavorite() {
        return favorite;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }
}
