/*
 * Stand-in for the list adapter library (com.chad.library.adapter.base): a small working
 * replacement written from this app's calls. An item of a multi-type list tells its row type.
 */
package com.chad.library.adapter.base.entity;

public interface ItemTypeProvider {
    int getItemType();
}
