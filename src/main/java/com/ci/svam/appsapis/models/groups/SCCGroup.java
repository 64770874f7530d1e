/*
 * A read-only group record with an id, creation date, name, type name, type description and status
 * text. Unlike the type's String fields, the creation date is kept as a java.util.Date.
 */
package com.ci.svam.appsapis.models.groups;

import java.util.Date;

public class SCCGroup {

    private int groupId;
    /**
     * The constructor keeps the Date reference it is given, and getCreationDate returns that same
     * object, so a change through either reference is seen by both.
     */
    private Date creationDate;
    private String groupName;
    private String typeName;
    private String typeDesc;
    private String statut;

    public SCCGroup(int groupId, Date creationDate, String groupName, String typeName, String typeDesc, String statut) {
        this.groupId = groupId;
        this.creationDate = creationDate;
        this.groupName = groupName;
        this.typeName = typeName;
        this.typeDesc = typeDesc;
        this.statut = statut;
    }

    public int getGroupId() {
        return groupId;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public String getStatut() {
        return statut;
    }
}
