// Stand-in for BaseRecyclerViewAdapterHelper's MultiItemEntity (not served by any registry): only what this app calls.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
