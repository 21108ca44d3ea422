/*
 * Group header fields plus a list of member entries; isGroupLeader is kept as an int.
 */
package com.dorvoro.gps.entity;

public class GroupMembersEntity {

    public int isGroupLeader;
    public String GroupNotice;
    public String GroupName;
    public java.util.List<GroupMembersListEntity> data;
}
