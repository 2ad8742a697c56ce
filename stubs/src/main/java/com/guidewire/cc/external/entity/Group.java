// Stands in for the host claims system's class com.guidewire.cc.external.entity.Group:
// a group (or business unit), a plain bean that the host's part of a program, or a test, fills and reads back.
package com.guidewire.cc.external.entity;

public class Group {

    private String name;
    private String groupType;
    private Group parent;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public Group getParent() {
        return parent;
    }

    public void setParent(Group parent) {
        this.parent = parent;
    }

    @Override
    public String toString() {
        return name;
    }

}
