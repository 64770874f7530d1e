/*
 * Holds one file entry as a read-only value: an int item id with the file's name and path as plain
 * Strings, none of them checked by this class.
 */
package com.ci.svam.appsapis.models.gestions_rapports_reclamations;

public class GetTicketFiles {
    private int itemId;
    private String fileName;
    private String filePath;

    public GetTicketFiles(int itemId, String fileName, String filePath) {
        this.itemId = itemId;
        this.fileName = fileName;
        this.filePath = filePath;
    }

    public int getItemId() {
        return itemId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }
}
