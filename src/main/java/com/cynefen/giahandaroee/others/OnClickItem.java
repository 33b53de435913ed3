/*
 * Click callback with one method taking a Category and one taking an int id.
 */
package com.cynefen.giahandaroee.others;

import com.cynefen.giahandaroee.entities.Category;

public interface OnClickItem {
    void OnClikcCategory(Category category);
    void OnClickSubCategory(int id);
}
