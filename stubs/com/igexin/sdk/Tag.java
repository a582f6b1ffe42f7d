// Stand-in for the Getui push SDK (not served by any registry): a user tag.
package com.igexin.sdk;

public class Tag {
    String name;

    public void setName(String name) {
        this.name = name;
    }
}
