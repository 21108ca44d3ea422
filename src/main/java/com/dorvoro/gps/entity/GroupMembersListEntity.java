package com.dorvoro.gps.entity;

/**
 * One member of a group (GroupMembersEntity.data). The check mark is local selection state only.
 */
public class GroupMembersListEntity {

    public int UserID;
    public int ObjectID;
    public String NickName;
    public String HeadImgUrl;
    public boolean isCheck;

    /**
     * The selection mark lives on the row object itself, so it lasts only as long as these objects
     * do.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
