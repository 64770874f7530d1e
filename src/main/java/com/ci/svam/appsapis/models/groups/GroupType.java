/*
 * A read-only group type made of an int id, a name and a description, set by the constructor and
 * exposed only through getters, with no validation.
 */
package com.ci.svam.appsapis.models.groups;

public class GroupType {

    private int typeId;
    private String typeName;
    private String typeDesc;

    public GroupType(int typeId, String typeName, String typeDesc) {
        this.typeId = typeId;
        this.typeName = typeName;
        this.typeDesc = typeDesc;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTypeDesc() {
        return typeDesc;
    }
}
