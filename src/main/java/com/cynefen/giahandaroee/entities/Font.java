/*
 * An immutable triple built once per JSON entry by Utilities.getFontsList; the settings screen
 * lists fonts by name and stores the chosen bold file name, such as the one the settings test
 * reads back.
 */
package com.cynefen.giahandaroee.entities;

/**
 * A font listed in FontsName.json: its display name and its regular and bold files under
 * assets/fonts.
 */
public class Font {

    private String name;
    private String regularName;
    private String boldName;

    public Font(String name, String regularName, String boldName) {
        this.name = name;
        this.regularName = regularName;
        this.boldName = boldName;
    }

    public String getName() {
        return name;
    }

    public String getRegularName() {
        return regularName;
    }

    public String getBoldName() {
        return boldName;
    }
}
