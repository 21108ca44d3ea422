/*
 * Holds one tree row and exposes it through ListItem. getId and getPid give the tree link, getName
 * the label, and getAvatarUrl and getPhone the contact data. The loaded, expanded and iconRes
 * fields are per-row state that code holding the item can read and set through the interface
 * between loads and redraws.
 */
package com.dorvoro.gps.entity;

import java.io.Serializable;

import app.list.adapter.ListItem;

/**
 * A node of the organisation tree (same data as ParentNodeEntity). parentHoldId is the parent's
 * id and doubles as the tree's parent link; the remaining fields are the row's local tree state.
 */
public class NodeEntity implements Serializable, ListItem {

    /**
     * Read only through getCount; ListItem does not declare it.
     */
    public int count;
    public String id;
    public String value;
    public String parentHoldId;
    public boolean isLeaf;
    public String phone;
    public String heard;
    /**
     * isDisabled reads this field, but no setter for it is defined here.
     */
    public boolean disabled;
    public boolean loaded;
    public boolean expanded;
    /**
     * Stays -1 until setIconRes stores a resource id.
     */
    public int iconRes = -1;

    public NodeEntity(String id, String parentHoldId, String value) {
        this.id = id;
        this.parentHoldId = parentHoldId;
        this.value = value;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getPid() {
        return parentHoldId;
    }

    /**
     * Changing the pid moves the node under a different parent wherever the tree is built from
     * getPid.
     */
    public void setPid(String pid) {
        parentHoldId = pid;
    }

    @Override
    public String getName() {
        return value;
    }

    public void setName(String name) {
        value = name;
    }

    public int getCount() {
        return count;
    }

    public boolean isLeaf() {
        return isLeaf;
    }

    /**
     * The avatar URL comes from the heard field.
     */
    @Override
    public String getAvatarUrl() {
        return heard;
    }

    public void setHeard(String heard) {
        this.heard = heard;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public int getIconRes() {
        return iconRes;
    }

    @Override
    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public boolean isDisabled() {
        return disabled;
    }

    /**
     * Expandable exactly when not a leaf; isLeaf defaults to false, so a new node counts as
     * expandable until the flag is set.
     */
    @Override
    public boolean isExpandable() {
        return !isLeaf;
    }
}
