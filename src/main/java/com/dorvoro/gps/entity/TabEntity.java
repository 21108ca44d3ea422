package com.dorvoro.gps.entity;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A tab or menu entry: a title with selected and unselected icons (main tabs), a title only
 * (info-window and message tabs), or a string resource with one icon (monitor menu).
 */
public class TabEntity implements CustomTabEntity {

    public String title;
    public int titleId;
    public int selectIcon;
    public int unSelectIcon;

    public TabEntity(String title, int selectIcon, int unSelectIcon) {
        this.title = title;
        this.selectIcon = selectIcon;
        this.unSelectIcon = unSelectIcon;
    }

    public TabEntity(String title) {
        // Both icons stay 0, meaning no icon resource.
        this.title = title;
    }

    /**
     * title stays null and only titleId is set. Selected and unselected tabs share the same icon.
     */
    public TabEntity(int titleId, int selectIcon) {
        this.titleId = titleId;
        this.selectIcon = selectIcon;
        this.unSelectIcon = selectIcon;
    }

    @Override
    public String getTabTitle() {
        // Returns null for tabs made with titleId, because the id is not resolved here.
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectIcon;
    }
}
